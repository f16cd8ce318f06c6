/*
 * A dependency-injection provider that yields a String built from a Context. get() takes a Context
 * from the wrapped Provider and passes it to provideString, which runs
 * ContextModule.provideContextString and puts a null result through Preconditions2.checkNotNull
 * with the message shown.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextStringFactory implements InjectableProvider<String> {
  private final Provider<Context> contextProvider;

  public ContextStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextStringFactory create(Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String provideString(Context context) {
    return Preconditions2.checkNotNull(ContextModule.provideContextString(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideString(contextProvider.get());
  }
}
