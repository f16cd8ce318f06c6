/*
 * Resolver function that returns its stored value on each apply, after first passing that value
 * and the resolver to ComponentDefinition.resolveValue.
 */
package unnamed;

public final class ConstantResult implements ResolverFunction {
    public final Object value;

    public ConstantResult(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object apply(ComponentResolver componentResolver) {
        Object obj = this.value;
        // The result of resolveValue is not used; the stored object itself is what apply returns.
        ComponentDefinition.resolveValue(obj, componentResolver);
        return obj;
    }
}
