/*
 * Wraps a LoadingView in a title-less Dialog with a transparent window, so only the view's own
 * rounded background shows around a spinning icon and optional text. Most setters forward straight
 * to the view or the dialog. showWithText shows the dialog and then starts the spin, and
 * dismissDialog stops the spin before dismissing. The constructor casts the context to
 * LifecycleOwner, so it throws ClassCastException for any other context, and it dismisses the
 * dialog when that owner is destroyed.
 */
package com.selsavex.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.util.TypedValue
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LoadingDialog(context: Context) {

    private val mDialog: Dialog
    private val loadingView: LoadingView

    init {
        loadingView = LoadingView(context).apply {
            setLoadingBackgroundColor(Color.parseColor("#99000000"))
            setTextSize(15f)

            val padding = dpToPx(context, 16f).toInt()
            setPadding(padding, padding, padding, padding)

            // defaultIconResId is shared by all instances and read only here, so changing it
            // affects only dialogs built afterwards; 0 means no icon is set.
            val iconResId = defaultIconResId
            if (iconResId != 0) {
                setIcon(iconResId)
            }

            // Keeps the box at least 88dp square even when there is no text, for example 176px on
            // a display with density 2.
            minimumWidth = dpToPx(context, 88f).toInt()
            minimumHeight = dpToPx(context, 88f).toInt()
        }

        mDialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            }
            // Only outside touches are blocked, and the back key still cancels unless
            // setCancelable(false) is called.
            setCanceledOnTouchOutside(false)
            setContentView(loadingView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }

        (context as LifecycleOwner).lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Dismisses when the owning lifecycle ends, so a showing dialog is not left attached
            // to a destroyed owner.
            override fun onDestroy(owner: LifecycleOwner) {
                dismissDialog()
            }
        })
    }

    fun dismissDialog() {
        // Any exception thrown while hiding or dismissing is logged and swallowed, so callers can
        // call this at any time.
        try {
            if (isShowing) {
                // setLoadingVisible only posts its work, so the spin is cancelled on a later pass
                // of the view's message queue, after dismiss has run.
                loadingView.setLoadingVisible(false)
                mDialog.dismiss()
            }
        } catch (e: Exception) {
            Log.e("dialog exception", e.toString())
        }
    }

    /**
     * Converts using the context's display density, so 16dp becomes 16px at density 1 and 48px at
     * density 3.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    val isShowing: Boolean
        get() = mDialog.isShowing

    fun setBackgroundColor(color: Int) {
        loadingView.setLoadingBackgroundColor(color)
    }

    /**
     * The view only stores the radius, so it takes effect at the next setBackgroundColor or
     * setLoadingBackgroundColor call.
     */
    fun setLoadingBackgroundCornerRadius(cornerRadiusPx: Float) {
        loadingView.setLoadingBackgroundCornerRadius(cornerRadiusPx)
    }

    fun setCancelable(cancelable: Boolean) {
        mDialog.setCancelable(cancelable)
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        mDialog.setCanceledOnTouchOutside(cancel)
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        loadingView.setIcon(iconResId)
    }

    fun setIconSize(iconSize: Int) {
        loadingView.setIconSize(iconSize)
    }

    fun setLoadingBackgroundColor(bgColor: Int) {
        loadingView.setLoadingBackgroundColor(bgColor)
    }

    fun setText(msg: String) {
        loadingView.setText(msg)
    }

    fun setTextSize(textSize: Float) {
        loadingView.setTextSize(textSize)
    }

    fun showWithText(msg: String) {
        // show is skipped when the dialog is already up, so repeated calls only replace the text;
        // the view also does not restart a spin that is already running.
        if (!isShowing) {
            mDialog.show()
        }
        loadingView.setText(msg)
        loadingView.setLoadingVisible(true)
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener) =
        mDialog.setOnCancelListener(listener)

    companion object {
        // @JvmStatic gives Java callers a static getter and setter for this shared default.
        @JvmStatic
        var defaultIconResId: Int = 0

        fun create(context: Context): LoadingDialog {
            return LoadingDialog(context)
        }
    }
}
