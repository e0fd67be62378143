// Stand-in for the ad SDK's Ad type: an ad service that is not rebuilt here.
package com.facebook.ads;

public interface Ad {
}
