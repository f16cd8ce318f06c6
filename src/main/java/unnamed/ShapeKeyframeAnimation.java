/*
 * Holds shape keyframes and turns them into a new ShapeAnimator each time createAnimation is
 * called.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends KeyframeAnimationBase<ShapeData, ShapeData> {

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, ShapeData> createAnimation() {
        return new ShapeAnimator(keyframes);
    }
}
