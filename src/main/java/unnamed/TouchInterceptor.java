package unnamed;

/**
 * Adds a coordinate hit test on top of CompoundTouchView.
 */
public interface TouchInterceptor extends CompoundTouchView {
  /**
   * Returns true if this view should handle the touch event at the specified coordinates.
   */
  boolean interceptsTouchEvent(float x, float y);
}
