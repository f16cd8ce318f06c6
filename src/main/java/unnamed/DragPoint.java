/*
 * Models a rectangular drag target tied to an ImageView. It stores the four bounds, works out the
 * center from them, and changes the view's background resource when the selected index changes.
 * Backgrounds for indices 0, 1 and 2 are registered in the constructor, and putBackground can add
 * more or replace them. Equality and hashing use the bounds and the view but ignore style,
 * selection and the center fields.
 */
package unnamed;

import android.widget.ImageView;

import java.util.HashMap;

public class DragPoint {
    public int leftX;
    public int topY;
    public int rightX;
    public int bottomY;

    public int centerX;//中心X
    public int centerY;//中心Y
    public int style;
    public int selectedIndex;
    /**
     * Maps a selection index to a drawable resource id, which setSelectedIndex reads.
     */
    public HashMap<Integer, Integer> backgroundMap = new HashMap<>();

    public ImageView imageView;

    public DragPoint(int leftX, int rightX, int topY, int bottomY, ImageView imageView, int style) {

        this.leftX = leftX;
        this.rightX = rightX;
        this.topY = topY;
        this.bottomY = bottomY;
        this.imageView = imageView;
        // Integer division truncates, so leftX 10 and rightX 15 give centerX 12. Public fields set
        // later are not recomputed into the center.
        this.centerX = (leftX + rightX) / 2;
        this.centerY = (topY + bottomY) / 2;
        this.style = style;
        putBackground(0, Drawables.drag_gesture_blue_unselect);
        putBackground(1, Drawables.drag_gesture_blue);
        putBackground(2, Drawables.red_big_round);
    }

    public int getBottomY() {
        return bottomY;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public int getLeftX() {
        return leftX;
    }

    public int getStyle() {
        return style;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }


    public int getRightX() {

        return rightX;
    }

    public int getTopY() {
        return topY;
    }

    /**
     * The index is stored even when no drawable is mapped for it, and in that case the view keeps
     * its current background.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        Integer bg = backgroundMap.get(index);
        if (bg != null) {
            imageView.setBackgroundResource(bg);

        }
    }

    /**
     * A second call with the same key replaces the earlier drawable. The view only changes at the
     * next setSelectedIndex.
     */
    public void putBackground(int key, int drawable) {
        backgroundMap.put(key, drawable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison means a subclass instance never equals a plain DragPoint.
        if (DragPoint.class != obj.getClass())
            return false;
        DragPoint other = (DragPoint) obj;
        if (bottomY != other.bottomY)
            return false;
        if (imageView == null) {
            if (other.imageView != null)
                return false;
        } else if (!imageView.equals(other.imageView))
            return false;
        if (leftX != other.leftX)
            return false;
        if (rightX != other.rightX)
            return false;
        if (topY != other.topY)
            return false;
        return true;
    }

    /**
     * Hashes the same five fields equals compares, so equal points give equal hashes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + bottomY;
        result = prime * result + ((imageView == null) ? 0 : imageView.hashCode());
        result = prime * result + leftX;
        result = prime * result + rightX;
        result = prime * result + topY;
        return result;
    }

    @Override
    public String toString() {
        return "Point [leftX=" + leftX + ", rightX=" + rightX + ", topY=" + topY + ", bottomY=" + bottomY + "]";
    }
}
