/*
 * Shows a bottom-anchored dialog of three wheels that picks either a date (year, month, day) or a
 * time (hour, minute), and reports the pick to a DateTimeListener when the right-hand button is
 * tapped. Callers set the time zone, preset, mode, title and listener before showPicker.
 * onViewCreated then calls bindViews, which reads the mode and zone once, snapshots today into the
 * current fields and fills the wheels. The selected fields are the shared state: presets seed
 * them, wheel callbacks overwrite them, and the confirm tap passes them on. In time mode the month
 * wheel carries hours and the day wheel carries minutes, with the year wheel hidden.
 */
package unnamed;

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

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class DateTimePickerDialog extends BaseDialogFragment {
    /**
     * These mode values are the first argument of onDateTimeSelected; a new dialog starts in time
     * mode.
     */
    private static final int MODE_DATETIME = 1;
    private static final int MODE_TIME = 2;

    public interface DateTimeListener {
        void onDateTimeSelected(int mode, int year, int month, int day, int hour, int minute);
    }

    /**
     * Kept from onCreateDialog after the window has been given its bottom placement and width.
     */
    public Dialog mDialog;
    public String title;
    /**
     * Today's date and time in timeZoneId, captured when bindViews runs; in date mode they are the
     * lowest year, month and day the wheels offer.
     */
    public int currentYear;
    public int currentMonth;
    public int currentDay;
    public int currentHour;
    public int currentMinute;
    /**
     * Pick state with 1-based months; setupDateWheels treats zero or less in the date fields as
     * unset and replaces it with today.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public int selectedHour;
    public int selectedMinute;
    /**
     * Set by setTimestamp, so a preset hour 0 or minute 0 is kept rather than taken for unset.
     */
    public boolean timePreset;
    public int pickerMode = MODE_TIME;
    /**
     * Wheel items as zero-padded strings, which parseItemAt turns back into numbers; the populate
     * methods refill them with clear and addAll.
     */
    public final ArrayList<String> years = new ArrayList<>();
    public final ArrayList<String> hours = new ArrayList<>();
    public final ArrayList<String> months = new ArrayList<>();
    public final ArrayList<String> minutes = new ArrayList<>();
    public final ArrayList<String> days = new ArrayList<>();
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public DateTimeListener listener;
    /**
     * setTimestamp and bindViews read this when they run, so it must be set before either of them.
     */
    public String timeZoneId = TimeZone.getDefault().getID();

    /**
     * The month is 1-based, and unlisted months (4, 6, 9, 11) fall to 30.
     */
    public final int daysInMonth(int year, int month) {
        switch (month) {
            case 1:
                return 31;
            case 2:
                // no valid year known: allow the 29th
                if (year <= 0) return 29;
                // Gregorian rule, e.g. 2024 gives 29, 1900 gives 28 because it divides by 100, and
                // 2000 gives 29 because it divides by 400.
                boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
                return leap ? 29 : 28;
            case 3:
            case 5:
            case 10:
            case 12:
            case 7:
            case 8:
                return 31;
            default:
                return 30;
        }
    }

    public final String formatTwoDigits(int n) {
        // E.g. 7 becomes "07", 12 stays "12".
        return n < 10 ? ("0" + n) : String.valueOf(n);
    }

    /**
     * Yields 0 instead of throwing for an index outside the list or a non-numeric item, e.g. index
     * 3 of "05".."12" gives 8.
     */
    public final int parseItemAt(List<String> list, int i) {
        int value;
        try {
            if (i < 0 || i >= list.size()) {
                value = 0;
            } else {
                value = Integer.parseInt(list.get(i));
            }
        } catch (NumberFormatException e) {
            value = 0;
        }
        return value;
    }

    public final WheelView styleWheel(WheelView wheelView) {
        // Sizes are given in sp and converted to pixels with the current display metrics.
        wheelView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        wheelView.setSelectedTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        wheelView.setVisibleItemCount(5);
        wheelView.setTextColor(Color.parseColor("#999999"));
        wheelView.setSelectedTextColor(Color.parseColor("#4E95FF"));
        // Cyclic, so scrolling past the last item wraps to the first.
        wheelView.setCyclicEnabled(true);
        wheelView.setIndicatorEnabled(false);
        wheelView.setAtmosphericEnabled(true);
        return wheelView;
    }

    public void setTimestamp(long timestamp) {
        // A zero timestamp leaves every preset untouched and timePreset unchanged.
        if (timestamp == 0) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        String timestampStr = String.valueOf(timestamp);
        timePreset = true;

        // short values are seconds of the day, longer ones full timestamps
        if (timestampStr.length() < 10) {
            // E.g. 3660 (four digits) gives hour 3660 % 86400 / 3600 = 1 and minute 3660 % 3600 /
            // 60 = 1.
            selectedHour = (int) ((timestamp % (60 * 60 * 24) / (3600)));
            selectedMinute = (int) ((timestamp % 3600) / 60);
        } else {
            // convert to millis
            long millis = TimeUtils.toMillis(timestamp);
            calendar.setTimeInMillis(millis);
            selectedYear = calendar.get(Calendar.YEAR);
            // Calendar months count from 0, so 1 is added to match the wheels' 1-based months.
            selectedMonth = calendar.get(Calendar.MONTH) + 1;
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
            selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
            selectedMinute = calendar.get(Calendar.MINUTE);
            Logger2.log(String.format("DateTimeDialog onDateTimeSelected setDatetime=%d",
                    calendar.getTimeInMillis() / 1000));
        }
    }

    public void setListener(DateTimeListener listener) {
        this.listener = listener;
    }

    /**
     * True selects the year/month/day wheels; false selects hour/minute. bindViews reads this, so
     * it must be called before the dialog is shown.
     */
    public void setDateMode(boolean isDatetime) {
        this.pickerMode = isDatetime ? MODE_DATETIME : MODE_TIME;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    /**
     * Fills the month wheel; in the current year it starts at the current month.
     */
    public final void populateMonths(int year, int month) {
        // The new items are built in a local list first, so the shared list is only replaced once
        // the wheel is about to be refreshed.
        ArrayList<String> months = new ArrayList<>();
        // E.g. current month 5 in the current year gives "05".."12", eight items; any other year
        // gives all twelve.
        int start = year == currentYear ? currentMonth : 1;
        // A full list that is already present is left as is, so the wheel and selectedMonth keep
        // their state.
        if (start == 1 && this.months.size() == 12) {
            return;
        }
        int itemIndex = 0;
        for (int i = start; i <= 12; i++) {
            months.add(formatTwoDigits(i));
            // If month is not in the list, e.g. 3 when the list starts at 5, the index stays 0 and
            // selectedMonth becomes the first offered month.
            if (month == i) {
                itemIndex = i - start;
            }
        }
        this.months.clear();
        this.months.addAll(months);
        monthWheel.setData(this.months, itemIndex);
        // The selection is re-read from the list so it matches what the wheel now shows.
        selectedMonth = parseItemAt(this.months, itemIndex);
    }


    /**
     * Fills the day wheel; in the current month it starts at the current day.
     */
    public final void populateDays(int year, int month, int day) {
        int max = daysInMonth(year, month);
        // E.g. February of a leap current year with current day 20 gives "20".."29"; day 25 then
        // sits at index 5.
        int min = year == currentYear && month == currentMonth ? currentDay : 1;
        // Skips rebuilding when a full list of the same length is already present, e.g. going from
        // one 31-day month to another.
        if (min == 1 && days.size() == max) {
            return;
        }
        ArrayList<String> days = new ArrayList<>();
        int itemIndex = 0;
        for (int i = min; i <= max; i++) {
            days.add(formatTwoDigits(i));
            if (day == i) {
                itemIndex = i - min;
            }
        }
        this.days.clear();
        this.days.addAll(days);
        dayWheel.setData(this.days, itemIndex);
        if (this.pickerMode == MODE_DATETIME) {
            // A day below the lower bound falls to index 0, so selectedDay becomes the first
            // offered day.
            selectedDay = parseItemAt(this.days, itemIndex);
        } else {
            selectedMinute = parseItemAt(this.minutes, itemIndex);
        }
    }

    public final void bindViews(View view) {
        // The three wheels are styled alike; in time mode the second and third are reused for
        // hours and minutes.
        WheelView wheelView1 = view.findViewById(com.zensatix.lock.R.id.wheelView1);
        styleWheel(wheelView1);
        yearWheel = wheelView1;
        WheelView wheelView2 = view.findViewById(com.zensatix.lock.R.id.wheelView2);
        styleWheel(wheelView2);
        monthWheel = wheelView2;
        WheelView wheelView3 = view.findViewById(com.zensatix.lock.R.id.wheelView3);
        styleWheel(wheelView3);
        dayWheel = wheelView3;
        TextView title1 = view.findViewById(com.zensatix.lock.R.id.textView1);
        TextView title2 = view.findViewById(com.zensatix.lock.R.id.textView2);
        TextView title3 = view.findViewById(com.zensatix.lock.R.id.textView3);

        // The snapshot must happen before setupTimeWheels or setupDateWheels, which compare
        // against and default to these values.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMinute = calendar.get(Calendar.MINUTE);

        if (MODE_TIME == pickerMode) {
            setupTimeWheels();
            yearWheel.setVisibility(View.GONE);
            title1.setVisibility(View.GONE);
            title2.setText(getResources().getString(com.zensatix.lock.R.string.hour));
            title3.setText(getResources().getString(com.zensatix.lock.R.string.datetime_picker_minute));

        } else {
            title1.setVisibility(View.VISIBLE);
            yearWheel.setVisibility(View.VISIBLE);
            title1.setText(getResources().getString(com.zensatix.lock.R.string.year));
            title2.setText(getResources().getString(com.zensatix.lock.R.string.month));
            title3.setText(getResources().getString(com.zensatix.lock.R.string.datetime_picker_day));
            setupDateWheels();
        }

        // Changing the year rebuilds months first; populateMonths updates selectedMonth, and
        // populateDays then uses that value.
        yearWheel.setOnWheelChangedListener(new WheelChangedAdapter() {
            @Override
            public void onWheelSelected(WheelView wheel, int position) {
                selectedYear = parseItemAt(years, position);
                populateMonths(selectedYear, selectedMonth);
                populateDays(selectedYear, selectedMonth, selectedDay);
            }
        });
        monthWheel.setOnWheelChangedListener(new WheelChangedAdapter() {
            @Override
            public void onWheelSelected(WheelView wheel, int position) {
                // In time mode this wheel holds hours, so only selectedHour changes.
                if (pickerMode == MODE_DATETIME) {
                    selectedMonth = parseItemAt(months, position);
                    populateDays(selectedYear, selectedMonth, selectedDay);
                } else {
                    selectedHour = parseItemAt(hours, position);
                }
            }
        });
        dayWheel.setOnWheelChangedListener(new WheelChangedAdapter() {
            @Override
            public void onWheelSelected(WheelView wheel, int position) {
                if (pickerMode == MODE_DATETIME) {
                    selectedDay = parseItemAt(days, position);
                } else {
                    selectedMinute = parseItemAt(minutes, position);
                }
            }
        });

    }

    public final void setupDateWheels() {
        // Missing presets default to today, so the date wheels open on the current date.
        if (selectedYear <= 0) {
            selectedYear = currentYear;
        }
        if (selectedMonth <= 0) {
            selectedMonth = currentMonth;
        }
        if (selectedDay <= 0) {
            selectedDay = currentDay;
        }
        int yearIndex = 0;
        years.clear();
        // Eleven years, from the current year to ten years ahead.
        for (int i = currentYear; i <= currentYear + 10; i++) {
            String item = String.valueOf(i);
            years.add(item);
        }
        int year = years.indexOf(String.valueOf(selectedYear));
        // A preset year outside that range is not found, so the index stays 0 and the current year
        // is chosen.
        if (year >= 0) {
            yearIndex = year;
        }
        selectedYear = parseItemAt(years, yearIndex);
        yearWheel.setData(years, yearIndex);
        populateMonths(selectedYear, selectedMonth);
        populateDays(selectedYear, selectedMonth, selectedDay);
    }

    public final void setupTimeWheels() {
        // Without a preset time a stored 0 counts as unset here too, so it is replaced by the
        // current time; a preset hour 0 or minute 0 is kept.
        if (selectedHour <= 0 && !timePreset) {
            selectedHour = currentHour;
        }
        if (selectedMinute <= 0 && !timePreset) {
            selectedMinute = currentMinute;
        }
        int hour = 0;
        int min = 0;
        hours.clear();
        minutes.clear();
        // The lists start at 0, so each index equals its value; an out-of-range preset such as
        // hour 25 leaves index 0.
        for (int i = 0; i < 24; i++) {
            hours.add(formatTwoDigits(i));
            if (selectedHour == i) {
                hour = i;
            }
        }
        for (int i = 0; i < 60; i++) {
            minutes.add(formatTwoDigits(i));
            if (selectedMinute == i) {
                min = i;
            }
        }
        // Hours go on the month wheel and minutes on the day wheel, matching their listeners in
        // time mode.
        monthWheel.setData(hours, hour);
        dayWheel.setData(minutes, min);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds and fills the wheels before the header texts and buttons are wired.
        bindViews(view);
        TextView title = view.findViewById(net.valnerel.cmapi.R.id.title);
        TextView left = view.findViewById(net.valnerel.cmapi.R.id.left);
        TextView right = view.findViewById(net.valnerel.cmapi.R.id.right);
        title.setText(this.title);
        // The left button closes the dialog without calling the listener.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog, then hands the current selected fields and mode to the
                // listener if one was set.
                dismiss();
                try {
                    if (listener != null) {
                        listener.onDateTimeSelected(pickerMode, selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void showPicker(FragmentActivity activity) {
        // Returns without action when the fragment is already added, visible or being removed, or
        // when the activity is finishing.
        if (isAdded() || activity.isFinishing() || isVisible() || isRemoving()) {
            return;
        }
        try {
            FragmentManager manager = activity.getSupportFragmentManager();
            // Uses the class's simple name as the fragment tag.
            super.show(manager, DateTimePickerDialog.class.getSimpleName());
        } catch (Exception e) {
            // Any failure while showing is printed, and the dialog simply does not appear.
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        // Must precede any content being set on the dialog, since window features can only be
        // requested before that.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = mDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A transparent window background lets the inflated layout supply the dialog's look.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = window.getDecorView();
        rootView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.horizontalMargin = 0f;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Uses the shorter screen side, e.g. 1080 on a 1080x2340 display in either orientation, so
        // the sheet never spans a landscape screen's full width.
        int min = Math.min(dm.widthPixels, dm.heightPixels);
        wlp.width = min;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without attaching to the parent; the fragment adds it to the dialog itself.
        return layoutInflater.inflate(com.zensatix.lock.R.layout.temp_pwd_period_datetime_dialog, viewGroup, false);
    }

    /**
     * Empty bodies for the scroll callbacks, so the wheel listeners above only need to override
     * onWheelSelected.
     */
    public static abstract class WheelChangedAdapter implements WheelChangeListener {
        @Override
        public void onWheelScrollStateChanged(WheelView wheel, int position) {

        }

        @Override
        public void onWheelScrolled(WheelView wheel, int position) {

        }

        @Override
        public void onWheelLoopFinished(WheelView wheel) {

        }
    }

}
