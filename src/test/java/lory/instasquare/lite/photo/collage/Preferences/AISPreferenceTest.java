/*
 * Robolectric tests of AISPreference with native graphics. A bitmap becomes PNG bytes and comes
 * back with equal pixels, while bad input gives null. remove and clear delete files from the
 * aisPreferece folder under the app's external files directory. Both tests use the shared
 * getInstance.
 */
package lory.instasquare.lite.photo.collage.Preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AISPreferenceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bitmapTurnsIntoPngBytesAndBack() {
        // A 4×3 magenta bitmap with one cyan pixel at (1, 2), so sameAs fails if a round trip
        // loses the size or that single pixel.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        bitmap.setPixel(1, 2, Color.CYAN);
        AISPreference preference = AISPreference.getInstance(context);

        byte[] bytes = preference.serializeBitmap(bitmap);

        // The first four bytes must open the PNG signature, showing that serializeBitmap writes
        // PNG.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(bytes, 4));
        assertTrue(bitmap.sameAs(preference.deserializeBitmap(bytes)));
        // Null and three bytes that form no image both give null instead of throwing.
        assertNull(preference.deserializeBitmap(null));
        assertNull(preference.deserializeBitmap(new byte[]{1, 2, 3}));
    }

    @Test
    public void removeAndClearDeleteFilesInItsFolder() throws Exception {
        AISPreference preference = AISPreference.getInstance(context);
        File folder = new File(context.getExternalFilesDir(null), "aisPreferece");
        File a = new File(folder, "a.txt");
        File b = new File(folder, "b.txt");
        // createNewFile is true only when it makes a new file, and it throws when the folder is
        // absent, so the folder must exist by now and hold neither file.
        assertTrue(a.createNewFile());
        assertTrue(b.createNewFile());

        // An unknown key, missing, is passed alongside a; the call must not fail, and only a.txt
        // is removed, so key a maps to a.txt in that folder.
        preference.remove("a", "missing");

        assertFalse(a.exists());
        assertTrue(b.exists());
        preference.clear();
        // clear empties the folder but keeps it; folder.list() would give null if the folder were
        // gone.
        assertArrayEquals(new String[0], folder.list());
    }
}
