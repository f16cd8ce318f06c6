/*
 * Names the audio playback states, from not ready through playing and paused to stopped.
 */
package com.selsavex.lock.common.voice;

public enum  AudioStatus {
    /**
     * 未就绪
     */
    STATUS_NO_READY,
    /**
     * 播放就绪
     */
    STATUS_READY,
    /**
     * 播放
     */
    STATUS_START,
    /**
     * 暂停
     */
    STATUS_PAUSE,
    /**
     * 停止
     */
    STATUS_STOP
}
