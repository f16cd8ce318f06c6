/*
 * Defines a single callback with no arguments and no result, run through onAction.
 */
package unnamed;

public interface ActionCallback2 {
  void onAction();
}
