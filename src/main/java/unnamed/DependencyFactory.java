/*
 * Provider-backed factory that builds a DependencyHolder from a context and two TimeProvider
 * instances. get() pulls a value from each of its three providers and passes them to newInstance,
 * which constructs a new holder on every call, so this class caches nothing; create only wraps the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class DependencyFactory implements Factory2<DependencyHolder> {
   public final Provider2<Context> contextProvider;
   public final Provider2<TimeProvider> appProvider;
   public final Provider2<TimeProvider> settingsProvider;

   public DependencyFactory(Provider2<Context> contextProvider, Provider2<TimeProvider> appProvider, Provider2<TimeProvider> settingsProvider) {
      this.contextProvider = contextProvider;
      this.appProvider = appProvider;
      this.settingsProvider = settingsProvider;
   }

   public static DependencyFactory create(Provider2<Context> contextProvider, Provider2<TimeProvider> appProvider, Provider2<TimeProvider> settingsProvider) {
      return new DependencyFactory(contextProvider, appProvider, settingsProvider);
   }

   public static DependencyHolder newInstance(Context context, TimeProvider appProvider, TimeProvider settingsProvider) {
      return new DependencyHolder(context, appProvider, settingsProvider);
   }

   @Override
   public DependencyHolder get() {
      return newInstance((Context)this.contextProvider.get(), appProvider.get(), settingsProvider.get());
   }
}
