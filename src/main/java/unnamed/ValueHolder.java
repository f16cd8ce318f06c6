/*
 * Immutable holder for one Lottie AnimatableValue, exposed through a getter.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;

public class ValueHolder {
    public final AnimatableValue value;

    public ValueHolder(AnimatableValue value) {
        this.value = value;
    }

    public AnimatableValue getValue() {
        return value;
    }
}
