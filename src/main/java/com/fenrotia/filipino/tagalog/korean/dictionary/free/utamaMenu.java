package com.fenrotia.filipino.tagalog.korean.dictionary.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Main menu. Each button opens its screen, showing a loaded interstitial first when there is one,
 * and loads a fresh one after navigating.
 */
public class utamaMenu extends Activity implements View.OnClickListener {

/**
 * Built once in onCreate; each back press shows a new dialog from it. Only its yes button calls
 * finish().
 */
private AlertDialog.Builder quitDialog;

	/**
	 * Null means no interstitial is ready. Set on load; cleared on load failure, dismissal and
	 * show failure.
	 */
	private InterstitialAd interstitialAd;
	private void openTambahKata() {
		Intent i = new Intent(utamaMenu.this, TambahKata.class);
		startActivity(i);
	}

	private void openTranslate() {
		Intent i = new Intent(utamaMenu.this, Translate.class);
		startActivity(i);
	}

	private void showInterstitial() {
		if (interstitialAd != null) {
			interstitialAd.show(utamaMenu.this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}

	/**
	 * The failure callback clears the field, so the next click navigates directly.
	 */
	public void loadInterstitial() {

		InterstitialAd.load(this,
				"YOUR_INTERSTITIAL_AD_UNIT_ID",
				new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						Log.i("MyActivity", loadAdError.getMessage());
						interstitialAd = null;
					}

					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						utamaMenu.this.interstitialAd = interstitialAd;
						Log.i("MyActivity", "onAdLoaded");

						interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								// Make sure to set your reference to null so you don't
								// show it a second time.
								utamaMenu.this.interstitialAd = null;
								Log.d("TAG", "The ad was dismissed.");
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// Called when fullscreen content failed to show.
								// Make sure to set your reference to null so you don't
								// show it a second time.
								utamaMenu.this.interstitialAd = null;
								Log.d("TAG", "The ad failed to show.");
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								Log.d("TAG", "The ad was shown.");
							}

						});

					}
				});
	}


	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.btnTranslate:
			// iklan
			if (interstitialAd != null) {
				showInterstitial();
				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when fullscreen content is dismissed.
						// Make sure to set your reference to null so you don't
						// show it a second time.
						utamaMenu.this.interstitialAd = null;
						Log.d("--iklanoff", "The ad was dismissed.");
						openTranslate();
						loadInterstitial();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when fullscreen content failed to show.
						// Make sure to set your reference to null so you don't
						// show it a second time.
						utamaMenu.this.interstitialAd = null;
						Log.d("--iklangagal", "The ad failed to show.");
						openTranslate();
						loadInterstitial();
					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Called when fullscreen content is shown.
						Log.d("--iklanberhasil", "The ad was shown.");
					}
				});
			} else {
				// No ad ready: open at once and start loading one for the next click.
				openTranslate();
				loadInterstitial();
			}
			break;
		case R.id.btnAdd:
			// iklan
			if (interstitialAd != null) {
				// Same flow as the translate button, opening TambahKata instead.
				showInterstitial();
				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when fullscreen content is dismissed.
						// Make sure to set your reference to null so you don't
						// show it a second time.
						utamaMenu.this.interstitialAd = null;
						Log.d("--iklanoff", "The ad was dismissed.");
						openTambahKata();
						loadInterstitial();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when fullscreen content failed to show.
						// Make sure to set your reference to null so you don't
						// show it a second time.
						utamaMenu.this.interstitialAd = null;
						Log.d("--iklangagal", "The ad failed to show.");
						openTambahKata();
						loadInterstitial();
					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Called when fullscreen content is shown.
						Log.d("--iklanberhasil", "The ad was shown.");
					}
				});
			} else {
				openTambahKata();
				loadInterstitial();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.utamamenu_activity);


	        final LinearLayout nativeAdLayout = findViewById(R.id.ad_native);

			// Hidden until the native ad callback below makes it visible. INVISIBLE, not GONE, so
			// its space stays reserved.
			nativeAdLayout.setVisibility(View.INVISIBLE);

		//agarr bisa exit
		quitDialog = new AlertDialog.Builder(utamaMenu.this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(R.string.quit).setMessage(R.string.really_quit)
				.setNegativeButton(R.string.no, null)
				.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						finish();
					}

				});

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID").forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
				@Override
				public void onNativeAdLoaded( NativeAd ad) {

					nativeAdLayout.setVisibility(View.VISIBLE);

					ColorDrawable backgroundColor = new ColorDrawable(13419724);


					NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(backgroundColor).build();

					    TemplateView template = findViewById( R.id.my_template);
					    template.setStyles( styles );
					    template.setNativeAd(ad);


				}
			}).build().loadAd(new AdRequest.Builder().build());


		// Preloaded so the first button click can already find an ad.
		loadInterstitial();

		findViewById(R.id.btnTranslate).setOnClickListener(this);
		findViewById(R.id.btnAdd).setOnClickListener(this);

	}

	/**
	 * Shows the quit dialog when the back key is pressed
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			quitDialog.show();
			// Consumed, so only the dialog's yes button finishes the menu.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


}
