/*
 * Holds at most one Animator: replaceAnimator cancels the held one before storing the new one,
 * while clearAnimator drops the reference without cancelling it.
 */
package unnamed;

import android.animation.Animator;

public class AnimatorHolder {
    public Animator animator;
    public void replaceAnimator(Animator animator){
        cancelAnimator();
        this.animator = animator;
    }

    public void clearAnimator(){
        animator = null;
    }

    public void cancelAnimator(){
        if (animator!=null) {
            animator.cancel();
        }
    }

}
