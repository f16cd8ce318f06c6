/*
 * Supplier that builds a new WifiProvider on each get, using a Context, a String and an Integer
 * read from three providers at that moment.
 */
package unnamed;

import android.content.Context;

public final class WifiProviderFactory implements Supplier<WifiProvider> {
    public final Provider2<Context> contextProvider;
    public final Provider2<String> nameProvider;
    public final Provider2<Integer> intProvider;

    public WifiProviderFactory(Provider2<Context> contextProvider, Provider2<String> stringProvider, Provider2<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = stringProvider;
        this.intProvider = intProvider;
    }

    public static WifiProviderFactory create(Provider2<Context> contextProvider, Provider2<String> stringProvider, Provider2<Integer> intProvider) {
        return new WifiProviderFactory(contextProvider, stringProvider, intProvider);
    }

    /**
     * Builds directly from given values, without the providers, for callers that already hold
     * them.
     */
    public static WifiProvider newInstance(Context context, String str, int i) {
        return new WifiProvider(context, str, i);
    }

    /**
     * Calls all three providers again on each get. The Integer is unboxed, so a null from
     * intProvider throws a NullPointerException.
     */
    @Override
    public WifiProvider get() {
        return newInstance(this.contextProvider.get(), this.nameProvider.get(), this.intProvider.get().intValue());
    }
}
