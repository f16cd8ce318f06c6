/*
 * Provider of SharedConfig. create always returns the one factory held in InstanceHolder. Each get
 * call asks ModuleProvider for the module again and fails through Preconditions2 when that returns
 * null.
 */
package unnamed;

public final class ProvideSharedConfigFactory implements InjectableProvider<SharedConfig> {

  public static ProvideSharedConfigFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SharedConfig provideSharedConfig() {
    return Preconditions2.checkNotNull(ModuleProvider.provideModule(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedConfig get() {
    return provideSharedConfig();
  }

  public static final class InstanceHolder {
    private static final ProvideSharedConfigFactory INSTANCE = new ProvideSharedConfigFactory();

    public static ProvideSharedConfigFactory getInstance() {
      return INSTANCE;
    }
  }
}
