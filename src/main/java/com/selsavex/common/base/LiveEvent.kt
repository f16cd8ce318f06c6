/*
 * Passes each value set on it to an observer only once. setValue raises a shared pending flag, and
 * the first wrapped observer to run clears it with compareAndSet and forwards the value. Observers
 * that run later for the same value get nothing, including one re-registered and replayed the
 * current value.
 */
package com.selsavex.common.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.kunminx.architecture.domain.message.MutableResult
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppLogger

/**
 * 单一事件， 解决使用 LiveData 发送事件 在ViewModel 中会重复触发的问题
 */
class LiveEvent<T> : MutableResult<T>() {
    private  var oldOwner: LifecycleOwner? = null
    private val TAG = "LiveEvent"

    /**
     * Shared by every wrapped observer, so only one of them consumes each value.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    fun call() {
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        if (hasActiveObservers()) {
            AppLogger.error("Multiple observers registered but only one will be notified of changes.")
        }
        // Forward each set value at most once
        super.observe(owner, Observer { t: T? ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    fun update(data: T) {
        value = data
    }
}
