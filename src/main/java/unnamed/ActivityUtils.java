package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the Wi-Fi lock add steps: each step adds itself, and a step that starts the
 * lock connection closes the steps before it (clearActivities).
 */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void configure(Activity activity) {
        addActivity(activity);
    }

    public static void clearActivities() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
