/*
 * Shows a tinted progress spinner for five seconds while an interstitial ad loads, then moves on
 * to MainActivity. A background thread sleeps 5000 ms and then checks the ad. If it loaded, the ad
 * is shown and its dismissal listener hides the spinner, starts MainActivity and finishes.
 * Otherwise MainActivity is started at once and the splash finishes. Back presses are ignored.
 */
package com.galnoren.simplewallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

public class SplashScreen extends Activity {
	ProgressBar rl_progressbar;
	RelativeLayout rl;
	InterstitialAd interstitial;
	Ad adfacebook;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);

		rl_progressbar = (ProgressBar) findViewById(R.id.pb);
		rl = (RelativeLayout) findViewById(R.id.rl);
		// SRC_IN keeps the drawable's alpha shape but replaces its colour with the given one.
		rl_progressbar.getIndeterminateDrawable().setColorFilter(
				getResources().getColor(R.color.background_material_light),
				PorterDuff.Mode.SRC_IN);

		interstitial = new InterstitialAd(this,
				getString(R.string.facebook_interstial));
		interstitial.setAdListener(new AbstractAdListener() {

			@Override
			public void onAdLoaded(Ad ad) {
				adfacebook = ad;
			}

			public void onInterstitialDisplayed(Ad arg0) {
				super.onInterstitialDisplayed(arg0);
			}

			public void onInterstitialDismissed(Ad arg0) {

				rl_progressbar.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				startActivity(new Intent(SplashScreen.this, MainActivity.class));
				finish();
				super.onInterstitialDismissed(arg0);
			}
		});
		interstitial.loadAd();

		rl_progressbar.setVisibility(View.VISIBLE);
		rl.setVisibility(View.VISIBLE);
		// The wait runs on a separate thread so onCreate returns and the spinner can be drawn
		// during the five seconds.
		Thread background = new Thread() {

			public void run() {

				try {
					// Thread will sleep for 5 seconds
					sleep(5 * 1000);

					// The ad gets exactly the 5000 ms head start; if it finishes loading later, it
					// is never shown.
					if (interstitial.isAdLoaded()) {
						interstitial.show();
					} else {
						startActivity(new Intent(SplashScreen.this,
								MainActivity.class));
						finish();

					}

				} catch (InterruptedException e) {
				}
			}
		};

		background.start();

	}

	/**
	 * Left empty so Back does nothing while the splash is up.
	 */
	@Override
	public void onBackPressed() {

	}

}
