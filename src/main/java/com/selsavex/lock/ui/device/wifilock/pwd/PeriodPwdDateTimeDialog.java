/*
 * Shows a bottom-anchored dialog where the user picks either a year, month and day or an hour and
 * minute on cyclic wheels, then passes the chosen values to a listener. Callers set the title,
 * mode, time zone and starting values through the setters before show, because onViewCreated reads
 * the current time in that zone and fills the wheels from those fields. The selected fields are
 * shared state: setters seed them, the init methods fill gaps with the current time, the wheel
 * listeners update them, and the confirm button reports them together. In date mode the year,
 * month and day lists start at today, so earlier dates are never listed.
 */
package com.selsavex.lock.ui.device.wifilock.pwd;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.selsavex.lock.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import unnamed.Logger5;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import unnamed.DateTimeUtils;

/**
 * Wheel roles depend on the mode: wheelView1 is the year and is hidden in time mode, wheelView2 is
 * the month or the hour, and wheelView3 is the day or the minute.
 */
public class PeriodPwdDateTimeDialog extends DialogFragment {
    /**
     * Passed back as the first listener argument so the receiver knows which fields hold picked
     * values.
     */
    public static final int TYPE_DATE_YMD = 1;

    public static final int TYPE_TIME_HM = 2;

    /**
     * Gives empty bodies for the other callbacks so each wheel listener below only has to override
     * onWheelSelected.
     */
    public static abstract class WheelChangedAdapter implements OnWheelChangedListener {
        @Override
        public void onWheelLoopFinished(WheelView wheelView) {

        }

        @Override
        public void onWheelScrolled(WheelView wheelView, int i) {

        }

        @Override
        public void onWheelScrollStateChanged(WheelView wheelView, int i) {

        }
    }



    private Dialog dialog;
    private String timeZoneId;
    private String title;
    /**
     * Without a call to setShowDate the dialog opens in hour and minute mode.
     */
    private int type = TYPE_TIME_HM;

    /**
     * Backing lists for the wheels, holding numbers as text; getSafeIntValue parses an entry back
     * when a wheel position changes.
     */
    private final ArrayList<String> years = new ArrayList<>();
    private final ArrayList<String> months = new ArrayList<>();
    private final ArrayList<String> days = new ArrayList<>();
    private final ArrayList<String> hours = new ArrayList<>();
    private final ArrayList<String> minutes = new ArrayList<>();

    /**
     * Filled in initWheelView from the clock in timeZoneId; the month is 1-based.
     */
    private int nowYear, nowMonth, nowDay, nowHour, nowMinute;
    /**
     * Zero date fields and -1 time fields mean unset, and the init methods then replace them with
     * the current values.
     */
    private int selectedYear, selectedMonth, selectedDay, selectedHour = -1, selectedMinute = -1;

    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;

    private OnSelectedDatetimeListener onSelectedDatetimeCallback;

    public PeriodPwdDateTimeDialog() {
        // Uses the device zone unless setTimeZoneId runs before the dialog is shown.
        timeZoneId = TimeZone.getDefault().getID();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A transparent window background lets the inflated layout supply its own look.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.horizontalMargin = 0;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Using the shorter screen side keeps the width the same in both orientations, e.g. 1080
        // for a 1080 by 2340 screen.
        lp.width = Math.min(dm.widthPixels, dm.heightPixels);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.temp_pwd_period_datetime_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The wheels are filled before the buttons are wired, so the selected fields already hold
        // valid values when confirm can be pressed.
        initWheelView(rootView);
        TextView titleTv = rootView.findViewById(R.id.title);
        TextView leftBtn = rootView.findViewById(R.id.left);
        TextView rightBtn = rootView.findViewById(R.id.right);
        titleTv.setText(title);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PeriodPwdDateTimeDialog.this.dismiss();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In time mode the date values are whatever setDate or setDatetime stored, and 0
                // if neither ran.
                PeriodPwdDateTimeDialog.this.dismiss();
                try{
                    onSelectedDatetimeCallback.onSelected(type, selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute);
                } catch (NumberFormatException ignored) {
                }
            }
        });
    }

    /**
     * The month is 1-based; any value of 0 or less is replaced by today's value in initDateData.
     */
    public void setDate(int selectedYear, int selectedMonth, int selectedDay) {
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
        this.selectedDay = selectedDay;
    }

    //时间戳(精确到秒)
    public void setDatetime(long datetime) {
        // Zero means no starting value, so the current defaults are kept.
        if (datetime == 0L) {
            return;
        }
        String potintTime = String.valueOf(datetime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        // Values with ten or more digits are read as an absolute time, and shorter values as
        // seconds since midnight; for 30600, 30600 / 3600 gives hour 8 and 1800 / 60 gives minute
        // 30, so 08:30.
        if (potintTime.length() >= 10) {
            calendar.setTimeInMillis(DateTimeUtils.toMillis(datetime));
            selectedYear = calendar.get(Calendar.YEAR);
            // Calendar months are 0-based, while the wheels and listener use 1 to 12.
            selectedMonth = calendar.get(Calendar.MONTH) + 1;
            selectedDay = calendar.get(Calendar.DATE);
            selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
            selectedMinute = calendar.get(Calendar.MINUTE);
            Logger5.error(String.format("DateTimeDialog onDateTimeSelected setDatetime=%d", calendar.getTimeInMillis() / 1000));
        } else {
            selectedHour = (int) (datetime % (24 * 60 * 60) / 60 / 60);
            selectedMinute = (int) (datetime % (60 * 60) / 60);
        }
    }

    /**
     * Only the time of day is kept, e.g. 90000 seconds leaves 3600 after the day modulo, giving
     * 01:00.
     */
    public void setTime(long datetime) {
        selectedHour = (int) (datetime % (24 * 60 * 60) / 60 / 60);
        selectedMinute = (int) (datetime % (60 * 60) / 60);
    }

    public void setTime(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnSelectedDatetimeCallback(OnSelectedDatetimeListener callback) {
        onSelectedDatetimeCallback = callback;
    }

    public void setShowDate(boolean showDate) {
        type = showDate ? TYPE_DATE_YMD : TYPE_TIME_HM;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show(FragmentActivity activity) {
        // Prevents a second show while the fragment is already attached or visible, and a show on
        // an activity that is finishing.
        if (isResumed() || activity.isFinishing() || isAdded() || isVisible()) {
            return;
        }
        try {
            // showNow commits right away; any exception from the commit is printed instead of
            // reaching the caller.
            super.showNow(activity.getSupportFragmentManager(), PeriodPwdDateTimeDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the shared style and returns the same view, so initWheelView can wrap each
     * findViewById call.
     */
    private WheelView createWheelView(@NonNull WheelView wheelView) {
        wheelView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        wheelView.setSelectedTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        wheelView.setVisibleItemCount(5);
        wheelView.setTextColor(Color.parseColor("#999999"));
        wheelView.setSelectedTextColor(Color.parseColor("#4E95FF"));
        // Cyclic wheels wrap from the last entry back to the first.
        wheelView.setCyclicEnabled(true);
        wheelView.setIndicatorEnabled(false);
        wheelView.setAtmosphericEnabled(true);

        return wheelView;
    }

    /**
     * Returns 0 for an index outside the list or a non-numeric entry, e.g. index 5 on a three-item
     * list gives 0.
     */
    private int getSafeIntValue(List<String> values, int index) {
        int value = 0;
        try {
            if (index >= 0 && index < values.size()) {
                value = Integer.parseInt(values.get(index));
            }
        } catch (NumberFormatException ignored) {
        }
        return value;
    }

    /**
     * Pads single digits so that 7 becomes "07"; used for months, days, hours and minutes but not
     * years.
     */
    private String getStringValue(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * The month is 1-based and leap years follow the Gregorian rule, so 1900 gives 28 and 2000
     * gives 29.
     */
    private int getTotalDaysInMonth(int year, int month) {
        if (month == 1 || month == 3 || month == 5 || month == 10 || month == 12 || month == 7 || month == 8) {
            return 31;
        }

        if (month == 2) { // 二月闰年29天，否则28天
            if (year <= 0) { // 默认返回闰年的时
                return 29;
            }

            return (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) ? 29 : 28;
        }

        return 30;
    }

    private void initDateData() {
        // Unset date parts fall back to today.
        selectedYear = selectedYear <= 0 ? nowYear : selectedYear;
        selectedMonth = selectedMonth <= 0 ? nowMonth : selectedMonth;
        selectedDay = selectedDay <= 0 ? nowDay : selectedDay;

        years.clear();
        months.clear();
        days.clear();
        // Lists eleven years, from the current year through ten years ahead.
        for (int i = nowYear; i <= nowYear + 10; ++i) {
            years.add(String.valueOf(i));
        }
        // A starting year outside that range moves the selection to the current year at position
        // 0.
        int yearSelectedPosition = years.indexOf(String.valueOf(selectedYear));
        if (yearSelectedPosition < 0) {
            yearSelectedPosition = 0;
            selectedYear = nowYear;
            // This year's months start at the current month, which the month wheel then shows.
            selectedMonth = Math.max(selectedMonth, nowMonth);
        }
        wheelView1.setData(years, yearSelectedPosition);

        // Months are built before days because the day list depends on the chosen year and month.
        changeMonth(selectedYear, selectedMonth);

        changeDay(selectedYear, selectedMonth, selectedDay);
    }

    /**
     * In the current year the list starts at the current month, e.g. now month 9 gives 09 to 12,
     * and a selected month of 11 lands at position 2. The rebuild is skipped only when a full
     * twelve-month list is already shown for another year. A month that is not listed gets
     * position 0, and the selectedMonth field itself is not changed here.
     */
    private void changeMonth(int year, int selectedMonth) {
        ArrayList<String> newMonths = new ArrayList<>();
        int startMonth = year == nowYear ? nowMonth : 1;
        if (startMonth != 1 || months.size() != 12) {
            int monthSelectedPosition = 0;
            for (int i = startMonth; i <= 12; ++i) {
                newMonths.add(getStringValue(i));
                if (selectedMonth == i) {
                    monthSelectedPosition = i - startMonth;
                }
            }
            months.clear();
            months.addAll(newMonths);
            wheelView2.setData(months, monthSelectedPosition);
        }
    }

    /**
     * Lists the days of the month from today onward when the month is the current one, e.g. now
     * day 20 in a 30-day month gives 20 to 30, and a selected day of 25 lands at position 5. The
     * rebuild is skipped when a list starting at day 1 already has the right length.
     */
    private void changeDay(int year, int month, int selectedDay) {
        int totalDays = getTotalDaysInMonth(year, month);
        int startDay = year == nowYear && month == nowMonth ? nowDay : 1;
        if (startDay != 1 || days.size() != totalDays) {
            int daySelectedPosition = 0;
            ArrayList<String> newDays = new ArrayList<>();
            for (int i = startDay; i <= totalDays; ++i) {
                newDays.add(getStringValue(i));
                if (selectedDay == i) {
                    daySelectedPosition = i - startDay;
                }
            }
            days.clear();
            days.addAll(newDays);
            wheelView3.setData(days, daySelectedPosition);
            if (type == TYPE_DATE_YMD) {
                // Reading the day back from the list turns a day that is no longer listed, such as
                // 31 after switching to a 30-day month, into the first listed day.
                this.selectedDay = getSafeIntValue(days, daySelectedPosition);
            } else {
                this.selectedMinute = getSafeIntValue(minutes, daySelectedPosition);
            }
        }
    }

    private void initTimeData() {
        // -1 means unset, so the current hour or minute is used.
        selectedHour = selectedHour < 0 ? this.nowHour : selectedHour;
        selectedMinute = selectedMinute < 0 ? this.nowMinute : selectedMinute;

        int hourSelectedPosition = 0;

        hours.clear();
        minutes.clear();
        // Both lists start at 0, so a value in range sits at the position equal to its own number.
        for (int i = 0; i < 24; ++i) {
            hours.add(getStringValue(i));
            if (selectedHour == i) {
                hourSelectedPosition = i;
            }
        }

        int minuteSelectedPosition = 0;

        for (int i = 0; i < 60; ++i) {
            minutes.add(getStringValue(i));
            if (selectedMinute == i) {
                minuteSelectedPosition = i;
            }
        }

        // Time mode uses only the second and third wheels, and initWheelView hides the first.
        wheelView2.setData(hours, hourSelectedPosition);

        wheelView3.setData(minutes, minuteSelectedPosition);
    }


    private void initWheelView(View rootView) {
        wheelView1 = createWheelView(rootView.findViewById(R.id.wheelView1));
        wheelView2 = createWheelView(rootView.findViewById(R.id.wheelView2));
        wheelView3 = createWheelView(rootView.findViewById(R.id.wheelView3));

        TextView wheel1TitleTv = rootView.findViewById(R.id.textView1);
        TextView wheel2TitleTv = rootView.findViewById(R.id.textView2);
        TextView wheel3TitleTv = rootView.findViewById(R.id.textView3);

        // Must run after setTimeZoneId, since the current date and the earliest allowed date are
        // read in this zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        nowYear = calendar.get(Calendar.YEAR);
        nowMonth = calendar.get(Calendar.MONTH) + 1;
        nowDay = calendar.get(Calendar.DATE);
        nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        nowMinute = calendar.get(Calendar.MINUTE);

        if (TYPE_TIME_HM == type) {
            initTimeData();
            wheelView1.setVisibility(View.GONE);
            wheel1TitleTv.setVisibility(View.GONE);
            wheel2TitleTv.setText(getResources().getString(R.string.hour));
            wheel3TitleTv.setText(getResources().getString(R.string.datetime_picker_minute));
        } else {
            wheel1TitleTv.setVisibility(View.VISIBLE);
            wheelView1.setVisibility(View.VISIBLE);
            wheel1TitleTv.setText(getResources().getString(R.string.year));
            wheel2TitleTv.setText(getResources().getString(R.string.month));
            wheel3TitleTv.setText(getResources().getString(R.string.datetime_picker_day));
            initDateData();
        }

        // Changing the year rebuilds the month list and then the day list, because both can start
        // later in the current year.
        wheelView1.setOnWheelChangedListener(new WheelChangedAdapter() {
            @Override
            public void onWheelSelected(WheelView wheelView, int index) {
                selectedYear = getSafeIntValue(years, index);
                changeMonth(selectedYear, selectedMonth);
                // Index 0 is the current year, whose month list starts at the current month. The
                // first listed month is selected when the stored month lies in the past.
                if (index == 0 && selectedMonth < nowMonth) {
                    selectedMonth = getSafeIntValue(months, index);
                }
                changeDay(selectedYear, selectedMonth, selectedDay);
            }
        });
        wheelView2.setOnWheelChangedListener(new WheelChangedAdapter() {
            @Override
            public void onWheelSelected(WheelView wheelView, int index) {
                // The same wheel holds months in date mode and hours in time mode; a month change
                // rebuilds the day list for its length.
                if (type == TYPE_DATE_YMD) {
                    selectedMonth = getSafeIntValue(months, index);
                    changeDay(selectedYear, selectedMonth, selectedDay);
                } else {
                    selectedHour = getSafeIntValue(hours, index);
                }
            }
        });
        wheelView3.setOnWheelChangedListener(new WheelChangedAdapter() {
            @Override
            public void onWheelSelected(WheelView wheelView, int index) {
                // The third wheel holds days in date mode and minutes in time mode.
                if (type == TYPE_DATE_YMD) {
                    selectedDay = getSafeIntValue(days, index);
                } else {
                    selectedMinute = getSafeIntValue(minutes, index);
                }
            }
        });
    }

    /**
     * The month is 1 to 12. In date mode the hour and minute stay -1 unless a setter stored them.
     */
    public interface OnSelectedDatetimeListener {
        void onSelected(int type, int year, int month, int day, int hour, int minte);
    }
}
