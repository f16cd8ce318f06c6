package unnamed;

import android.graphics.PointF;
import android.util.Rational;

/**
 * A factory used to create {@link MeteringPoint}s.
 *
 * <p>The factory contains tool methods {@link #createPoint(float, float)} and
 * {@link #createPointWithSize(float, float, float)} to create a {@link MeteringPoint}, and the
 * method {@link #convertPoint(float, float)} which is implemented by extended classes to convert
 * the given coordinates.
 */
public abstract class MeteringPointFactory {

    public Rational mDefaultAspectRatio;

    public MeteringPointFactory() {
        this(null);
    }

    public MeteringPointFactory(Rational defaultAspectRatio) {
        mDefaultAspectRatio = defaultAspectRatio;
    }

    /**
     * Creates and returns a {@link MeteringPoint} with x and y values in the coordinate system
     * defined by this {@link MeteringPointFactory}.
     *
     * @param x the x-coordinate of the {@link MeteringPoint} to be converted, where the range is
     *          determined by the specific factory.
     * @param y the y-coordinate of the {@link MeteringPoint} to be converted, where the range is
     *          determined by the specific factory.
     * @return a new {@link MeteringPoint} instance with the converted coordinates and a default size.
     */
    public final MeteringPoint createPoint(float x, float y) {
        return createPointWithSize(x, y, getDefaultSize());
    }

    /**
     * Creates and returns a {@link MeteringPoint} with x and y values in the coordinate system
     * defined by this {@link MeteringPointFactory} and a specified size.
     *
     * @param x    the x-coordinate of the {@link MeteringPoint} to be converted, where the range is
     *             determined by the specific factory.
     * @param y    the y-coordinate of the {@link MeteringPoint} to be converted, where the range is
     *             determined by the specific factory.
     * @param size the size of the {@link MeteringPoint}.
     * @return a new {@link MeteringPoint} instance with the converted coordinates and the specified
     * size.
     */
    public final MeteringPoint createPointWithSize(float x, float y, float size) {
        PointF p = convertPoint(x, y);
        return new MeteringPoint(p.x, p.y, size, mDefaultAspectRatio);
    }

    /** Default size of the {@link MeteringPoint}. */
    private static final float DEFAULT_SIZE = 0.15f;

    /** Returns the default size of the {@link MeteringPoint}. */
    public static float getDefaultSize() {
        return DEFAULT_SIZE;
    }

    /**
     * Converts the coordinate (x, y) to the corresponding point {@link PointF} by a specific
     * factory.
     *
     * @param x the x-axis position of the {@link MeteringPoint} to be created, in the coordinate
     *          system of the factory
     * @param y the y-axis position of the {@link MeteringPoint} to be created, in the coordinate
     *          system of the factory
     * @return the corresponding point {@link PointF}
     */
    public abstract PointF convertPoint(float x, float y);
}
