/*
 * Detaches and releases a presenter when the watched activity finishes, by listening to activity
 * lifecycle callbacks. From Android Q onward register() subscribes on the activity itself; before
 * Q it subscribes on the application, so the callbacks then arrive for every activity and each
 * handler must compare against the stored activity. A pause while finishing detaches the presenter
 * if it is attached. Destruction unregisters the callbacks, releases the presenter and drops both
 * references.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

public final class ActivityFinishWatcher implements Application.ActivityLifecycleCallbacks {

    public BasePresenter<?> presenter;
    public Activity activity;

    public ActivityFinishWatcher(BasePresenter<?> presenter, Activity activity) {
        this.activity = activity;
        this.presenter = presenter;
    }

    public void register() {
        // Returns early once onActivityDestroyed has cleared activity, so calling it again after
        // destruction does nothing.
        if (activity == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(this);
        } else {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    public void unregister() {
        if (activity == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.unregisterActivityLifecycleCallbacks(this);
        } else {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The identity check is needed because before Q the application delivers pauses of other
        // activities too; isFinishing separates leaving for good from a temporary pause.
        if (this.activity == activity && this.activity.isFinishing()) {
            if (presenter != null && presenter.isAttached()) presenter.detach();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity != activity) return;
        // unregister must run before activity is set to null, since it returns early on a null
        // activity and the callbacks would then stay registered.
        unregister();
        this.activity = null;
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }
}
