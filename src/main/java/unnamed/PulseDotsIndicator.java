/*
 * Builds five looping animators that shrink each bar's vertical scale to 0.3 and back. Each update
 * writes the bar's slot in scaleYFloats and redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public class PulseDotsIndicator extends BarsLoadingIndicator {
    public PulseDotsIndicator() {
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList();
        // Delays mirror around the middle bar, which starts first, so the pulse spreads outward to
        // both edges.
        long[] delays = new long[]{500L, 250L, 0L, 250L, 500L};

        for(int i = 0; i < 5; ++i) {
            ValueAnimator scaleBounceAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.3F, 1.0F});
            scaleBounceAnimator.setDuration(900L);
            // A repeat count of -1 is ValueAnimator.INFINITE, so the animators run until they are
            // stopped.
            scaleBounceAnimator.setRepeatCount(-1);
            scaleBounceAnimator.setStartDelay(delays[i]);
            // The loop index is copied to an effectively final local so that the lambda can
            // capture it.
            int finalI = i;
            addUpdateListener(scaleBounceAnimator,
                    (animation) -> PulseDotsIndicator.this.updateScaleY(finalI, animation));
            animators.add(scaleBounceAnimator);
        }

        return animators;
    }

    public final void updateScaleY(int index, ValueAnimator valueAnimator) {
        this.scaleYFloats[index] = (Float)valueAnimator.getAnimatedValue();
        this.postInvalidate();
    }
}
