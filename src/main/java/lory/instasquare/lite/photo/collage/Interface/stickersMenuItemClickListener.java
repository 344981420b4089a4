/*
 * Declares the callback for a click on a sticker menu item, given its view and position.
 */
package lory.instasquare.lite.photo.collage.Interface;

import android.view.View;

public interface stickersMenuItemClickListener {
    void onItemClick(View itemView, int position);
}
