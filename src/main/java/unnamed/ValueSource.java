package unnamed;

/**
 * Source of values.
 */
public interface ValueSource {

  /** Marker interface. */
  interface Marker {}

  /**
   * Returns the value as Object; callers cast it to the type they expect.
   */
  Object getValue();
}
