/*
 * Holds a saved editing state that Java serialization can write and read: a background image plus
 * lists of clip-art and text-art layers. Images are kept as byte arrays and turned to and from
 * Bitmap through AISPreference's serializeBitmap and deserializeBitmap, so any call that stores or
 * reads an image needs a Context. Layout params go through a RelativeLayoutParams wrapper. The two
 * static factories build layers with fixed starting values that callers then adjust through the
 * setters.
 */
package lory.instasquare.lite.photo.collage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.RelativeLayout;

import java.io.Serializable;
import java.util.List;

import lory.instasquare.lite.photo.collage.Preferences.AISPreference;

public class JSONResponse implements Serializable {

    /**
     * Java serialization checks this value when reading saved data, so keep it unchanged across
     * compatible field edits and change it when old stored forms no longer match.
     */
    private static final long serialVersionUID = 1L;
    private String background;
    /**
     * Bytes from AISPreference.serializeBitmap; this stays null until setBackground runs, and
     * getBackground(Context) turns that into a null Bitmap.
     */
    private byte[] bitmap;
    /**
     * Both layer lists stay null until their setters run, and the getters return the held list
     * itself, so a caller's edits change this object.
     */
    private List<ClipArtEntity> ClipArt;
    private List<TextArtEntity> TextArt;

    /**
     * Builds a clip-art layer for the url at position (2, 2), 50 by 50, with no rotation, alpha
     * 255, not flipped, effectId -1, not editable and with no params; it writes the nested class's
     * private fields directly because the enclosing class can reach them, and position and size
     * have no setters.
     */
    public static ClipArtEntity getDefaultClipArt(String url) {
        ClipArtEntity entity = new ClipArtEntity();

        entity.x_position   = 2;
        entity.y_position   = 2;
        entity.width        = 50;
        entity.height       = 50;
        entity.rotation     = 0;
        entity.color        = "";
        entity.alpha        = 255;
        entity.flip         = 0;
        entity.effectId     = -1;
        entity.url          = url;
        entity.isEditable   = false;
        entity.params       = null;

        return entity;
    }

    /**
     * Builds a text layer in the given font reading "Text Art" at (5, 5), 50 wide and 30 high,
     * with colour "#000000", alpha 255 and Gravity.CENTER; border width, shadow radius and
     * offsets, underline and flip all start at 0, and params starts null.
     */
    public static TextArtEntity getDefaultTextArt(String font) {
        TextArtEntity entity = new TextArtEntity();

        entity.x_position               = 5;
        entity.y_position               = 5;
        entity.width                    = 50;
        entity.height                   = 30;
        entity.rotation                 = 0;
        entity.font                     = font;
        entity.text                     = "Text Art";
        entity.color                    = "#000000";
        entity.border_color             = "";
        entity.border_width             = 0;
        entity.style                    = "";
        entity.alpha                    = 255;
        entity.gradient_start_color     = "";
        entity.gradient_end_color       = "";
        entity.shadow_radius            = 0;
        entity.shadow_x_offset          = 0;
        entity.shadow_y_offset          = 0;
        entity.shadow_color             = "";
        entity.underline                = 0;
        entity.flip                     = 0;
        entity.params                   = null;
        entity.gravity                  = Gravity.CENTER;

        return entity;
    }

    /**
     * Returns the text field only; the stored image is read with getBackground(Context).
     */
    public String getBackground() {
        return background;
    }

    /**
     * Replaces the stored bytes with what serializeBitmap returns for the image; the Bitmap object
     * itself is not kept.
     */
    public void setBackground(Context context, Bitmap image) {
        AISPreference aisPreference = AISPreference.getInstance(context);
        this.bitmap = aisPreference.serializeBitmap(image);
    }

    /**
     * Returns null without touching AISPreference when no image was set; otherwise each call runs
     * deserializeBitmap again, because nothing is cached here.
     */
    public Bitmap getBackground(Context context) {
        if (this.bitmap == null)
            return null;
        AISPreference aisPreference = AISPreference.getInstance(context);
        return aisPreference.deserializeBitmap(this.bitmap);
    }

    public List<ClipArtEntity> getClipArt() {
        return ClipArt;
    }

    public void setClipArt(List<ClipArtEntity> clipArt) {
        ClipArt = clipArt;
    }

    public List<TextArtEntity> getTextArt() {
        return TextArt;
    }

    public void setTextArt(List<TextArtEntity> textArt) {
        TextArt = textArt;
    }

    /**
     * One image layer with placement, rotation, colour, alpha, effect and flip state, plus a url,
     * optional bitmap bytes and optional layout params.
     */
    public static class ClipArtEntity implements Serializable {

        private static final long serialVersionUID = 1L;
        private String no;
        private float x_position;
        private float y_position;
        private float width;
        private float height;
        private float rotation;
        private String color;
        private int effectId;
        private int alpha;
        private int flip;
        private String url;
        private byte[]BITMAP;
        private boolean isEditable;
        /**
         * Package-private, unlike the other fields, so classes in this package can reach the
         * wrapper directly.
         */
        RelativeLayoutParams params;

        public boolean getEditable() {
            return isEditable;
        }

        public void setEditable(boolean editable) {
            isEditable = editable;
        }

        /**
         * Toggles between 0 and 1; any value other than 0 counts as set, so a stored 2 becomes 0
         * here.
         */
        public void flip() {
            if (this.flip == 0)
                this.flip = 1;
            else
                this.flip = 0;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public float getX_position() {
            return x_position;
        }

        public float getY_position() {
            return y_position;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public float getRotation() {
            return rotation;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getEffectId() {
            return effectId;
        }

        public void setEffectId(int effectId) { this.effectId = effectId; }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        /**
         * Only exactly 1 reads as flipped, so a stored 2 returns false.
         */
        public boolean getFlip() {
            return flip == 1;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Each call overwrites the earlier bytes; passing a new image is the only way to change
         * the stored one.
         */
        public void setBitmap(Context context, Bitmap image) {
            AISPreference aisPreference = AISPreference.getInstance(context);
            this.BITMAP = aisPreference.serializeBitmap(image);
        }

        /**
         * Returns null when no bitmap bytes were set, and otherwise decodes them anew on every
         * call.
         */
        public Bitmap getBitmap(Context context) {
            if (this.BITMAP == null)
                return null;
            AISPreference aisPreference = AISPreference.getInstance(context);
            return aisPreference.deserializeBitmap(this.BITMAP);
        }

        /**
         * Returns null when setParams was never called; otherwise it unwraps the stored
         * RelativeLayoutParams.
         */
        public RelativeLayout.LayoutParams getParams() {
            if (this.params == null)
                return null;

            return this.params.getLayoutParams();
        }

        /**
         * Builds a new wrapper on each call, so earlier params are dropped instead of being
         * merged.
         */
        public void setParams(RelativeLayout.LayoutParams params) {
            this.params = new RelativeLayoutParams();
            this.params.setLayoutParams(params);
        }

    }

    /**
     * One text layer with placement, text, font, colour, border, gradient, shadow, underline,
     * flip, gravity and optional layout params; colours are held as strings.
     */
    public static class TextArtEntity implements Serializable {

        private static final long serialVersionUID = 1L;
        private String no;
        private float x_position;
        private float y_position;
        private float width;
        private float height;
        private float rotation;
        private String text;
        private String color;
        private String font;
        private String border_color;
        private float border_width;
        private String style;
        private int alpha;
        private String gradient_start_color;
        private String gradient_end_color;
        private float shadow_radius;
        private float shadow_x_offset;
        private float shadow_y_offset;
        private String shadow_color;
        private int underline;
        private int flip;
        private RelativeLayoutParams params;
        private int gravity;

        /**
         * Same 0/1 toggle as ClipArtEntity.flip(), where any non-zero value becomes 0.
         */
        public void flip() {
            if (this.flip == 0)
                this.flip = 1;
            else
                this.flip = 0;
        }

        public String getNo() {
            return no;
        }

        public float getX_position() {
            return x_position;
        }

        public float getY_position() {
            return y_position;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public float getRotation() {
            return rotation;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getFont() {
            return font;
        }

        public void setFont(String font) {
            this.font = font;
        }

        public String getBorder_color() {
            return border_color;
        }

        public void setBorder_color(String border_color) {
            this.border_color = border_color;
        }

        public float getBorder_width() {
            return border_width;
        }

        public void setBorder_width(float border_width) {
            this.border_width = border_width;
        }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getGradient_start_color() {
            return gradient_start_color;
        }

        public void setGradient_start_color(String gradient_start_color) {
            this.gradient_start_color = gradient_start_color;
        }

        public String getGradient_end_color() {
            return gradient_end_color;
        }

        public void setGradient_end_color(String gradient_end_color) {
            this.gradient_end_color = gradient_end_color;
        }

        public float getShadow_radius() {
            return shadow_radius;
        }

        public void setShadow_radius(float shadow_radius) {
            this.shadow_radius = shadow_radius;
        }

        public float getShadow_x_offset() {
            return shadow_x_offset;
        }

        public void setShadow_x_offset(float shadow_x_offset) {
            this.shadow_x_offset = shadow_x_offset;
        }

        public float getShadow_y_offset() {
            return shadow_y_offset;
        }

        public void setShadow_y_offset(float shadow_y_offset) {
            this.shadow_y_offset = shadow_y_offset;
        }

        public String getShadow_color() {
            return shadow_color;
        }

        public void setShadow_color(String shadow_color) {
            this.shadow_color = shadow_color;
        }

        /**
         * True only for exactly 1; setUnderline accepts any int, so a stored 2 reads as false.
         */
        public boolean getUnderline() {
            return underline == 1;
        }

        public void setUnderline(int underline) {
            this.underline = underline;
        }

        public boolean getFlip() {
            return flip == 1;
        }

        public RelativeLayout.LayoutParams getParams() {
            if (this.params == null)
                return null;

            return this.params.getLayoutParams();
        }

        /**
         * Replaces any earlier wrapper with a new one that holds the given params.
         */
        public void setParams(RelativeLayout.LayoutParams params) {
            this.params = new RelativeLayoutParams();
            this.params.setLayoutParams(params);
        }

        public int getGravity() {
            return gravity;
        }

        /**
         * Takes any int; getDefaultTextArt starts it at Gravity.CENTER.
         */
        public void setGravity(int gravity) {
            this.gravity = gravity;
        }
    }

}
