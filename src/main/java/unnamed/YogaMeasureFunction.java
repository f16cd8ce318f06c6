/*
 * Callback that measures a Yoga node against width and height constraints and their modes,
 * returning a long.
 */
package unnamed;

import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaNode;

public interface YogaMeasureFunction {
  long measure(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode);
}
