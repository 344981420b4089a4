/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package lory.instasquare.lite.photo.collage;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "lory.instasquare.lite.photo.collage.permission.C2D_MESSAGE";
    }
}
