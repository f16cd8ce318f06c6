package unnamed;

/**
 * Told by ActivityLifecycleTracker when the first activity starts (app to the foreground) and when
 * the last one stops (app to the background).
 */
public interface AppFrontBackListener {
    void onAppForeground();

    void onAppBackground();
}
