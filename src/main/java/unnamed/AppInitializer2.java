/*
 * Discovers startup initializers declared as meta-data on the app's InitializationProvider entry
 * and creates their components in dependency order, caching each result. A single shared instance
 * comes from getInstance. discoverAndInitialize reads the provider's meta-data bundle and hands it
 * to discoverComponents, which collects matching classes into mDiscovered and runs doInitialize on
 * each. doInitialize builds an initializer by reflection, first initializes each dependency it
 * lists that is not yet cached, then calls create and stores the result in mInitialized, keyed by
 * initializer class. getOrInitialize and initialize give on-demand access to one component and
 * reuse a cached result when present.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * App初始化器：读取清单中 InitializationProvider 的 meta-data，发现实现了StartupInitializer接口的组件，并按依赖顺序初始化
 */

public final class AppInitializer2 {

    //volatile 可阻止静态变量的线程缓存
    public static volatile AppInitializer2 sInstance;
    /**
     * Guards both instance creation in getInstance and on-demand initialization in
     * getOrInitialize.
     */
    public static final Object sLock = new Object();

    /**
     * Application context, passed to every initializer's create call.
     */
    public final Context mContext;
    //已经发现的需要初始化的初始化器
    public final Set<Class<? extends StartupInitializer<?>>> mDiscovered;
    //已经初始化的组件
    public final Map<Class<?>, Object> mInitialized;
    /**
     * 通过单例模式，供外界获取AppInitializer2来初始化所需的自定义组件
     */

    public static AppInitializer2 getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building one. Only the first
        // caller's context is used; later context arguments are ignored.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer2(context);
                }
            }
        }
        return sInstance;
    }

    public AppInitializer2(Context context) {
        //获取Application的上下文
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }
/**
 * 读取 InitializationProvider 的 meta-data，发现并初始化组件
 */
    public void discoverAndInitialize() {
        try {
            //开启性能检查
            StartupTrace.beginSection("Startup");
            // Targets the InitializationProvider declared under this app's own package; if the
            // manifest lacks it, getProviderInfo throws NameNotFoundException, which is rethrown
            // below as InitializationFailedException.
            ComponentName provider = new ComponentName(mContext.getPackageName(),
                    InitializationProvider.class.getName());
            Bundle metadata = mContext.getPackageManager().getProviderInfo(provider,
                    PackageManager.GET_META_DATA).metaData;
            // The bundle is null when the provider declares no meta-data, and discoverComponents
            // then discovers nothing.
            discoverComponents(metadata);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new InitializationFailedException(exception);
        } finally {
            //结束性能检查
            StartupTrace.endSection();
        }
    }

    /**
     *    遍历 meta-data 中值为 androidx.startup 的键，记录实现了StartupInitializer的类，并逐个初始化
     */
    public void discoverComponents(Bundle metadata) {

        //获取String androidx.startup
        String startup = mContext.getString(StartupStrings.androidx_startup);
        if (metadata != null) {
            try {

                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                //遍历清单中的provider 的 metadata
                for (String key : keys) {
                    //找到value为androidx.startup的键值对对应的key
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {

                        Class<StartupInitializer> componentClass = StartupInitializer.class;

                        //通过manifest的key反射一个class
                        Class<?> clazz = Class.forName(key);
                        //判断componentClass是否是class的父类或者接口
                        if (componentClass.isAssignableFrom(clazz)) {
                            mDiscovered.add((Class<? extends StartupInitializer<?>>) clazz);
                        }
                    }
                }
                //遍历已发现的StartupInitializer class
                for (Class<? extends StartupInitializer<?>> component : mDiscovered) {
                    doInitialize(component, initializing);//初始化 StartupInitializer class
                }
            } catch (ClassNotFoundException exception) {
                throw new InitializationFailedException(exception);
            }
        }
    }

    /**
     * 获取自定义组件初始化器中的组件实例，看看是否已经初始化，如果没有进行初始化
     */
    public <T> T getOrInitialize(Class<? extends StartupInitializer<?>> component) {
        synchronized (sLock) {
            Object instance = mInitialized.get(component);
            // A stored null result counts as missing here, but doInitialize then finds the key
            // with containsKey and returns the cached null without creating it again.
            if (instance == null) {
                instance = doInitialize(component, new HashSet<>());
            }
            return (T) instance;
        }
    }

    /**
     * 参数 component 是 StartupInitializer 的实现类，可通过反射实例化component
     * <p>
     * 1 创建初始化器实例。
     * 2 通过{@link StartupInitializer#dependencies()}获取其依赖项，并递归初始化尚未初始化的依赖项。
     * 3 调用{@link StartupInitializer#create(Context)}来创建组件,将其缓存到{@code mInitialized}
     */
    public final <T> T doInitialize(Class<? extends StartupInitializer<?>> component,
                       Set<Class<?>> initializing) {
        boolean traceEnabled = StartupTrace.isEnabled();
        try {

            if (traceEnabled) {
                String name = component.getSimpleName();
                StartupTrace.beginSection(name);
            }

            // 检查循环依赖，可以避免递归导致的栈溢出
            if (initializing.contains(component)) {
                // Example: A depends on B and B depends on A. Initializing A adds A to the set,
                // the recursion adds B, and then B's dependency A is already present, so this
                // exception is thrown; B's catch block and then A's each wrap it in
                // InitializationFailedException.
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            //判断mInitialized中是否已经初始化,有直接取出
            if (!mInitialized.containsKey(component)) {
                //记录正在初始化的组件，用于检测循环依赖
                initializing.add(component);
                // Any failure here is wrapped in InitializationFailedException, including a
                // reflection error, an exception from create or a cycle found deeper in the
                // recursion. The initializer needs a no-argument constructor that the reflection
                // call can access.
                try {
                    //创建StartupInitializer实例
                    Object instance = component.getDeclaredConstructor().newInstance();
                    StartupInitializer<?> initializer = (StartupInitializer<?>) instance;
                    //获取指定初始化器对应的组件初始化前，需要初始化的依赖项
                    List<Class<? extends StartupInitializer<?>>> components =
                            initializer.dependencies();
                    //如果有依赖项，实例化并初始化依赖项
                    if (!components.isEmpty()) {
                        // Dependencies are created depth-first and cached before this component's
                        // create runs.
                        for (Class<? extends StartupInitializer<?>> clazz : components) {
                            //如果缓存map没有需要初始化的依赖项，则需要初始化依赖项目
                            if (!mInitialized.containsKey(clazz)) {
                                //递归 实例化并初始化依赖项
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    //调用初始化器的 create 方法创建组件
                    result = initializer.create(mContext);
                    //create 完成后，移除此组件在 initializing 中的标记
                    initializing.remove(component);
                    //将自定义组件标记为存在 存入缓存
                    mInitialized.put(component, result);
                } catch (Throwable exception) {
                    throw new InitializationFailedException(exception);
                }
            } else {
                // The component is already created, so its cached value is returned and no new
                // initializer is built.
                result = mInitialized.get(component);
            }
            return (T) result;
        } finally {
            StartupTrace.endSection();
        }
    }

    /**
     * The generic bound ties the return type to the initializer's component type; the call
     * delegates to getOrInitialize, so it locks and caches the same way.
     */
    public <T> T initialize(Class<? extends StartupInitializer<T>> component) {
        return getOrInitialize(component);
    }
}
