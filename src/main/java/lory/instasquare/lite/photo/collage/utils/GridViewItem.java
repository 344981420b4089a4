/*
 * Describes one gallery grid cell, either a folder or an image, with display text for its count
 * and a selection counter; getImage passes the stored Activity, thumbnail image ID and orientation
 * to GalleryImageUtility.getThumbnailBitmap.
 */
package lory.instasquare.lite.photo.collage.utils;

import android.app.Activity;
import android.graphics.Bitmap;

public class GridViewItem {

    public long imageIdForThumb;
    /**
     * Kept as display text, not as a number.
     */
    public String count;
    public int selectedItemCount = 0;
    int orientation;
    Activity context;
    private String folderName;
    private boolean isDirectory;

    public GridViewItem(Activity context, String folderName, String count, boolean isDirectory, long imageIdForThumb, int orientation) {
        this.folderName = folderName;
        this.isDirectory = isDirectory;
        this.count = count;
        this.context = context;
        this.imageIdForThumb = imageIdForThumb;
        this.orientation = orientation;
    }

    public String getFolderName() {
        return folderName;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    /**
     * Nothing is cached, so each call runs the utility again and callers that redraw often should
     * keep the result.
     */
    public Bitmap getImage() {
        return GalleryImageUtility.getThumbnailBitmap(context, imageIdForThumb, orientation);
    }

}
