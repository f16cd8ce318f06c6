/*
 * Callback for nested scroll progress, with consumed and unconsumed distances per axis.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback extends ScrollCallbackBase {
  void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
