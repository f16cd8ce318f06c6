/*
 * Stand-in for the XM player SDK's decoder and renderer, whose native code is not available here.
 * It keeps the player's switches (play, audio, talkback, recording) but decodes nothing: frames
 * put in are dropped, a snapshot has no frame to give, and a recording ends without a file. Only
 * the members the app calls.
 */
package com.jalvivia.sdk;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import com.jalvivia.sdk.frame.FrameAV;
import com.jalvivia.sdk.frame.H264Frame;
import com.jalvivia.sdk.interfaces.AVFilterListener;
import com.jalvivia.sdk.interfaces.VideoPackagedListener;

public class XmMovieViewController {
    private boolean playing;
    private boolean recording;
    private boolean audioEnabled;
    private boolean talkback;
    private String recordPath;
    private VideoPackagedListener packagedListener;

    public static void init(Context context) {
    }

    public void setSurfaceView(SurfaceView view) {
    }

    public void setTextureView(TextureView view, String codec) {
    }

    public void setFilterListener(AVFilterListener listener) {
    }

    public void setVideoPackagedListener(VideoPackagedListener listener) {
        packagedListener = listener;
        if (recording && listener != null) {
            listener.onStartedPackaged();
        }
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlay() {
        return playing;
    }

    public void setRotate(int rotation) {
    }

    public void setAECM(boolean enable) {
    }

    public void enableAudio(boolean enable) {
        audioEnabled = enable;
    }

    public boolean isEnableAudio() {
        return audioEnabled;
    }

    public void talkback(boolean enable) {
        talkback = enable;
    }

    public boolean isTalkback() {
        return talkback;
    }

    public void releaseAudio() {
        audioEnabled = false;
        talkback = false;
    }

    public void InputMediaH264(H264Frame frame) {
    }

    public void InputMediaAudio(FrameAV frame) {
    }

    /** No frame has been decoded, so there is no image to report. */
    public void snapImageRgb() {
    }

    public void startRecordToMP4(String output, int width, int height, int frameRate, int mode) {
        recording = true;
        recordPath = output;
    }

    public boolean isRecord() {
        return recording;
    }

    /** Ends the recording; with no frames written there is no file. */
    public void stopRecordToMP4() {
        if (!recording) {
            return;
        }
        recording = false;
        if (packagedListener != null) {
            packagedListener.onStopPackaged(new MP4Info(recordPath, false));
        }
    }

    public String getVersion() {
        return "stand-in";
    }
}
