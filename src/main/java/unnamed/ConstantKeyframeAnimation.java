/*
 * Animation with no keyframes whose every value comes from its value holder fed with one fixed
 * value. setProgress only stores the progress, the end progress is fixed at 1, and getValue
 * ignores its keyframe and defers to getCurrentValue.
 */
package unnamed;

import java.util.Collections;

public class ConstantKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A value;

    public ConstantKeyframeAnimation(ValueHolder3<A> valueHolder) {
        this(valueHolder, null);
    }

    public ConstantKeyframeAnimation(ValueHolder3<A> valueHolder, A value) {
        super(Collections.emptyList());
        setValueHolder(valueHolder);
        this.value = value;
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override public void onValueChanged() {
        if (valueHolder != null) {
            super.onValueChanged();
        }
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getCurrentValue();
    }

    @Override public A getCurrentValue() {
        // Passes the fixed value as both start and end value, with zero frame times and the same
        // linear progress for all three progress arguments.
        return valueHolder.update(
                0,
                0,
                value,
                value,
                getLinearCurrentKeyframeProgress(),
                getLinearCurrentKeyframeProgress(),
                getLinearCurrentKeyframeProgress());
    }
}
