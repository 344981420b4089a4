/*
 * Defines numeric IDs for crop aspect ratios and for editing tools, and builds the list of
 * bottom-menu entries shown for cropping.
 */
package lory.instasquare.lite.photo.collage.model;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import lory.instasquare.lite.photo.collage.R;

public class MenuLoad {
    /**
     * Ratio IDs run from 1 to 12 and tool IDs from 1 to 9, so the two groups share values and an
     * ID means something only within its own group; 4:5 is 8 and 16:9 is 11, which is not their
     * order of declaration.
     */
    public static final int ID_RATIO_FREE       = 1;
    public static final int ID_RATIO_1_1        = 2;
    public static final int ID_RATIO_2_1        = 3;
    public static final int ID_RATIO_3_2        = 4;
    public static final int ID_RATIO_2_3        = 5;
    public static final int ID_RATIO_4_3        = 6;
    public static final int ID_RATIO_5_4        = 7;
    public static final int ID_RATIO_7_5        = 9;
    public static final int ID_RATIO_5_7        = 10;
    public static final int ID_RATIO_9_16       = 12;
    public static final int ID_RATIO_4_5        = 8;
    public static final int ID_RATIO_16_9       = 11;
    public static final int ID_INSTAGRAM        = 1;
    public static final int ID_EFFECTS          = 2;
    public static final int ID_STICKERS         = 3;
    public static final int ID_SMOOTH           = 4;
    public static final int ID_BLUR             = 5;
    public static final int ID_FILTER           = 6;
    public static final int ID_TEXT             = 7;
    public static final int ID_FRAME            = 8;
    public static final int ID_GALAXY           = 9;

    private Context mContext;

    public MenuLoad(Context context) {
        this.mContext = context;
    }

    /**
     * Returns a fixed-size list from Arrays.asList with one Square entry tied to ID_RATIO_1_1; add
     * or remove on it throws, so copy it into an ArrayList before changing it.
     */
    public List<BottomMenuModel> getBottomMenuCropList() {
        return Arrays.asList(new BottomMenuModel("Square", R.drawable.ic_rect_ratio_24dp, ID_RATIO_1_1));
    }
}
