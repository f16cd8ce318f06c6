/*
 * Holds a single value and returns it from update(), after loading the frame range, the start and
 * end values and the progress figures into the holder's own evaluator. getValue receives that
 * evaluator but here ignores it and returns value as stored; attach does nothing.
 */
package unnamed;

public class ValueHolder3<T> {
    public T value;
    /**
     * One evaluator per holder; each update() call overwrites it.
     */
    public final ValueEvaluator<T> evaluator = new ValueEvaluator<>();

    public ValueHolder3() {
        value = null;
    }


    public ValueHolder3(T value) {
        this.value = value;
    }


    public final void attach(BaseKeyframeAnimation<?, ?> animation) {

    }

    public T getValue(ValueEvaluator<T> evaluator) {
        return value;
    }

    /**
     * Fills the evaluator with the given frame values and returns the resulting value.
     */
    public final T update(float startFrame, float endFrame,
                   T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        evaluator.set(
                startFrame,
                endFrame,
                startValue,
                endValue,
                linearKeyframeProgress,
                interpolatedKeyframeProgress,
                overallProgress);
        return getValue(evaluator);
    }
}
