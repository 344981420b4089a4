/*
 * Tests JSONResponse, a snapshot holding a background bitmap and lists of clip-art and text-art
 * entities, each with layout params. One test writes a filled snapshot through ObjectOutputStream,
 * reads it back, and checks that pixels, strings, gravity and params survive. Another pins the
 * defaults of getDefaultClipArt and getDefaultTextArt and the flip and underline rules. The last
 * checks that BaseActivity hands the cropped image on. pattern is also used by GridViewItemTest.
 */
package lory.instasquare.lite.photo.collage.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import lory.instasquare.lite.photo.collage.activities.BaseActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JSONResponseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each pixel's colour comes from its position, red x × 5 and green y × 7 with blue 90, so (2,
     * 3) is rgb(10, 21, 90) and any shift or turn changes some compared pixel. Widths up to 52 and
     * heights up to 37 keep both channels within 0 to 255.
     */
    static Bitmap pattern(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++)
                bitmap.setPixel(x, y, Color.rgb(x * 5, y * 7, 90));
        return bitmap;
    }

    static void assertSamePixels(Bitmap expected, Bitmap actual) {
        assertTrue(expected.sameAs(actual));
    }

    private static RelativeLayout.LayoutParams params(int width, int height) {
        // Margins 1, 2, 3, 4 plus two kinds of rule, a flag (CENTER_IN_PARENT) and BELOW with view
        // id 42, so the copied rule array holds both kinds.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(1, 2, 3, 4);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.addRule(RelativeLayout.BELOW, 42);
        return params;
    }

    private static void assertParams(RelativeLayout.LayoutParams expected, RelativeLayout.LayoutParams actual) {
        assertEquals(expected.width, actual.width);
        assertEquals(expected.height, actual.height);
        assertArrayEquals(new int[]{expected.leftMargin, expected.topMargin, expected.rightMargin, expected.bottomMargin},
                new int[]{actual.leftMargin, actual.topMargin, actual.rightMargin, actual.bottomMargin});
        // getRules gives the whole array indexed by verb, so the unset verbs must match as well.
        assertArrayEquals(expected.getRules(), actual.getRules());
    }

    @Test
    public void snapshotSurvivesJavaSerialization() throws Exception {
        Bitmap background = pattern(12, 8);
        Bitmap clip = pattern(5, 9);
        JSONResponse snapshot = new JSONResponse();
        // setBackground and setBitmap take a Context, and getBackground and getBitmap need one
        // again to give the bitmap back.
        snapshot.setBackground(context, background);
        JSONResponse.ClipArtEntity clipArt = JSONResponse.getDefaultClipArt("clip.png");
        clipArt.setBitmap(context, clip);
        // setParams takes live LayoutParams, and after the round trip getParams must return params
        // with the same size, margins and rules.
        clipArt.setParams(params(120, 80));
        JSONResponse.TextArtEntity textArt = JSONResponse.getDefaultTextArt("font.ttf");
        textArt.setText("Hello");
        textArt.setColor("#FF0000");
        textArt.setGravity(Gravity.START);
        // WRAP_CONTENT is -2 and must come back as the same plain height value.
        textArt.setParams(params(200, RelativeLayout.LayoutParams.WRAP_CONTENT));
        snapshot.setClipArt(Collections.singletonList(clipArt));
        snapshot.setTextArt(Collections.singletonList(textArt));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Every object the snapshot reaches, entity lists included, must be serializable, or
        // writeObject throws NotSerializableException.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(snapshot);
        }
        JSONResponse copy;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (JSONResponse) in.readObject();
        }

        assertSamePixels(background, copy.getBackground(context));
        JSONResponse.ClipArtEntity clipCopy = copy.getClipArt().get(0);
        assertSamePixels(clip, clipCopy.getBitmap(context));
        assertEquals("clip.png", clipCopy.getUrl());
        assertParams(params(120, 80), clipCopy.getParams());
        JSONResponse.TextArtEntity textCopy = copy.getTextArt().get(0);
        assertEquals("Hello", textCopy.getText());
        assertEquals("#FF0000", textCopy.getColor());
        assertEquals("font.ttf", textCopy.getFont());
        assertEquals(Gravity.START, textCopy.getGravity());
        assertParams(params(200, RelativeLayout.LayoutParams.WRAP_CONTENT), textCopy.getParams());
    }

    @Test
    public void defaultsAndFlagRules() {
        JSONResponse.ClipArtEntity clipArt = JSONResponse.getDefaultClipArt("u");
        assertEquals(50, clipArt.getWidth(), 0);
        assertEquals(2, clipArt.getX_position(), 0);
        assertEquals(255, clipArt.getAlpha());
        assertEquals(-1, clipArt.getEffectId());
        assertFalse(clipArt.getEditable());
        // A fresh entity has no params and no bitmap, and getBitmap and getBackground give null
        // rather than throwing.
        assertNull(clipArt.getParams());
        assertNull(clipArt.getBitmap(context));
        assertNull(new JSONResponse().getBackground(context));
        assertFalse(clipArt.getFlip());
        // flip toggles the flag, so a second call returns the entity to unflipped.
        clipArt.flip();
        assertTrue(clipArt.getFlip());
        clipArt.flip();
        assertFalse(clipArt.getFlip());

        JSONResponse.TextArtEntity textArt = JSONResponse.getDefaultTextArt("f");
        assertEquals("Text Art", textArt.getText());
        assertEquals("#000000", textArt.getColor());
        assertEquals(Gravity.CENTER, textArt.getGravity());
        assertEquals(30, textArt.getHeight(), 0);
        assertNull(textArt.getParams());
        assertFalse(textArt.getUnderline());
        // Underline is on only for value 1; a value of 2 leaves it off, so any nonzero value does
        // not turn it on.
        textArt.setUnderline(2);
        assertFalse(textArt.getUnderline());
        textArt.setUnderline(1);
        assertTrue(textArt.getUnderline());
        // Text art flips the same way and also starts unflipped.
        textArt.flip();
        assertTrue(textArt.getFlip());
    }

    @Test
    public void croppedImageIsHandedOn() {
        Bitmap cropped = pattern(3, 3);
        // The static setter and getter hand over the same instance, not a copy, so later changes
        // to the bitmap show through.
        BaseActivity.setFinalCropedImage(cropped);
        assertSame(cropped, BaseActivity.getFinalCropedImage());
    }
}
