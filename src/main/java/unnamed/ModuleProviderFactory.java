/*
 * Supplies a ProvidedValue by fetching a TimeProvider from its provider on each get and passing it
 * to ModuleProviders.provide.
 */
package unnamed;

public final class ModuleProviderFactory implements Supplier<ProvidedValue> {
    public final Provider2<TimeProvider> provider;

    public ModuleProviderFactory(Provider2<TimeProvider> provider) {
        this.provider = provider;
    }

    @Override
    public ProvidedValue get() {
        return provideFromModule(provider.get());
    }

    public static ProvidedValue provideFromModule(TimeProvider provider) {
        // The result of provide passes through a not-null check that carries the message shown.
        return Preconditions4.checkNotNullWithMessage(ModuleProviders.provide(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator, equivalent to calling the constructor.
     */
    public static ModuleProviderFactory create(Provider2<TimeProvider> provider) {
        return new ModuleProviderFactory(provider);
    }
}
