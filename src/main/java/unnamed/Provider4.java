/*
 * Interface exposing a current value and the current Timeline.
 */
package unnamed;

public interface Provider4 {
   Object getValue();

   Timeline getCurrent();
}
