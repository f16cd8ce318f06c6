/*
 * Looks up classes by name, caching each resolved class per ClassLoader so that repeated lookups
 * skip Class.forName. The cache is two levels deep: the outer map is keyed by loader and each
 * inner map is keyed by class name. isFragmentClass and loadFragmentClass both resolve through
 * loadClass. The first turns a missing class into false; the second wraps lookup failures in
 * Fragment.InstantiationException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class FragmentClassCache {

    // 按ClassLoader缓存已加载的类
    public static final ArrayMap2<ClassLoader, ArrayMap2<String, Class<?>>> classCache = new ArrayMap2<>();

    public Fragment instantiate(ClassLoader classLoader, String className) {
        throw null;
    }


    public static boolean isFragmentClass(ClassLoader classLoader, String className) {
        try {
            return Fragment.class.isAssignableFrom(loadClass(classLoader, className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static Class<?> loadClass(ClassLoader classLoader, String className)
            throws ClassNotFoundException {
        // The inner map for a loader is created on that loader's first lookup and kept in the
        // static cache from then on.
        ArrayMap2<String, Class<?>> classMap = classCache.get(classLoader);
        if (classMap == null) {
            classMap = new ArrayMap2<>();
            classCache.put(classLoader, classMap);
        }
        Class<?> clazz = classMap.get(className);
        if (clazz == null) {
            // Passing false loads the class without initializing it. A failed lookup throws before
            // put, so missing names are never cached and are retried on the next call.
            clazz = Class.forName(className, false, classLoader);
            classMap.put(className, clazz);
        }
        return clazz;
    }

    public static Class<? extends Fragment> loadFragmentClass(ClassLoader classLoader,
                                                              String className) {
        try {
            return (Class<? extends Fragment>) loadClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class name exists", e);
        } catch (ClassCastException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class is a valid subclass of Fragment", e);
        }
    }
}
