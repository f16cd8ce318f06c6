/*
 * Base bottom-sheet fragment that shows its content on a rounded panel over a transparent dialog
 * window. It also guards against showing twice and against a fragment manager that is already
 * busy. onCreateDialog prepares the window. onCreateView builds a default panel drawable and then
 * asks the subclass for its view, and onViewCreated applies that drawable to the view. The
 * main-thread handler is shared: show uses it to post a delayed retry, and dismiss clears it so
 * that a pending retry cannot reopen the sheet.
 */
package com.selsavex.widget

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Built in onCreateView before initView runs, so a subclass that calls
     * setBackgroundCornerAndColor inside initView replaces the default; a call made after
     * onViewCreated does not change the current view.
     */
    private var panelBackground: GradientDrawable? = null

    abstract fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must come before super.onCreateDialog so that the dialog is built with this
        // theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The window is made transparent so the rounded corners of the panel drawable show
        // through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val context = inflater.context
        setBackgroundCornerAndColor(
            DisplayUnits.dpToPx(context, 12f),
            Color.parseColor("#FFFFFF")
        )
        return initView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.background = panelBackground
    }

    fun setBackgroundCornerAndColor(corner: Float, colorInt: Int) {
        panelBackground = GradientDrawable().apply {
            setColor(ColorStateList.valueOf(colorInt))
            // The array holds (x, y) radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so with 12dp only the two top corners are rounded and the bottom edge
            // stays square.
            cornerRadii = floatArrayOf(
                corner, corner,
                corner, corner,
                0f, 0f,
                0f, 0f
            )
        }
    }

    fun show(fragment: Fragment) {
        fragment.activity?.let { show(it) }
    }

    fun show(context: FragmentActivity) {
        // Returns early if this instance is already attached or showing, or if the activity is
        // closing.
        if (isResumed || context.isFinishing || isAdded || isVisible) {
            return
        }
        try {
            super.showNow(context.supportFragmentManager, BaseBottomSheetDialog::class.java.simpleName)
        } catch (e: Exception) {
            // Retry shortly after when the fragment manager was busy with another transaction
            if (e is IllegalStateException && ("" + e.message).contains("FragmentManager is already executing transactions")) {
                runCatching { context.supportFragmentManager.executePendingTransactions() }
                context.runOnUiThread {
                    handler.postDelayed({
                        if (!context.isFinishing && !isAdded && !context.supportFragmentManager.isStateSaved) {
                            super.showNow(context.supportFragmentManager, BaseBottomSheetDialog::class.java.simpleName)
                        }
                    }, 200)
                }
            }
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            // Drops any delayed show retry still waiting, so it cannot reopen the sheet after
            // dismissal; any exception here is swallowed.
            handler.removeCallbacksAndMessages(null)
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }
}
