/*
 * Decides whether a ViewGroup counts as a transition group. From API 21 it asks the framework.
 * Below that it returns true for a TRUE tag_transition_group tag, a background or a non-null ku.M
 * result.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public final class TransitionCompat {

    public static boolean isTransitionGroupCompat(ViewGroup viewGroup) {
        if (Build.VERSION.SDK_INT >= 21) {
            return TransitionGroupApi21.isTransitionGroup(viewGroup);
        } else {
            final Boolean isTransitionGroup = (Boolean) viewGroup.getTag(ViewTags.tag_transition_group);
            if ((isTransitionGroup != null && isTransitionGroup) || viewGroup.getBackground() != null || ku.M(viewGroup) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps calls to ViewGroup methods added in API 21 in one class, reached only after the
     * version check.
     */
    public static class TransitionGroupApi21 {

        public static boolean isTransitionGroup(final ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }

        public static int getNestedScrollAxes(final ViewGroup viewGroup) {
            return viewGroup.getNestedScrollAxes();
        }

        public static void setTransitionGroup(final ViewGroup viewGroup, boolean isTransitionGroup) {
            viewGroup.setTransitionGroup(isTransitionGroup);
        }
    }


}
