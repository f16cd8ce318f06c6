package com.selsavex.lock.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import java.io.IOException;

/**
 * Press and hold to record a voice clip: recording starts on the press and stops on release, or by
 * itself at the maximum time. Sliding off the button and releasing cancels. A clip shorter than one
 * second is dropped as too short. The finished clip is an AAC file in the app's cache folder.
 */
public class AudioRecordButton extends AppCompatButton {
    private static final long MIN_RECORD_MS = 1000;
    private static final long TICK_MS = 100;

    /** What the button reports while and after recording. */
    public interface AudioFinishRecorderListener {
        default void onRecordStart() {
        }

        default void onRecording(float second) {
        }

        default void onRecordStop() {
            onRecordStopped();
        }

        default void onRecordStopped() {
        }

        default void onRecordFinish(float second, String filePath) {
            onFinished(second, filePath);
        }

        default void onFinished(float second, String filePath) {
        }

        default void onRecordTooShort() {
            onTooShort();
        }

        default void onTooShort() {
        }

        default void onCancel() {
        }

        default void onRecordError(Exception e) {
            onCancel();
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AudioFinishRecorderListener listener;
    private int maxRecordTime = 15;
    private boolean recordEnabled = true;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            float second = elapsedSeconds();
            if (listener != null) {
                listener.onRecording(second);
            }
            if (second >= maxRecordTime) {
                stop(false);
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public AudioRecordButton(Context context) {
        super(context);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    public void setMaxRecordTime(int seconds) {
        this.maxRecordTime = seconds;
    }

    public void setRecordEnabled(boolean enabled) {
        this.recordEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!recordEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
                boolean outside = event.getX() < 0 || event.getY() < 0 || event.getX() > getWidth() || event.getY() > getHeight();
                stop(outside);
                return true;
            case MotionEvent.ACTION_CANCEL:
                stop(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start() {
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            if (listener != null) {
                listener.onRecordError(e);
            }
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onRecordStart();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    private void stop(boolean cancel) {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(tick);
        float second = Math.min(elapsedSeconds(), maxRecordTime);
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stopped before any data was written
        }
        recorder.release();
        recorder = null;
        if (listener != null) {
            listener.onRecordStop();
        }
        if (cancel) {
            file.delete();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (second * 1000 < MIN_RECORD_MS) {
            file.delete();
            if (listener != null) {
                listener.onRecordTooShort();
            }
        } else if (listener != null) {
            listener.onRecordFinish(second, file.getAbsolutePath());
        }
    }

    private float elapsedSeconds() {
        return (SystemClock.elapsedRealtime() - startTime) / 1000f;
    }
}
