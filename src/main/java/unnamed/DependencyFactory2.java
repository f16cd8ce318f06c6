/*
 * Supplies AppDependency by asking AppDependencyModule on each get() and failing instead of
 * returning null. A single factory instance sits in the nested SingletonHolder, and the class
 * loader creates it on first use of getInstance. Nothing is cached here, so each get() calls the
 * module again.
 */
package unnamed;

public final class DependencyFactory2 implements Supplier<AppDependency> {
    public DependencyFactory2() {
    }

    public static final class SingletonHolder {
        public static final DependencyFactory2 INSTANCE = new DependencyFactory2();

        public static DependencyFactory2 getInstance() {
            return INSTANCE;
        }
    }

    public static DependencyFactory2 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static AppDependency provideInstance() {
        AppDependency instance = AppDependencyModule.provideAppDependency();
        Preconditions4.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public AppDependency get() {
        return provideInstance();
    }
}
