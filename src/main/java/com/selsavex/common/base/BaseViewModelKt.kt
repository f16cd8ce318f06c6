/*
 * ViewModel that also acts as a lifecycle observer. Once added to a lifecycle, it marks the page
 * active from onResume until onStop and counts resumes. A main-thread Handler is created lazily,
 * and its pending work is cleared when the owner is destroyed. launch runs blocks in
 * viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.selsavex.common.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selsavex.lock.base.mvvm.BaseMvvmApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModelKt : ViewModel(), DefaultLifecycleObserver {
    open var isPageActive = false
    /**
     * Set inside the lazy initializer, so onDestroy can skip creating a Handler just to clear it.
     */
    private var handlerInit = false
    val handler: Handler by lazy {
        handlerInit = true
        return@lazy Handler(Looper.getMainLooper())
    }

    public val appContext: Context
        get() {
            return BaseMvvmApplication.getInstance()
        }
   open var resumeCount=0

    /**
     * 封装启动协程方法
     */
    public fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            block()
        }
    }


    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        isPageActive = true
        // Counts every resume, including the first one.
        resumeCount++
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        // Cleared at stop, not pause, so a paused but visible page still counts as active.
        isPageActive = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (handlerInit) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null)
        }
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    companion object {
        @JvmStatic
        fun getString(id: Int): String {
            return BaseMvvmApplication.getInstance().getString(id)
        }
    }
}
