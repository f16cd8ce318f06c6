package unnamed;

/** What a lock command read, built from the lock's answer frame: the frame and its status. */
public class PacketResponse {
    public final PacketFrame2 frame;
    public final int status;

    public PacketResponse(PacketFrame2 frame) {
        this.frame = frame;
        this.status = frame.getPayloadStatus();
    }
}
