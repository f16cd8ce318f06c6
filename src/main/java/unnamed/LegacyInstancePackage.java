/*
 * Deprecated NativeModulePackage base. Its standard createNativeModules always throws, so
 * subclasses provide their modules through createInstanceModules, which also receives the React
 * instance.
 */
package unnamed;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

@Deprecated
public abstract class LegacyInstancePackage implements NativeModulePackage {
  @Override
  public List<NativeModule> createNativeModules(
      ReactApplicationContext reactContext) {
    throw new RuntimeException("ReactInstancePackage must be passed in the ReactInstanceManager.");
  }

  public abstract List<NativeModule> createInstanceModules(
      ReactApplicationContext context,
      com.facebook.react.a reactInstance);
}
