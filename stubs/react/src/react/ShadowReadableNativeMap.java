// Stand-in for React Native's native map storage (libreactnativejni's folly::dynamic maps), which cannot load here.
// A Robolectric shadow (test side only, registered in robolectric.properties): the map's entries are kept in Java and
// handed to ReadableNativeMap's own readers, as the native side would hand them over.
package react;

import com.facebook.react.bridge.ReadableNativeArray;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.ReadableType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ReadableNativeMap.class)
public class ShadowReadableNativeMap extends ShadowNativeMap {
    /** Numbers are kept as Double, nested maps and arrays as the native objects, as the native side keeps them. */
    final Map<String, Object> entries = new LinkedHashMap<>();

    @Implementation
    protected String[] importKeys() {
        return entries.keySet().toArray(new String[0]);
    }

    @Implementation
    protected Object[] importValues() {
        return entries.values().toArray();
    }

    @Implementation
    protected Object[] importTypes() {
        return entries.values().stream().map(ShadowReadableNativeMap::typeOf).toArray();
    }

    static ReadableType typeOf(Object value) {
        if (value == null) {
            return ReadableType.Null;
        } else if (value instanceof Boolean) {
            return ReadableType.Boolean;
        } else if (value instanceof Double) {
            return ReadableType.Number;
        } else if (value instanceof String) {
            return ReadableType.String;
        } else if (value instanceof ReadableNativeMap) {
            return ReadableType.Map;
        } else if (value instanceof ReadableNativeArray) {
            return ReadableType.Array;
        }
        throw new IllegalArgumentException("not a native value: " + value.getClass());
    }
}
