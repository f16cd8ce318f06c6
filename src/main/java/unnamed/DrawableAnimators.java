/*
 * Builds a ValueAnimator or update listener for a Drawable only when it is an AnimatedDrawable;
 * for any other drawable, including null, each method returns null. The actual construction is
 * handed to AnimatorFactory, and createAnimator first reads the drawable's duration and frame
 * count to pass along.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.STRICT)
public class DrawableAnimators {
  public static @Nullable3 ValueAnimator.AnimatorUpdateListener createUpdateListener(Drawable drawable) {
    if (drawable instanceof AnimatedDrawable) {
      return AnimatorFactory.createUpdateListener((AnimatedDrawable) drawable);
    }
    return null;
  }

  public static @Nullable3 ValueAnimator createAnimator(Drawable drawable) {
    @Nullable3 ValueAnimator animator = null;
    if (drawable instanceof AnimatedDrawable) {
      AnimatedDrawable animatedDrawable = (AnimatedDrawable) drawable;
      int duration = animatedDrawable.getDuration();
      int frameCount = animatedDrawable.getFrameCount();
      animator = AnimatorFactory.createAnimator(animatedDrawable, duration, frameCount);
    }
    return animator;
  }

  /**
   * The value is passed through to the factory unchanged; unlike createAnimator, this path reads
   * neither the duration nor the frame count.
   */
  public static @Nullable3 ValueAnimator createAnimatorWithValue(Drawable drawable, int value) {
    @Nullable3 ValueAnimator animator = null;
    if (drawable instanceof AnimatedDrawable) {
      AnimatedDrawable animatedDrawable = (AnimatedDrawable) drawable;
      animator = AnimatorFactory.createAnimatorWithValue(animatedDrawable, value);
    }
    return animator;
  }
}
