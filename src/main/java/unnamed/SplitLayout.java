/*
 * Holds a divider location and an orientation that cannot change after construction. The defaults
 * are -1 and 1.
 */
package unnamed;

public class SplitLayout {
    private int dividerLocation = -1;
    private int orientation = 1;

    public SplitLayout() {
    }

    /**
     * Throws IllegalArgumentException for any orientation other than 0 or 1 and for any location
     * below -1. The default -1 is the lowest accepted location.
     */
    public SplitLayout(int dividerLocation, int orientation) {
        validateOrientation(orientation);
        if (dividerLocation < -1) {
            throw new IllegalArgumentException("invalid dividerLocation");
        }
        this.dividerLocation = dividerLocation;
        this.orientation = orientation;
    }

    // only orientations 1 and 0 are accepted
    public final void validateOrientation(int orientation) {
        if (!(orientation == 1 || orientation == 0)) {
            throw new IllegalArgumentException("invalid orientation");
        }
    }

    public int getDividerLocation() {
        return dividerLocation;
    }

    public int getOrientation() {
        return orientation;
    }

}
