/*
 * Empty subclass of BaseApiHolder whose type parameter must be an ApiDefinition.Mergeable.
 */
package unnamed;

public final class ApiOptionsHolder<O extends ApiDefinition.Mergeable> extends BaseApiHolder {
}
