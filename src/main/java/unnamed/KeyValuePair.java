/*
 * Abstract pair of non-null strings; create returns a KeyValuePairImpl holding both values.
 */
package unnamed;

import javax.annotation.Nonnull;

/** A key-value pair of strings. */
public abstract class KeyValuePair {

  public abstract @Nonnull String getKey();

  public abstract @Nonnull String getValue();

  public static KeyValuePair create(String key, String value) {
    return new KeyValuePairImpl(key, value);
  }
}
