/*
 * Contract for reading and writing one value held by an AWT Component.
 */
package unnamed;

import java.awt.Component;

public interface ComponentValueAccessor {
    Object getValue(Component component);
    void setValue(Component component, Object newValue);
}
