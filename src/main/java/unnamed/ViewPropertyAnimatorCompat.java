/*
 * Drives a view's ViewPropertyAnimator through a weak reference, so each call does nothing once
 * the view is gone, and setters return this for chaining. Listener and update callbacks are
 * adapted so ViewPropertyAnimatorListener and ViewPropertyAnimatorUpdateListener receive the view
 * rather than the Animator. Below API 16 the caller's listener is stored in a view tag, and
 * ListenerWrapper forwards events to it. ListenerWrapper also restores oldLayerType and runs the
 * one-shot startAction and endAction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorCompat {
    /**
     * Weak, so a pending animation does not keep a detached view alive; every method checks get()
     * for null before working.
     */
    public final WeakReference<View> viewRef;

    /**
     * ListenerWrapper clears this before running it, so it runs at most once.
     */
    public Runnable startAction = null;

    /**
     * Cleared before it runs, so it runs at most once per setting.
     */
    public Runnable endAction = null;

    /**
     * -1 means there is nothing to restore. Any other value makes ListenerWrapper switch to layer
     * type 2 on start and put this value back on end.
     */
    public int oldLayerType = -1;

    public ViewPropertyAnimatorCompat(View view) {
        viewRef = new WeakReference<>(view);
    }

    public ViewPropertyAnimatorCompat setDuration2(long value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat alpha2(float value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat translationY2(float value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setStartDelay2(long value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(value);
        }
        return this;
    }

    /**
     * Returns 0 once the view has been collected.
     */
    public long getDuration2() {
        View view = viewRef.get();
        if (view != null) {
            return view.animate().getDuration();
        } else {
            return 0;
        }
    }

    public ViewPropertyAnimatorCompat setInterpolator2(Interpolator value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(value);
        }
        return this;
    }

    public ViewPropertyAnimatorCompat setUpdateListener(final ViewPropertyAnimatorUpdateListener listener) {
        View view = viewRef.get();
        // Below API 19, or with the view gone, this does nothing. A null listener clears any
        // update listener, and the wrapper passes the view instead of the animation.
        if (view != null && Build.VERSION.SDK_INT >= 19) {
            ValueAnimator.AnimatorUpdateListener wrapped = listener != null ? animation -> listener.onAnimationUpdate(view) : null;
            AnimatorUpdateCompat.setUpdateListenerCompat(view.animate(), wrapped);
        }

        return this;
    }

    public ViewPropertyAnimatorCompat setListener2(ViewPropertyAnimatorListener listener) {
        View view = viewRef.get();
        if (view != null) {
            // From API 16 the caller's listener is adapted directly, and the tag and
            // ListenerWrapper are not used.
            if (Build.VERSION.SDK_INT >= 16) {
                applyListener(view, listener);
            } else {
                // below API 16 the caller's listener is kept in the view's tag and driven by ListenerWrapper
                view.setTag(2113929216, listener);
                applyListener(view, new ListenerWrapper(this));
            }
        }
        return this;
    }

    public void start2() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public void cancel2() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /**
     * A null listener clears the animator's listener. Otherwise each start, end and cancel event
     * is forwarded with the view.
     */
    public final void applyListener(View view, ViewPropertyAnimatorListener listener) {
        if (listener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onAnimationCancel(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }

    public static class AnimatorUpdateCompat {
        public static ViewPropertyAnimator setUpdateListenerCompat(
                ViewPropertyAnimator that, ValueAnimator.AnimatorUpdateListener listener) {
            return that.setUpdateListener(listener);
        }
    }

    public static class ListenerWrapper implements ViewPropertyAnimatorListener {
        public ViewPropertyAnimatorCompat owner;
        /**
         * False from onAnimationStart until the first onAnimationEnd. Once true, later end events
         * below API 16 are skipped until the next start.
         */
        public boolean wasStarted;

        public ListenerWrapper(ViewPropertyAnimatorCompat owner) {
            this.owner = owner;
        }

        @Override
        public void onAnimationCancel(View view) {
            // The listener is fetched from the tag at event time, so a later setListener2 replaces
            // it. Anything in the tag that is not a listener is ignored.
            Object listenerTag = view.getTag(2113929216);
            ViewPropertyAnimatorListener listener = listenerTag instanceof ViewPropertyAnimatorListener
                    ? (ViewPropertyAnimatorListener) listenerTag : null;
            if (listener != null) {
                listener.onAnimationCancel(view);
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onAnimationEnd(View view) {
            // The layer type is restored on every end event, before the API check.
            int oldLayerType = owner.oldLayerType;
            if (oldLayerType > -1) {
                view.setLayerType(oldLayerType, null);
                owner.oldLayerType = -1;
            }

            // Example below API 16: start sets wasStarted false, and the first end runs endAction
            // and the listener, then sets it true. A repeated end then skips both. From API 16,
            // every end event is forwarded.
            if (Build.VERSION.SDK_INT >= 16 || !wasStarted) {
                Runnable endAction = owner.endAction;
                if (endAction != null) {
                    owner.endAction = null;
                    endAction.run();
                }

                Object listenerTag = view.getTag(2113929216);
                ViewPropertyAnimatorListener listener = listenerTag instanceof ViewPropertyAnimatorListener
                        ? (ViewPropertyAnimatorListener) listenerTag : null;
                if (listener != null) {
                    listener.onAnimationEnd(view);
                }
                wasStarted = true;
            }
        }

        @Override
        public void onAnimationStart(View view) {
            wasStarted = false;
            if (owner.oldLayerType > -1) {
                // Layer type 2 is View.LAYER_TYPE_HARDWARE. It stays on for the whole run, and
                // onAnimationEnd puts oldLayerType back.
                view.setLayerType(2, null);
            }

            Runnable startAction = owner.startAction;
            if (startAction != null) {
                owner.startAction = null;
                startAction.run();
            }

            Object listenerTag = view.getTag(2113929216);
            ViewPropertyAnimatorListener listener = listenerTag instanceof ViewPropertyAnimatorListener
                    ? (ViewPropertyAnimatorListener) listenerTag : null;
            if (listener != null) {
                listener.onAnimationStart(view);
            }
        }
    }
}
