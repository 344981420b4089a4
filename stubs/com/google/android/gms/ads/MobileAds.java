// Stand-in for the Mobile Ads SDK, which is not rebuilt here: initialising keeps the app id.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static String appId;

    /**
     * In this stub the id is only stored, whereas the SDK starts its services here.
     */
    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }

    public static String getAppId() {
        return appId;
    }
}
