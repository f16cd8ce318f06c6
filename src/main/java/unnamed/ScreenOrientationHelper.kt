package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager

/**
 * Switches a video screen between portrait and full-screen landscape, and tells its listener
 * once the configuration has changed.
 */
class ScreenOrientationHelper(private val activity: Activity) {
    fun interface OnOrientationChangeListener {
        fun onOrientationChanged(isLandscape: Boolean, newConfig: Configuration)
    }

    private var listener: OnOrientationChangeListener? = null
    var isLandscape = false
        private set

    fun setOnOrientationChangeListener(listener: OnOrientationChangeListener) {
        this.listener = listener
    }

    fun switchToLandscape() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    fun switchToPortrait() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        applyFullScreen()
        listener?.onOrientationChanged(isLandscape, newConfig)
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            applyFullScreen()
        }
    }

    @Suppress("DEPRECATION")
    private fun applyFullScreen() {
        val window = activity.window
        if (isLandscape) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }
}
