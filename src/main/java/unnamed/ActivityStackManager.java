package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.selsavex.lock.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Keeps the activities opened since init() (which starts watching the application's activity
 * lifecycle) so that a flow can close them: finishAll closes every one, finishAddFlowActivities
 * only the add-device screens (those in the add-device packages).
 */
public class ActivityStackManager {
    private static final Pattern ADD_FLOW = Pattern.compile("\\.(add|newadd|addk20|addDevice|plAddLock)\\.");
    private static ActivityStackManager instance;
    private final List<Activity> activities = new ArrayList<>();
    private boolean watching;

    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void init() {
        if (watching) {
            return;
        }
        watching = true;
        MyApplication.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void finishAddFlowActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (ADD_FLOW.matcher(activity.getClass().getName()).find()) {
                activity.finish();
            }
        }
    }
}
