/*
 * Checks Utils layout sizing on a 1080×1920 screen: the layout takes the full width, its height
 * follows the ratio, and percentages are taken of those sizes. It also checks dpToPx and the
 * conversion of a colour to hex.
 */
package lory.instasquare.lite.photo.collage.Preferences;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void assertLayout(int[] ratio, int width, int height) {
        // Each getInstance call gets a new ratio, and the sizes must follow it, so the instance
        // cannot keep the sizes from its first call.
        Utils utils = Utils.getInstance(context, new int[]{1080, 1920}, ratio);
        assertEquals(width, utils.getLayoutWidth());
        assertEquals(height, utils.getLayoutHeight());
    }

    @Test
    public void layoutIsSizedByRatio() {
        // Height is width × second / first: 4:3 gives 1080 × 3 / 4 = 810, and 9:16 gives 1080 × 16
        // / 9 = 1920, the whole screen.
        assertLayout(new int[]{4, 3}, 1080, 810);
        assertLayout(new int[]{9, 16}, 1080, 1920);
        assertLayout(new int[]{4, 5}, 1080, 1350);
        assertLayout(new int[]{1, 1}, 1080, 1080);

        Utils utils = Utils.getInstance(context, new int[]{1080, 1920}, new int[]{4, 3});
        // 50% of the 1080 width is 540, and 10% of the 810 height is 81.
        assertEquals(540f, utils.getPercentageRelativeToLayoutWidth(50), 0f);
        assertEquals(81f, utils.getPercentageRelativeToLayoutHeight(10), 0f);
    }

    @Test
    public void dpToPxAndColour() {
        // With xdpi 320, dpToPx must give 10 × 320 / 160 = 20 px for 10 dp.
        context.getResources().getDisplayMetrics().xdpi = 320;
        assertEquals(20, Utils.dpToPx(context, 10));
        // The alpha byte is dropped: opaque green 0xFF00FF00 comes out as #00FF00.
        assertEquals("#00FF00", Utils.getInstance(context, new int[]{1, 1}, new int[]{1, 1}).getColor(0xFF00FF00));
    }
}
