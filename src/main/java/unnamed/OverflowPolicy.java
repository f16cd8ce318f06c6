/*
 * Five policy constants whose ordinals follow this declaration order.
 */
package unnamed;

public enum OverflowPolicy {
  MISSING,
  ERROR,
  BUFFER,
  DROP,
  LATEST
}
