/*
 * Wraps a Binding by passing it to the ApiException2 constructor, and adds nothing else.
 */
package unnamed;

@Deprecated
public final class LegacyBindingHolder extends ApiException2 {

    public LegacyBindingHolder(Binding<?> binding) {
        super(binding);
    }
}
