package unnamed;

import android.view.SurfaceView;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import org.json.JSONObject;

import java.io.File;

/**
 * Plays an alarm record stored on the lock's camera module: connects to the module over P2P,
 * asks it to play the record (by file date and name) on the screen's surface, and packs the
 * stream into an MP4 file in the album, which the screen plays locally afterwards.
 */
public class VideoPlaybackPresenter<T extends VideoPlaybackView> extends BasePresenter2<T> {
    private WifiLockInfo wifiLockInfo;
    private String recordFilePath;

    public void setWifiLockInfo(WifiLockInfo wifiLockInfo) {
        this.wifiLockInfo = wifiLockInfo;
    }

    public void setRecordFilePath(String recordFilePath) {
        this.recordFilePath = recordFilePath;
    }

    private T getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    /** Registers the connection callbacks; connectP2P then starts the connection. */
    public void prepareConnect() {
        XmDelegate.getInstance().setConnectCallback(new XmDelegate.ConnectCallback() {
            @Override
            public void onConnectSuccess() {
                T view = getView();
                if (view != null) {
                    view.onConnectSuccess();
                }
            }

            @Override
            public void onConnectError(int code) {
                T view = getView();
                if (view != null) {
                    view.onConnectFailed(code);
                }
            }

            @Override
            public void onConnectInfo(JSONObject object) {
                T view = getView();
                if (view != null) {
                    view.onStartConnect(object == null ? "" : object.toString());
                }
            }
        });
    }

    public void connectP2P() {
        if (wifiLockInfo == null) {
            return;
        }
        XmDelegate.getInstance().setUseXmCodec(true);
        DeviceManager.initSdk(DeviceManager.serviceString);
        XmDelegate.getInstance().connect(wifiLockInfo.getWifiSN(), wifiLockInfo.getDevice_did(),
                wifiLockInfo.getP2p_password(), DeviceManager.serviceString);
    }

    /**
     * Shows the record on the surface and packs it into the record file (or path/fileName.mp4);
     * the view hears the packed file, or a failure when the module refuses the record.
     */
    public void startPlayback(SurfaceView surfaceView, String fileDate, String fileName, String path) {
        XmDelegate xm = XmDelegate.getInstance();
        final String output = recordFilePath != null ? recordFilePath : path + File.separator + fileName + ".mp4";
        xm.setSurfaceView2(surfaceView);
        xm.setAVStreamCallback(new XmDelegate.AvStreamCallback() {
            @Override
            public boolean onVideoFrame(byte[] framedata, int videoType, int frameType, int frameRate, long timeStamp) {
                T view = getView();
                if (view != null) {
                    view.onVideoDataAVStreamHeader();
                }
                return false;
            }
        });
        xm.startRecordToMp4(output, 0, new XmDelegate.RecordCallback() {
            @Override
            public void onStartedPackaged() {
            }

            @Override
            public void onPackaged(String packedPath, boolean result) {
                T view = getView();
                if (view != null) {
                    view.onRecordVideoResult(result, packedPath);
                }
            }
        });
        xm.play2();
        xm.startPlayDeviceRecord(fileDate, fileName, 0, (success, object) -> {
            T view = getView();
            if (!success && view != null) {
                view.onRecordVideoResult(false, output);
            }
        });
    }

    /** Ends the recording (the packed file is reported) and the P2P session. */
    public void stopConnect() {
        XmDelegate.getInstance().stopRecording();
        XmDelegate.getInstance().stopVideo();
        XmDelegate.getInstance().disconnect();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        XmDelegate.getInstance().disconnect();
    }
}
