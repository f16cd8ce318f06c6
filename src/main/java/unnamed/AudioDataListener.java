package unnamed;

/** Receives the messages of one type that a MessageRouter dispatches. */
public interface AudioDataListener {
    void onMessage(String msgType, byte[] data);
}
