/*
 * An event named event.service.connect.changed that carries one connection state: connected,
 * disconnected or lost.
 */
package unnamed;

public class ServiceConnectEvent extends NamedTask {
    public final ConnectionState state;

    public ServiceConnectEvent(ConnectionState state, Class<?> deviceClass) {
        super("event.service.connect.changed");
        this.state = state;
    }

    public ConnectionState getState() {
        return state;
    }

    public enum ConnectionState {
        connected,
        disconnected,
        lost
    }
}
