/*
 * Holds a split layout's divider location and orientation, defaulting to -1 and 1. The
 * two-argument constructor accepts only orientation 0 or 1 and a location of -1 or more, throwing
 * IllegalArgumentException otherwise.
 */
package unnamed;

public class SplitLayoutParams {

    public int dividerLocation = -1;
    public int orientation = 1;

    public SplitLayoutParams() {
    }

    public SplitLayoutParams(int dividerLocation, int orientation) {
        checkOrientation(orientation);
        if (dividerLocation < -1) {
            throw new IllegalArgumentException("invalid dividerLocation");
        }
        this.dividerLocation = dividerLocation;
        this.orientation = orientation;
    }

    public int getDividerLocation() {
        return dividerLocation;
    }

    /**
     * Also used by the constructor before any field is assigned, so a rejected orientation leaves
     * no partly built object.
     */
    public final void checkOrientation(int newOrientation) {
        if (newOrientation != 1 && newOrientation != 0) {
            throw new IllegalArgumentException("invalid orientation");
        }
    }

    public int getOrientation() {
        return orientation;
    }
}
