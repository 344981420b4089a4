/*
 * Declares callbacks for a smoothing edit: start, finish, and changes to the smooth and white
 * values.
 */
package lory.instasquare.lite.photo.collage.Interface;

public interface SmoothImageFragmentListener {
    void OnEditCompleted();
    void onEditStarted();
    void onSmoothChanged(float smoothVal);
    void onWhiteChanged(float whiteVal);

}
