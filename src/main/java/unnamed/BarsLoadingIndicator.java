/*
 * Draws five rounded vertical bars whose heights pulse in a left-to-right wave. createAnimators
 * gives each bar its own repeating animator. Each animator writes that bar's current vertical
 * scale into scaleYFloats. draw reads the array on each pass and scales every bar about its own
 * center.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * 竖条线加载效果
 */

public class BarsLoadingIndicator extends BaseIndicatorDrawable {
    public static final float SCALE = 1.0f;


    /**
     * One vertical scale per bar, indexed 0 to 4 from the left. Each starts at SCALE, so bars draw
     * at full height before any animator has run.
     */
    float[] scaleYFloats = new float[]{SCALE, SCALE, SCALE, SCALE, SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The width is cut into 11 equal slots, five for bars and six for gaps, so bar i spans
        // slots 2i+1 to 2i+2. For example, bar 0 is centered at 1.5 slots and bar 4 at 9.5.
        float translateX = getWidth() / 11;
        float translateY = getHeight() / 2;
        for (int i = 0; i < 5; i++) {
            // save and restore stop each bar's translate and scale from piling onto the next bar.
            canvas.save();
            canvas.translate((2 * i + 2) * translateX - translateX / 2.0f, translateY);
            // Translating to the bar's center first makes the scale shrink the bar toward its
            // middle. At 1.0 the bar covers 80% of the height, from -height/2.5 to +height/2.5.
            canvas.scale(SCALE, scaleYFloats[i]);
            //竖直线
            RectF rectF = new RectF(-translateX / 2, -getHeight() / 2.5f, translateX / 2, getHeight() / 2.5f);
            //圆角
            canvas.drawRoundRect(rectF, 5, 5, paint);
            canvas.restore();
        }

    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Each bar starts 100 ms after the one to its left, so the shrink travels across as a
        // wave.
        final long[] delays = new long[]{100, 200, 300, 400, 500};
        for (int i = 0; i < 5; i++) {
            // Copied into a local that the listener can capture, so each listener writes the slot
            // of the bar it was made for.
            int index = i;
            // Goes from full height down to 40% and back over 1000 ms, and a repeat count of -1
            // repeats without end.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(SCALE, 0.4f, SCALE);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleYFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });


            animators.add(scaleAnim);
        }
        return animators;
    }
}
