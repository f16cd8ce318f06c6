/*
 * Builds a ModuleService from four providers, in the form of a dependency injection factory.
 * create and the constructor only store the providers. Each get() asks every provider for a value
 * and passes the four values to ServiceModule.provideModuleService. A null result fails the
 * precondition check and is never returned. Nothing is cached here, so whether the service or its
 * inputs are shared depends on the providers and the module.
 */
package unnamed;

import android.content.Context;

public final class ModuleProviderFactory2 implements Supplier<ModuleService> {
    public final Provider2<Context> contextProvider;

    public final Provider2<DataSource> dataProvider;

    public final Provider2<ServiceHelper> helperProvider;

    public final Provider2<AppDependency> appProvider;

    public ModuleProviderFactory2(Provider2<Context> contextProvider,
                                  Provider2<DataSource> dataProvider,
                                  Provider2<ServiceHelper> helperProvider,
                                  Provider2<AppDependency> appProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.helperProvider = helperProvider;
        this.appProvider = appProvider;
    }

    public static ModuleProviderFactory2 create(Provider2<Context> contextProvider,
                                         Provider2<DataSource> dataProvider,
                                         Provider2<ServiceHelper> helperProvider,
                                         Provider2<AppDependency> appProvider) {
        return new ModuleProviderFactory2(contextProvider, dataProvider, helperProvider, appProvider);
    }

    /**
     * Can be called without a factory instance when the four values are already at hand; get()
     * also builds the service through this method.
     */
    public static ModuleService provideInstance(Context context, DataSource dataSource, ServiceHelper helper, AppDependency appProvier) {
        ModuleService instance = ServiceModule.provideModuleService(context, dataSource, helper, appProvier);
        Preconditions4.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public ModuleService get() {
        // Java evaluates arguments left to right, so on every call the providers are asked in this
        // order: context, data source, helper, app dependency.
        return provideInstance(contextProvider.get(), dataProvider.get(), helperProvider.get(), appProvider.get());
    }
}
