package com.selsavex.lock.base.mvvm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

/**
 * 用于ViewModel中存储中间状态
 *
 * <p>
 * 每次赋值都会尝试通知，默认只有当新旧值不同的时候才会真的通知所有监听者
 *
 * @param <T> 需要存储的数据类型
 */
public class State<T> extends ObservableField<T> {
    /**
     * When false, assigning the same reference still notifies observers.
     */
    private final boolean mIsDebouncing;

    /**
     * @param value        初始值
     * @param isDebouncing 为false时即使新旧值相同，每次赋值也会通知所有观察者
     */
    public State(@NonNull T value, boolean isDebouncing) {
        super(value);
        mIsDebouncing = isDebouncing;
    }

    /**
     * @param value 初始值，isDebouncing = true
     */
    public State(@NonNull T value) {
        this(value, true);
    }

    /**
     * 如果新旧值相同且mIsDebouncing为true，则不会真的触发通知
     *
     * @param value cannot be null
     */
    @Override
    public void set(@NonNull T value) {
        // true when the new value is the same reference as the current one. ObservableField.set
        // does not notify in that case.
        final boolean difference = get() == value;
        super.set(value);
        // Sends the notification that super.set skipped for an unchanged value.
        if (!mIsDebouncing && difference) {
            //有时候并不在乎赋值的数据是否和之前的相同，比如当新旧值是不可比较的，每次赋值都想真的通知所有订阅者，因此放宽条件
            notifyChange();
        }
    }
}
