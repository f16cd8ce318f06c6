/*
 * Wraps one boolean, with value equality and a shared FALSE_FLAG instance.
 */
package unnamed;

/**
 * Represents a boolean value.
 *
 */
public final class Flag {

  public static final Flag FALSE_FLAG = new Flag(false);

  public final boolean value;

  public Flag(boolean value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object otherObject) {
    if (this == otherObject) return true;
    if (otherObject == null) return false;
    if (getClass() != otherObject.getClass()) return false;
    Flag other = (Flag) otherObject;
    return value == other.value;
  }

  @Override
  public int hashCode() {
    // false hashes to 1 and true to 0, so equal flags always share a hash.
    return !value ? 1 : 0;
  }

}
