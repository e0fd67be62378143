// Stand-in for the ad SDK's listener base: an ad service that is not rebuilt here.
package com.facebook.ads;

public abstract class AbstractAdListener {

	public void onAdLoaded(Ad ad) {
	}

	public void onInterstitialDisplayed(Ad ad) {
	}

	public void onInterstitialDismissed(Ad ad) {
	}
}
