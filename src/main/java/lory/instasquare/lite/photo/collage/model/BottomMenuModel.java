/*
 * Holder that is read-only in practice: the constructor sets the fields once, and there are no
 * setters. MenuLoad builds lists of these, such as the crop menu's single Square item.
 */
package lory.instasquare.lite.photo.collage.model;

/**
 * One item of the bottom menu: its title, its icon's drawable id and the id it is picked by.
 */
public class BottomMenuModel {
    private String title;
    private int iconResId;
    private int id;

    public BottomMenuModel(String title, int iconResId, int id) {
        this.title = title;
        this.iconResId = iconResId;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }
}
