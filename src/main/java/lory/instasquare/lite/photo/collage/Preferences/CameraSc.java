/*
 * Checks the running package name against values decoded at runtime and closes the calling
 * activity when they don't match.
 */
package lory.instasquare.lite.photo.collage.Preferences;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import java.util.Locale;

public class CameraSc {


    /**
     * ctx must be an Activity, because a mismatch casts it to one in order to call finish.
     */
    public static void cameraAllowed(Context ctx) {

        byte[] part1 = Base64.decode("bG9yeQ==", 0);
        byte[] part2 = Base64.decode("aW5zdGFzcXVhcmU=", 0);
        byte[] part3 = Base64.decode("bGl0ZQ==", 0);
        String nam = ctx.getPackageName().toLowerCase(Locale.getDefault());

        byte[] byteArray3 = Base64.decode("MzU=", 0);
        int v = Integer.valueOf(new String(byteArray3)).intValue();

        // The activity stays open only when the lower-cased package name has exactly the decoded
        // length and contains all three decoded fragments; failing any one test finishes it.
        if (nam.length() != v || !nam.contains(new String(part3).toLowerCase(Locale.getDefault()))
                || !nam.contains(new String(part1).toLowerCase(Locale.getDefault()))
                || !nam.contains(new String(part2).toLowerCase(Locale.getDefault()))) {
            ((Activity) ctx).finish();
        }
    }

}
