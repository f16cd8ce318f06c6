package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * A set multimap which forwards all its method calls to another set multimap. Subclasses should
 * override one or more methods to modify the behavior of the backing multimap as desired.
 */
@GwtCompatible
@NonnullElements
public abstract class ForwardingSetMultimap<K, V> extends ForwardingMultimap<K, V>
    implements SetMultimap<K, V> {

  /**
   * Narrowed to SetMultimap so the overrides below can return Set without casting.
   */
  @Override public abstract SetMultimap<K, V> delegate();

  /**
   * Each override only narrows the return type to Set; all behaviour comes from the delegate.
   */
  @Override public Set<Map.Entry<K, V>> entries() {
    return delegate().entries();
  }

  @Override public Set<V> get(@Nullable3 K key) {
    return delegate().get(key);
  }

  @Contract @Override
  public Set<V> removeAll(@Nullable4 Object key) {
    return delegate().removeAll(key);
  }

  @Contract @Override
  public Set<V> replaceValues(@Nullable3 K key, Iterable<? extends V> values) {
    return delegate().replaceValues(key, values);
  }
}
