/*
 * Holds one album's name, ID, thumbnail image ID, and image IDs and orientations; both lists start
 * empty and gridItems starts null.
 */
package lory.instasquare.lite.photo.collage.utils;

import java.util.ArrayList;
import java.util.List;

public class AlbumItem {

    public String name;
    public int ID;
    public long imageIdForThumb;
    public List<Long> imageIdList = new ArrayList<Long>();
    public List<Integer> orientationList = new ArrayList<Integer>();
    public List<GridViewItem> gridItems;
}
