/*
 * Ad switch, ad network choice and per-network banner and fullscreen unit IDs, all static and
 * non-final, so code can change them at run time.
 */
package lory.instasquare.lite.photo.collage.utils;

public class Constants {
    public static boolean ADS_STATUS            = true;
    public static String ADS_TYPE               = "admob";
    public static String ADS_ADMOB_BANNER_ID    = "YOUR_ADMOB_BANNER_ID";
    public static String ADS_ADMOB_FULLSCREEN_ID= "YOUR_ADMOB_FULLSCREEN_ID";
    public static String ADS_FACEBOOK_BANNER_ID = "";
    public static String ADS_FACEBOOK_FULLSCREEN_ID = "";
}
