package lory.instasquare.lite.photo.collage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;

public class GalleryImageUtility {

    /**
     * The media store's mini thumbnail of the image, turned by orientation degrees. Null when the
     * device has no such image.
     */
    public static Bitmap getThumbnailBitmap(Context context, long imageId, int orientation) {
        Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), imageId,
                MediaStore.Images.Thumbnails.MINI_KIND, null);
        // A missing thumbnail or zero degrees returns at once, so no matrix is built and no second
        // bitmap is made.
        if (bitmap == null || orientation == 0)
            return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        // A 90-degree turn swaps the sides, so a 40×20 thumbnail comes back 20×40 with pixel (x,
        // y) at (19 - y, x); passing true filters the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
