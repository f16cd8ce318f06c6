/*
 * Wraps the "kiot-media-server" native library. The constructor registers an FLVListener and
 * initialises with the chosen tracks, encodeFlv passes in data with a timestamp, and release ends
 * use.
 */
package com.selsavex.iot.media;

import androidx.annotation.Keep;

@Keep
public class KIoTMediaServer {

    static {
        System.loadLibrary("kiot-media-server");
    }

    /**
     * Integer codes that name audio and video formats.
     */
    public static final int TYPE_AUDIO_AAC = 0;
    public static final int TYPE_VIDEO_AVC = 1;
    public static final int TYPE_VIDEO_HEVC = 2;
    public static final int TYPE_AUDIO_G711U = 3;
    public static final int TYPE_AUDIO_G711A = 4;
    public static final int TYPE_AUDIO_OPUS = 5;

    public KIoTMediaServer(FLVListener flvListener, boolean enableVideo, boolean enableAudio) {
        // The listener is set before init, so it is registered by the time native setup runs.
        // init's return code is discarded.
        setOnMuxerListener(flvListener);
        init(enableVideo, enableAudio);
    }

    @Keep
    private native int init(boolean enableVideo, boolean enableAudio);


    @Keep
    private native void setOnMuxerListener(FLVListener flvListener);

    @Keep
    public native int encodeFlv(byte[] data, int len, long timestamp);


    @Keep
    public native void release();


}
