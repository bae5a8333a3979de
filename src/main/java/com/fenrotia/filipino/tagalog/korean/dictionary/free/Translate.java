/*
 * Translates a word between Filipino and Korean, first from saved rows and otherwise online. A tap
 * on translate searches the database by the input text and the source language's code. A hit shows
 * the stored text; a miss with a network starts TranslateTask, which fetches in the background,
 * shows the result and stores it as a new row for the next lookup. The spinners show language
 * names, which languageCodes turns into codes for the database, the fetch and speech. Copy, share
 * and speak act on whatever the result view holds, and swap exchanges the two spinner positions.
 */
package com.fenrotia.filipino.tagalog.korean.dictionary.free;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.database.WordDatabase;
import app.database.WordEntry;
import app.database.WordTranslator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Translate extends AppCompatActivity {

    /**
     * Maps spinner display names to codes. Any name not put in initLanguageCodes gives null.
     */
    private Map languageCodes;
    private ArrayList pendingResults;
    private View currentView;
    private ArrayList history;
    private WordDatabase wordDatabase;
    private Context context;
    private Random random;
    private long lastTapTime;
    public TextView resultView;
    private ArrayList results;
    private long previousTapTime;
    private int minCount;
    private int maxCount;
    private ImageView swapButton;
    private Spinner fromSpinner;
    private Spinner toSpinner;
    private EditText wordInput;
    private AdView adView;
    private Button translateButton;
    private ImageButton copyButton;
    private ImageButton shareButton;
    private ImageButton voiceButton;
    private TextToSpeech textToSpeech;
    /**
     * Held so onDestroy can cancel a fetch that is still running.
     */
    private AsyncTask translateTask;
    /**
     * Start and end markers handed to WordTranslator with every fetch; both are set in onCreate.
     */
    private String startTag;
    private String endTag;

    public Translate() {
        this.languageCodes = new HashMap();
      
        this.pendingResults = new ArrayList(1);
       
        this.currentView = null;
       
        this.history = new ArrayList();
 
        this.lastTapTime = 0;
        this.previousTapTime = 0;
        this.minCount = 1;
        this.maxCount = 3;
        this.random = new Random();
        this.results = new ArrayList();

        
    }

    /**
     * Must run before any lookup. Keys must equal the spinner item text exactly.
     */
    private void initLanguageCodes() {
        languageCodes.put("Filipino", "tl");
        languageCodes.put("Korean", "ko");
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.baru_activity_translate);
 

        final CardView resultCard = findViewById(R.id.cvHasil);
        // Hidden until a tap produces a result; the clear menu item hides it again.
        resultCard.setVisibility(View.INVISIBLE);
        startTag = "class=\"t0\">";
        endTag = "class=\"o1\">";

        // inisial iklan
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        wordDatabase = new WordDatabase(this);
        wordDatabase.open();

        // Set before the TextToSpeech is built, so its init callback can show a toast with it.
        context = this;

        initLanguageCodes();

        fromSpinner = findViewById(R.id.fromSpin);
        toSpinner = findViewById(R.id.toSpin);
        wordInput = findViewById(R.id.etKata);

        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Shows the chosen source language as the input hint. This also runs when a swap
                // changes the selection.
                wordInput.setHint(fromSpinner.getSelectedItem().toString());
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        // One adapter backs both spinners, so their positions index the same list of names and can
        // be swapped directly.
        ArrayAdapter adapter_from = ArrayAdapter.createFromResource(this, R.array.lang_array, R.layout.spinner_item);
        adapter_from.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromSpinner.setAdapter(adapter_from);
        toSpinner.setAdapter(adapter_from);

        fromSpinner.setSelection(0);
        // The second call decides the state: from ends at position 1, while to stays at its
        // default position 0.
        fromSpinner.setSelection(1);

        translateButton = findViewById(R.id.translate1);

        resultView = findViewById(R.id.tvHasil);

        //operation for translate
        translateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (!TextUtils.isEmpty(wordInput.getText().toString())) {


                    // Matches the text and source code only, so a saved row is shown whatever
                    // target is selected.
                    results = wordDatabase.search(wordInput.getText().toString(), (String) languageCodes.get(fromSpinner.getSelectedItem().toString()));


                    // Only the first entry is used; search returns at most one.
                    if (!results.isEmpty()) {

                        //get results from database
                        resultView.setText(((WordEntry) results.get(0)).toText);
                        resultCard.setVisibility(View.VISIBLE);

                    } else {


                        if (isNetworkAvailable()) {

                            translateTask = new TranslateTask().execute();


                            // The card is shown at once. Until onPostExecute sets new text, it
                            // shows whatever the view held before.
                            resultCard.setVisibility(View.VISIBLE);
                        } else {
                            // With neither a saved row nor a network, nothing is fetched.
                            Toast.makeText(getApplicationContext(), R.string.connection_faild, Toast.LENGTH_SHORT).show();

                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "no word to translate", Toast.LENGTH_SHORT).show();
                }


            }
        });

        copyButton = findViewById(R.id.iBtnCopy);
        shareButton = findViewById(R.id.iBtnShare);
        voiceButton = findViewById(R.id.iBtnVoice);

/*
 * Copy button for quickly copy and store in the pone's clipboard
 **/

        copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the view's current text, which may be empty or an older result.
                ClipData clip = ClipData.newPlainText("text", resultView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(v.getContext(), "Copy Text", Toast.LENGTH_SHORT).show();
            }
        });

        /*
         * Share button for sending the result text to another app
         **/
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, resultView.getText().toString());
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The chooser lists the apps that accept plain text.
                startActivity(Intent.createChooser(shareIntent, "Share Text"));
            }
        });

        //mTextToSpeech
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {


                    // == compares references. It matches because the map value and this literal
                    // are the same interned constant. Korean is checked for the target chosen at
                    // init time; the voice button sets the language again for the target then.
                    if (languageCodes.get(toSpinner.getSelectedItem().toString()) == "ko") {
                        // Korean voice data may be absent. setLanguage reports that instead of
                        // throwing, so the outcome is only logged.
                        int result = textToSpeech.setLanguage(Locale.KOREAN);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "The Language is not supported!");
                        } else {
                            Log.i("TTS", "Language Supported.");
                        }

                    } else {


                        int result = textToSpeech.setLanguage(Locale.ENGLISH);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "The Language is not supported!");
                        } else {
                            Log.i("TTS", "Language Supported.");
                        }
                    }
                    Log.i("TTS", "Initialization success.");
                } else {
                    Toast.makeText(context, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                }

            }

        });

        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = resultView.getText().toString();
                Log.i("TTS", "button clicked: " + text);
                // The language is chosen again on each tap from the current target, so a swap made
                // after init still speaks in the matching voice: ko gives Korean, any other code
                // English.
                textToSpeech.setLanguage("ko".equals(languageCodes.get(toSpinner.getSelectedItem().toString())) ? Locale.KOREAN : Locale.ENGLISH);
                // QUEUE_FLUSH drops any speech still playing before this text starts.
                int speechStatus = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                if (speechStatus == TextToSpeech.ERROR) {
                    Log.e("TTS", "Error in converting Text to Speech!");
                }
            }

        });
        swapButton = findViewById(R.id.swap);

        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The from position is saved first because the next line overwrites it.
                int spinnerPos = fromSpinner.getSelectedItemPosition();
                fromSpinner.setSelection(toSpinner.getSelectedItemPosition(), true);
                toSpinner.setSelection(spinnerPos, true);


            }
        });

    }


    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.translate, menu);
        return true;
    }

    public void onDestroy() {
        // A translation still running must not reach the database closed below.
        if (translateTask != null) {
            // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so the insert
            // there is skipped. false lets doInBackground finish its fetch without interruption.
            translateTask.cancel(false);
        }
        // Releases the speech engine bound in onCreate.
        textToSpeech.shutdown();
        wordDatabase.close();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        // Looked up here because the card in onCreate is a local, not a field.
        CardView resultCard = findViewById(R.id.cvHasil);
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.clear:
                // Clear empties the input and the result; the database is untouched.
                wordInput.setText("");
                resultView.setText("");
                resultCard.setVisibility(View.INVISIBLE);

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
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

    /**
     * Runs one online lookup. onPreExecute captures the input on the UI thread, doInBackground
     * calls WordTranslator off it, and onPostExecute shows and saves the result back on the UI
     * thread.
     */
    private class TranslateTask extends AsyncTask<Void,Void,Void>
    {
        /**
         * Both stay null unless the reply splits into at least two parts.
         */
        String source;
        String translation;
        // The input and languages as they were at the tap, so later edits or a swap don't change
        // what is fetched and saved.
        String word;
        String from;
        String to;
        @Override
        protected Void doInBackground(Void... voids) {
            WordTranslator translate = new WordTranslator();

            // The target code is passed before the source code. split takes a regex, so the plus
            // is escaped. A reply A+B gives parts A and B, and anything after a second plus is
            // dropped.
            String[] parts=translate.translate(word, (String) languageCodes.get(to), (String) languageCodes.get(from),  startTag ,endTag).split("\\+");
           // A reply without two parts leaves translation null, so nothing is saved.
           if (parts.length > 1) {
               Log.i("spliting",parts[0]+" "+parts [1] );
               // The first part is the translation shown and saved; the second is only logged.
               source=parts[1];
               translation=parts[0];
           }
            return null;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Read here, on the UI thread, because doInBackground must not touch views.
            word = wordInput.getText().toString();
            from = fromSpinner.getSelectedItem().toString();
            to = toSpinner.getSelectedItem().toString();
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // If translation is null, the catch keeps result empty; the empty text is shown but not
            // saved.
            String result = "";
            try {
                // result is assigned before source is logged, so a null source can't undo a good
                // translation.
                result=  translation.toString();
                Log.i("source",source.toString());
            } catch (Exception e) {
                e.printStackTrace();

            }




            // A random id like those in TambahKata; clashes aren't checked.
            int id = random.nextInt();

            // An empty result still replaces the old text.
            resultView.setText(result);

            // from and to store the spinner display names, not codes. A newline is appended, so
            // later cached hits show a trailing line break. An empty result, from a page that
            // failed, isn't saved, so the next tap goes online again.
            if (!result.isEmpty()) {
                wordDatabase.insert(id, from, to, word, result + "\n", (String) languageCodes.get(from), (String) languageCodes.get(to));
            }
        }
    }
}
