/*
 * Supplies the consent and ad handling that screen activities inherit. checkForConsent asks the
 * consent SDK for the user's status and routes it to showPersonalizedAds or
 * showNonPersonalizedAds, or through requestConsent, which loads a form, shows it once loaded, and
 * routes the closed form's answer the same way. Both banner methods choose the calling screen's
 * static banner container by activity type and add one AdView only when that container is empty.
 * Each onResume initializes MobileAds and loads a fresh interstitial, which showInterstitial
 * displays only once it has loaded.
 */
package lory.instasquare.lite.photo.collage.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.MalformedURLException;
import java.net.URL;

import lory.instasquare.lite.photo.collage.R;
import lory.instasquare.lite.photo.collage.utils.Constants;

public class BaseActivity extends AppCompatActivity {

    /**
     * Set by requestConsent and read by showForm once the form has loaded, so the two must run in
     * that order.
     */
    private ConsentForm consentForm;
    /**
     * One static slot shared by every subclass; setting it replaces the earlier reference.
     */
    static Bitmap globalBitmap;
    /**
     * Replaced with a new instance on every onResume, so only the latest load can be shown.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Source-only annotation grouping the two dialog kinds, deny and never-ask.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DialogType {
        int DIALOG_DENY = 0;
        int DIALOG_NEVER_ASK = 1;

    }



    AdView mAdView;

    /**
     * Request code for the multiple-permission request, set at 1.
     */
    public final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    String CAMERA_PERMISSION = "android.permission.CAMERA";
    String READ_EXTERNAL_STORAGE_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE";
    String WRITE_EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Fixed English texts for the permission dialogs, held as static strings.
     */
    static String mPermissionRejectWarning = "Cannot Proceed Without Permissions";
    static String mRequestPermissions = "We are requesting the lite and " +
            "Gallery permission as it" +
            " is absolutely necessary for the app to perform it's functionality." +
            "\nPlease select \"Grant Permission\" to try again and \"Cancel \" to" +
            " exit the application.";

    static String mRequestSettings = "You have" +
            " rejected the lite and Gallery permission" +
            " for the application. As it is absolutely necessary for the app to perform you" +
            " need" +
            " to enable it in the settings of your device.\nPlease select \"Go to settings\" " +
            "to" +
            " go to application settings in your device and \"Cancel \" to exit the application.";

    static String mGrantPermissions = "Grant Permissions";

    static String mGoToSettings = "Go To Settings";
    static String mCancel = "Cancel";
    static int mDialogType;

    /**
     * The status arrives asynchronously in the listener, so ads appear only after the SDK answers;
     * on failure nothing is shown and no ad request is made.
     */
    public void checkForConsent(final Context context) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = {getResources().getString(R.string.publisherIds)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                switch (consentStatus) {
                    case PERSONALIZED:
                        showPersonalizedAds(context);
                        Log.e("tagConsent", "PERSONALIZED");
                        break;
                    case NON_PERSONALIZED:
                        Log.e("tagConsent", "NON_PERSONALIZED");
                        showNonPersonalizedAds(context);
                        break;
                    case UNKNOWN:
                        Log.e("tagConsent", "UNKNOWN");
                        // Only an unknown status inside the EEA, or with an unknown location,
                        // opens the form; elsewhere unknown is treated as personalized.
                        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                            requestConsent(context);
                        } else {
                            showPersonalizedAds(context);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.e("tagConsent", "Failed to update consent information ");

            }
        });

        // Applies to the shared ConsentInformation instance and forces it to treat the device as
        // in the EEA; it runs after the update request has been issued.
        consentInformation.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
    }

    /**
     * Builds a new interstitial with an untargeted request; the listener's callbacks do nothing
     * more than the defaults, so closing an ad doesn't load another one and the next load waits
     * for onResume.
     */
    void loadFullScreenAds() throws Exception {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.ADS_ADMOB_FULLSCREEN_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }


            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }


            @Override
            public void onAdClosed() {
            }
        });
    }


    /**
     * Builds a form offering both personalized and non-personalized choices and starts loading it;
     * the form appears only when loading finishes, through onConsentFormLoaded.
     */
    public void requestConsent(final Context context) {

        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://privacy-policy.example");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // If the URL failed to parse, privacyUrl is still null when it reaches the builder.
        consentForm = new ConsentForm.Builder(context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        showForm();
                        Log.d("TAG", "form is loaded");

                    }

                    @Override
                    public void onConsentFormOpened() {

                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Routes the user's answer the same way checkForConsent routes a fetched
                        // status.
                        switch (consentStatus) {
                            case PERSONALIZED:
                                // 소비자가 개인정보를 제공할 수 있도록 수락했습니다.
                                // 개인화 된 광고 표시하기
                                showPersonalizedAds(context);
                                break;
                            case NON_PERSONALIZED:
                                // 소비자가 비개인화 광고에만 동의했습니다.
                                // 비 개인화 된 (즉, 상황에 맞는) 광고를 표시합니다.
                                showNonPersonalizedAds(context);
                                break;
                            // An unknown answer inside the EEA builds and loads a new form;
                            // outside it falls back to non-personalized ads, unlike
                            // checkForConsent, which picks personalized ads there.
                            case UNKNOWN:
                                if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                                    requestConsent(context);
                                } else {
                                    showNonPersonalizedAds(context);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        consentForm.load();

    }

    /**
     * Shows the loaded form if requestConsent has stored one, otherwise only logs.
     */
    private void showForm() {

        if (consentForm == null) {
            Log.d("TAG", "form is null");
        } else if (consentForm != null) {
            Log.d("TAG", "form ~show ");
            consentForm.show();
        } else {
            Log.d("TAG", "Form isnt't showing");
        }

    }

    /**
     * Same as showPersonalizedAds, except that the request carries the npa extra so AdMob serves
     * non-personalized ads.
     */
    private void showNonPersonalizedAds(Context context) {
        if (isOnline()) {
            LinearLayout linearLayout = null;
            mAdView = new AdView(context);
            boolean isHomeActivity = false;
            // The container is chosen by the context's type, and only the home screen gets the
            // medium rectangle size.
            if (context instanceof HomeScreenActivity) {
                linearLayout = HomeScreenActivity.linearAdsBanner;
                isHomeActivity = true;
            } else if (context instanceof SaveShareImageActivity) {
                linearLayout = SaveShareImageActivity.linearAdsBanner;

            } else if (context instanceof MirrorImageActivity) {
                linearLayout = MirrorImageActivity.linearAdsBanner;

            } else if (context instanceof CreateCollageActivity) {
                linearLayout = CreateCollageActivity.linearAdsBanner;
            }
            // Adding a banner only to an empty container keeps repeated consent callbacks from
            // stacking several banners.
            if (linearLayout.getChildCount() <= 0) {
                mAdView = new AdView(context);
                if (!isHomeActivity) {
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                } else {
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                }
                mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
                // The view is attached before loadAd, so the banner fills in place when the ad
                // arrives.
                linearLayout.addView(mAdView);
                mAdView.loadAd(adRequest);
            }

        }
    }

    /**
     * Any subclass can store a bitmap here for another screen to read with getFinalCropedImage.
     */
    public static void setFinalCropedImage(Bitmap bitmap) {
        globalBitmap = bitmap;
    }

    public static Bitmap getFinalCropedImage() {
        return globalBitmap;
    }

    /**
     * True only when an active network exists and is connected or connecting; no network, or any
     * exception from the lookup, gives false.
     */
    public boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            } else
                return false;
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * Requires network; when offline it does nothing, so no banner is added until a later consent
     * callback.
     */
    private void showPersonalizedAds(Context context) {
        if (isOnline()) {

            LinearLayout linearLayout = null;
            boolean isHomeActivity = false;
            if (context instanceof HomeScreenActivity) {
                linearLayout = HomeScreenActivity.linearAdsBanner;
                isHomeActivity = true;
            } else if (context instanceof SaveShareImageActivity) {
                linearLayout = SaveShareImageActivity.linearAdsBanner;

            } else if (context instanceof MirrorImageActivity) {
                linearLayout = MirrorImageActivity.linearAdsBanner;

            } else if (context instanceof CreateCollageActivity) {
                linearLayout = CreateCollageActivity.linearAdsBanner;
            }
            // With HomeScreenActivity the banner is 300x250 MEDIUM_RECTANGLE, and with the other
            // three screens it is a SMART_BANNER that fits the width.
            if (linearLayout.getChildCount() <= 0) {
                mAdView = new AdView(context);
                if (!isHomeActivity) {
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                } else {
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                }
                mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);
                // A plain request with no npa extra lets AdMob personalize the ad.
                AdRequest adRequest = new AdRequest.Builder().build();
                linearLayout.addView(mAdView);
                mAdView.loadAd(adRequest);
            }

        }
    }

    /**
     * Passing npa set to "1" through the AdMob adapter asks for non-personalized ads.
     */
    public static Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Runs on each return to the screen, so MobileAds is initialized and a new interstitial is
     * loaded every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        try {

            // Exceptions are only printed, so a failed load leaves no interstitial to show.
            loadFullScreenAds();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the ad only when ads are enabled, the ad type is exactly "admob", and the current
     * interstitial has finished loading; otherwise it returns silently and nothing is queued.
     */
    public void showInterstitial() {
        if (Constants.ADS_STATUS) {
            if (Constants.ADS_TYPE.equals("admob")) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }
        }
    }

}
