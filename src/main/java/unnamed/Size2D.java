/*
 * Mutable width and height pair held as doubles, with area, emptiness test, value-based equality
 * and a truncated text form.
 */
package unnamed;

public class Size2D {
    /**
     * object width
     */
    public double width;
    /**
     * object height
     */
    public double height;

    public Size2D(double w, double h) {
        width = w;
        height = h;
    }

    public Size2D() {
        this(0, 0);
    }

    /**
     * Maps the point's x to width and its y to height.
     */
    public Size2D(Point2D p) {
        width = p.x;
        height = p.y;
    }

    public Size2D(double[] vals) {
        setValues(vals);
    }

    public double area() {
        return width * height;
    }

    public Size2D clone() {
        return new Size2D(width, height);
    }

    /**
     * Zero or negative in either dimension counts as empty, e.g. 4x0 or -1x3.
     */
    public boolean isEmpty() {
        return (width <= 0 || height <= 0);
    }

    /**
     * Reads up to two entries: {5} gives 5x0, null or an empty array gives 0x0, and entries past
     * index 1 are ignored.
     */
    public void setValues(double[] vals) {
        if (vals != null) {
            width = vals.length > 0 ? vals[0] : 0;
            height = vals.length > 1 ? vals[1] : 0;
        } else {
            width = height = 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Size2D)) return false;

        Size2D it = (Size2D) obj;
        return (width == it.width && height == it.height);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        long temp;
        temp = Double.doubleToLongBits(height);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(width);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public String toString() {
        // The casts truncate toward zero, so 3.9 by 2.1 prints as 3x2.
        return (int) width + "x" + (int) height;
    }
}
