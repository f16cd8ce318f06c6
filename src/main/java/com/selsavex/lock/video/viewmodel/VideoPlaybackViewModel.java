/*
 * Plays one video, either a local file or a URL, for the device given by a serial, and exposes the
 * player's state to the view through LiveData fields. init reads the launch Bundle and picks the
 * player core: a per-device core name cached in preferences overrides the Bundle's, and m3u8 URLs
 * start on core 1. It also marks IPC devices and stores the URL. initPlayer attaches the view,
 * rotation and callbacks, whose events update loading, play state and duration and can request a
 * core change through playerCoreEvent. Stopping the lifecycle owner pauses playback.
 */
package com.selsavex.lock.video.viewmodel;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.iot.player.KIoTPlayer;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;

import java.io.File;
import java.util.Locale;

import unnamed.AppVersionUtils;
import unnamed.LogUtil;
import unnamed.MediaInfo;
import org.jetbrains.annotations.NotNull;
import unnamed.PlayerConfig;
import unnamed.PreferenceUtils;
import unnamed.VideoUtils;

public class VideoPlaybackViewModel extends BaseViewModel {

    private KIoTPlayer kIoTPlayer = null;
    private String videoUrl;
    private String previewImgUrl;

    private String funcSet;
    public MutableLiveData<Boolean> showDeleteBtn = new MutableLiveData<>(false);


    /**
     * Has no initial value; it is first set by init when auto-start is off, or by a player event
     * or play or pause call.
     */
    public MutableLiveData<Boolean> playState = new MutableLiveData<>();

    public MutableLiveData<Integer> totalDuration = new MutableLiveData<>(0);
    public MutableLiveData<Integer> videoProgress = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(true);

    /**
     * 播放器回调的事件类型
     */
    public MutableLiveData<Integer> playerEvent = new SingleLiveEvent<>();
    public MutableLiveData<String> playerCoreEvent = new SingleLiveEvent<>();

    /**
     * Filled only through setDuration when event 103 arrives, and posted to totalDuration cast to
     * int.
     */
    private long duration;

    public MutableLiveData<String> videoTitle = new MutableLiveData<>("");
    public MutableLiveData<Boolean> showCloudUpgrade = new MutableLiveData<>(false);
    /**
     * Read from the Bundle with a default of true, so a missing "start_play" key means playback
     * starts automatically.
     */
    private boolean needStartPlay;
    private boolean isIpcDevice;


    public VideoPlaybackViewModel() {
        kIoTPlayer = new KIoTPlayer(BaseMvvmApplication.getInstance());
    }

    /**
     * Deletes the file at path only if the path is non-empty and the file exists; any exception
     * thrown here is caught and dropped.
     */
    public void deleteFile(String path) {
        try {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {

        }

    }

    public long getDuration() {
        return kIoTPlayer.getDuration();
    }

    /**
     * Returns 0 for a non-empty ".jpg" preview file; otherwise it returns the same rotation
     * initPlayer applies to the view. For example, a ".png" preview on a device whose func set is
     * not P2pPl gives 90.
     */
    public int getPreviewImgRotate() {
        if (VideoUtils.isNonEmptyFile(previewImgUrl) && previewImgUrl != null && previewImgUrl.endsWith(".jpg")) {
            return 0;
        }
        if (FunctionUtil.isP2pPl(funcSet)) {
            return 270;
        }
        return 90;
    }

    public String getPreviewImgUrl() {
        return previewImgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    private String wifiSN;

    public String getWifiSN() {
        return wifiSN;
    }

    public void init(Bundle bundle) {
        LogUtil.d("appVerCode=" + AppVersionUtils.getVersionCode(BaseMvvmApplication.getInstance()));
        // This local variable shadows the field until setVideoUrl runs below, so isLocalVideo is
        // false for any check made before that call.
        String videoUrl = bundle.getString("video_local_url");
        wifiSN = bundle.getString("wifiSn");
        funcSet = FunctionUtil.getInstance().getSnValue(wifiSN);
        previewImgUrl = bundle.getString("video_preview_img_url");
        needStartPlay = bundle.getBoolean("start_play", true);
        showDelete = bundle.getBoolean("show_delete", true);
        if (null != videoUrl && (videoUrl.contains(".m3u8?") || videoUrl.endsWith(".m3u8"))) {
            // m3u8 默认使用 exo 内核
            kIoTPlayer.setPlayerCore(1);
            LogUtil.i("m3u8, default exo");
        }
        // 读取视频播放器类型
        String playerType = bundle.getString("video_player_type");
        // 缓存的播放器类型优先
        String cache = PreferenceUtils.getString(wifiSN + "video_player_type");
        if (!TextUtils.isEmpty(cache)) {
            LogUtil.i("cache core=" + cache);
            playerType = cache;
        }
        if ("video_player_type_ijk".equals(playerType)) {
            kIoTPlayer.setPlayerCore(0);
            LogUtil.d("core=ijk");
        } else if ("video_player_type_exo".equals(playerType)) {
            kIoTPlayer.setPlayerCore(1);
            LogUtil.d("core=exo");
        }
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        if (wifiLockInfo != null && TextUtils.equals("IPC", wifiLockInfo.getDeviceType())) {
            isIpcDevice = true;
        }
        setVideoUrl(videoUrl);

        // Only a path that exists on disk counts as local, so remote URLs never show the delete
        // button or a title.
        if (isLocalVideo() && showDelete) {
            showDeleteBtn.postValue(true);
            String nameWithoutExt = VideoUtils.formatVideoTime(videoUrl);
            videoTitle.postValue(nameWithoutExt);
        }
        // Without auto-start the loading state is cleared at once, and a local file's length is
        // read from the file so totalDuration has a value before playback.
        if (!needStartPlay) {
            loadingState.postValue(false);
            playState.postValue(false);
            if (isLocalVideo()) {
                totalDuration.postValue(VideoUtils.getVideoDurationMs(videoUrl));
            }
        }

    }



    public void initPlayer(KPlayerView playView) {
        PlayerConfig config = new PlayerConfig(false, false, false);
        kIoTPlayer.setPlayerConfig(config);

        // P2pPl func sets rotate 270 and others rotate 90, with scale mode 1 added for MJPEG
        // recording. The IPC call after this runs last, so it replaces either rotation.
        if (FunctionUtil.isP2pPl(funcSet)) {
            playView.setVideoSize(0, 270);
        } else {
            playView.setVideoSize(0, 90);
            if (FunctionUtil.isMjpegVideoRecord(funcSet)) {
                playView.setScaleMode(1);
            }

        }
        if (isIpcDevice) {
            playView.setVideoSize(1, 0);
        }
        kIoTPlayer.setPlayerView(playView);

        kIoTPlayer.setPlayerCallback(new KIoTPlayer.PlayerCallback() {

            @Override
            public void onPlayerStatus(int state) {
            }

            @Override
            public void onEvents(int type, Object event) {
                LogUtil.d("onEvents " + type + " " + event);
                switch (type) {
                    case 101:
                        int[] data = (int[]) event;
                        break;
                    case 107:
                        loadingState.postValue(false);
                        break;
                    case 108:
                        playState.postValue(false);
                        break;
                    case 99:
                        // exo 数据源错误时切换到 ijk 内核
                        if (event instanceof Integer && (int) event == 3001) {
                            // The current player is released before the ijk core name is emitted,
                            // and playerEvent still receives type 99 after this.
                            kIoTPlayer.release();
                            LogUtil.d("exo source error, change player core to ijk");
                            playerCoreEvent.setValue("video_player_type_ijk");
                        }
                        break;
                    case 106:
                        // play re-sets the media source and starts the player only if it is not
                        // already playing.
                        playState.postValue(true);
                        play();
                        break;
                    case 103:
                        // The duration is taken from the player at this event and cached before
                        // being posted, so readDuration returns it afterwards.
                        setDuration(VideoPlaybackViewModel.this, kIoTPlayer.getDuration());
                        totalDuration.postValue((int) duration);
                        playState.postValue(true);
                        break;
                    default:
                        break;
                }
                // Every event type is forwarded, including unhandled ones. Unlike postValue,
                // setValue must run on the main thread.
                playerEvent.setValue(type);
            }
        });
        kIoTPlayer.setPlayerProgressCallback(new KIoTPlayer.ProgressCallback() {
            @Override
            public void onPlayProgress(long progress) {
                // The long progress is cast to int before it is published.
                videoProgress.setValue((int) progress);

            }
        });
    }


    public boolean isIpcDevice() {
        return isIpcDevice;
    }

    /**
     * Checks the file system on each call, so a file deleted after init makes this false.
     */
    public boolean isLocalVideo() {
        return null != videoUrl && new File(videoUrl).exists();
    }

    public boolean isNeedStartPlay() {
        return needStartPlay;
    }

    public boolean isRemoteVideo() {
        return null != videoUrl && (videoUrl.startsWith("http") || videoUrl.startsWith("https"));
    }


    @Override
    public void onStop(@NonNull @NotNull LifecycleOwner owner) {
        super.onStop(owner);
        pause();
    }

    /**
     * Formats minutes within the hour and seconds. For example, 3725000 ms leaves 125000 after %
     * 3600000, giving 2 minutes and 125 % 60 = 5 seconds, so "02:05"; the hour is dropped.
     */
    public String parseTime(long millis) {
        return String.format(Locale.US, "%02d:%02d", ((millis % (1000 * 60 * 60)) / (1000 * 60)),
                (millis % (1000 * 60 * 60)) / 1000 % 60);
    }

    public void pause() {
        playState.postValue(false);
        kIoTPlayer.pause();
    }

    /**
     * A null or empty URL does nothing. A local path is converted to a file URI, and the media
     * source is set on every call, even while the player is already playing.
     */
    public void play() {
        if (null == videoUrl || videoUrl.length() == 0) return;
        String url = isLocalVideo() ? Uri.fromFile(new File(videoUrl)).toString() : videoUrl;
        kIoTPlayer.setMediaSource(new MediaInfo(url));
        if (!kIoTPlayer.isPlaying()) {
            playState.postValue(true);
            kIoTPlayer.play();
        }
    }

    public void playOrPause() {
        if (kIoTPlayer.isPlaying()) {
            pause();
        } else {
            play();
        }
    }


    public void releasePlayer() {
        if (null != kIoTPlayer) {
            kIoTPlayer.release();
        }
    }

    public void seekTo(int position) {
        kIoTPlayer.seekTo(position);
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    private boolean showDelete;

    /**
     * These static helpers read and write the private fields of the given instance; the player
     * callback uses setDuration to store the duration.
     */
    public static void setDuration(VideoPlaybackViewModel viewModel, long duration) {
        viewModel.duration = duration;
    }

    public static KIoTPlayer getPlayer(VideoPlaybackViewModel viewModel) {
        return viewModel.kIoTPlayer;
    }

    public static long readDuration(VideoPlaybackViewModel viewModel) {
        return viewModel.duration;
    }

}
