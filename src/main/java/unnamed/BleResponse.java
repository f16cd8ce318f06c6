package unnamed;

import androidx.annotation.NonNull;

/**
 * A lock's answer frame, with what the command made of it: the status code (the first payload
 * byte) and the parsed result. Built from the bytes alone it is just the frame.
 */
public class BleResponse<T> extends PacketFrame2 {
    public int code;
    public T result;

    public BleResponse(@NonNull byte[] data) {
        super(data);
        this.code = getPayloadStatus();
    }

    public BleResponse(@NonNull PacketFrame2 frame, T result) {
        super(frame.getData());
        if (frame.isPayloadDecrypted()) {
            setPayload(frame.getPayload());
        }
        this.code = getPayloadStatus();
        this.result = result;
    }

    /** The command code of a built frame. */
    public static int getCommand(byte[] frame) {
        return parseCmd(frame);
    }

    /** The sequence number (tsn) of a built frame. */
    public static int getSequence(byte[] frame) {
        return parseTsn(frame);
    }
}
