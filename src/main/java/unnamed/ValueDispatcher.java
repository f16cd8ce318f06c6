/*
 * Declares a typed value handler and a dispatch over key paths with a depth.
 */
package unnamed;

import java.util.List;

public interface ValueDispatcher {
    <T> void handleTyped(T object, ValueHolder3<T> valueHolder);
    void dispatch(KeyPath keyPath, int depth, List<KeyPath> parentKeyPaths, KeyPath keyPath2);
}
