/*
 * Immutable description of a shape made of an animatable position and a corner radius, with hidden
 * and reversed-direction flags. handle turns it into a PositionShapeContent bound to the given
 * drawable and layer. It passes itself in, so the content reads these values through the getters.
 */
package unnamed;

import android.graphics.PointF;

public class PositionShape implements Handler2 {
    public final String name;
    public final KeyframeSource<PointF, PointF> position;
    public final ShapeValue cornerRadius;
    public final boolean isHidden;
    public final boolean isReversed;

    public PositionShape(
            String name,
            KeyframeSource<PointF, PointF> position,
            ShapeValue cornerRadius, boolean isHidden, boolean isReversed) {
        this.name = name;
        this.position = position;
        this.cornerRadius = cornerRadius;
        this.isHidden = isHidden;
        this.isReversed = isReversed;
    }

    @Override
    public Content handle(LottieDrawable drawable, BaseLayer layer) {
        // A new content object is created on each call.
        return new PositionShapeContent(drawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public KeyframeSource<PointF, PointF> getPosition() {
        return position;
    }

    public ShapeValue getCornerRadius() {
        return cornerRadius;
    }

    public boolean isReversedDirection() {
        return isReversed;
    }

    public boolean isHiddenFlag() {
        return isHidden;
    }
}
