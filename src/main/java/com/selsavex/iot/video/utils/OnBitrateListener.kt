/*
 * Callback that receives each rounded rate and the same value as text with its unit.
 */
package com.selsavex.iot.video.utils

import androidx.annotation.Keep

@Keep
fun interface OnBitrateListener {
    @Keep
    fun onBitrate(value: Double, text: String);
}
