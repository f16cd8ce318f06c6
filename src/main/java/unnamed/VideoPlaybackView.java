package unnamed;

/**
 * The playback screen of a video-lock alarm record: connection, stream and recording events.
 */
public interface VideoPlaybackView extends ActionCallback2 {
    void onConnectSuccess();

    void onConnectFailed(int errorcode);

    void onRecordVideoResult(boolean isSuccess, String recordPath);

    void onStartConnect(String connectionExtra);

    void onVideoDataAVStreamHeader();

    void onErrorMessage(String message);
}
