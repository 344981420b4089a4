/*
 * Launcher screen: it runs the CameraSc package check first, then shows the shared layout, stores
 * its banner container statically and asks for consent, after which the banner goes into that
 * container.
 */
package lory.instasquare.lite.photo.collage.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import lory.instasquare.lite.photo.collage.Preferences.CameraSc;
import lory.instasquare.lite.photo.collage.R;

/**
 * The launcher screen. Its banner container is the one BaseActivity fills with a medium rectangle.
 */
public class HomeScreenActivity extends BaseActivity {

    public static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes this activity when the package name does not match, as HomeScreenActivityTest
        // shows; onCreate does not return early, so the steps below still run.
        CameraSc.cameraAllowed(this);
        setContentView(R.layout.activity_screen);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        checkForConsent(this);
    }
}
