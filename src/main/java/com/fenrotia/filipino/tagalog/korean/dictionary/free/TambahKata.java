/*
 * Lets the user enter a Filipino word and its Korean meaning by hand and save the pair as a row in
 * the result table, the same table Translate searches before going online. onCreate loads a banner
 * ad, opens the database and wires the save button. The button checks both fields and reports the
 * insert outcome in a toast. The back key returns to the menu as a fresh task, and the ad view
 * follows the pause, resume and destroy callbacks.
 */
package com.fenrotia.filipino.tagalog.korean.dictionary.free;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.database.WordDatabase;

import java.util.Random;

public class TambahKata extends AppCompatActivity {
    private EditText filipinoInput;
    private EditText koreanInput;
    private Button saveButton;
    private Random random;
    private WordDatabase wordDatabase;
    private AdView adView;

    public TambahKata() {
        this.random = new Random();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      
        setContentView(R.layout.tambah_kata);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adTambah);

        final AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        wordDatabase = new WordDatabase(this);
        wordDatabase.open();


        filipinoInput = findViewById(R.id.tvIndo);
        koreanInput = findViewById(R.id.tvJawa);

        saveButton = findViewById(R.id.btnSimpan);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A random int, which may be negative or repeated. The table doesn't enforce
                // uniqueness, so a clash still saves.
                int id = random.nextInt();
                Context context;
                CharSequence text = "Word Not filled";
                int duration;

                // TextUtils.isEmpty is true only for zero length, so a field holding only spaces
                // passes this check.
                if (TextUtils.isEmpty(filipinoInput.getText().toString()) || TextUtils.isEmpty(koreanInput.getText().toString())) {
                    context = getApplicationContext();
                    duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();

                } else {
                    // These names and the tl and ko codes match what Translate uses, so this pair
                    // is found when translating from Filipino with exactly this Filipino text.
                    long row = wordDatabase.insert(id, "Filipino", "Korean", filipinoInput.getText().toString(), koreanInput.getText().toString(), "tl", "ko");
                    context = getApplicationContext();
                    // insert returns -1 on failure.
                    text = row == -1 ? "Save failed" : "Save Successfully";
                    duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.show();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // The connection is static, so this also closes it for any other WordDatabase until open()
        // runs again.
        wordDatabase.close();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent(TambahKata.this, utamaMenu.class);
            // CLEAR_TASK with NEW_TASK empties the current task, so the menu becomes its only
            // activity, and finish() ends this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();

        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
   
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
