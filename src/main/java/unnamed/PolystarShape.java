/*
 * Immutable description of a star or polygon shape in an animation. It holds the name, the shape
 * kind, and animatable point count, position, rotation, radii and roundness, plus hidden and
 * reversed flags. handle turns it into a PolystarContent bound to a drawable and layer. It passes
 * itself, so that content reads these values.
 */
package unnamed;

import android.graphics.PointF;

public class PolystarShape implements Handler2 {
    public final String name;
    public final ShapeType type;
    public final AnimatableValue points;
    public final KeyframeSource<PointF, PointF> position;
    public final AnimatableValue rotation;
    public final AnimatableValue innerRadius;
    public final AnimatableValue outerRadius;
    public final AnimatableValue innerRoundness;
    public final AnimatableValue outerRoundness;
    public final boolean hidden;
    public final boolean reversed;

    /**
     * Every argument is stored as given, nulls included. The innerRoundedness and outerRoundedness
     * parameters land in the innerRoundness and outerRoundness fields.
     */
    public PolystarShape(
            String name,
            ShapeType type,
            AnimatableValue points,
            KeyframeSource<PointF, PointF> position,
            AnimatableValue rotation,
            AnimatableValue innerRadius,
            AnimatableValue outerRadius,
            AnimatableValue innerRoundedness,
            AnimatableValue outerRoundedness,
            boolean hidden,
            boolean reversed) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundedness;
        this.outerRoundness = outerRoundedness;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    public ShapeType getType() {
        return type;
    }

    public boolean isReversed() {
        return reversed;
    }

    public AnimatableValue getPoints() {
        return points;
    }

    public KeyframeSource<PointF, PointF> getPosition() {
        return position;
    }

    public AnimatableValue getRotation() {
        return rotation;
    }

    public AnimatableValue getInnerRadius() {
        return innerRadius;
    }

    public AnimatableValue getOuterRadius() {
        return outerRadius;
    }

    public AnimatableValue getInnerRoundness() {
        return innerRoundness;
    }

    public AnimatableValue getOuterRoundness() {
        return outerRoundness;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Each call builds a new content object; nothing is cached.
     */
    @Override
    public Content handle(LottieDrawable drawable, BaseLayer layer) {
        return new PolystarContent(drawable, layer, this);
    }

    /**
     * Numeric codes 1 and 2 map to STAR and POLYGON.
     */
    public enum ShapeType {
        STAR(1),
        POLYGON(2);

        private final int value;

        ShapeType(int value) {
            this.value = value;
        }

        /**
         * Linear search over the constants. Any other number, such as 0 or 3, returns null, which
         * callers must handle.
         */
        public static ShapeType forValue(int value) {
            for (ShapeType shapeType : ShapeType.values()) {
                if (shapeType.value == value) {
                    return shapeType;
                }
            }
            return null;
        }
    }
}
