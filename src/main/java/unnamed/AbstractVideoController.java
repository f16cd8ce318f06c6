package unnamed;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.iot.video.model.AudioCaptureParam;
import com.selsavex.iot.video.model.KIoTVideoServiceParam;
import com.selsavex.iot.video.model.RecordPlaybackParam;
import com.selsavex.iot.video.model.VideoCaptureParam;
import com.selsavex.iot.video.utils.OnBitrateListener;

/**
 * A video session with one device: it connects, starts and stops the live or playback stream,
 * sends commands and talkback audio, and reports to its PlayerListener. VideoControllerFactory
 * picks the implementation for a service type. Operations a session does not support do nothing.
 */
public abstract class AbstractVideoController implements VideoPlayer {
    /** Talkback capture settings; a session sets a default when none is given. */
    public AudioCaptureParam audioParam;
    public VideoCaptureParam videoParam;

    public abstract void applyServiceParam(KIoTVideoServiceParam param);

    public abstract void setListener(PlayerListener listener);

    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    /** Starts the live stream, or the playback set with setPlaybackParam. */
    public void play() {
    }

    /** Stops the current stream; play() starts it again. */
    public void refreshStream() {
    }

    public abstract void setPlaybackParam(RecordPlaybackParam param);

    public void setQuality(int quality) {
    }

    public void seek(long time) {
    }

    public void resumePlayback() {
    }

    public abstract void startTalkback();

    /** Stops talkback audio. */
    public abstract void stopAudio();

    public boolean isTalkbackActive() {
        return false;
    }

    public void setTalkbackChannel(int channel) {
    }

    public void setMuted(boolean muted) {
    }

    public void sendRawCommand(byte[] command) {
    }

    public void sendCommandCode(int command) {
    }

    public void setBitrateListener(OnBitrateListener listener) {
    }

    public void setAudioCaptureParam(AudioCaptureParam param) {
        audioParam = param;
    }

    public void setVideoCaptureParam(VideoCaptureParam param) {
        videoParam = param;
    }

    public void sendAudioParam(int format, int sampleRate, int sampleBits) {
    }

    public void sendVideoParam(int quality, int fps) {
    }

    public void sendPlaybackRange(long start, long end) {
    }

    public void sendVolume(int volume) {
    }

    public void sendHeartbeat() {
    }

    public void requestStatus() {
    }

    public void requestDeviceInfo() {
    }

    public void setPlayerView(KPlayerView view) {
    }

    public void pauseStream() {
    }

    public boolean isRecording() {
        return false;
    }

    public void setVideoSize(int width, int height) {
    }

    public void setAudioMode(int mode) {
    }

    public void startAudio() {
    }

    public void sendAudioData(byte[] data) {
    }

    public void setFrameRate(int frameRate) {
    }

    public void setPlaybackSpeed(int speed) {
    }
}
