/*
 * Float keyframe whose interpolate step passes the two values and the multiplier to
 * MathUtils.lerp. The constructors forward to BaseKeyframe, one of them with an Android
 * Interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public class FloatKeyframe extends BaseKeyframe<Float> {
    public FloatKeyframe(Float startValue, Float endValue) {
        super(startValue, endValue);
    }

    public FloatKeyframe(Float startValue, Float endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    @Override
    public Float interpolate(Float a, Float b, float multiplier) {
        return MathUtils.lerp(a, b, multiplier);
    }
}
