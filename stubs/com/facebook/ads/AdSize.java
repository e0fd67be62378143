// Stand-in for the ad SDK's banner sizes: an ad service that is not rebuilt here.
package com.facebook.ads;

public class AdSize {
	/**
	 * Holds no width or height in this stub, unlike the SDK's banner size.
	 */
	public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
