/*
 * Callbacks for resume, start and stop events.
 */
package unnamed;

public interface Lifecycle {

  void onResume();

  void onStart();

  void onStop();
}
