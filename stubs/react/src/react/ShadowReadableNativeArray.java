// Stand-in for React Native's native array storage (libreactnativejni's folly::dynamic arrays), which cannot load here.
// A Robolectric shadow (test side only, registered in robolectric.properties): the items are kept in Java and handed
// to ReadableNativeArray's own readers, as the native side would hand them over.
package react;

import com.facebook.react.bridge.ReadableNativeArray;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ReadableNativeArray.class)
public class ShadowReadableNativeArray {
    /** Kept as the native side keeps them: numbers as Double, nested maps and arrays as the native objects. */
    final List<Object> items = new ArrayList<>();

    @Implementation
    protected Object[] importArray() {
        return items.toArray();
    }

    @Implementation
    protected Object[] importTypeArray() {
        return items.stream().map(ShadowReadableNativeMap::typeOf).toArray();
    }
}
