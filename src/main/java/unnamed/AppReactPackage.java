package unnamed;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.selsavex.lock.reactnative.module.AppModule;
import com.selsavex.lock.reactnative.module.BluetoothModule;
import com.selsavex.lock.reactnative.module.CommonModule;
import com.selsavex.lock.reactnative.module.DeviceModule;
import com.selsavex.lock.reactnative.module.LoggerModule;
import com.selsavex.lock.reactnative.module.MQTTModule;
import com.selsavex.lock.reactnative.module.OperationRecordModule;
import com.selsavex.lock.reactnative.module.RouterModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app's own native modules for its React Native pages; no view managers. */
public class AppReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new AppModule(reactContext));
        modules.add(new BluetoothModule(reactContext));
        modules.add(new CommonModule(reactContext));
        modules.add(new DeviceModule(reactContext));
        modules.add(new LoggerModule(reactContext));
        modules.add(new MQTTModule(reactContext));
        modules.add(new OperationRecordModule(reactContext));
        modules.add(new RouterModule(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
