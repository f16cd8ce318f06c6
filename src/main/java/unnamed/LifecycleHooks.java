/*
 * Static lifecycle callbacks that receive the component and its lifecycle owner; every body is
 * empty, so calling any of them has no effect.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHooks {

    public static void onCreate(Component thiz, LifecycleOwner owner) {}

    public static void onStart(Component thiz, LifecycleOwner owner) {}

    public static void onResume(Component thiz, LifecycleOwner owner) {}

    public static void onPause(Component thiz, LifecycleOwner owner) {}

    public static void onStop(Component thiz, LifecycleOwner owner) {}

    public static void onDestroy(Component thiz, LifecycleOwner owner) {}

}
