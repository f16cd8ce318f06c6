/*
 * Lifecycle callbacks, each given the Activity, plus getPriority; MIN_PRIORITY 1 and MAX_PRIORITY
 * 10 are declared, but nothing here enforces them.
 */
package unnamed;

import android.app.Activity;

public interface LifecycleComponent {
    int MAX_PRIORITY = 10;
    int MIN_PRIORITY = 1;

    void onCreate(Activity activity);
    void onStart(Activity activity);
    void onPause(Activity activity);
    void onStop(Activity activity);
    void onDestroy(Activity activity);
    void onResume(Activity activity);
    int getPriority();
}
