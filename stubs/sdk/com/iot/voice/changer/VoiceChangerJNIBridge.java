/*
 * Stand-in for the voice changer library's JNI bridge, whose native code is not available here:
 * it reports itself unavailable, so callers take their Java path.
 */
package com.iot.voice.changer;

public class VoiceChangerJNIBridge {
    public static boolean isAvailable() {
        return false;
    }

    public static void init(int sampleRate, int channels) {
    }

    public static void setMode(int mode) {
    }

    public static void voiceChangerRun(byte[] in, byte[] out, int samples) {
        if (in != out) {
            System.arraycopy(in, 0, out, 0, Math.min(in.length, out.length));
        }
    }

    public static void destory() {
    }
}
