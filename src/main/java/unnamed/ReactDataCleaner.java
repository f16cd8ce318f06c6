package unnamed;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;

import java.util.Collection;

/**
 * Looks through all {@link NativeModule}s currently loaded and
 * runs a cleaning operation on each one if and only if it implements
 * {@link SensitiveDataClearable}.
 */
public class ReactDataCleaner {

  /**
   * Interface that allows NativeModules to clean sensitive data when needed
   */
  public interface SensitiveDataClearable {

    /**
     * Clears sensitive data held by the module.
     */
    void clearSensitiveData();
  }

  /**
   * Given a {@link CatalystInstance} it searches for NativeModules that
   * are instances of {@link SensitiveDataClearable} and runs their
   * respective {@link SensitiveDataClearable#clearSensitiveData()} methods.
   *
   * @param cInstance CatalystInstance to search for [SensitiveDataClearable]s
   */
  @Deprecated
  public static void cleanInstance(CatalystInstance cInstance) {

    // Modules not implementing SensitiveDataClearable are skipped. An exception from one
    // clearSensitiveData call leaves the remaining modules uncleaned.
    Collection<NativeModule> modules = cInstance.getNativeModules();

    for (NativeModule module : modules)
      if (module instanceof SensitiveDataClearable) {

        // Logged before clearing, so the module name is recorded even if clearing throws.
        Logger6.info("ReactNative", "Cleaning data from " + module.getName());

        SensitiveDataClearable sensitiveData = (SensitiveDataClearable) module;
        sensitiveData.clearSensitiveData();
      }

  }

  /**
   * Given a {@link ReactContext} it searches for NativeModules that
   * are instances of {@link SensitiveDataClearable} and runs their
   * respective {@link SensitiveDataClearable#clearSensitiveData()} methods.
   *
   * @param cContext ReactContext to search for [SensitiveDataClearable]s
   */
  public static void cleanContext(ReactContext cContext) {

    // Same pass as cleanInstance, but over the modules held by the ReactContext; keep both loops
    // in step when changing either.
    Collection<NativeModule> modules = cContext.getNativeModules();

    for (NativeModule module : modules)
      if (module instanceof SensitiveDataClearable) {

        Logger6.info("ReactNative", "Cleaning data from " + module.getName());

        SensitiveDataClearable sensitiveData = (SensitiveDataClearable) module;
        sensitiveData.clearSensitiveData();
      }

  }
}
