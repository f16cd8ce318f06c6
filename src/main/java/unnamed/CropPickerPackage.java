/*
 * Registers one image crop picker native module with React Native under the name
 * "RNCImageCropPicker". It can be created eagerly through createNativeModules or on demand by name
 * through getModule, and a module info provider describes it under that same name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.reactnative.ivpusic.imagepicker.PickerModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CropPickerPackage extends ReactPackageBase {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        List<NativeModule> modules = new ArrayList<>();
        // Each call builds a new PickerModule, so the module object is not reused between calls.
        modules.add(new PickerModule(reactApplicationContext));
        return modules;
    }

    @Nullable
    @Override
    public NativeModule getModule(@NonNull String s, @NonNull ReactApplicationContext reactApplicationContext) {
        // The match is exact and case-sensitive: only "RNCImageCropPicker" yields a module, and
        // every other name gets null.
        switch (s) {
            case "RNCImageCropPicker":
                return new PickerModule(reactApplicationContext);
            default:
                return null;
        }
    }

    /**
     * The key and the info name must stay equal to the string matched in getModule, or lookup by
     * name would not find the module.
     */
    private static Map buildModuleInfoMap() {
        Map<String, ReactModuleInfo> moduleInfoMap = new HashMap();
        moduleInfoMap.put(
                "RNCImageCropPicker",
                new ReactModuleInfo("RNCImageCropPicker", "RNCImageCropPicker", false, false, false, false));
        return moduleInfoMap;
    }

    @Override
    public ModuleInfoProvider getReactModuleInfoProvider() {
        // The provider rebuilds the map on every query instead of caching it.
        return () -> {
            return buildModuleInfoMap();
        };
    }
}
