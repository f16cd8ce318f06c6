/*
 * Extension functions on FragmentActivity for toasts, an alert dialog, unit conversion, system bar
 * and keyboard control, inset queries and a timed countdown. The inset queries read the root
 * window insets of the decor view and fall back to 0 or false when no insets are available yet.
 * Bar appearance is set through the WindowCompat insets controller. The countdown runs in
 * lifecycleScope, so it stops when the activity's lifecycle is destroyed.
 */
package com.selsavex.common.ext

import android.util.TypedValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.selsavex.widget.CommonAlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ToastUtils

/**
 * 显示 Toast
 */
fun FragmentActivity.showToast(text: String) {
    ToastUtils.showShort(text)
}

/**
 * 显示长 Toast
 */
fun FragmentActivity.showLongToast(text: String) {
    ToastUtils.showLong(text)
}

/**
 * 显示 CommonAlertDialog
 */
fun FragmentActivity.showAlertDialog(
    builder: CommonAlertDialog.Builder,
    callback: CommonAlertDialog.DialogCallback?
): CommonAlertDialog {
    // The dialog is shown before its callback is attached, and the built dialog is returned so the
    // caller can keep a handle to it.
    return builder.build().also {
        it.show(this)
        it.setCallback(callback)
    }
}

/**
 * dp 转 px
 */
fun FragmentActivity.dpToPx(value: Float): Float {
    // applyDimension multiplies by the screen density, so 16dp on a density-2.0 screen gives 32f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        this.resources.displayMetrics
    )
}

/**
 * sp 转 px
 */
fun FragmentActivity.spToPx(value: Float): Float {
    // SP conversion also applies the user's font scale, so the result changes when system text
    // size changes.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        value,
        this.resources.displayMetrics
    )
}

/**
 * 显示系统栏
 */
fun FragmentActivity.showSystemBars() {
    val windowInsetsController =
        WindowCompat.getInsetsController(window, window.decorView)
    windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
}

/**
 * 隐藏系统栏
 */
fun FragmentActivity.hideSystemBars() {
    val windowInsetsController =
        WindowCompat.getInsetsController(window, window.decorView)
    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
}

/**
 * 获取导航栏高度
 */
fun FragmentActivity.getNavigationBarHeight(): Int {
    val rootInsets = ViewCompat.getRootWindowInsets(window.decorView)
    // Only the bottom edge is read, so a navigation bar placed on a side edge yields 0.
    return rootInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
}

/**
 * 获取状态栏高度
 */
fun FragmentActivity.getStatusBarHeight(): Int {
    val rootInsets = ViewCompat.getRootWindowInsets(window.decorView)
    return rootInsets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
}

/**
 * 显示输入法键盘
 */
fun FragmentActivity.showKeyboard() {
    KeyboardUtils.showSoftInput(this)
}

/**
 * 隐藏输入法键盘
 */
fun FragmentActivity.hideKeyboard(clearFocus: Boolean) {
    if (clearFocus) {
        // Focus is cleared before hiding, so the focused view does not keep focus after the
        // keyboard closes.
        currentFocus?.clearFocus()
    }
    KeyboardUtils.hideSoftInput(this)
}

/**
 * 判断输入法键盘是否可见
 */
fun FragmentActivity.isImeVisible(): Boolean {
    val rootInsets = ViewCompat.getRootWindowInsets(window.decorView)
    return rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
}

/**
 * 获取键盘高度
 */
fun FragmentActivity.getImeHeight(): Int {
    val rootInsets = ViewCompat.getRootWindowInsets(window.decorView)
    // The result is 0 while the keyboard is hidden or before the view has insets.
    return rootInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
}

/**
 * 设置状态栏和导航栏图标颜色
 * @param isLightStatusBar true 表示深色图标，false 表示浅色图标
 */
fun FragmentActivity.setLightStatusBarIcons(isLightStatusBar: Boolean) {
    val windowInsetsController = window?.let {
        WindowCompat.getInsetsController(it, it.decorView)
    }
    windowInsetsController?.apply {
        // One flag drives both bars: true gives dark icons for light backgrounds.
        isAppearanceLightStatusBars = isLightStatusBar
        isAppearanceLightNavigationBars = isLightStatusBar
    }
}

/**
 * 设置窗口系统栏样式
 */
fun FragmentActivity.setupWindow(
    decorFitsSystemWindows: Boolean,
    isLightStatusBar: Boolean,
    statusBarColor: Int
) {
    // If the window is null, nothing is changed, including the fit-system-windows setting.
    window?.let {
        // 设置内容是否适配系统栏区域
        WindowCompat.setDecorFitsSystemWindows(it, decorFitsSystemWindows)
        // 设置状态栏和导航栏颜色
        window.statusBarColor = statusBarColor
        // The navigation bar reuses the status bar colour, so both bars always match.
        window.navigationBarColor = statusBarColor
        // 设置状态栏和导航栏图标颜色
        val windowInsetsController = WindowCompat.getInsetsController(it, it.decorView)
        windowInsetsController?.apply {
            isAppearanceLightStatusBars = isLightStatusBar
            isAppearanceLightNavigationBars = isLightStatusBar
        }
    }
}

/**
 * 启动协程倒计时
 * @param timeSec 倒计时秒数
 * @param onStart 开始回调
 * @param onCount 每秒回调
 * @param onEnd 结束回调
 */
fun FragmentActivity.countdown(
    timeSec: Int,
    onStart: (CoroutineScope) -> Unit,
    onCount: (Int) -> Unit,
    onEnd: () -> Unit
) {
    lifecycleScope.launch {
        // onStart receives the launching coroutine's scope, so the caller can cancel the
        // countdown. onCompletion calls onEnd on normal completion, on error and on cancellation.
        // The catch only swallows errors raised upstream of it, so an exception thrown in onCount
        // is not caught there.
        flow {
            // With timeSec 3, the values 3, 2, 1 and 0 are emitted about a second apart, four
            // calls in all. A negative timeSec gives an empty range, so only onStart and onEnd
            // run.
            for (time in timeSec downTo 0) {
                emit(time)
                if (time > 0) {
                    // No delay follows 0, so onEnd runs right after the last count.
                    delay(1000)
                }
            }
        }.onStart { onStart(this@launch) }
            .onCompletion { onEnd() }
            // 忽略倒计时中的异常
            .catch { }
            .collect { onCount(it) }
    }
}
