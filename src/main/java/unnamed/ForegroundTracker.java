/*
 * Reports when the app as a whole enters the foreground or background by counting activities that
 * are started but not yet stopped. The lifecycle callbacks, once registered on the Application,
 * raise the listener only when that count moves between zero and one.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker {
    public ForegroundListener listener;

    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Number of activities started and not yet stopped; only the callbacks below read or
        // change it.
        int startedActivities = 0;

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
            int count = this.startedActivities + 1;
            this.startedActivities = count;
            // Going from zero to one started activity means the app just came to the foreground; a
            // second activity starting does not fire again.
            if (count == 1 && ForegroundTracker.this.listener != null) {
                ForegroundTracker.this.listener.onForeground();
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
            int count = this.startedActivities - 1;
            this.startedActivities = count;
            // Reaching zero means the last visible activity stopped, so the app is now in the
            // background.
            if (count == 0 && ForegroundTracker.this.listener != null) {
                ForegroundTracker.this.listener.onBackground();
            }
        }
    };

    /**
     * The listener is stored before the callbacks are registered so that the first start event can
     * already reach it.
     */
    public void register(Application application, ForegroundListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    public interface ForegroundListener {
        void onBackground();

        void onForeground();
    }
}
