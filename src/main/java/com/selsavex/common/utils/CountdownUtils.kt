/*
 * Runs countdowns two ways: an instance wraps one CountDownTimer that startTimer replaces and
 * cancelTimer stops, while the companion emits whole seconds from a Flow launched in the caller's
 * scope.
 */
package com.selsavex.common.utils

import android.os.CountDownTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CountdownUtils {

    private var countDownTimer: CountDownTimer? = null

    fun startCountdown(timeSec: Float, onEnd: () -> Unit) {
        startTimer(timeSec, null, null, onEnd)
    }

    fun startTimer(
        timeSec: Float,
        onStart: (() -> Unit)?,
        onCount: ((count: Int) -> Unit)?,
        onEnd: () -> Unit
    ) {
        // Cancelling first keeps a restart from leaving two timers ticking on this instance.
        cancelTimer()
        onStart?.invoke()
        // Total is truncated to whole milliseconds, e.g. 2.5 s gives 2500, ticking every 1000 ms.
        countDownTimer = object : CountDownTimer((timeSec * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // onCount gets remaining milliseconds here, while onFinish sends 0.
                onCount?.invoke(millisUntilFinished.toInt())
            }

            override fun onFinish() {
                onCount?.invoke(0)
                onEnd()
            }
        }
        countDownTimer?.start()
    }

    fun cancelTimer() {
        // Cancelling does not call onEnd.
        countDownTimer?.cancel()
    }

    companion object {
        /**
         * 倒计时
         */
        fun countdown(
            scope: CoroutineScope,
            timeSec: Int,
            onStart: ((CoroutineScope) -> Unit)?,
            onCount: ((Int) -> Unit)?,
            onEnd: () -> Unit
        ) {
            scope.launch {
                flow {
                    // 0 当做倒计时结束
                    (timeSec downTo 0).forEach {
                        emit(it) // Emit next value
                        if (it > 0) {
                            delay(1000) // Wait for a second
                        }
                    }
                }.onStart {
                    onStart?.invoke(this@launch)
                }.onCompletion {
                    // onCompletion also runs when the flow fails or the scope is cancelled, so
                    // onEnd fires then too.
                    onEnd.invoke()
                }.catch {

                }.collect(CountdownCollector(onCount))
            }
        }
    }
}
