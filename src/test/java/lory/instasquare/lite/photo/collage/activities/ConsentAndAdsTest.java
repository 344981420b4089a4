package lory.instasquare.lite.photo.collage.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import lory.instasquare.lite.photo.collage.utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdsTest {

    @After
    public void restoreConstants() {
        // Without this, a failed assertion midway through the interstitial test would leave ads
        // off or set to facebook for every test that runs after it.
        Constants.ADS_STATUS = true;
        Constants.ADS_TYPE = "admob";
    }

    private static <T extends BaseActivity> T start(Class<T> screen) {
        // setup runs create, start and resume, and the idle then runs the posted consent answer,
        // so any banner is in place by the time this returns.
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static AdView onlyBanner(LinearLayout container) {
        // Exactly one child is required, so a repeated consent check that added a second banner
        // fails here; the child must be an AdView with the AdMob banner id.
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(Constants.ADS_ADMOB_BANNER_ID, banner.getAdUnitId());
        return banner;
    }

    private static void storeConsent(ConsentStatus status) {
        // Stores the status the way a form choice would, before any screen starts.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(status);
    }

    @Test
    public void consentFormChoiceGivesHomeBannerAndIsKeptForTheNextStart() {
        // The first start finds status UNKNOWN, so the form opens and no banner is added until a
        // choice is made.
        start(HomeScreenActivity.class);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals(0, HomeScreenActivity.linearAdsBanner.getChildCount());

        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AdView banner = onlyBanner(HomeScreenActivity.linearAdsBanner);
        assertSame(AdSize.MEDIUM_RECTANGLE, banner.getAdSize());
        // A non-personalized request carries the AdMob extra npa set to "1".
        assertEquals("1", banner.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        // reset clears the latest dialog, so a null after the second start proves that the stored
        // status skipped the form; the new instance also replaced the static container.
        ShadowAlertDialog.reset();
        start(HomeScreenActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        banner = onlyBanner(HomeScreenActivity.linearAdsBanner);
        assertEquals("1", banner.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void personalizedChoiceGivesBannerWithoutNpaExtra() {
        start(HomeScreenActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AdView banner = onlyBanner(HomeScreenActivity.linearAdsBanner);
        // A personalized request carries no AdMob extras bundle at all.
        assertNull(banner.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class));
    }

    @Test
    public void otherScreensGetOneSmartBanner() {
        // With the status stored before start, no form opens and each banner appears after the
        // first idle.
        storeConsent(ConsentStatus.PERSONALIZED);

        start(SaveShareImageActivity.class);
        assertSame(AdSize.SMART_BANNER, onlyBanner(SaveShareImageActivity.linearAdsBanner).getAdSize());
        start(MirrorImageActivity.class);
        assertSame(AdSize.SMART_BANNER, onlyBanner(MirrorImageActivity.linearAdsBanner).getAdSize());
        CreateCollageActivity collage = start(CreateCollageActivity.class);
        assertSame(AdSize.SMART_BANNER, onlyBanner(CreateCollageActivity.linearAdsBanner).getAdSize());

        // A second consent check on a screen that already has its banner must not add another one;
        // onlyBanner still requires one child.
        collage.checkForConsent(collage);
        shadowOf(Looper.getMainLooper()).idle();
        onlyBanner(CreateCollageActivity.linearAdsBanner);
    }

    @Test
    public void offlineGivesNoBanner() {
        storeConsent(ConsentStatus.NON_PERSONALIZED);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: the screen adds no banner, even though consent is already stored.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        start(HomeScreenActivity.class);

        assertEquals(0, HomeScreenActivity.linearAdsBanner.getChildCount());
    }

    @Test
    public void eachResumeLoadsAnInterstitialThatShowsOnlyWhenAdsAreOn() {
        // setup reaches onResume, which loads the first interstitial.
        ActivityController<HomeScreenActivity> controller = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        HomeScreenActivity activity = controller.get();
        InterstitialAd first = activity.mInterstitialAd;
        assertEquals("YOUR_ADMOB_APP_ID", MobileAds.getAppId());
        assertEquals(Constants.ADS_ADMOB_FULLSCREEN_ID, first.getAdUnitId());
        assertTrue(first.isLoaded());

        // showInterstitial shows only when ADS_STATUS is true and ADS_TYPE is admob, and showing
        // uses the ad up, so isLoaded turns false only after the third call.
        Constants.ADS_STATUS = false;
        activity.showInterstitial();
        assertTrue(first.isLoaded());
        Constants.ADS_STATUS = true;
        Constants.ADS_TYPE = "facebook";
        activity.showInterstitial();
        assertTrue(first.isLoaded());
        Constants.ADS_TYPE = "admob";
        activity.showInterstitial();
        assertFalse(first.isLoaded());

        // Pausing and resuming replaces the used ad with a new InterstitialAd that is loaded
        // again.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, activity.mInterstitialAd);
        assertTrue(activity.mInterstitialAd.isLoaded());
    }
}
