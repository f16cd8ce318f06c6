/*
 * Records the most recently resumed Activity for the whole process. init stores the application
 * context once and registers lifecycle callbacks. Each resume then replaces a weak reference,
 * which getCurrentActivity reads. Because the reference is weak, the tracker never keeps an
 * Activity alive.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

// 通过activity生命周期得到当前的activity对象，放入弱引用

public final class ActivityTracker {

    public static volatile Application application;

    public WeakReference<Activity> activityRef;

    public static Application getApplication() {
        return application;
    }

    public static class Holder {
        /**
         * The JVM creates this when Holder is first loaded, once and thread-safely, so every
         * getInstance call returns this same object.
         */
        public static ActivityTracker instance = new ActivityTracker();

        public static ActivityTracker getInstance() {
            return instance;
        }
    }

    public static ActivityTracker getInstance() {
        return Holder.getInstance();
    }

    public Activity getCurrentActivity() {
        // Null before any activity has resumed, or after the last resumed one has been garbage
        // collected.
        return (activityRef == null ? null : activityRef.get());
    }

    public synchronized void init(Context context) {
        // Later calls return here, so init does not register the callbacks a second time.
        if (this.application != null) return;
        ContextChecks.checkContext(context);
        this.application = (Application) context.getApplicationContext();
        registerLifecycleCallbacks();
    }

    public final void registerLifecycleCallbacks() {
        // This needs application to be non-null; init assigns it just before this call.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activityRef != null) {
                    activityRef.clear();
                }
                // Only the latest resumed activity is held, and the old reference was cleared just
                // above.
                activityRef = new WeakReference<>(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }


}
