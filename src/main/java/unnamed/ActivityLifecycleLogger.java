/*
 * Logs activity creation, pause, resume and destruction through Logger5, using each activity's
 * simple class name as the label. Resume also records the activity with ActivityTracker as the
 * current activity. The started, stopped and save-state callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    /**
     * Returns "unknown" if reading the class name throws, so a failure there does not escape into
     * the lifecycle callback that asked for the name.
     */
    public final String getActivityName(Activity activity) {
        try {
            return activity.getClass().getSimpleName();
        } catch (Exception e) {
            return "unknown";
        }
    }



    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Logger5.logMessage("ActivityCreated: " + getActivityName(activity));
    }

    //onActivityStopped 表示ac 退出前台 处于不可见状态
    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Logger5.logEvent("ActivityDestroyed: " + getActivityName(activity));
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

        Logger5.logMessage("ActivityPaused: " + getActivityName(activity));

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        Logger5.logEvent("ActivityResumed: " + getActivityName(activity));
        // This runs on every resume, so the tracker holds whichever activity most recently came to
        // the foreground.
        ActivityTracker.getInstance().setCurrentActivity(activity);
    }




    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

}
