/*
 * Captures microphone PCM with AudioRecord on a single-thread executor and hands each frame to an
 * AudioEncoder. Before encoding, a frame can be pitch-shifted (by the native voice changer, or by
 * SoundTouch when the native library is unavailable) and can have Gvoice echo cancellation applied
 * against far-end bytes queued by feedFarAudio. The encoder reports back through onAacData and
 * onPcmData, which forward data to the AudioDataCallback and, when the LibraryLoader output flags
 * are set, append it to files on a HandlerThread. Expected order: construct, optionally
 * applyParam, then startRecording; stopRecording ends capture and effects, and release frees the
 * recorder, files and writer thread.
 */
package com.selsavex.iot.video.stream;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.iot.gvoice.interfaces.GvoiceJNIBridge;
import com.iot.soundtouch.interfaces.SoundTouch;
import com.iot.voice.changer.VoiceChangerJNIBridge;
import com.selsavex.iot.video.audio.AudioEncodeFormat;
import com.selsavex.iot.video.model.AudioCaptureParam;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;

import unnamed.AppLogger;
import unnamed.AudioEncoder;
import unnamed.AudioFrameListener;
import unnamed.ByteUtils;
import android.annotation.SuppressLint;
import unnamed.LibraryLoader;

/**
 * 录制音频工具类
 */
public class AudioRecordUtil implements AudioFrameListener {
    /**
     * Tag used both for Log and for AppLogger.infoTagged output.
     */
    public static final String TAG = "AudioRecordUtil";
    /**
     * The constructor passes these defaults to initAudio, which gives channelCount 1 and
     * bitsPerSample 16.
     */
    public static final int DEFAULT_CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    public static final int DEFAULT_ENCODING_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * 录音开始、数据和停止回调
     */
    public interface AudioDataCallback {
        /**
         * 录音开始
         */
        default void onStart() {

        }

        /**
         * @param format AAC 或 PCM
         */
        default void onData(byte[] data, @AudioEncodeFormat int format) {

        }

        /**
         * 停止
         */
        default void onStop() {

        }
    }

    /**
     * 使用 Gvoice 回声消除
     */
    public boolean enableGvoiceAEC;

    /**
     * The record loop skips reading frames while this flag is set.
     */
    public boolean isPaused() {
        return paused;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * Set by setPaused. stopRecording resets it to false only when audioRecord is non-null.
     */
    public boolean paused;

    /**
     * 是否正在录音
     */
    public volatile boolean recording;
    /**
     * 0 disables voice changing. 1 maps to pitch +6 and native mode 2, and 2 maps to pitch -6 and
     * native mode 3. The loop reads this once at the start of each run, so a change takes effect
     * at the next startRecording.
     */
    public int voiceChangerMode;
    /**
     * Both effects are created by initAEC/initAGC on the recorder's session and released in
     * stopRecording.
     */
    public AcousticEchoCanceler echoCanceler;
    public AutomaticGainControl gainControl;

    /**
     * Clearing recording makes a running loop exit at its next check. Close errors on the files
     * are swallowed. Quitting the looper and nulling fileHandler makes the next prepareFileOutput
     * start a fresh writer thread.
     */
    public void release() {
        recording = false;
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        try {
            if (pcmFile != null) {
                pcmFile.close();
                pcmFile = null;
            }
            if (rawPcmFile != null) {
                rawPcmFile.close();
                rawPcmFile = null;
            }
            if (aacFile != null) {
                aacFile.close();
                aacFile = null;
            }
        } catch (Exception e) {

        }
        if (fileHandler != null) {
            fileHandler.getLooper().quit();
            fileHandler = null;
        }

    }

    /**
     * Released and recreated on every initRecorder call.
     */
    public AudioRecord audioRecord;

    /**
     * 声音源,默认语音通话
     */
    public int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
    public int sampleRate;
    public int channelCount;
    public int channelConfig;
    public int audioEncoding;
    public int bitsPerSample;
    /**
     * Set by initAudio from getMinBufferSize, or overwritten by applyParam with a 20 ms size. It
     * sizes both the AudioRecord and the per-frame buffer.
     */
    public int minBufferSize; // 音频缓存区大小
    public volatile int status = 0;

    /**
     * One frame, reused on every loop iteration. The voice changer, SoundTouch and the processor
     * all modify it in place.
     */
    public byte[] buffer;
    public SoundTouch soundTouch;
    /**
     * Single thread, so each submitted RecordLoop runs after any earlier one has returned.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Future<?> recordFuture;
    public int codecFormat = 0;
    public RecordLoop recordTask;
    public boolean enableAEC = false;
    public boolean enableAGC = false;
    public String fileTimestamp;
    /**
     * Produces a 14-digit stamp that becomes the base name of every output file opened in one
     * prepareFileOutput call.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public RandomAccessFile pcmFile;
    public RandomAccessFile rawPcmFile;
    public RandomAccessFile aacFile;
    public Handler fileHandler;
    public volatile AudioEncoder encoder;
    public AudioDataCallback callback;
    public VoiceProcessor processor;
    /**
     * Far-end audio is held as one Byte per element. feedFarAudio fills it, and readFarAudio
     * drains it in frame-sized chunks.
     */
    public final LinkedBlockingDeque<Byte> farEndQueue = new LinkedBlockingDeque<>();

    public void setProcessor(VoiceProcessor processor) {
        this.processor = processor;
    }

    /**
     * Only sampleRate is taken from param here. Source, AEC/AGC flags, codec and the 20 ms buffer
     * option need applyParam. Gvoice AEC is initialised with the context and the result is only
     * logged.
     */
    public AudioRecordUtil(Context context, AudioCaptureParam param) {
        // 单声道，16位 PCM
        initAudio(param.sampleRate, DEFAULT_CHANNEL_CONFIG, DEFAULT_ENCODING_FORMAT);
        AppLogger.debug("audio init=" + param);
        AppLogger.infoTagged(TAG, "=====initGVAEC result:" + GvoiceJNIBridge.initAec(context) + ", " + param.enableGvoiceAEC);
    }

    /**
     * Runs on the executor until recording is cleared. It sets up the voice changer, then for each
     * frame it reads, records the raw copy, pitch-shifts, optionally cancels echo and encodes, and
     * finally tears the voice changer down.
     */
    public class RecordLoop implements Runnable {
        @Override
        public void run() {
            // Example: voiceChangerMode 1 gives pitch 6 and operation 2. Mode is cached locally,
            // so setup and teardown agree even if the field changes mid-run.
            int pitch = getPitchShift();
            int operation = getVoiceChangerMode();
            int mode = voiceChangerMode;
            AppLogger.logFormat("lastVoiceChangerMode=%d", mode);
            if (mode != 0) {
                // C 库不可用
                if (!VoiceChangerJNIBridge.isAvailable()) {
                    // 软音调变换
                    if (soundTouch == null) {
                        // Created only if absent. It is flushed, released and nulled at the end of
                        // the loop, so the next run builds it again with the current pitch.
                        soundTouch = new SoundTouch(0, channelCount, sampleRate,
                                audioEncoding, 1.0f, pitch);
                    }
                } else {
                    // 使用 C 库
                    VoiceChangerJNIBridge.init(sampleRate, channelCount);
                    VoiceChangerJNIBridge.setMode(operation);
                }
            }
            // Scratch frame for far-end audio, the same length as the capture buffer.
            int inputLength = buffer.length;
            byte[] input = new byte[inputLength];
            try {
                while (recording) {
                    if (paused) {
                        continue;
                    }
                    if (audioRecord != null) {
                        // Blocks until a frame is available. Error codes are returned here but
                        // only checked after processing.
                        int bufferReadResult = audioRecord.read(buffer, 0, buffer.length);
                        // Re-checks after the blocking read so a frame read while stopRecording
                        // runs is not processed.
                        if (!recording) {
                            // 检测是否继续
                            break;
                        }
                        // A copy is posted because the file write happens later on another thread
                        // while buffer is changed in place below.
                        writePcm(buffer.clone());
                        if (AppLogger.VOICE_PCM_HEX) {
                            AppLogger.verbose("PCM=" + ByteUtils.bytesToHex(buffer));
                        }
                        if (!VoiceChangerJNIBridge.isAvailable()) {
                            // 软音调变换
                            if (mode != 0) {
                                if (soundTouch != null && recording) {
                                    // 加载并取出处理后的音频数据
                                    soundTouch.putSamples(buffer);
                                    soundTouch.receiveSamples(buffer);
                                }
                            }
                        } else {
                            if (mode != 0 && recording) {
                                // The native call takes a sample count. Example: a 640-byte frame
                                // at 16 bits gives 320 samples.
                                int size = buffer.length / (bitsPerSample / 8);
                                VoiceChangerJNIBridge.voiceChangerRun(buffer, buffer, size);
                                if (AppLogger.VOICE_ST_PCM_HEX) {
                                    AppLogger.verbose("PCM ST=" + ByteUtils.bytesToHex(buffer));
                                }
                            }
                        }
                        // These two read errors skip encoding for the frame; the copy has already
                        // been passed to writePcm.
                        if (bufferReadResult == AudioRecord.ERROR_INVALID_OPERATION) {
                            continue;
                        } else if (bufferReadResult == AudioRecord.ERROR_BAD_VALUE) {
                            // 读取失败时跳过本帧
                            continue;
                        }
                        // encoder may have been nulled by stopRecording on another thread, so it
                        // is checked per frame.
                        if (buffer != null && recording) {
                            if (encoder != null) {
                                int bytesInput = buffer.length;
                                if (bytesInput > 0) {
                                    if (enableGvoiceAEC) {
                                        // Cancellation runs only when readFarAudio could fill a
                                        // whole frame. Otherwise the unprocessed frame is encoded.
                                        // A null or empty cancellation result means nothing is
                                        // encoded for that frame.
                                        if (readFarAudio(input) > 0) {
                                            byte[] cancellation = GvoiceJNIBridge.cancellation(buffer, input);
                                            if (AppLogger.GVOICE_AEC) {
                                                AppLogger.verbose("AEC raw=" + ByteUtils.bytesToHex(buffer));
                                                AppLogger.verbose("AEC input=" + ByteUtils.bytesToHex(input));
                                            }
                                            if (cancellation != null && cancellation.length > 0) {
                                                encoder.encode(cancellation);
                                                if (AppLogger.GVOICE_AEC) {
                                                    AppLogger.verbose("AEC output=" + ByteUtils.bytesToHex(cancellation));
                                                    int size = cancellation.length;
                                                    AppLogger.verbose("AEC size in=" + inputLength + ", out=" + size);
                                                }
                                            }
                                        } else {
                                            encoder.encode(buffer);
                                        }
                                    } else {
                                        // A local copy keeps a concurrent setProcessor(null) from
                                        // changing the reference between the check and the call.
                                        // The return value is ignored, so processing must happen
                                        // in place.
                                        VoiceProcessor temp = processor;
                                        if (temp != null) {
                                            temp.process(buffer);
                                        }
                                        encoder.encode(buffer);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // The loop stops on any exception. onStop is sent only if capture was still
                // active, because stopRecording sends its own onStop.
                boolean wasRecording = recording;
                recording = false;
                Log.e(TAG, "record loop error", e);
                if (wasRecording && callback != null) {
                    callback.onStop();
                }
            }
            // Leftover far-end bytes are dropped so they are not cancelled against the next
            // session's audio.
            if (!farEndQueue.isEmpty()) {
                farEndQueue.clear();
            }
            // Teardown mirrors setup: SoundTouch is released when it exists, and the native voice
            // changer is destroyed only when mode was non-zero, matching when it was initialised.
            if (!VoiceChangerJNIBridge.isAvailable()) {
                // 释放 SoundTouch
                if (soundTouch != null) {
                    soundTouch.flush();
                    soundTouch.release(0);
                    soundTouch = null;
                }
            } else {
                // 释放 C 库内存
                if (mode != 0) {
                    VoiceChangerJNIBridge.destory();
                }
            }
        }
    }

    /**
     * For configs other than mono/stereo or 8/16-bit, channelCount and bitsPerSample keep their
     * previous values. Example: 16000 Hz mono 16-bit gives channelCount 1 and bitsPerSample 16.
     */
    public final void initAudio(int sampleRate, int channelConfig, int audioEncoding) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioEncoding = audioEncoding;
        if (channelConfig == AudioFormat.CHANNEL_IN_MONO) {
            channelCount = 1;
        } else if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
            channelCount = 2;
        }
        if (audioEncoding == AudioFormat.ENCODING_PCM_16BIT) {
            bitsPerSample = 16;
        } else if (audioEncoding == AudioFormat.ENCODING_PCM_8BIT) {
            bitsPerSample = 8;
        }
        minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioEncoding);
        AppLogger.infoTagged(TAG, "=====initAudio :"
                + sampleRate + ", " + this.channelConfig + ", " + minBufferSize);
    }

    public void setCallback(AudioDataCallback callback) {
        this.callback = callback;
    }

    /**
     * Must be called before startRecording, because initRecorder reads these fields. With
     * bufferLimit20ms on, 16000 Hz mono 16-bit gives 32000 bytes/s, then 32000/1000*20 = 640
     * bytes. Integer division truncates: 44100 Hz gives 88200/1000 = 88, times 20 = 1760. With the
     * flag off, minBufferSize keeps the value initAudio computed for the constructor's rate.
     */
    public void applyParam(AudioCaptureParam param) {
        StringBuilder builder = new StringBuilder();
        sampleRate = param.sampleRate;
        audioSource = param.audioSource;
        enableAEC = param.enableAEC;
        enableAGC = param.enableAGC;
        enableGvoiceAEC = param.enableGvoiceAEC;
        codecFormat = param.audioFormat;
        int oldSize = minBufferSize;
        if (param.bufferLimit20ms) {
            int bitRate = (sampleRate * channelCount * bitsPerSample) / 8;
            minBufferSize = bitRate / 1000 * 20;
        }
        builder.append("audio format ").append(codecFormat);
        AppLogger.debug(builder.toString());
        AppLogger.logFormat("AudioRecordUtil, recordMinBufferSize %d -> %d, %b", oldSize, minBufferSize, param.bufferLimit20ms);
    }

    public void setEnableAEC(boolean enableAEC) {
        this.enableAEC = enableAEC;
    }

    /**
     * Returns false when the device lacks AEC, when a canceler already exists (until stopRecording
     * releases it), or when create returns null or throws. Otherwise it returns whether enabling
     * actually took effect.
     */
    public final boolean initAEC(int audioSession) {
        boolean support = isAecAvailable();
        Log.e(TAG, "isDevicesSupportAEC: " + support);
        if (!support) {
            return false;
        }
        if (echoCanceler != null) {
            return false;
        }
        try {
            echoCanceler = AcousticEchoCanceler.create(audioSession);
            if (echoCanceler == null) {
                Log.e(TAG, "canceler is null");
                return false;
            }
            echoCanceler.setEnabled(true);
            return echoCanceler.getEnabled();
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
            return false;
        }
    }

    /**
     * Builds a frame buffer, a fresh AudioRecord and a fresh encoder with this object as listener.
     * onStart fires before the recorder is started. AEC/AGC are attached to the new session only
     * when their flags are set.
     */
    @SuppressLint("MissingPermission")
    public final void initRecorder() {
        buffer = new byte[minBufferSize];
        if (audioRecord != null) {
            audioRecord.release();
        }
        audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig,
                audioEncoding, minBufferSize);
        // 在android中 byteRate=采样率(sampleRate)*采样精度(bitsPerSample)*声道数(channels)/8。
        encoder = new AudioEncoder(sampleRate, channelCount, this, codecFormat);
        if (callback != null) {
            callback.onStart();
        }
        StringBuilder builder = new StringBuilder();
        // The session id ties the echo canceler and gain control to this specific recorder.
        int sessionId = audioRecord.getAudioSessionId();
        builder.append("init audioSource=%d, sampleRate=%d, ")
                .append("channelCount=%d, encodeBit=%d, audioSessionId=%d, buffer=%d");
        AppLogger.logFormat(builder.toString(), audioSource, sampleRate,
                channelCount, bitsPerSample, sessionId, minBufferSize);
        if (enableAEC) {
            boolean initAEC = initAEC(sessionId);
            AppLogger.infoTagged(TAG, "=====initAEC result: " + initAEC);
        }
        if (enableAGC) {
            boolean initAGC = initAGC(sessionId);
            AppLogger.infoTagged(TAG, "=====initAGC result: " + initAGC);
        }
    }

    public void setEnableAGC(boolean enableAGC) {
        this.enableAGC = enableAGC;
    }

    /**
     * Same rules as initAEC: false if unsupported, already created, null from create, or an
     * exception.
     */
    public final boolean initAGC(int audioSession) {
        boolean support = isAgcAvailable();
        Log.e(TAG, "isDevicesSupportAGC: " + support);
        if (!support) {
            return false;
        }
        if (gainControl != null) {
            return false;
        }
        try {
            gainControl = AutomaticGainControl.create(audioSession);
            if (gainControl == null) {
                Log.e(TAG, "canceler is null");
                return false;
            }
            gainControl.setEnabled(true);
            return gainControl.getEnabled();
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
            return false;
        }
    }

    /**
     * 获取音调
     * @return 音调偏移
     */
    public final int getPitchShift() {
        // Pitch offset for the SoundTouch fallback: mode 2 gives -6, mode 1 gives +6, any other
        // value gives 0.
        if (voiceChangerMode == 2) {
            return -6;
        } else if (voiceChangerMode == 1) {
            return 6;
        }
        return 0;
    }

    /**
     * 获取变声模式
     * @return 变声模式
     */
    public final int getVoiceChangerMode() {
        // Operation code for the native voice changer: mode 2 gives 3, mode 1 gives 2, any other
        // value gives 0.
        if (voiceChangerMode == 2) {
            return 3;
        } else if (voiceChangerMode == 1) {
            return 2;
        }
        return 0;
    }


    public boolean isAecAvailable() {
        return android.media.audiofx.AcousticEchoCanceler.isAvailable();
    }

    public boolean isAgcAvailable() {
        return android.media.audiofx.AutomaticGainControl.isAvailable();
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    /**
     * Takes effect immediately in a running loop, which stops reading frames while paused.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * 设置变声模式
     *
     * @param mode 变声模式
     */
    public void setVoiceChangerMode(int mode) {
        // Read by the loop only when it starts, so it should be set before startRecording.
        this.voiceChangerMode = mode;
    }

    /**
     * 启动录音
     */
    public void startRecording() {
        // Clears stale far-end audio, sets recording before submitting the loop so its while
        // condition holds, and starts the recorder before the loop reads. Files are prepared last;
        // until they open, writePcm and onAacData skip writing because the file fields are null.
        if (!farEndQueue.isEmpty()) {
            farEndQueue.clear();
        }
        recording = true;
        initRecorder();
        audioRecord.startRecording();
        AppLogger.verbose("startRecording");
        recordTask = new RecordLoop();
        recordFuture = executor.submit(recordTask);
        prepareFileOutput();
    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        recording = false;
        if (audioRecord != null) {
            audioRecord.stop();
            paused = false;
        }
        if (recordFuture != null) {
            recordFuture.cancel(true);
            recordFuture = null;
        }
        encoder = null;
        recordTask = null;
        if (callback != null) {
            callback.onStop();
        }
        // Releasing and nulling the effects lets the next initAEC/initAGC create new ones instead
        // of returning false.
        if (echoCanceler != null) {
            echoCanceler.setEnabled(false);
            echoCanceler.release();
            echoCanceler = null;
        }
        if (gainControl != null) {
            gainControl.setEnabled(false);
            gainControl.release();
            gainControl = null;
        }
    }

    /**
     * Runs only when an output flag is set and outputDir is non-empty. Each enabled flag closes
     * its previous file and opens one named from the shared timestamp. The writer HandlerThread is
     * created once and kept until release.
     */
    public final void prepareFileOutput() {
        if (LibraryLoader.outputPCMFile || LibraryLoader.outputAACFile ||
                LibraryLoader.outputRawPCMFile) {
            if (!TextUtils.isEmpty(LibraryLoader.outputDir)) {
                fileTimestamp = dateFormat.format(new Date());
                // 文件创建
                if (LibraryLoader.outputPCMFile) {
                    closeFile(pcmFile);
                    pcmFile = openFile(LibraryLoader.outputDir + File.separator
                            + fileTimestamp + ".pcm");
                }
                if (LibraryLoader.outputAACFile) {
                    closeFile(aacFile);
                    aacFile = openFile(LibraryLoader.outputDir + File.separator
                            + fileTimestamp + ".aac");
                }
                if (LibraryLoader.outputRawPCMFile) {
                    closeFile(rawPcmFile);
                    rawPcmFile = openFile(LibraryLoader.outputDir + File.separator
                            + fileTimestamp + "raw.pcm");
                }
                if (fileHandler == null) {
                    HandlerThread thread = new HandlerThread("recordFile");
                    thread.start();
                    // 在另一个线程中写磁盘
                    fileHandler = new Handler(thread.getLooper());
                }
            }
        }
    }

    /**
     * 送入远端音频数据(用于回声消除)
     *
     * @param input 远端音频数据
     */
    public void feedFarAudio(byte[] input) {
        // Bytes are queued only when Gvoice AEC is on, recording is active and input is non-empty.
        // Otherwise they are dropped.
        if (enableGvoiceAEC) {
            if (input != null && input.length > 0) {
                if (recording) {
                    for (byte b : input) {
                        farEndQueue.add(b);
                    }
                    if (AppLogger.GVOICE_AEC) {
                        AppLogger.debug("AEC FarAudio " + input.length);
                    }
                }
            }
        }
    }

    /**
     * Returns a full frame only when the queue holds strictly more bytes than buffer.length.
     * Example: 700 queued with a 640-byte buffer takes 640, leaves 60 and returns 640; exactly 640
     * queued returns 0. If interrupted, the frame is zeroed. A backlog above 20000 bytes left
     * after taking is discarded.
     */
    public final int readFarAudio(byte[] buffer) {
        int size = farEndQueue.size();
        if (size > buffer.length) {
            try {
                for (int i = 0; i < buffer.length; i++) {
                    buffer[i] = farEndQueue.take();
                }
            } catch (InterruptedException e) {
                Arrays.fill(buffer, (byte) 0);
                e.printStackTrace();
            }
            // 积压过多时丢弃
            if (farEndQueue.size() > 20000) {
                farEndQueue.clear();
            }
            return buffer.length;
        }
        return 0;
    }

    @Override
    public void onAacData(byte[] data, long timeUs) {
        if (recording) {
            if (data != null) {
                if (AppLogger.VOICE_AAC_HEX) {
                    AppLogger.verbose("AAC=" + ByteUtils.bytesToHex(data));
                }
                if (callback != null) {
                    callback.onData(data, 0);
                }
                if (LibraryLoader.outputAACFile) {
                    if (aacFile != null && fileHandler != null) {
                        RandomAccessFile file = aacFile;
                        fileHandler.post(() -> {
                            try {
                                file.seek(file.length());
                                file.write(data);
                            } catch (IOException e) {
                                //ignore
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onPcmData(byte[] data, int encoding) {
        if (recording) {
            if (data != null) {
                if (callback != null) {
                    callback.onData(data, encoding);
                }
                writePcm(data);
            }
        }
    }


    /**
     * Only one file receives data: the PCM file when its flag and file are set, otherwise the raw
     * PCM file. Both the loop's raw copies and onPcmData call this, so both streams land in the
     * same file.
     */
    public final void writePcm(byte[] buffer) {
        if (LibraryLoader.outputPCMFile && pcmFile != null) {
            if (fileHandler != null) {
                RandomAccessFile file = pcmFile;
                fileHandler.post(() -> {
                    try {
                        file.seek(file.length());
                        file.write(buffer);
                    } catch (IOException e) {
                        // ignore
                    }
                });
            }
        } else if (LibraryLoader.outputRawPCMFile && rawPcmFile != null) {
            if (fileHandler != null) {
                RandomAccessFile file = rawPcmFile;
                fileHandler.post(() -> {
                    try {
                        file.seek(file.length());
                        file.write(buffer);
                    } catch (IOException e) {
                        //ignore
                    }
                });
            }
        }
    }

    /**
     * Existing files are reopened without truncation, and writers append by seeking to the end.
     * Any failure returns null, which makes later writes skip.
     */
    public final RandomAccessFile openFile(String path) {
        RandomAccessFile ras = null;
        try {
            File tmpFile = new File(path);
            if (!tmpFile.exists()) {
                tmpFile.createNewFile();
            }
            ras = new RandomAccessFile(tmpFile, "rw");
        } catch (Exception e) {
            ras = null;
        }

        return ras;
    }

    /**
     * Close errors are ignored, so reopening in prepareFileOutput always continues.
     */
    private void closeFile(RandomAccessFile file) {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /**
     * Drops all queued far-end bytes. The record loop also does this itself when it ends.
     */
    public void clearFarAudio() {
        farEndQueue.clear();
    }

    /**
     * The record loop ignores the returned array, so implementations must modify the passed frame
     * in place.
     */
    public interface VoiceProcessor {
        /**
         * 音频处理
         *
         * @param buffer 音频帧
         */
        byte[] process(byte[] buffer);
    }
}
