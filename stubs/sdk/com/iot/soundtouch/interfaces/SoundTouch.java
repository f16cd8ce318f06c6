/*
 * Stand-in for the SoundTouch pitch-shifting library's Java wrapper, whose native code is not
 * available here: samples pass through with their pitch unchanged.
 */
package com.iot.soundtouch.interfaces;

public class SoundTouch {
    private byte[] pending;

    public SoundTouch(int track, int channels, int sampleRate, int bytesPerSample, float tempo, float pitchSemi) {
    }

    public void putSamples(byte[] samples) {
        pending = samples;
    }

    /** Copies the samples last put into the buffer; returns how many bytes were copied. */
    public int receiveSamples(byte[] out) {
        if (pending == null) {
            return 0;
        }
        int n = Math.min(out.length, pending.length);
        if (pending != out) {
            System.arraycopy(pending, 0, out, 0, n);
        }
        pending = null;
        return n;
    }

    public void flush() {
        pending = null;
    }

    public void release(int track) {
        pending = null;
    }
}
