// Stand-in for React Native's native map (libreactnativejni), which cannot load here: the text form of a map. A
// Robolectric shadow (test side only, registered in robolectric.properties): as the native side gives it, the map's
// JSON.
package react;

import com.facebook.react.bridge.NativeMap;
import com.facebook.react.bridge.ReadableNativeMap;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(NativeMap.class)
public class ShadowNativeMap {
    @RealObject
    private NativeMap map;

    @Implementation
    @Override
    public String toString() {
        return new JSONObject(((ReadableNativeMap) map).toHashMap()).toString();
    }
}
