/*
 * Single-method callback that is handed the new boolean state.
 */
package unnamed;

public interface BooleanCallback {
  public abstract void onStateChanged(boolean newState);
}
