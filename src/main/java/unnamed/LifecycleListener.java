package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

/**
 * A lifecycle component that can be stopped, started, and destroyed.
 */
public interface LifecycleListener extends LifecycleObserver {
    /**
     * Every callback receives the owner that raised the event.
     */
    void onCreate(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);
}
