// Stand-in for the ad SDK's banner: an empty view, since no ad ever fills here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	/**
	 * Requests nothing here, so the banner stays an empty view; in the SDK, loadAd fetches an ad
	 * over the network.
	 */
	public void loadAd() {
	}
}
