/*
 * Wraps a list of integer keyframes and, on each createAnimation call, returns a new
 * IntegerValueAnimation over them.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimationBase<Integer, Integer> {

  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerValueAnimation(keyframes);
  }
}
