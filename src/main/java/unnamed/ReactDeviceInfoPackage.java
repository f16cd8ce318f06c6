/*
 * React Native package that exposes one native module, RNDeviceModule, built from the application
 * context, and offers no view managers or JavaScript modules.
 */
package unnamed;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.learnium.RNDeviceInfo.RNDeviceModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** package for React Native */
public class ReactDeviceInfoPackage implements NativeModulePackage {
    public List<Class<? extends JavaScriptModule>> getJsModules() {
        return Collections.emptyList();
    }

    @Override
    @NullnessMarker
    public List<NativeModule> createNativeModules(
        @NullnessMarker ReactApplicationContext reactContext) {
        // Each call makes a new list and a new module bound to the given context.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new RNDeviceModule(reactContext));
        return modules;
    }

    @Override
    @NullnessMarker
    public List<ViewManager> createViewManagers(@NullnessMarker ReactApplicationContext reactContext) {
        // An empty immutable list, so callers cannot add view managers to it.
        return Collections.emptyList();
    }
}
