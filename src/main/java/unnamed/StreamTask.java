package unnamed;

import android.os.Handler;

/**
 * Reader of one channel of a video session: command packets go to onCmdData, media frames to
 * onFrameData and FLV data to onFlvData. Subclasses override what their channel carries.
 */
public abstract class StreamTask extends PpcsReadChannel {

    public StreamTask(int sessionHandle, int channelId, Handler handler) {
        super(sessionHandle, channelId, handler);
    }

    @Override
    public void onPacket(DataPacket packet, byte[] data, int len) {
        switch (packet.getType()) {
            case DataPacket.TYPE_CMD:
                onCmdData(packet, data, len);
                break;
            case DataPacket.TYPE_MEDIA: {
                MediaFrame frame = MediaFrame.parse(data, len);
                if (frame != null) {
                    onFrameData(packet, frame, len);
                }
                break;
            }
            case DataPacket.TYPE_FLV:
                onFlvData(packet, data, len);
                break;
            default:
                AppLogger.warn("unknown packet %s", packet);
        }
    }

    public void onCmdData(DataPacket packet, byte[] data, int size) {
    }

    public void onFrameData(DataPacket packet, MediaFrame frame, int size) {
    }

    public void onFlvData(DataPacket packet, byte[] data, int size) {
    }
}
