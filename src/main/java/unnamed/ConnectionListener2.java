/*
 * Reacts only to ServiceConnectEvent: it stores the event's state, calls onConnected for the
 * connected state, and calls onDisconnected for any other state. It returns false for every event,
 * handled or not.
 */
package unnamed;

public abstract class ConnectionListener2 extends EventHandler {

	/**
	 * Null until the first ServiceConnectEvent arrives.
	 */
	public ServiceConnectEvent.ConnectionState connectionState;
	
	@Override
	public boolean handleEvent(NamedTask event) {
		if (event instanceof ServiceConnectEvent) {
			ServiceConnectEvent serviceConnectEvent = (ServiceConnectEvent) event;
			connectionState = serviceConnectEvent.getState();
			if (connectionState == ServiceConnectEvent.ConnectionState.connected) {
				onConnected();
			} else {
				onDisconnected();
			}
		}
		return false;
	}
	
	public ServiceConnectEvent.ConnectionState getConnectionState() {
		return connectionState;
	}
	
	public abstract void onConnected();
	
	public abstract void onDisconnected();
}
