/*
 * Shows control buttons in a five-column grid anchored to the bottom, backed by a data-binding
 * adapter. Callers assign the data property to hand the adapter a new list, and register a click
 * listener that is skipped while the view is disabled or the throttle refuses the click. The
 * adapter binds icon, title, colour, enabled and selected state for each item. A mute item swaps
 * its icon. A selected talk item hides its icon and shows one shared speaker view, which is moved
 * into whichever row is bound.
 */
package com.selsavex.iot.video.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsavex.iot.video.R
import com.selsavex.iot.video.databinding.IpcMenuItemBinding
import com.selsavex.iot.video.vm.BaseIpcViewModel
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter
import com.selsavex.lock.ui.adapter.SimpleDataBindAdapter
import com.selsavex.widget.speakerview.AVSpeakerView
import unnamed.ClickThrottle
import unnamed.ViewStateUtils

class MenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val recyclerView: RecyclerView
    val adapter: MenuAdapter

    init {
        // reverseLayout places the first items at the bottom of the grid, and later rows stack
        // above them.
        val layoutManager: LinearLayoutManager = GridLayoutManager(context, 5)
        layoutManager.reverseLayout = true

        recyclerView = RecyclerView(context)
        addView(
            recyclerView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                .apply { this.gravity = Gravity.BOTTOM }
        )

        recyclerView.layoutManager = layoutManager
        recyclerView.setAnimation(null)
        // With no item animator, rebinds after a list change or refresh update rows in place
        // without a change animation.
        recyclerView.itemAnimator = null

        adapter = MenuAdapter(context)
        recyclerView.adapter = adapter
    }

    /**
     * Setting the property hands the list to submitList, and the adapter compares items with
     * areContentsTheSame below.
     */
    var data: List<BaseIpcViewModel.ControlItem>
        get() = adapter.currentList
        set(value) = adapter.submitList(value)


    /**
     * Rebinds every row whether or not the item contents changed.
     */
    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: BaseDataBindingAdapter.ItemClickListener<BaseIpcViewModel.ControlItem>) {
        adapter.setOnItemClickListener { viewId, item, position ->
            // Ignore clicks while disabled or repeated within 500 ms
            if (this@MenuView.isEnabled && ClickThrottle.canClick(position, 500L)) {
                listener.onItemClick(viewId, item, position)
            }
        }
    }

    class MenuAdapter(context: Context?) :
        SimpleDataBindAdapter<BaseIpcViewModel.ControlItem, IpcMenuItemBinding>(
            context,
            R.layout.ipc_menu_item
        ) {

        override fun areContentsTheSame(
            oldItem: BaseIpcViewModel.ControlItem,
            newItem: BaseIpcViewModel.ControlItem
        ): Boolean {
            // Every item must be a ButtonItem; any other ControlItem makes these casts throw
            // ClassCastException.
            oldItem as BaseIpcViewModel.ControlItem.ButtonItem
            newItem as BaseIpcViewModel.ControlItem.ButtonItem
            return oldItem.iconId == newItem.iconId &&
                    oldItem.title == newItem.title &&
                    oldItem.textColor == newItem.textColor &&
                    oldItem.isEnabled == newItem.isEnabled &&
                    oldItem.isSelected == newItem.isSelected &&
                    oldItem.isVisible == newItem.isVisible
        }

        override fun onBindItem(
            binding: IpcMenuItemBinding?,
            item: BaseIpcViewModel.ControlItem?,
            holder: RecyclerView.ViewHolder?
        ) {
            if (binding == null) return
            if (item == null) return
            if (holder == null) return
            item as BaseIpcViewModel.ControlItem.ButtonItem

            ViewStateUtils.setEnabledState(binding.root, item.isEnabled)

            // A recycled row may still have its icon hidden from an earlier bind as a selected
            // talk item, so the icon is made visible again here.
            binding.itemIcon.visibility = View.VISIBLE

            binding.itemIcon.setImageResource(item.iconId)
            binding.itemText.setText(item.title)
            // A nonzero textColor is used as a colour state list resource, so its colour can
            // follow the selected state set just below. Zero falls back to black.
            if (item.textColor != 0) {
                binding.itemText.setTextColor(
                    ContextCompat.getColorStateList(binding.itemText.context, item.textColor)
                )
            } else {
                binding.itemText.setTextColor(Color.parseColor("#000000"))
            }
            binding.itemText.setSelected(item.isSelected)
            // Clears the container because a recycled row may still hold the speaker view from an
            // earlier bind.
            binding.itemContainer.removeAllViews()

            if (item is BaseIpcViewModel.ControlItem.MuteControl) {
                binding.itemIcon.setImageResource(if (item.isSelected) R.mipmap.ipc_mute_on else R.mipmap.ipc_mute)
            } else if (item is BaseIpcViewModel.ControlItem.TalkControl) {
                if (item.isSelected) {
                    // Only one speaker view exists, and a View can have only one parent. It is
                    // detached from its previous row first, because addView would otherwise throw
                    // IllegalStateException.
                    val speakView = getSpeakView()
                    speakView.parent?.let {
                        (it as ViewGroup).removeView(speakView)
                    }
                    binding.itemContainer.addView(speakView)
                    binding.itemIcon.visibility = View.GONE
                } else {
                    binding.itemIcon.setImageResource(R.mipmap.ipc_talk)
                }
            }
        }

        /**
         * Created on first use and then reused for the adapter's lifetime.
         */
        private var speakerView: AVSpeakerView? = null
        private fun getSpeakView(): AVSpeakerView {
            if (speakerView == null) {
                // Converted with the screen density, so 28 dp at density 3.0 gives 84 px for both
                // width and height.
                val dpValue = 28f
                val sizePx: Float = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dpValue, mContext.resources.displayMetrics
                )
                speakerView = AVSpeakerView(
                    mContext
                )
                val lp = FrameLayout.LayoutParams(sizePx.toInt(), sizePx.toInt())
                speakerView!!.layoutParams = lp
                speakerView!!.setIndicatorColor(Color.parseColor("#4E95FF"))
            }
            return speakerView!!
        }

    }
}
