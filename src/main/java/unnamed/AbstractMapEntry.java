/*
 * Base for map entries that defines equality, hashing and the key=value text purely from getKey
 * and getValue, so entries compare equal to any Map.Entry.
 */
package unnamed;

import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
  @Override
  public abstract K getKey();

  @Override
  public abstract V getValue();

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
      return HashUtil.equal(this.getKey(), that.getKey())
          && HashUtil.equal(this.getValue(), that.getValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    K k = getKey();
    V v = getValue();
    // Key and value hashes are XORed, null counting as 0; equal entries therefore hash equally.
    return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
  }

  /**
   * Returns a string representation of the form <code>{key}={value}</code>.
   */
  @Override
  public String toString() {
    return getKey() + "=" + getValue();
  }
}
