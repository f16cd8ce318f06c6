package com.selsavex.lock.video.viewmodel.state;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

/**
 * 开关状态专用的LiveData，只能通过setChecked修改值.
 */

public class SwitchLiveData extends LiveData<Boolean> {

    public SwitchLiveData(Boolean value) {
        super(value);
    }

    public SwitchLiveData() {
    }

    @Override
    public Boolean getValue() {
        return super.getValue();
    }

    public boolean isChecked() {
        return Boolean.TRUE.equals(getValue());
    }

    public boolean isNone() {
        return getValue() == null;
    }

    /**
     * setValue may only run on the main thread, so other threads post it to the main looper. A posted
     * value lands later, so getValue right after a background call can still return the old value.
     */
    public void setChecked(Boolean checked) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.setValue(checked);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> super.setValue(checked));
        }
    }

    /**
     * A null value counts as unchecked, so toggling from the unset state gives true.
     */
    public boolean toggle() {
        boolean checked = !isChecked();
        setChecked(checked);
        return checked;
    }

    public boolean state() {
        return isChecked();
    }

    /**
     * Left empty so outside writes are dropped; only setChecked changes the value.
     */
    @Override
    @Deprecated
    public void postValue(Boolean value) {

    }

    @Override
    @Deprecated
    public void setValue(Boolean value) {

    }
}
