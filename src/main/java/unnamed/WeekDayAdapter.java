/*
 * Supplies the weekday header cells of a calendar grid, one TextView per day, starting from the
 * calendar's first day of the week. Positions are shifted by firstDayOfWeek and wrapped so they
 * map to Calendar DAY_OF_WEEK values. getView sets that day on the shared Calendar and shows its
 * narrow or short name, with the long name in the content description.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class WeekDayAdapter
        extends BaseAdapter {

    /**
     * NARROW_FORMAT names are used from API 26 (O); older versions fall back to short names.
     */
    public static final int dayFormatStyle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? Calendar.NARROW_FORMAT
            : Calendar.SHORT;

    public final Calendar calendar;
    public final int daysInWeek;
    public final int firstDayOfWeek;

    public WeekDayAdapter() {
        this.calendar = CalendarUtils.getCalendar();
        // For a Gregorian calendar this is 7.
        this.daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDayOfWeek = this.calendar.getFirstDayOfWeek();
    }

    @Override
    public Integer getItem(int position) {
        // Positions at or past the day count return null rather than a wrapped day.
        if (position >= this.daysInWeek) {
            return null;
        }
        return this.getDayOfWeekIndex(position);
    }

    public final int getDayOfWeekIndex(int position) {
        // For example, with firstDayOfWeek 2 (Monday), position 0 gives 2, and position 6 gives 8,
        // which wraps to 1 (Sunday).
        int itemPosition = position + this.firstDayOfWeek;
        if (itemPosition > this.daysInWeek) {
            itemPosition -= this.daysInWeek;
        }
        return itemPosition;
    }

    @Override
    public long getItemId(int i) {
        return 0L;
    }

    @Override
    public int getCount() {
        return this.daysInWeek;
    }

    @SuppressLint(value = "WrongConstant")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        TextView view = (TextView) convertView;
        if (convertView == null) {
            view = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(Layouts.mtrl_calendar_day_of_week, viewGroup, false);
        }
        // The shared calendar is changed on each call, so the names read below belong to this
        // position only until the next call.
        this.calendar.set(Calendar.DAY_OF_WEEK, this.getDayOfWeekIndex(position));
        Locale configurationLocale = view.getResources().getConfiguration().locale;
        view.setText(this.calendar.getDisplayName(Calendar.DAY_OF_WEEK, WeekDayAdapter.dayFormatStyle, configurationLocale));
        // The content description uses the default locale, while the visible text uses the
        // configuration locale.
        view.setContentDescription(String.format(viewGroup.getContext().getString(Strings.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
        return view;
    }
}
