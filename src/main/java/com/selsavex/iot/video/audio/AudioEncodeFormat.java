package com.selsavex.iot.video.audio;

import androidx.annotation.Keep;

/**
 * @description 音频编码方式
 */
@Keep
public @interface AudioEncodeFormat {
    /** AAC */
    int AAC = 0;
    /** PCM */
    int PCM = 1;
    /** G711u */
    int G711u = 2;
}
