/*
 * Shows a caller-supplied view centred over an activity's window and removes it after a given
 * time. show attaches the view and schedules one reusable Runnable on a main-thread Handler.
 * dismiss cancels that Runnable and detaches the view, so calling show again restarts the
 * countdown instead of adding a second removal.
 */
package com.selsavex.iot.video.widget

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/**
 * 自定义Tips显示帮助类
 *
 * @param context  Activity
 * @param view  自定义的Tips显示View
 */
class TipsViewHelper(val context: FragmentActivity, val view: View) {
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * The window's decor view must be a FrameLayout, or the cast throws when the helper is
     * constructed.
     */
    private val decorView = context.window.decorView as FrameLayout

    private lateinit var displayTimeout: Runnable


    fun dismiss() {
        // The Runnable is created lazily in show, so calling dismiss before any show skips the
        // cancel and only removes the view.
        if (::displayTimeout.isInitialized) {
            handler.removeCallbacks(displayTimeout)
        }
        decorView.removeView(view)
    }

    fun show(durationMs: Long) {
        try {
            val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            // Detaching first stops addView from throwing when the view is still attached from an
            // earlier show.
            decorView.removeView(view);
            decorView.addView(view, params)
            if (!::displayTimeout.isInitialized) {
                displayTimeout = Runnable { dismiss() }
            }
            // Cancelling before posting means that, for example, show(3000) and then show(5000)
            // one second later leaves one removal, due five seconds after the second call.
            handler.removeCallbacks(displayTimeout)
            handler.postDelayed(displayTimeout, durationMs)
        } catch (e: Exception) {
        }
    }

}
