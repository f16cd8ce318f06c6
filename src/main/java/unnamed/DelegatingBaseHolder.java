/*
 * Abstract base that keeps the given rr6 in a public final field.
 */
package unnamed;

public abstract class DelegatingBaseHolder extends or6 {
    public final rr6 delegate;

    public DelegatingBaseHolder(rr6 delegate) {
        this.delegate = delegate;
    }
}
