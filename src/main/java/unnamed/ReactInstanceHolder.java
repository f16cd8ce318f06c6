/*
 * Keeps a static registry of RNInstance objects keyed by string id and creates an instance on
 * first lookup. Unmounting a root view removes it from its instance. Once the instance has no root
 * view left, it is dropped from the registry, so a later lookup creates a fresh one.
 */
package unnamed;

import com.facebook.react.ReactRootView;

import java.util.HashMap;
import java.util.Map;

public class ReactInstanceHolder {
    private static final String DEFAULT_INSTANCE_ID = "default";
    private static final Map<String, RNInstance> mRNInstanceMap = new HashMap<>();

    public static RNInstance getDefaultInstance() {
        // Lookups lock on the RNInstance class object, so concurrent callers asking for one id get
        // the same instance.
        synchronized (RNInstance.class) {
            if (mRNInstanceMap.containsKey(DEFAULT_INSTANCE_ID)) {
                return mRNInstanceMap.get(DEFAULT_INSTANCE_ID);
            }
            RNInstance instance = new RNInstance();
            mRNInstanceMap.put(DEFAULT_INSTANCE_ID, instance);
            return instance;
        }
    }

    public static RNInstance getInstance(String instanceId) {
        synchronized (RNInstance.class) {
            if (mRNInstanceMap.containsKey(instanceId)) {
                return mRNInstanceMap.get(instanceId);
            }
            RNInstance instance = new RNInstance();
            mRNInstanceMap.put(instanceId, instance);
            return instance;
        }
    }

    public static void unmountDefaultReactRootView(ReactRootView reactRootView) {
        // Looking up an absent id creates and registers an instance before the removal runs.
        RNInstance reactInstance = getInstance(DEFAULT_INSTANCE_ID);
        reactInstance.removeRootView(reactRootView);
        if (reactInstance.getRootView() == null) {
            mRNInstanceMap.remove(DEFAULT_INSTANCE_ID);
        }
    }

    public static void unmountReactRootView(String instanceId, ReactRootView reactRootView) {
        RNInstance reactInstance = getInstance(instanceId);
        reactInstance.removeRootView(reactRootView);
        if (reactInstance.getRootView() == null) {
            mRNInstanceMap.remove(instanceId);
        }
    }
}
