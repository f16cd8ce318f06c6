/*
 * Builds reveal animators for a Revealable view. One animator always drives its REVEAL_INFO
 * property toward the target circle, and on API 21+ a platform circular reveal runs alongside it
 * in an AnimatorSet. createRevealListener maps animator start and end onto the view's reveal
 * callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Utility class for creating circular "reveal" animations.
 */
public final class RevealAnimations {

    public static Animator createRevealAnimator(final Revealable view,
                                                final float x, final float y,
                                                final float endRadius) {
        Animator animator = ObjectAnimator.ofObject(view,
                Revealable.RevealProperty.REVEAL_INFO, Revealable.RevealEvaluator.EVALUATOR,
                new Revealable.RevealInfo(x, y, endRadius));

        if (Build.VERSION.SDK_INT >= 21) {
            Revealable.RevealInfo info = view.getRevealInfo();
            // Checked only on API 21+, where the current radius becomes the circular reveal's
            // start radius; that radius is read now, not when the animator starts.
            if (info==null) {
                throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
            }
            float startRadius = info.radius;
            // The Revealable must also be an android.view.View, and x and y are truncated for this
            // call, e.g. 12.8 becomes 12.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(
                    (View) view,
                    (int) x,
                    (int) y,
                    startRadius,
                    endRadius);

            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(animator, circularReveal);
            return animSet;
        } else {
            return animator;
        }
    }

    public static Animator.AnimatorListener createRevealListener(final Revealable revealable) {
        // Only start and end are forwarded; cancel and repeat keep AnimatorListenerAdapter's empty
        // bodies.
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                revealable.onRevealStart();
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                revealable.onRevealEnd();
            }
        };
    }
}
