package unnamed;

/**
 * Receives a command id, its payload bytes, and the isE3Encrypted flag for each packet.
 */
public interface PacketCallback {
    void onPacketReceived(int commandId, byte[] data,boolean isE3Encrypted);
}
