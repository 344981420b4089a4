/*
 * Keeps a directory named aisPreferece under the app's external files directory, where each key
 * maps to a file named key plus .txt, and converts bitmaps to and from PNG bytes. The context,
 * instance and directory fields are static, so each call to getInstance or the constructor rebinds
 * them for every holder.
 */
package lory.instasquare.lite.photo.collage.Preferences;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class AISPreference {

    private static Context context;
    static AISPreference aisPreference;
    static File prefFile;


    public AISPreference(Context context) {
        AISPreference.context = context;
        prefFile = new File(AISPreference.context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
    }

    /**
     * Returns the one cached instance and creates it on the first call, but every call still
     * replaces the static context and rebuilds the directory File, so the most recent caller's
     * context wins.
     */
    public static AISPreference getInstance(Context context) {
        AISPreference.context = context;
        if (aisPreference == null)
            aisPreference = new AISPreference(context);

        prefFile = new File(AISPreference.context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
        return aisPreference;
    }


    /**
     * PNG is lossless and ignores the quality argument, so the bytes depend only on the pixels.
     */
    public byte[] serializeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        return bos.toByteArray();
    }

    /**
     * Null input returns null without decoding, and BitmapFactory also returns null for bytes it
     * cannot decode.
     */
    public Bitmap deserializeBitmap(byte[] bytes) {
        Bitmap bitmap = null;
        if (null != bytes) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return bitmap;
    }

    /**
     * Deletes key.txt for each key and skips files that are absent; no keys means nothing happens.
     */
    public void remove(String... keys) {
        File file;
        for (String key : keys) {
            file = new File(prefFile, key + ".txt");
            if (file.exists()) file.delete();
        }
    }

    /**
     * Deletes every entry directly inside the directory, whatever its name, not only the .txt
     * files.
     */
    public void clear() {
        for (File f : prefFile.listFiles()) {
            f.delete();
        }

    }


}
