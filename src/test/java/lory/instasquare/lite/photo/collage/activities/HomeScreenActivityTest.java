/*
 * Checks that the launcher starts without finishing and that its static banner container is the
 * view found in its layout. It also checks that CameraSc.cameraAllowed finishes an activity whose
 * package name is not this app's. OtherPackageActivity only overrides getPackageName to give a
 * foreign name.
 */
package lory.instasquare.lite.photo.collage.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lory.instasquare.lite.photo.collage.Preferences.CameraSc;
import lory.instasquare.lite.photo.collage.R;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    public static class OtherPackageActivity extends Activity {
        @Override
        public String getPackageName() {
            return "com.example.other.photo.collage.app";
        }
    }

    @Test
    public void launcherOpensWithItsBannerContainer() {
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();

        // Not finishing shows that the package check in onCreate accepted the app's own package.
        assertFalse(activity.isFinishing());
        LinearLayout container = activity.findViewById(R.id.linearAdsBanner);
        assertSame(container, HomeScreenActivity.linearAdsBanner);
    }

    @Test
    public void packageCheckFinishesAnotherPackage() {
        // A plain Activity runs no consent or ads code, and create is enough because the test
        // calls the check itself.
        Activity activity = Robolectric.buildActivity(OtherPackageActivity.class).create().get();

        CameraSc.cameraAllowed(activity);

        assertTrue(activity.isFinishing());
    }
}
