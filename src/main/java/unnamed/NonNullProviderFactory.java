/*
 * Supplies a TimeProvider by calling TimeModule.provideTime on each get and passing the value
 * through a not-null check with a message. create returns the one shared factory held by the
 * nested holder class.
 */
package unnamed;

public final class NonNullProviderFactory implements Supplier<TimeProvider> {

  public static NonNullProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TimeProvider provideValue() {
    TimeProvider value = TimeModule.provideTime();
    NullChecks.checkNotNullWithMessage(value,
        "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override
  public TimeProvider get() {
    return provideValue();
  }

  public static final class InstanceHolder {
    public static final NonNullProviderFactory INSTANCE = new NonNullProviderFactory();

    public static NonNullProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
