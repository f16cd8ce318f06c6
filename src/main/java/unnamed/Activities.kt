package unnamed

import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity

/** Screens that the video module opens in the app module. */
object Activities {
    @JvmField
    val reactNativeJSActivity: Class<ReactNativeJSActivity> = ReactNativeJSActivity::class.java
}
