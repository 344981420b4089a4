/*
 * Declares the callbacks for a dialog's negative and positive buttons.
 */
package lory.instasquare.lite.photo.collage.Interface;

public interface OnDialogButtonClickListener {
    void onNegativeButtonClicked();

    void onPositiveButtonClicked();
}
