/*
 * Factory for constant filters: each call returns a new anonymous Filter that ignores its argument
 * and always answers false or always true.
 */
package unnamed;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(value = Nullsafe.Mode.STRICT)
public class Predicates {
    public static <T> Filter<T> alwaysFalse() {
        return new Filter<T>() {
            @Override
            public boolean apply(T t) {
                return false;
            }
        };
    }

    public static <T> Filter<T> alwaysTrue() {
        return new Filter<T>() {
            @Override
            public boolean apply(T t) {
                return true;
            }
        };
    }
}
