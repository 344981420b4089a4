/*
 * Tests GridViewItem.getImage against a fake media store. MediaProvider is registered under the
 * media authority, serves one PNG file for IMAGE_ID and refuses every other id, so the thumbnail
 * lookup goes through the content resolver. Each thumbnail call writes the 40×20 pattern to a
 * cache file, registers the provider and builds a GridViewItem with the given id and orientation.
 * The tests check that 90 degrees turns the image and moves its pixels, that 0 leaves it equal,
 * and that an unknown id gives null.
 */
package lory.instasquare.lite.photo.collage.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridViewItemTest {

    static final long IMAGE_ID = 7;
    /**
     * Static because Robolectric creates the provider instance, which reads the path from here; it
     * must be set before getImage asks for a thumbnail.
     */
    static File imageFile;

    /** The device's media store, holding one image. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts)
                throws FileNotFoundException {
            // Any other id throws, and the missing-image test expects getImage to give null for
            // it.
            if (ContentUris.parseId(uri) != IMAGE_ID)
                throw new FileNotFoundException(uri.toString());
            // Offset 0 with UNKNOWN_LENGTH serves the whole file.
            return new AssetFileDescriptor(ParcelFileDescriptor.open(imageFile, ParcelFileDescriptor.MODE_READ_ONLY),
                    0, AssetFileDescriptor.UNKNOWN_LENGTH);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Bitmap thumbnail(long imageId, int orientation) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // MediaStore uris use the authority media, so the resolver routes the thumbnail request to
        // this provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        imageFile = new File(activity.getCacheDir(), "image.png");
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the stored pixels match pattern(40, 20) exactly.
            JSONResponseTest.pattern(40, 20).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new GridViewItem(activity, "Camera", "1", false, imageId, orientation).getImage();
    }

    @Test
    public void thumbnailIsTurnedByOrientation() throws Exception {
        Bitmap source = JSONResponseTest.pattern(40, 20);

        Bitmap turned = thumbnail(IMAGE_ID, 90);

        // Turning by 90 degrees swaps the sides: 40×20 becomes 20×40.
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
        // Samples x = 0, 13, 26, 39 and y = 0, 19; the turn sends (x, y) to (19 - y, x), so source
        // pixel (13, 19) must be found at (0, 13).
        for (int x = 0; x < 40; x += 13)
            for (int y = 0; y < 20; y += 19)
                assertEquals(source.getPixel(x, y), turned.getPixel(19 - y, x));
    }

    @Test
    public void unturnedAndMissingImages() throws Exception {
        assertTrue(JSONResponseTest.pattern(40, 20).sameAs(thumbnail(IMAGE_ID, 0)));
        // Id 99 makes the provider throw, and getImage gives null instead of failing.
        assertNull(thumbnail(99, 90));
    }
}
