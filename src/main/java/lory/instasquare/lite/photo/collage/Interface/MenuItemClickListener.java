/*
 * Declares the callback for a click on a menu item, given its view and position.
 */
package lory.instasquare.lite.photo.collage.Interface;

import android.view.View;

public interface MenuItemClickListener {
    void onItemClick(View itemView, int position);
}
