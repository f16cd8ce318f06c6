package unnamed;

/**
 * The lock's answer to a sub-device command (command 50): the status, the sub-device's number
 * and its ESN.
 */
public class DeviceInfo2 extends PacketFrame2 {
    public int deviceNum;
    public String esn;

    public DeviceInfo2(PacketFrame2 frame) {
        super(frame.getData());
        if (frame.isPayloadDecrypted()) {
            setPayload(frame.getPayload());
        }
    }
}
