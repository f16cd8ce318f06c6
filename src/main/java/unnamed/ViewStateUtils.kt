package unnamed

import android.view.View
import android.view.ViewGroup

/** Enables or disables a view and its children, dimming what is disabled. */
object ViewStateUtils {
    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        view.alpha = if (enabled) 1f else 0.4f
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                view.getChildAt(i).isEnabled = enabled
            }
        }
    }
}
