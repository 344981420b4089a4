package lory.instasquare.lite.photo.collage.Preferences;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * All layout state is static, so each getInstance call overwrites the sizes seen by every holder
 * of the instance.
 */
public class Utils {
    private static Utils utils;
    private static int parentLayoutWidth;
    private static int parentLayoutHeight;
    static int xRatio = 1;
    static int yRatio = 1;
    static int layoutWidth;
    static int layoutHeight;

    public static Utils getInstance(Context context, int[] parentSize, int[] ratio) {
        if (utils == null)
            utils = new Utils();
        parentLayoutWidth = parentSize[0];
        parentLayoutHeight = parentSize[1];
        xRatio = ratio[0];
        yRatio = ratio[1];
        init(context);
        return utils;
    }

    /**
     * The longer ratio side fills the parent; a taller ratio whose width would overflow fills the
     * parent width instead. Example: parent 1080x1920 with ratio 4:3 gives 1080x810; ratio 9:16
     * gives 1080x1920; ratio 4:5 gives 1080x1350. Equal sides give a square of the parent width.
     * Integer division truncates.
     */
    private static void init(Context context) {
        if (xRatio > yRatio) {
            layoutWidth = parentLayoutWidth;
            layoutHeight = (yRatio * layoutWidth / xRatio);
        } else if (xRatio < yRatio) {
            layoutHeight = parentLayoutHeight;
            layoutWidth = (xRatio * layoutHeight / yRatio);
            if (layoutWidth > parentLayoutWidth) {
                layoutWidth = parentLayoutWidth;
                layoutHeight = (yRatio * layoutWidth / xRatio);
            }
        } else {
            layoutWidth = parentLayoutWidth;
            layoutHeight = parentLayoutWidth;
        }
    }

    /**
     * Uses physical horizontal dpi, not the density bucket. At xdpi 320, 10 dp becomes 20 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    /**
     * Example: 50 percent of a 1080 width is 540.
     */
    public float getPercentageRelativeToLayoutWidth(float percentage) {
        return (layoutWidth * percentage) / 100;
    }

    public float getPercentageRelativeToLayoutHeight(float percentage) {
        return (layoutHeight * percentage) / 100;
    }

    /**
     * Drops the alpha byte, so 0xFF00FF00 becomes "#00FF00".
     */
    public String getColor(int color) {
        return String.format("#%06X", (0xFFFFFF & color));
    }

}
