/*
 * Captures audio with AudioRecord on a single-thread executor and passes each chunk it reads to a
 * listener, an optional .pcm file and an AacEncoder. Construction only works out the format
 * parameters. startRecording builds the AudioRecord, the encoder and the optional echo-cancel and
 * gain effects, starts the read loop and opens the output files. File writes are posted to a
 * background HandlerThread, so disk I/O stays off the read loop. The volatile recordState flag is
 * shared between callers and the loop and ends it; stopRecording removes the effects, and release
 * frees the AudioRecord, the files and the writer thread.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class AudioRecorder implements AudioDataCallback {
    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    public interface AudioRecordListener {
        default void onInit() {}

        default void onRunStateChanged() {}

        default void onData(byte[] content) {}

        /**
         * chunk is the shared read buffer and only its first len bytes are valid; the next read
         * overwrites it, so a listener that keeps the bytes must copy them.
         */
        default void onPcmData(byte[] chunk, int len) {}

        default void onReleased() {}

        default void onPrepared() {}
    }

    public class RecordTask implements Runnable {
        /**
         * Runs on the handler thread and seeks to the current length, so each chunk is appended.
         * The chunk is dropped when the file is null, which happens after a failed creation or
         * after release; an IOException is ignored.
         */
        public final void writeToFile(byte[] chunk) {
            try {
                RandomAccessFile file = outputPCMFile;
                if (file == null) {
                    return;
                }
                file.seek(file.length());
                file.write(chunk);
            } catch (IOException e) {
            }
        }

        @Override
        public void run() {
            // onRunStateChanged fires once when the loop starts and once when it ends, whether
            // normally or through an exception; isRecording tells the two apart.
            if (audioRecordLister != null) {
                audioRecordLister.onRunStateChanged();
            }

            try {
                // While mute is set, no reads are made and nothing is delivered, but the loop
                // keeps running until recordState is cleared.
                while (recordState) {
                    if (mute) {
                        continue;
                    }

                    if (audioRecord != null) {
                        int readSize = audioRecord.read(buffer, 0, buffer.length);
                        // recordState is checked again after the blocking read, so a stop that
                        // happened during the read delivers no further data.
                        if (!recordState) {
                            break;
                        }

                        // These two error codes are skipped; any other negative result ends the
                        // capture, and otherwise readSize is the count of valid bytes.
                        if (readSize == AudioRecord.ERROR_INVALID_OPERATION || readSize == AudioRecord.ERROR_BAD_VALUE) {
                            continue;
                        }
                        // Any other negative code, such as ERROR_DEAD_OBJECT, ends the loop and
                        // clears recordState.
                        if (readSize < 0) {
                            recordState = false;
                            break;
                        }

                        if (buffer != null) {
                            if (RecordConfig.outputPCMFile && outputPCMFile != null) {
                                if (asyncHandler != null) {
                                    // The copy is needed because the next read reuses buffer
                                    // before the handler thread writes it. For example, a
                                    // 1024-byte read into a 2048-byte buffer posts a 1024-byte
                                    // array.
                                    byte[] chunk = Arrays.copyOf(buffer, readSize);
                                    asyncHandler.post(() -> writeToFile(chunk));
                                }
                            }

                            if (!recordState) {
                                break;
                            }

                            if (audioRecordLister != null) {
                                audioRecordLister.onPcmData(buffer, readSize);
                            }

                            if (aacEncoder != null) {
                                // A full read passes buffer itself, while a short read passes a
                                // trimmed copy, so the encoder sees only valid bytes.
                                aacEncoder.encode(readSize == buffer.length ? buffer : Arrays.copyOf(buffer, readSize));
                            }
                        }
                    }
                }

                if (audioRecordLister != null) {
                    audioRecordLister.onRunStateChanged();
                }
            } catch (Exception e) {
                recordState = false;
                if (audioRecordLister != null) {
                    audioRecordLister.onRunStateChanged();
                }
            }
        }
    }

    private static final int DEFAULT_AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private static final int DEFAULT_CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    /**
     * This value is read in initAudioRecord, so setAudioSource takes effect only at the next
     * startRecording.
     */
    private int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
    private AudioRecord audioRecord;
    /**
     * Set by getMinBufferSize in initParams; it is used both as the AudioRecord buffer size and as
     * the read buffer length.
     */
    private int recordMinBufferSize;
    private AudioRecordListener audioRecordLister;
    private byte[] buffer;
    private boolean mute;
    private volatile boolean recordState;
    private int sampleRate;

    private int channel;
    private int bitDepth;

    /**
     * These values are set only for mono or stereo and for 16-bit or 8-bit PCM; any other config
     * leaves the previous value, which starts at 0.
     */
    private int channelCount;
    private int encodeBit;
    private volatile int soundPitch = 0;
    private int voiceChangerMode;

    /**
     * A single thread runs RecordTasks one at a time; a task submitted while an earlier one is
     * still reading waits in the queue.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Future<?> recordTaskFuture;

    /**
     * Created on first use in prepareOutputFiles; it runs PCM and AAC writes in the order they
     * were posted.
     */
    private Handler asyncHandler;

    private RecordTask recordTask;

    private boolean enableAEC = false;
    private boolean enableAGC = false;

    private AcousticEchoCanceler canceler;
    private AutomaticGainControl control;

    private RandomAccessFile outputPCMFile;
    private RandomAccessFile outputAACFile;
    /**
     * stopRecording sets this to null while the loop may still be running, so the loop stops
     * encoding further chunks.
     */
    private volatile AacEncoder aacEncoder;
    private String startRecordDateTime;

    /**
     * Produces a 14-digit local timestamp that names both output files.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

    public AudioRecorder(final int sampleRate) {
        initParams(sampleRate, DEFAULT_CHANNEL_CONFIG, DEFAULT_AUDIO_FORMAT);
    }

    public AudioRecorder(final int sampleRate, final int channel, final int bitDepth) {
        initParams(sampleRate, channel, bitDepth);
    }

    public boolean isAECAvailable() {
        return AcousticEchoCanceler.isAvailable();
    }

    public boolean isAGCAvailable() {
        return AutomaticGainControl.isAvailable();
    }

    /**
     * Maps CHANNEL_IN_MONO to 1 channel and CHANNEL_IN_STEREO to 2, and PCM_16BIT to 16 bits and
     * PCM_8BIT to 8. Calling it during a recording affects only the next initAudioRecord.
     */
    public final void initParams(final int sampleRate, final int channel, final int bitDepth) {
        this.sampleRate = sampleRate;
        this.channel = channel;
        this.bitDepth = bitDepth;

        if (channel == AudioFormat.CHANNEL_IN_MONO) {
            channelCount = 1;
        } else if (channel == AudioFormat.CHANNEL_IN_STEREO) {
            channelCount = 2;
        }

        if (bitDepth == AudioFormat.ENCODING_PCM_16BIT) {
            encodeBit = 16;
        } else if (bitDepth == AudioFormat.ENCODING_PCM_8BIT) {
            encodeBit = 8;
        }
        recordMinBufferSize = AudioRecord.getMinBufferSize(sampleRate, channel, bitDepth);

    }

    public void setEnableAEC(boolean enableAEC) {
        this.enableAEC = enableAEC;
    }

    public void setEnableAGC(boolean enableAGC) {
        this.enableAGC = enableAGC;
    }

    public void setMute(final boolean mute) {
        this.mute = mute;
    }

    /**
     * recordState is set before the task is submitted, so the loop does not exit at once. Files
     * are opened after the task starts, so the first chunks may be read before outputPCMFile
     * exists and never reach the file.
     */
    public void startRecording() {
        recordState = true;
        initAudioRecord();
        audioRecord.startRecording();
        RtmpLog.info("startRecording");
        recordTask = new RecordTask();
        recordTaskFuture = executor.submit(recordTask);

        prepareOutputFiles();
    }

    /**
     * The AudioRecord is stopped but kept; the next initAudioRecord or release frees it. Output
     * files stay open until release or the next prepareOutputFiles.
     */
    public void stopRecording() {
        recordState = false;

        if (audioRecord != null) {
            audioRecord.stop();
        }

        if (recordTaskFuture != null) {
            recordTaskFuture.cancel(true);
            recordTaskFuture = null;
        }

        aacEncoder = null;

        recordTask = null;

        if (audioRecordLister != null) {
            audioRecordLister.onReleased();
        }

        if (canceler != null) {
            canceler.setEnabled(false);
            canceler.release();
            canceler = null;
        }

        if (control != null) {
            control.setEnabled(false);
            control.release();
            control = null;
        }
    }

    /**
     * Quitting the looper drops any file writes that are still queued; the handler thread is
     * recreated by the next prepareOutputFiles.
     */
    public void release() {
        recordState = false;
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }

        try {
            if (outputPCMFile != null) {
                outputPCMFile.close();
                outputPCMFile = null;
            }

            if (outputAACFile != null) {
                outputAACFile.close();
                outputAACFile = null;
            }
        } catch (Exception e) {
        }

        if (asyncHandler != null) {
            asyncHandler.getLooper().quit();
            asyncHandler = null;
        }
    }

    public boolean isMuted() {
        return mute;
    }

    public boolean isRecording() {
        return recordState;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public void setAudioRecordListener(AudioRecordListener l) {
        audioRecordLister = l;
    }

    /**
     * Allocates the read buffer, replaces any earlier AudioRecord and creates a fresh encoder. It
     * then fires onInit and attaches the effects to the new session when they are enabled. It
     * needs the RECORD_AUDIO permission.
     */
    @PermissionCheck("MissingPermission")
    public final void initAudioRecord() {
        buffer = new byte[recordMinBufferSize];
        if (audioRecord != null) {
            audioRecord.release();
        }
        audioRecord = new AudioRecord(audioSource, sampleRate, channel, bitDepth, recordMinBufferSize);
        // Passing this makes the encoder's output arrive at onAudioData.
        aacEncoder = new AacEncoder(sampleRate, channelCount, this, 0);

        if (audioRecordLister != null) {
            audioRecordLister.onInit();
        }

        int audioSession = audioRecord.getAudioSessionId();
        RtmpLog.infoFormat(
                "init audioSource=%d, sampleRate=%d, channelCount=%d, encodeBit=%d",
                audioSource,
                sampleRate,
                channelCount,
                encodeBit
        );

        if (enableAEC) {
            boolean result = initAEC(audioSession);
            RtmpLog.info("=====initAEC result: " + result);
        }

        if (enableAGC) {
            boolean result = initAGC(audioSession);
            RtmpLog.info("=====initAGC result: " + result);
        }
    }

    /**
     * Returns false when the device lacks the effect, when a canceler already exists, or when
     * create returns null; otherwise it returns getEnabled. stopRecording clears canceler, so each
     * start gets a new one.
     */
    public final boolean initAEC(int audioSession) {
        boolean supportAEC = isAECAvailable();
        RtmpLog.info("isDevicesSupportAEC: " + supportAEC);
        if (!supportAEC) {
            return false;
        }

        if (canceler != null) {
            return false;
        }

        canceler = AcousticEchoCanceler.create(audioSession);
        if (canceler == null) {
            return false;
        }
        canceler.setEnabled(true);
        return canceler.getEnabled();
    }

    public final boolean initAGC(int audioSession) {
        boolean supportAGC = isAGCAvailable();
        RtmpLog.info("isDevicesSupportAGC: " + supportAGC);
        if (!supportAGC) {
            return false;
        }

        if (control != null) {
            return false;
        }

        control = AutomaticGainControl.create(audioSession);
        if (control == null) {
            return false;
        }
        control.setEnabled(true);
        return control.getEnabled();
    }

    /**
     * Acts only when at least one output is enabled and outputDir is non-empty. Both files share
     * one timestamp, giving dir/ts.pcm and dir/ts.aac, and each earlier file is closed before it
     * is replaced.
     */
    public final void prepareOutputFiles() {
        if ((RecordConfig.outputPCMFile || RecordConfig.outputAACFile) && !TextUtils.isEmpty(RecordConfig.outputDir)) {
            startRecordDateTime = format.format(new Date());
            if (RecordConfig.outputPCMFile) {
                IoUtils.closeQuietly(outputPCMFile);
                outputPCMFile = createOutputFile(RecordConfig.outputDir + File.separator + startRecordDateTime + ".pcm");
            }
            if (RecordConfig.outputAACFile) {
                IoUtils.closeQuietly(outputAACFile);
                outputAACFile = createOutputFile(RecordConfig.outputDir + File.separator + startRecordDateTime + ".aac");
            }

            if (asyncHandler == null) {
                HandlerThread handlerThread = new HandlerThread("recordFile");
                handlerThread.start();
                asyncHandler = new Handler(handlerThread.getLooper());
            }
        }
    }

    /**
     * Opens the file in rw mode without truncating it, so an existing file of the same name keeps
     * its content and new writes go after it. Any exception, such as a missing directory, returns
     * null, and no writes are made to that file.
     */
    public final RandomAccessFile createOutputFile(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }

            return new RandomAccessFile(file, "rw");
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public void onAudioData(byte[] data, long time) {
        // Data that arrives after a stop, or null data, is dropped.
        if (recordState && data != null) {
            if (audioRecordLister != null) {
                audioRecordLister.onData(data);
            }

            if (RecordConfig.outputAACFile && outputAACFile != null) {
                if (asyncHandler != null) {
                    asyncHandler.post(() -> writeAacData(data));
                }
            }
        }
    }

    /**
     * Uses the same append logic as writeToFile and runs on the handler thread.
     */
    public final void writeAacData(byte[] data) {
        try {
            RandomAccessFile file = outputAACFile;
            if (file == null) {
                return;
            }
            file.seek(file.length());
            file.write(data);
        } catch (IOException e) {
        }
    }
}
