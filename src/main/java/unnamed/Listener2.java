package unnamed;

/**
 * interface that is a listener for a BlePacket.
 */
public interface Listener2 {
    /**
     * Single abstract method, so a lambda can implement this listener.
     */
    void onChanged(BlePacket packet);
}
