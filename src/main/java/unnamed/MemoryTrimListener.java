/*
 * Implements ActivityCallback and ComponentCallbacks2 with empty handlers. The
 * TRIM_MEMORY_UI_HIDDEN call from onLowMemory therefore reaches an empty onTrimMemory and has no
 * effect.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/** Component callbacks that forward a low memory callback to onTrimMemory. */
public final class MemoryTrimListener implements ActivityCallback, ComponentCallbacks2 {

  @Override
  public void onAttach(Activity activity) {}

  @Override
  public void onLowMemory() {
    onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
  }

  @Override
  public void onConfigurationChanged(Configuration config) {}

  @Override
  public void onTrimMemory(int level) {}
}
