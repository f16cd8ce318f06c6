/*
 * Callbacks for confirmed single taps and double taps on the video view.
 */
package com.selsavex.iot.player;

import android.view.MotionEvent;

import androidx.annotation.Keep;

@Keep
public interface VideoClickListener {
    void onSingleClick(MotionEvent event);
    void onDoubleClick(MotionEvent event);
}
