package unnamed;

/**
 * Callback of a video stream session: connection status, media data and session events
 * (command replies such as 1001 start stream or 1011 record list). Every method has an empty
 * default, so a listener implements only what it needs.
 */
public interface PlayerListener {
    /** status 2000: connected; 2001/2002: disconnected or failed, with the error code. */
    default void onStatus(int status, int error) {
    }

    default void onVideoData(int type, byte[] data, int len) {
    }

    default void onAudioData(byte[] data, int len) {
    }

    default void onEvent(int event, int error, Object value) {
    }

    /** A command from the device that is not the reply to one of ours. */
    default void onOtherCmd(byte[] data, int size) {
    }
}
