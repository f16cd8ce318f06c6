/*
 * Debounces writes on the main thread: each setValue cancels any delivery still pending and
 * schedules the newest value after delayMillis, so a burst of calls reaches observers once.
 */
package com.selsavex.lock.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class DebounceLiveData<T> extends MutableLiveData<T> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long delayMillis;
    private T lastValue;

    public DebounceLiveData(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        // 取消之前还未发送的值
        handler.removeCallbacksAndMessages(null);
        lastValue = value;
        // 延迟发送最后一次的值
        handler.postDelayed(() -> {
            // Reads the field when the delay ends, not the captured argument, so the latest value
            // is delivered.
            super.setValue(lastValue);
        }, delayMillis);
    }
}
