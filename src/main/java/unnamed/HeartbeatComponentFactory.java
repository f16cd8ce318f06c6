/*
 * Registers an empty anonymous HeartbeatComponent as the instance for the HeartbeatComponent type.
 */
package unnamed;

public class HeartbeatComponentFactory {

    public static ComponentDescriptor<?> createFactory() {
        return ComponentDescriptor.ofInstance(new HeartbeatComponent() { }, HeartbeatComponent.class);
    }
}
