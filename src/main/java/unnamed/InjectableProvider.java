/*
 * A javax.inject Provider subtype that adds no members.
 */
package unnamed;

import javax.inject.Provider;

public interface InjectableProvider<T> extends Provider<T> {
}
