/*
 * Receives the new width and height whenever a size changes.
 */
package unnamed;

public interface SizeChangeListener2 {
  void onSizeChanged(int width, int height);
}
