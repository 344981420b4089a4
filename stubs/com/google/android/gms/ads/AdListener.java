// Stand-in for the Mobile Ads SDK, which is not rebuilt here: hears what an ad does.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
