/*
 * Keeps its own copy of a component list and looks components up by class. It scans in list order
 * and stops at the first match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComponentGroup {
    public final List<Component> components;

    public ComponentGroup(List<Component> components) {
        // Copying means later changes to the caller's list do not reach this group.
        this.components = new ArrayList(components);
    }

    /**
     * Matches subclasses too, since any component whose runtime class is c or extends it passes.
     * An empty list returns false.
     */
    public boolean hasComponent(Class<? extends Component> c) {
        Iterator iterator = this.components.iterator();

        Component component;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            component = (Component) iterator.next();
        } while (!c.isAssignableFrom(component.getClass()));

        return true;
    }

    /**
     * Unlike hasComponent, this requires the exact runtime class, so a subclass instance makes
     * hasComponent true but getComponent return null.
     */
    public <T extends Component> T getComponent(Class<T> c) {
        Iterator iterator = this.components.iterator();

        Component component;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            component = (Component) iterator.next();
        } while (component.getClass() != c);

        return (T) component;
    }
}
