/*
 * Sets the shared screen layout, stores the banner container in a static field before calling
 * checkForConsent, and leaves BaseActivity to add the banner once consent is answered.
 */
package lory.instasquare.lite.photo.collage.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import lory.instasquare.lite.photo.collage.R;

/**
 * One of the screens whose banner container BaseActivity fills with a smart banner.
 */
public class MirrorImageActivity extends BaseActivity {

    /**
     * Each onCreate overwrites this, so it holds the container of the most recently created
     * instance.
     */
    public static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        checkForConsent(this);
    }
}
