/*
 * Hands out one fixed ProvidedValue: get passes the stored value to InstanceChecks.DEFAULT.check
 * and then returns that same object.
 */
package unnamed;

public final class ScopedProvider implements ValueProvider {
    public final ProvidedValue provider;

    public ScopedProvider(ProvidedValue provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ProvidedValue value = this.provider;
        InstanceChecks.DEFAULT.check(value);
        return value;
    }
}
