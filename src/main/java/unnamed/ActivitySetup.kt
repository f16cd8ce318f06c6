package unnamed

import android.app.Activity
import android.view.WindowManager

/** Window settings of a live video screen: the screen stays on while it shows video. */
object ActivitySetup {
    @JvmStatic
    fun init(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
