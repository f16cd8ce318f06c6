/*
 * Singleton factory that, on every get(), asks InstanceModule.provide() for an instance and
 * rejects a null one. It does not cache the result, so each call gets whatever provide() returns.
 */
package unnamed;

public final class ProviderFactory implements Factory<ProvidedInstance> {
  @Override
  public ProvidedInstance get() {
    return provideInstance();
  }

  public static ProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ProvidedInstance provideInstance() {
    ProvidedInstance instance = InstanceModule.provide();
    // A null from provide() makes checkNotNull fail with this message instead of being returned.
    Preconditions.checkNotNull(
        instance,
        "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  /**
   * The single ProviderFactory is created when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public static ProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
