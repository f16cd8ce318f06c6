/*
 * Interpolates gradient keyframes into one reused result object. The object is sized from c() of
 * the first keyframe's start value, or zero when that value is null.
 */
package unnamed;

import java.util.List;

public class GradientColorAnimator extends KeyframeAnimation<r05> {

    private final r05 gradientColor;


    public GradientColorAnimator(List<fe6<r05>> keyframes) {
        super(keyframes);
        int numColors = 0;
        r05 startGradientColor = keyframes.get(0).startValue;
        if (startGradientColor != null) {
            numColors = startGradientColor.c();
        }

        gradientColor = new r05(new float[numColors], new int[numColors]);
    }

    @Override
    public r05 interpolate(fe6<r05> keyframe,
                                     float keyframeProgress) {
        // d() fills the shared object from the keyframe's start value, end value and progress.
        gradientColor.d(keyframe.startValue, keyframe.endValue, keyframeProgress);
        // Each call returns the same instance, so a caller's result changes on the next
        // interpolation.
        return gradientColor;
    }
}
