/*
 * Selection state that a caller can flip and read back.
 */
package unnamed;

public interface Checkable2 {

  void toggle();

  boolean isSelected();

}
