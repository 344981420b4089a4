// Stand-in for the AdMob mediation adapter, which is not rebuilt here: only a key for request extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
