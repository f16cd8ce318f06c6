/*
 * Loads the "kiot_media" native library once and declares its native entry points. @Keep stops
 * shrinkers from removing or renaming these members, whose names JNI binding depends on.
 */
package com.selsavex.iot.ffmpeg;

import androidx.annotation.Keep;

@Keep
public class KIoTMedia {
    public static boolean loadLib = false;

    static {
        loadLibOnce();
    }

    public static void loadLibOnce() {
        // The flag is set only after loadLibrary returns, so a failed load leaves it false and a
        // later call tries again. FFmpegCmd's static block also calls this method.
        if (!loadLib) {
            System.loadLibrary("kiot_media");
            loadLib = true;
        }
    }

    @Keep
    public native static String version();

    @Keep
    public native static int hls2mp4(String path, String url);

    @Keep
    public native static int video2mp4(String path, String url);

    @Keep
    public native static int initJH264(int width, int height, int fps, String logPath);

    @Keep
    public native static byte[] jpeg2h264(byte[] data, int w);

    @Keep
    public native static byte[] jpeg2yuv(byte[] jpegData);

    @Keep
    public native static void jpegSize(byte[] jpegData, int[] size);

    @Keep
    public native static void releaseJYUV();

    @Keep
    public native static void nv21to420sp(int w, int h, byte[] nv21);

    @Keep
    public native static void releaseJH264();

    @Keep
    public native static void test(byte[] data, int len, String str);
}
