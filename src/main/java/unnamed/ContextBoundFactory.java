/*
 * Builds ContextBoundService objects from two providers. Each get() pulls a Context and a
 * DependencyHolder and hands them to provideInstance, which constructs a new service, so every
 * call yields a fresh instance.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements FactoryProvider<ContextBoundService> {
    public final Provider2<Context> contextProvider;
    public final Provider2<DependencyHolder> dependencyProvider;

    public ContextBoundFactory(Provider2<Context> contextProvider, Provider2<DependencyHolder> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ContextBoundFactory createFactory(Provider2<Context> contextProvider, Provider2<DependencyHolder> dependencyProvider) {
        return new ContextBoundFactory(contextProvider, dependencyProvider);
    }

    /**
     * The dependency is cast to DependencyHolder here, so any other type fails with
     * ClassCastException when this is called.
     */
    public static ContextBoundService provideInstance(Context context, Object dependency) {
        return new ContextBoundService(context, (DependencyHolder) dependency);
    }

    @Override
    public ContextBoundService get() {
        return provideInstance(contextProvider.get(), dependencyProvider.get());
    }
}
