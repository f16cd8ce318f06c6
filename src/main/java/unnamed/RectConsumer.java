/*
 * A single-method callback that receives a Rect and can be a lambda target.
 */
package unnamed;

import android.graphics.Rect;

public interface RectConsumer {
  void accept(Rect rect);
}
