/*
 * Supplies keyframe data: a static flag, the keyframe list, and an initial BaseKeyframeAnimation.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public interface KeyframeSource<K, A> {
  boolean isStatic();

  List<Keyframe<K>> getKeyframes();

  BaseKeyframeAnimation<K, A> getInitialValue();
}
