/*
 * Bridges the native rtlive-jni library to Java as a single shared instance. start stores a
 * callback, creates the native session with the given id and runs it; the native side then calls
 * onLiveData with stream data and onP2PStatus with status changes, and both forward to the
 * callback when one is set. Optional microphone capture at 8000 feeds each buffer back to the
 * native side as codec 1 through sendData. destroy clears the callback, stops capture, frees the
 * native session and resets the stored status to 0.
 */
package com.selsavex.video.plrtlive;

import android.util.Log;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.RtLiveCallBack;

public class PlRtLive {
    public static final int CODEC_AUDIO = 1;
    public static final int CODEC_UNKNOWN = 0;
    public static final int CODEC_VIDEO = 2;
    public static final int STATUS_CONNECTED = 2;
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_DISCONNECT = 3;
    public static final int STATUS_IDLE = 0;
    private static volatile PlRtLive instance;
    private static boolean isEnableJavaLog;
    /**
     * Written by the native status callback and read by isConnected; volatile so reads see the
     * latest status.
     */
    private static volatile int p2PStatus;
    /**
     * Static so that the static native callbacks can reach it.
     */
    private static RtLiveCallBack rtLiveCallBack;
    private AudioRecorder audioRecordUtil;
    AudioRecorder.AudioRecordListener audioRecordLister = new AudioRecorder.AudioRecordListener() {
        @Override
        public void onAudioData(byte[] bytes) {
            // Codec 1 is CODEC_AUDIO; the whole buffer is sent.
            PlRtLive.this.sendData(1, bytes, bytes.length);
        }
    };

    @Retention(RetentionPolicy.SOURCE)
    public @interface CodecType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusType {
    }

    private static native void rtlive_create(String str);

    private static native void rtlive_free();

    private static native int rtlive_mute(int i);

    private static native void rtlive_run();

    private static native void rtlive_send(int i, byte[] bArr, int i2);

    public static PlRtLive getInstance() {
        // Double-checked locking; the volatile field makes a fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (PlRtLive.class) {
                if (instance == null) {
                    instance = new PlRtLive();
                }
            }
        }
        return instance;
    }

    public void start(String p2pId, RtLiveCallBack callBack) {
        // Stored before the native calls so any callback issued during create or run finds it.
        rtLiveCallBack = callBack;
        rtlive_create(p2pId);
        rtlive_run();
    }

    public boolean isConnected() {
        // 2 is STATUS_CONNECTED.
        return p2PStatus == 2;
    }

    public void destroy() {
        // Cleared first so callbacks arriving during teardown are dropped rather than forwarded.
        rtLiveCallBack = null;
        stopAudioRecord();
        rtlive_free();
        p2PStatus = 0;
    }

    // Called from native code with received stream data.
    @Keep
    private static int onLiveData(int codec, byte[] bytes, int length, long extra) {
        if (isEnableJavaLog) {
            Log.v("rtLive_jni", "onJavaLiveData codec=" + codec + " len=" + length);
        }
        // Reading the field once keeps a concurrent destroy from nulling it between the check and
        // the call.
        RtLiveCallBack callBack = rtLiveCallBack;
        if (callBack != null) {
            return callBack.onVideoFrame(codec, bytes, length, extra);
        }
        // With no callback set the data is ignored and 0 is returned to the native side.
        return 0;
    }

    // Called from native code when the connection status changes.
    @Keep
    private static void onP2PStatus(int status, int extra) {
        // Stored before the callback check, so isConnected follows native status even with no
        // callback.
        p2PStatus = status;
        if (isEnableJavaLog) {
            Log.v("rtLive_jni", "onJavaP2PStatus status=" + status + " extra=" + extra);
        }
        RtLiveCallBack callBack = rtLiveCallBack;
        if (callBack != null) {
            callBack.onStatusChanged(status, extra);
        }
    }

    public void sendData(int codec, byte[] bytes, int length) {
        rtlive_send(codec, bytes, length);
    }

    static {
        // Runs when the class loads, before any native method can be called.
        System.loadLibrary("rtlive-jni");
    }

    public void setEnableJavaLog(boolean enable) {
        isEnableJavaLog = enable;
    }

    public void setAudioEnabled(boolean enabled) {
    }

    public int muteAudio(int status) {
        // Passes the native result back unchanged.
        return rtlive_mute(status);
    }

    public void startAudioRecord() {
        // Created once and reused by later calls until stopAudioRecord releases it.
        if (this.audioRecordUtil == null) {
            AudioRecorder audioRecorder = new AudioRecorder(8000);
            this.audioRecordUtil = audioRecorder;
            audioRecorder.setAudioRecordListener(this.audioRecordLister);
        }
        this.audioRecordUtil.start();
    }

    public void stopAudioRecord() {
        AudioRecorder audioRecorder = this.audioRecordUtil;
        if (audioRecorder == null) {
            return;
        }
        audioRecorder.stop();
        this.audioRecordUtil.release();
        // Cleared so the next startAudioRecord builds a new recorder.
        this.audioRecordUtil = null;
    }
}
