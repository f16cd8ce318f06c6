/*
 * Shows a bottom-sheet dialog around a CalendarView so the user can pick a day, with some days
 * marked by dots. newInstance packs the texts, dot dates and optional start time into arguments;
 * onCreate reads the dot dates and time back; onViewCreated applies them and wires the buttons;
 * onStart styles the sheet and window. Tapping a day only records it, and confirm passes the
 * recorded day to the CalendarView.OnDataClickListener before dismissing. The month arrows move
 * the calendar, refresh the month label and notify the OnMonthListener. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.selsavex.iot.video

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FloatRange
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsavex.iot.video.databinding.SelectDateDialogBinding
import com.selsavex.lock.widget.CalendarView
import com.selsavex.widget.DisplayUnits
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePickerBottomSheet : BottomSheetDialogFragment() {

    private var _binding: SelectDateDialogBinding? = null
    /**
     * checkNotNull throws IllegalStateException when this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private var dotDays: ArrayList<String>? = null
    /**
     * Null means no start time was passed, so the calendar keeps its own initial month.
     */
    private var currentTime: Long? = null
    private var onDataClickListener: CalendarView.OnDataClickListener? = null
    private var onMonthListener: OnMonthListener? = null

    /**
     * Zero in any of the three means no day has been tapped yet; confirm tests all three for a
     * value greater than zero.
     */
    private var selectedYear: Int = 0
    private var selectedMonth: Int = 0
    private var selectedDay: Int = 0

    /** 当前月（用于禁用下一月的判断） */
    private var currentMonth: Int = Calendar.getInstance().get(Calendar.MONTH)

    /** 弹窗背景遮罩透明度（0.0 完全透明，1.0 完全不透明） */
    private var dimAmount: Float = DEFAULT_DIM_AMOUNT

    /** 日期选择器圆角半径（dp） */
    private val cornerRadius: Float = DEFAULT_CORNER_RADIUS

    /** 月份变化监听器 */
    interface OnMonthListener {
        fun onMonthChanged(month: Int, timeInMillis: Long)
    }

    fun setDotDays(dotDays: ArrayList<String>) {
        this.dotDays = dotDays
    }

    /**
     * Turns day numbers into yyyyMMdd strings for the year and month the calendar now shows, then
     * stores and displays them. This needs the view, since it reads the binding. Calendar is
     * lenient, so day 31 in a 30-day month formats as the 1st of the following month.
     */
    fun setDotDays(dotDays: List<Int>) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, binding.calenderView.year)
        calendar.set(Calendar.MONTH, binding.calenderView.month)
        
        val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

        val stringDates = ArrayList<String>()
        for (day in dotDays) {
            calendar.set(Calendar.DAY_OF_MONTH, day)
            stringDates.add(format.format(calendar.time))
        }
        
        stringDates.toList().also {
            this.dotDays = ArrayList(it)
            binding.calenderView.setDotDates(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dotDays = it.getStringArrayList(ARG_DOT_DAYS)
            // 未传入时间时保持为空
            currentTime = if (it.containsKey(CURRENT_TIME)) it.getLong(CURRENT_TIME) else null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).let {
            it as BottomSheetDialog
        }.apply {
            // The label is set on show, after initViews has moved the calendar to the start time,
            // so it names that month.
            setOnShowListener {
                updateMonthText()
            }
        }
    }

    /**
     * 创建视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectDateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        setupBottomSheetStyle()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        arguments?.let {
            // Each text falls back to an empty string when its key is missing.
            binding.calenderTitle.text = it.getString("titleText", "")
            binding.calenderCancel.text = it.getString("cancelText", "")
            binding.calenderConfirm.text = it.getString("confirmText", "")
        }
        dotDays?.let {
            binding.calenderView.setDotDates(it)
        }
        currentTime?.let {
            binding.calenderView.apply {
                val calendar = Calendar.getInstance().apply { timeInMillis = it }
                // Only the month index is compared with currentMonth, so a start time in the
                // current month leaves the next arrow disabled.
                binding.nextMonth.viewEnabled(calendar.get(Calendar.MONTH) != currentMonth)
                setCalendar(calendar)
            }
            // The checked date uses the same yyyyMMdd pattern as the dot dates.
            binding.calenderView.setCheckedDate(SimpleDateFormat("yyyyMMdd").format(Date(it)))
        }
        setupClickListeners()
    }
    
    /**
     * 格式化月份显示
     */
    private fun formatMonth(timeInMillis: Long): String {
        // "MMM" gives the short month name in the default locale, for example "Mar" in English.
        return SimpleDateFormat("MMM", Locale.getDefault()).format(timeInMillis)
    }

    /**
     * 设置底部弹窗样式
     */
    private fun setupBottomSheetStyle() {
        // This runs in onStart because the dialog and its design_bottom_sheet view exist by then.
        dialog?.let { dialog ->
            if (dialog is BottomSheetDialog) {
                val bottomSheet = dialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                bottomSheet?.let {
                    configureBottomSheetAppearance(it)
                    adjustBottomSheetLayout(it)
                }
                configureWindowAppearance()
            }
        }
    }

    /**
     * 配置底部弹窗外观
     */
    private fun configureBottomSheetAppearance(bottomSheet: View) {
        val radius = this.cornerRadius
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.WHITE)
            // The array holds an x/y radius pair for each corner, clockwise from top-left, so only
            // the top corners are rounded. At density 2, 16dp gives 32px.
            setCornerRadii(
                floatArrayOf(
                    toPx(radius), toPx(radius), // top-left
                    toPx(radius), toPx(radius), // top-right
                    0f, 0f, // bottom-right
                    0f, 0f  // bottom-left
                )
            )
        }
        bottomSheet.background = backgroundDrawable
    }

    /**
     * dp转px
     */
    private fun toPx(dp: Float): Float {
        return DisplayUnits.dpToPx(requireContext(), dp)
    }

    /**
     * 调整底部弹窗布局
     */
    private fun adjustBottomSheetLayout(bottomSheet: View) {
        bottomSheet.layoutParams?.let { params ->
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params again requests a layout, so the MATCH_PARENT width takes
            // effect.
            bottomSheet.layoutParams = params
        }
    }

    /**
     * 配置窗口外观
     */
    private fun configureWindowAppearance() {
        dialog?.window?.apply {
            // A transparent window background leaves only the sheet's rounded drawable visible.
            // dimAmount is read only here, so setDimAmount after the sheet starts shows from the
            // next onStart.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(dimAmount)
        }
    }

    /**
     * 设置点击监听
     */
    private fun setupClickListeners() {
        binding.apply {
            calenderCancel.setOnClickListener {
                dismiss()
            }
            calenderConfirm.setOnClickListener {
                // The dialog closes either way; no callback fires if no day was tapped.
                if (selectedYear > 0 && selectedMonth > 0 && selectedDay > 0) {
                    onDataClickListener?.onDataClick(calenderView,selectedYear,selectedMonth,selectedDay)
                }
                dismiss()
            }
            // Taps only record the day; the outer listener hears of it only through confirm.
            calenderView.setOnDataClickListener { v, year, month, day ->
                selectedYear = year
                selectedMonth = month
                selectedDay = day
                true
            }
            lastMonth.setOnClickListener {
                calenderView.showPreviousMonth()
                // After moving back there is always a later month to return to, so the next arrow
                // is re-enabled.
                nextMonth.viewEnabled(true)
                updateMonthText()
            }

            nextMonth.setOnClickListener {
                // Example: shown month (Y, 10) gives 12Y+10, and now (Y, 11) gives 12Y+11. That is
                // less, so the button stays enabled. After moving to (Y, 11) the values are equal,
                // and it is disabled.
                calenderView.showNextMonth()
                // The button stays enabled only while the shown year and month are before the
                // current year and currentMonth.
                nextMonth.viewEnabled(
                    calenderView.year * 12 + calenderView.month <
                        Calendar.getInstance().get(Calendar.YEAR) * 12 + currentMonth
                )
                updateMonthText()
            }
        }
    }

    /**
     * 更新月份显示
     */
    private fun updateMonthText() {
        // The day is pinned to 1, so the time falls inside the shown month even when today's day
        // number exceeds that month's length.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, binding.calenderView.year)
            set(Calendar.MONTH, binding.calenderView.month)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        binding.date.text = formatMonth(calendar.timeInMillis)

        // 回调通知月份变化
        onMonthListener?.onMonthChanged(binding.calenderView.month, calendar.timeInMillis)
    }

    private fun View.viewEnabled(boolean: Boolean) {
        isEnabled = boolean
        // Disabled views are dimmed to 0.45 alpha as well as made unclickable.
        alpha = if (boolean) 1f else 0.45f
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    companion object {

        private const val ARG_DOT_DAYS = "dot_days"

        private const val CURRENT_TIME = "currentTime"

        private const val DEFAULT_CORNER_RADIUS = 16f

        private const val DEFAULT_DIM_AMOUNT = 0.5f

        /**
         * currentTime has no default, so callers must pass it; null leaves its key out of the
         * bundle. The listener is kept only in a field, not in the arguments.
         */
        fun newInstance(
            titleText: String = "",
            cancelText: String = "",
            confirmText: String = "",
            dotDays : ArrayList<String>? = null,
            currentTime: Long?,
            listener: CalendarView.OnDataClickListener? = null
        ): DatePickerBottomSheet {
            return DatePickerBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("titleText", titleText)
                    putString("cancelText", cancelText)
                    putString("confirmText", confirmText)
                    putStringArrayList(ARG_DOT_DAYS, dotDays)
                    currentTime?.let {
                        putLong(CURRENT_TIME, it)
                    }
                }
                onDataClickListener = listener
            }
        }
    }

    /**
     * 设置背景遮罩透明度
     * @param amount 透明度值，范围 0.0-1.0
     *               0.0 为完全透明（无遮罩），1.0 为完全不透明（纯黑遮罩）
     */
    fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) amount: Float) {
        // Out-of-range values are clamped, so 1.4 becomes 1.0 and -0.2 becomes 0.
        this.dimAmount = amount.coerceIn(0f, 1f)
    }

    /**
     * 设置月份变化监听器
     * @param listener 月份变化监听器
     */
    fun setOnMonthListener(listener: OnMonthListener) {
        this.onMonthListener = listener
    }
}
