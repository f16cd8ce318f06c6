/*
 * Serializable holder of one mutable public value; toString prints "null" when it is unset.
 */
package unnamed;

import java.io.Serializable;

public final class ValueWrapper<T> implements Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
