package unnamed;

import java.util.List;

/**
 * Supplies keyframes of type K and a BaseKeyframeAnimation producing A.
 */
public interface KeyframeSource<K, A> {
  boolean isStatic();

  List<Keyframe<K>> getKeyframes();

  BaseKeyframeAnimation<K, A> getInitialValue();
}
