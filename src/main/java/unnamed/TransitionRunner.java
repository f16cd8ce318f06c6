/*
 * Starts a transition on a view group at the group's next pre-draw and tracks, per thread, the
 * transitions running on each group. beginDelayedTransition accepts a group once while it is
 * pending, clones the transition, calls endTransitions, then installs a TransitionListener. That
 * listener's onPreDraw registers the clone in the map, starts it with O, and drops it from the map
 * when the y70 callback c fires. pendingGroups is shared by all threads, while the map is per
 * thread.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TransitionRunner {

    /**
     * Used when the caller passes null; only a clone of it is ever registered or started.
     */
    public static x70 defaultTransition = new m70();

    // 当前线程中各 ViewGroup 正在运行的 Transition
    public static ThreadLocal<WeakReference<fl<ViewGroup,
            ArrayList<x70>>>> threadTransitions = new ThreadLocal<>();

    /**
     * Groups whose transition awaits its first pre-draw; contains() makes a repeat begin on such a
     * group a no-op until onPreDraw or detach removes it.
     */
    public static ArrayList<ViewGroup> pendingGroups = new ArrayList<>();


    public static void beginDelayedTransition(final ViewGroup sceneRoot, x70 transition) {
        if (!pendingGroups.contains(sceneRoot) && ku.W(sceneRoot)) {
            pendingGroups.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            final x70 trans = transition.clone();

            // Runs before the clone is registered, so N reaches only transitions already running
            // on this group.
            endTransitions(sceneRoot, trans);

            w70.c(sceneRoot, null);

            setupListeners(sceneRoot, trans);
        }
    }

    public static fl<ViewGroup, ArrayList<x70>> getRunningTransitions() {
        // Held weakly, so after the map is collected the next call creates an empty one and
        // earlier entries are lost.
        WeakReference<fl<ViewGroup,
                ArrayList<x70>>> runningTransitions
                = threadTransitions.get();
        if (runningTransitions != null) {
            fl<ViewGroup, ArrayList<x70>> transitions
                    = runningTransitions.get();
            if (transitions != null) {
                return transitions;
            }
        }
        fl<ViewGroup, ArrayList<x70>>
                transitions = new fl<>();
        runningTransitions = new WeakReference<>(transitions);
        threadTransitions.set(runningTransitions);
        return transitions;
    }

    public static void setupListeners(ViewGroup sceneRoot, x70 transition) {
        if (transition != null && sceneRoot != null) {
            TransitionListener listener = new TransitionListener(transition, sceneRoot);
            // One listener serves both hooks, and each callback removes both, so whichever of
            // pre-draw or detach comes first wins.
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static void endTransitions(ViewGroup sceneRoot, x70 transition) {
        ArrayList<x70> runningTransitions = getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (x70 runningTransition : runningTransitions) {
                runningTransition.N(sceneRoot);
            }
        }
        if (transition != null) {
            transition.j(sceneRoot, true);
        }
        w70 manager = w70.b(sceneRoot);
        if (manager != null) {
            manager.a();
        }
    }

    public static class TransitionListener
            implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

        public x70 transition;
        public ViewGroup group;

        public TransitionListener(x70 mTransition, ViewGroup mGroup) {
            this.transition = mTransition;
            this.group = mGroup;
        }

        public final void removeListeners() {
            group.getViewTreeObserver().removeOnPreDrawListener(this);
            group.removeOnAttachStateChangeListener(this);
        }


        @Override
        public boolean onPreDraw() {
            removeListeners();
            // False when detach already removed the group; the transition is then never started,
            // and returning true lets the frame draw.
            if (!pendingGroups.remove(group)) {
                return true;
            }
            final fl<ViewGroup, ArrayList<x70>> transitions = getRunningTransitions();
            ArrayList<x70> currentTransitions = transitions.get(group);
            ArrayList<x70> previousRunningTransitions = null;
            // The snapshot is taken before adding this transition, so R later reaches only earlier
            // ones; e.g. with [A] running the list becomes [A, T] and the snapshot is [A].
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                transitions.put(group, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(transition);

            // When c fires the transition leaves the group's list and unregisters this callback
            // with P, so the list holds only transitions that have not reached c.
            transition.a(new y70() {
                @Override
                public void c(x70 transition) {
                    ArrayList<x70> currentTransitions = transitions.get(group);
                    currentTransitions.remove(transition);
                    transition.P(this);
                }
            });

            transition.j(group, false);

            if (previousRunningTransitions != null) {
                for (x70 previousTransition : previousRunningTransitions) {
                    previousTransition.R(group);
                }
            }

            transition.O(group);
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Detach before the first draw cancels the start: the group leaves pendingGroups, R
            // goes to every listed transition, and k(true) goes to this transition, which was
            // never added to the list.
            removeListeners();
            pendingGroups.remove(group);
            ArrayList<x70> trans = TransitionRunner.getRunningTransitions().get(group);
            if (trans != null && trans.size() > 0) {
                for (x70 t : trans) {
                    t.R(group);
                }
            }
            transition.k(true);
        }
    }
}
