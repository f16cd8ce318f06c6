// Stand-in for the JavaScript side of React Native's bridge (libreactnativejni and the JS engine), which cannot load
// here, and for the app's JS bundle, which is not in the tree. A Robolectric shadow (test side only, registered in
// robolectric.properties): no script runs; each call that native code makes into JavaScript (a JS module's method,
// such as RCTDeviceEventEmitter.emit) is kept, in order, with its arguments.
package react;

import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.ReadableNativeArray;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CatalystInstanceImpl.class)
public class ShadowCatalystInstanceImpl {
    private final List<List<Object>> jsCalls = new ArrayList<>();

    @Implementation
    protected void jniCallJSFunction(String module, String method, NativeArray arguments) {
        List<Object> call = new ArrayList<>();
        call.add(module + "." + method);
        call.addAll(((ReadableNativeArray) arguments).toArrayList());
        synchronized (jsCalls) {
            jsCalls.add(call);
        }
    }

    /** The calls into JavaScript so far, each as "Module.method" followed by its arguments as plain Java values. */
    public List<List<Object>> getJsCalls() {
        synchronized (jsCalls) {
            return new ArrayList<>(jsCalls);
        }
    }
}
