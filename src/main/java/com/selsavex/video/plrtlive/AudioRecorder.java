/*
 * Captures mono 16-bit PCM microphone audio at the given sample rate and passes it to a listener
 * from its own reader thread. start opens an AudioRecord and launches the thread. The thread reads
 * into a reused buffer while the volatile recording flag is set. stop clears the flag and halts
 * capture, and release also frees the recorder.
 */
package com.selsavex.video.plrtlive;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.Arrays;

/** Records mono 16-bit PCM from the microphone on its own thread and hands each buffer on. */
public class AudioRecorder {
    public interface AudioRecordListener {
        void onAudioData(byte[] bytes);
    }

    private final int sampleRate;
    private AudioRecordListener listener;
    private AudioRecord audioRecord;
    private Thread thread;
    private volatile boolean recording;

    public AudioRecorder(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setAudioRecordListener(AudioRecordListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (recording) {
            return;
        }
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) {
            // Used when getMinBufferSize reports an error or zero: sampleRate/25 samples times 2
            // bytes is 40 ms of audio, so 48000 Hz gives 1920 × 2 = 3840 bytes.
            bufferSize = sampleRate / 25 * 2;
        }
        if (audioRecord != null) {
            audioRecord.release();
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // When initialization fails, release drops the recorder and start returns with recording
        // still false and no thread started.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            release();
            return;
        }
        recording = true;
        audioRecord.startRecording();
        final int size = bufferSize;
        thread = new Thread(() -> {
            byte[] buffer = new byte[size];
            while (recording) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                // A local copy of the listener keeps the null check and the call on the same
                // value.
                AudioRecordListener l = listener;
                if (n > 0 && l != null) {
                    // A non-positive count from read is skipped. Each delivered array is a fresh
                    // copy, so the listener may keep it while the buffer is reused.
                    l.onAudioData(Arrays.copyOf(buffer, n));
                }
            }
        }, "pl-audio");
        thread.start();
    }

    public void stop() {
        recording = false;
        if (thread != null) {
            try {
                // Waits at most 500 ms for the loop to see the cleared flag.
                thread.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
        if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
    }

    public void release() {
        stop();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }
}
