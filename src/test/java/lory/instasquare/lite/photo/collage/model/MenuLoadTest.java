/*
 * Checks that MenuLoad's crop menu holds one item, Square, with the rectangle icon and the id
 * ID_RATIO_1_1, and that the icon id names a drawable that loads.
 */
package lory.instasquare.lite.photo.collage.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import lory.instasquare.lite.photo.collage.R;

@RunWith(RobolectricTestRunner.class)
public class MenuLoadTest {

    @Test
    public void cropMenuOffersOnlySquare() {
        Context context = RuntimeEnvironment.getApplication();

        List<BottomMenuModel> items = new MenuLoad(context).getBottomMenuCropList();

        assertEquals(1, items.size());
        BottomMenuModel square = items.get(0);
        assertEquals("Square", square.getTitle());
        assertEquals(R.drawable.ic_rect_ratio_24dp, square.getIconResId());
        assertEquals(MenuLoad.ID_RATIO_1_1, square.getId());
        // getDrawable throws for an id with no drawable, so a stale icon id fails here.
        assertNotNull(context.getDrawable(square.getIconResId()));
    }
}
