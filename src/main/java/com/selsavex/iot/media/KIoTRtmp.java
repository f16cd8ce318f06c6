/*
 * Declares native RTMP functions from the "krtmp" library, which is loaded once. open returns a
 * long handle that the other calls take to write frames, send AAC audio or metadata, read, and
 * query connection state, address and open error; close ends it.
 */
package com.selsavex.iot.media;

import androidx.annotation.Keep;

@Keep
public class KIoTRtmp {
    static volatile boolean loadOnce = false;

    static {
        loadOnceLib();
    }

    public static void loadOnceLib() {
        if (!loadOnce) {
            // The flag is set before loading, so if loadLibrary throws, later calls will not try
            // again.
            loadOnce = true;
            System.loadLibrary("krtmp");
        }
    }

    public native static long open(String tcUrl, boolean isSess);

    public native static int close(long handle);

    public native static int write(long handle, byte[] frame, int type, int timestamp, int is_key_frame_if_type_video);


    public native static int sendAacAudio(long handle, byte[] aac, int size, int timestamp, boolean last);


    public native static int sentMetadata(long tc_wr_link, int width, int height, int frame_rate, int video_codec_type, int audio_codec_type, int sample_rate, int audio_channels);


    public native static int read(long handle, byte[] frame, int type, int len);


    public native static boolean isConnected(long handle);
    public native static String getIpAddr(long handle);
    public native static int getOpenError(long handle);
}
