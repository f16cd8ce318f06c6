package com.selsavex.lock.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ring that shows a smart key's firmware upgrade progress (0 to 100): the same ring as the
 * Wi-Fi progress, set through setProgress.
 */
public class CircularProgressView extends WifiCircleProgress {

    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        setValue(progress);
    }
}
