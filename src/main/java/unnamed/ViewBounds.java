/*
 * Immutable set of five int bounds, assigned once in the constructor and read through getters.
 */
package unnamed;

public final class ViewBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int height;
    public final int width;

    /**
     * Parameters come as left, width, height, top, not in field order, so callers must pass
     * arguments in this order.
     */
    public ViewBounds(int left, int width, int height, int top) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.right = width + height;
    }

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public int getRight() {
        return this.right;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }
}
