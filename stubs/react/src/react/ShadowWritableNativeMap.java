// Stand-in for React Native's native map storage (libreactnativejni), which cannot load here: the writes of a
// WritableNativeMap. A Robolectric shadow (test side only, registered in robolectric.properties).
package react;

import com.facebook.react.bridge.ReadableNativeArray;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableNativeMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(WritableNativeMap.class)
public class ShadowWritableNativeMap extends ShadowReadableNativeMap {
    @Implementation
    protected void putBoolean(String key, boolean value) {
        entries.put(key, value);
    }

    @Implementation
    protected void putDouble(String key, double value) {
        entries.put(key, value);
    }

    @Implementation
    protected void putInt(String key, int value) {
        entries.put(key, (double) value);
    }

    @Implementation
    protected void putNull(String key) {
        entries.put(key, null);
    }

    @Implementation
    protected void putString(String key, String value) {
        entries.put(key, value);
    }

    @Implementation
    protected void putNativeMap(String key, ReadableNativeMap value) {
        entries.put(key, value);
    }

    @Implementation
    protected void putNativeArray(String key, ReadableNativeArray value) {
        entries.put(key, value);
    }

    @Implementation
    protected void mergeNativeMap(ReadableNativeMap source) {
        entries.putAll(((ShadowReadableNativeMap) Shadow.extract(source)).entries);
    }
}
