/*
 * Contract for objects exposing a timestamp and a readable, writable State.
 */
package unnamed;

public interface TimestampedHolder {
  long getTimestamp();
  void setState(State state);
  State getState();
}
