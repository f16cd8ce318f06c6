/*
 * Single-method callback taking one value of type S and returning nothing.
 */
package unnamed;

public interface Callback4<S> {
    void accept(S s);
}
