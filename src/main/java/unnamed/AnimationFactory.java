/*
 * Builds scale animations that last 360 ms. createPopAnimation chooses the direction from one flag
 * and passes it to createScaleAnimation, which also accepts explicit scale values and pivots.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationFactory {
    public static Animation createPopAnimation(boolean isShow) {
        // When isShow is true, both axes scale from 0 to 1, and otherwise from 1 to 0. The pivot
        // is 0.5 of the view's own width and height, so the view grows from or shrinks into its
        // centre.
        return createScaleAnimation(isShow?0:1, isShow?1:0, isShow?0:1, isShow?1:0,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
    }

    public static Animation createScaleAnimation(float fromX, float toX, float fromY, float toY,
                                                 int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        ScaleAnimation animation =
                new ScaleAnimation(fromX, toX, fromY, toY,
                        pivotXType, pivotXValue, pivotYType, pivotYValue);

        // Every animation from this class uses the same fixed duration, including pop animations.
        animation.setDuration(360);
        return animation;
    }

}
