/*
 * Follows the app's activities through the Android lifecycle callbacks to keep one state record
 * per activity class, a count of started activities and a foreground flag. Created and destroyed
 * events add and remove records, while started, resumed, paused and stopped only update a record
 * that already exists. The start count drives the listener callbacks: listeners hear
 * onAppForeground when it rises from 0 to 1 and onAppBackground when it falls back to 0. Listeners
 * are held through soft references, so one the garbage collector has cleared is skipped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * SoftReference does not override equals, so the set compares entries by reference identity.
     * Adding the same observer twice keeps two entries, and both get notified.
     */
    private final HashSet<SoftReference<AppFrontBackListener>> listeners;
    /**
     * Keyed by class name, so two live instances of one activity class share a single record.
     * Creating the second replaces the record, and destroying either removes it.
     */
    private final HashMap<String, ActivityLifecycleState> activityMap;
    private int activityStartCount;
    private boolean isAppFront;

    public ActivityLifecycleTracker() {
        this.activityStartCount = 0;
        this.listeners = new HashSet<>();
        this.activityMap = new HashMap<>();
    }

    public void addListener(AppFrontBackListener observer) {
        if (observer == null) {
            return;
        }
        listeners.add(new SoftReference<>(observer));
    }

    public ActivityLifecycleState getActivityRecord(String activity) {
        if (activity == null) {
            return null;
        }
        return activityMap.get(activity);
    }

    public int getActivityCount() {
        return activityMap.size();
    }

    public final String getActivityName(@NonNull Activity activity) {
        return activity.getClass().getName();
    }

    public boolean containsActivity(String activity) {
        return getActivityRecord(activity) != null;
    }

    public boolean isActivityVisible(String activity) {
        ActivityLifecycleState activityRecord = getActivityRecord(activity);
        return activityRecord != null && activityRecord.isVisible();
    }

    public boolean isAppInForeground() {
        return isAppFront;
    }

    public void removeListener(AppFrontBackListener observer) {
        if (observer == null) {
            return;
        }
        Iterator<SoftReference<AppFrontBackListener>> it = listeners.iterator();
        while (it.hasNext()) {
            SoftReference<AppFrontBackListener> reference = it.next();
            if (reference.get() == observer) {
                // Returning right after the remove means the iterator is never advanced over the
                // changed set. Only the first entry for the observer is dropped.
                listeners.remove(reference);
                return;
            }
        }
    }

    public final void updateActivityState(@NonNull Activity activity, int state) {
        ActivityLifecycleState activityRecord = activityMap.get(getActivityName(activity));
        if (activityRecord != null) {
            activityRecord.setState(state);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(@NonNull  Activity activity, @Nullable Bundle bundle) {
        // Every new record starts at state 0. The other callbacks pass 2 for started, 3 for
        // resumed, 4 for paused and 5 for stopped.
        activityMap.put(getActivityName(activity), new ActivityLifecycleState(getActivityName(activity), 0));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityMap.remove(getActivityName(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(@NonNull Activity activity) {
        updateActivityState(activity, 4);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(@NonNull Activity activity) {
        updateActivityState(activity, 3);
        isAppFront = true;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(@NonNull Activity activity) {
        updateActivityState(activity, 2);
        int count = activityStartCount + 1;
        activityStartCount = count;
        // Only the step from 0 to 1 notifies, so starting a second activity while one is already
        // started sends nothing.
        if (count == 1) {
            for (SoftReference<AppFrontBackListener> softReference : listeners) {
                AppFrontBackListener observer = softReference.get();
                if (observer != null) {
                    observer.onAppForeground();
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(@NonNull Activity activity) {
        updateActivityState(activity, 5);
        // Cleared only when the last started activity stops, and set again on the next resume.
        isAppFront = activityStartCount > 1;
        int count = activityStartCount - 1;
        activityStartCount = count;
        if (count == 0) {
            for (SoftReference<AppFrontBackListener> softReference : listeners) {
                AppFrontBackListener observer = softReference.get();
                if (observer != null) {
                    observer.onAppBackground();
                }
            }
        }
    }
}
