package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/**
 * Asks for a time of day (24-hour clock) and hands it on as two-digit hour and minute texts.
 */
public class TimePickerHelper {
    private static final TimePickerHelper INSTANCE = new TimePickerHelper();

    public interface TimeSelectListener {
        void onTimeSelected(String strHour, String strMinute);
    }

    public static TimePickerHelper getInstance() {
        return INSTANCE;
    }

    public void showTimePicker(Context context, TimeSelectListener listener) {
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(context, (view, hour, minute) -> listener.onTimeSelected(
                String.format(Locale.US, "%02d", hour), String.format(Locale.US, "%02d", minute)),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }
}
