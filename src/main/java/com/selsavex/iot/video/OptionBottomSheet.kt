/*
 * Shows a titled bottom sheet with a single-choice list of OptionItem rows and a close button,
 * styled by its public color, size and stroke fields. Callers set title and data, adjust the style
 * fields, then call show. onCreateView builds two shared drawables, one for selected rows and one
 * for unselected rows, and the inner ItemAdapter assigns them when it binds rows, so the view must
 * be created before rows bind. Selection lives in each item's isSelected flag. A tap clears every
 * flag, sets the tapped row's flag, redraws the list, then dismisses the sheet and passes the item
 * to onSelectItem.
 */
package com.selsavex.iot.video

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsavex.common.ext.dpToPx

class OptionBottomSheet constructor(var title: String, var data: MutableList<OptionItem>) :

    BottomSheetDialogFragment() {

    /**
     * The no-argument form lets the fragment framework instantiate the class, starting with an
     * empty title and an empty list.
     */
    constructor() : this("", mutableListOf())

    /**
     * Runs after the sheet is dismissed, with the tapped item; the default does nothing.
     */
    var onSelectItem: (OptionItem) -> Unit = { }

    private val adapter = ItemAdapter()

    @ColorInt
    var unselectedTextColor = Color.parseColor("#999999")
    @ColorInt
    var selectedTextColor = Color.parseColor("#4E95FF")
    @ColorInt
    var selectedBgColor = Color.parseColor("#1A4E95FF")
    @ColorInt
    var itemStrokeColor = Color.parseColor("#4E95FF")
    @ColorInt
    var titleTextColor = Color.BLACK
    @ColorInt
    var panelBackgroundColor = Color.WHITE

    /**
     * These sizes are in dp and are converted with dpToPx when the views are built. A
     * selectedBgCornerRadii of 0 leaves the selected background square. The two text sizes go to
     * TextView.setTextSize, which reads them as sp.
     */
    var panelCornerRadii = 15
    var selectedBgCornerRadii = 0
    var itemSelectedStroke = false
    var itemUnselectedStroke = false
    var itemTextSize = 16
    var titleTextSize = 16
    var itemTextPaddingHorizontal = 36
    var itemTextGravity = Gravity.CENTER_VERTICAL or Gravity.START // 默认居左
    /**
     * A drawable resource id; 0 keeps the close icon set in the layout.
     */
    var closeIcon = 0

    /**
     * Only changes the list; a sheet that is already shown needs updateAdapter to display the new
     * row.
     */
    fun addItem(item: OptionItem) {
        data.add(item)
    }

    /**
     * One instance of each is shared by every row in that state; both stay null until onCreateView
     * runs.
     */
    private var selectedBackground: GradientDrawable? = null
    private var unselectedBackground: GradientDrawable? = null

    override fun getTheme(): Int {
        return android.R.style.Theme_Material_Dialog
    }

    /**
     * Always dismisses with state loss allowed, so closing after the state is saved does not
     * throw; any exception is swallowed.
     */
    override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system has no title, items or callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A transparent window lets the panel's rounded top corners show through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ipc_option_window, container)

        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // with the default of 15 only the top two corners are rounded, by 15 dp each.
        val panelCornerRadii = view.dpToPx(panelCornerRadii.toFloat())
        val panelBackground = GradientDrawable().apply {
            color = ColorStateList.valueOf(panelBackgroundColor)
            cornerRadii = floatArrayOf(
                panelCornerRadii, panelCornerRadii,
                panelCornerRadii, panelCornerRadii,
                0f, 0f, 0f, 0f
            )
        }
        view.background = panelBackground

        selectedBackground = GradientDrawable()
        unselectedBackground = GradientDrawable()

        selectedBackground?.apply {
            if (selectedBgCornerRadii != 0) {
                cornerRadius = view.dpToPx(selectedBgCornerRadii.toFloat())
            }
            color = ColorStateList.valueOf(selectedBgColor)
            if (itemSelectedStroke) {
                val strokeWidth = view.dpToPx(1f).toInt()
                setStroke(strokeWidth, itemStrokeColor)
            }
        }

        unselectedBackground?.apply {
            color = ColorStateList.valueOf(Color.TRANSPARENT)
            if (itemUnselectedStroke) {
                val strokeWidth = view.dpToPx(1f).toInt()
                setStroke(strokeWidth, itemStrokeColor)
            }
        }

        val titleTv = view.findViewById<TextView>(R.id.sheet_title)!!
        val closeIv = view.findViewById<ImageView>(R.id.sheet_close)!!
        val rv = view.findViewById<RecyclerView>(R.id.sheet_recyclerView)!!

        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv.adapter = adapter
        // With no animator, notifyDataSetChanged swaps the row colors at once, without a change
        // animation.
        rv.itemAnimator = null

        titleTv.text = title
        titleTv.setTextColor(titleTextColor)
        titleTv.setTextSize(titleTextSize.toFloat())
        if (closeIcon != 0) closeIv.setImageResource(closeIcon)
        closeIv.setOnClickListener {
            dismiss()
        }
        return view
    }

    fun show(context: FragmentActivity) {
        // showNow commits synchronously, so isAdded is already true on a second call and the sheet
        // is not added twice.
        if (!isResumed && !context.isFinishing && !isAdded && !isVisible) {
            try {
                super.showNow(context.supportFragmentManager, OptionBottomSheet::class.java.simpleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebinds every row, which also picks up changed isSelected flags and text colors.
     */
    fun updateAdapter() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Equality and hashCode use only type, value and text, because position and isSelected are
     * declared in the body.
     */
    data class OptionItem(
        val type: Int,
        val value: String,
        val text: String,
    ) {

        /**
         * Rewritten on every bind with the row's adapter position.
         */
        var position: Int = 0

        var isSelected = false

        override fun toString(): String {
            return "Item(type=$type, value=$value, text=$text)"
        }
    }

    inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            /**
             * Rows are built in code as TextViews, 56 dp high with 4 dp top and bottom margins.
             * The default horizontal padding is 36 dp on each side.
             */
            val tv = TextView(context)
            val itemHeight = parent.dpToPx(56f).toInt()
            val verticalMargin = parent.dpToPx(4f).toInt()
            val horizontalPadding = parent.dpToPx(itemTextPaddingHorizontal.toFloat()).toInt()
            tv.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight
            ).apply {
                topMargin = verticalMargin
                bottomMargin = verticalMargin
            }
            tv.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            tv.gravity = itemTextGravity
            tv.setTextColor(unselectedTextColor)
            tv.textSize = itemTextSize.toFloat()
            val holder = ItemViewHolder(tv)
            tv.setOnClickListener {
                // 单选：先清除所有选中状态
                data.forEach { it.isSelected = false }
                // The position is read at click time, so it reflects the row's current place in
                // data.
                val index = holder.bindingAdapterPosition
                val item = data[index]
                item.isSelected = true
                notifyDataSetChanged()
                // Posting defers dismiss and the callback until the current click handling
                // returns. The item is then looked up again from data[index].
                tv.post {
                    dismiss()
                    onSelectItem(data[index])
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = data[position]
            // Records the row's position on the item before it is drawn.
            item.position = position
            (holder.itemView as TextView).run {
                text = item.text
                if (item.isSelected) {
                    setTextColor(selectedTextColor)
                    holder.itemView.background = selectedBackground
                } else {
                    setTextColor(unselectedTextColor)
                    holder.itemView.background = unselectedBackground
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

    }

}
