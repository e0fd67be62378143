// Stand-in for the ad SDK's interstitial: no ad ever loads here, so callers go straight on.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context, String placementId) {
	}

	/**
	 * The listener is dropped, so its callbacks never run, unlike in the SDK.
	 */
	public void setAdListener(AbstractAdListener listener) {
	}

	public void loadAd() {
	}

	/**
	 * This stub always returns false; in the SDK it returns true once an ad has loaded.
	 */
	public boolean isAdLoaded() {
		return false;
	}

	public boolean show() {
		return false;
	}
}
