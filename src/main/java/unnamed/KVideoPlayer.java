package unnamed;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.video.viewmodel.VideoController;

/**
 * The player of a lock whose P2P stream is relayed as a live stream (RtmpLiveViewModel): the same
 * video service and player as the other live views, addressed by the lock's did and key.
 */
public class KVideoPlayer {
    private final VideoController controller = new VideoController(BaseMvvmApplication.getInstance());

    public void setCallback(PlayerListener listener) {
        controller.setP2pCallback(listener);
    }

    public void setPlayerCallback(KIoTPlayer.PlayerCallback callback) {
        controller.setPlayerCallback(callback);
    }

    public void setDeviceInfo(String sn, String did, String p2pKey) {
        controller.startVideoService(KIoTVideoServiceParam.createWithAuthKey(did, null, p2pKey, null));
    }

    public void startVideo() {
        controller.connect();
    }

    public boolean isConnected() {
        return controller.isServiceRunning();
    }

    public boolean isPlaying() {
        return controller.isPlayerPlaying();
    }

    public boolean isRecording() {
        return controller.isRecording();
    }

    public void setPlayerView(KPlayerView view) {
        controller.bindPlayerView(view);
    }

    public void setMute(boolean mute) {
        controller.setMute(mute);
    }

    public void snapshot(String savePath, boolean copy, KIoTPlayer.SnapshotCallback callback) {
        controller.takeSnapshot(savePath, copy, callback);
    }

    public void startRecord(String savePath, boolean copy, KIoTPlayer.RecordMp4Callback callback) {
        controller.recordMp4(savePath, copy, callback);
    }

    public void stopRecord() {
        controller.stopRecordMp4();
    }

    public void startTalk() {
        controller.startRecording();
    }

    public void stopTalk() {
        controller.stopPlaybackService();
    }

    public void release() {
        controller.disconnect();
    }

    public void releaseP2P() {
        controller.disconnect();
    }

    public void destroy() {
        controller.stopConnection();
    }
}
