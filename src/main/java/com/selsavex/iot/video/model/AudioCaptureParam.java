/*
 * Plain holder of audio capture settings: AGC, AEC and GvoiceAEC switches, a 20 ms buffer limit,
 * sample rate, audio source, voice channel, encode format and whether to follow the device. Fields
 * are public and mutable. Only the sample rate is checked, and only in the int constructor.
 */
package com.selsavex.iot.video.model;

import androidx.annotation.Keep;

import com.selsavex.iot.video.audio.AudioEncodeFormat;

/**
 * 设置音频采集相关参数
 */
@Keep
public class AudioCaptureParam {
    public boolean enableAGC = true;
    public boolean enableAEC = true;
    public boolean enableGvoiceAEC = false;
    public boolean bufferLimit20ms = true;
    public int sampleRate;
    public int audioSource = 7;
    public int voiceChannel = -1;
    /**
     * 音频编解码格式
     */
    @AudioEncodeFormat
    public int audioFormat = -1;
    /**
     * 是否跟随设备端调整音频采样率
     */
    public boolean followDevice;

    public AudioCaptureParam() {
        // The no-argument form always starts at 16000.
        sampleRate = 16000;
    }

    /**
     * @param sampleRate 采样率，不支持的值使用 16000
     */
    public AudioCaptureParam(int sampleRate) {
        // Accepts only 8000, 16000, 44100 or 48000. Any other value, such as 22050, 0 or a
        // negative rate, is replaced by 16000.
        if (sampleRate == 8000 || sampleRate == 16000 || sampleRate == 44100 || sampleRate == 48000) {
            this.sampleRate = sampleRate;
        } else {
            this.sampleRate = 16000;
        }
    }

    public AudioCaptureParam(boolean followDevice) {
        this.followDevice = followDevice;
    }

    @Override
    public String toString() {
        return "{" +
                "AGC=" + enableAGC +
                ", AEC=" + enableAEC +
                ", GvoiceAEC=" + enableGvoiceAEC +
                ", buffer20ms=" + bufferLimit20ms +
                ", sampleRate=" + sampleRate +
                ", audioSource=" + audioSource +
                ", voiceChannel=" + voiceChannel +
                ", audioEncodeFormat=" + audioFormat +
                '}';
    }
}
