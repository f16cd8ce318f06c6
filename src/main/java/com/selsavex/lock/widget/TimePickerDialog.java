package com.selsavex.lock.widget;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date and a time ("yyyy-MM-dd HH:mm") between a first and a last one: the date first,
 * then the time of day; the chosen moment goes to the listener in milliseconds.
 */
public class TimePickerDialog {
    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    public interface OnTimeSelectedListener {
        void onTimeSelected(long timeMillis);
    }

    private final Context context;
    private final OnTimeSelectedListener listener;
    private final long first;
    private final long last;
    private boolean showDate = true;
    private boolean showTime = true;
    private boolean cancelable = true;

    public TimePickerDialog(Context context, OnTimeSelectedListener listener, String firstTime, String lastTime) {
        this.context = context;
        this.listener = listener;
        this.first = parse(firstTime);
        this.last = parse(lastTime);
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.US).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    public void setShowDate(boolean show) {
        showDate = show;
    }

    public void setShowTime(boolean show) {
        showTime = show;
    }

    /** Seconds are never picked; minutes are the finest step. */
    public void setShowSeconds(boolean show) {
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        cancelable = cancel;
    }

    /** Opens the pickers at this time ("yyyy-MM-dd HH:mm"); a time outside first..last is moved into it. */
    public void setSelectedTime(String time) {
        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(Math.max(first, Math.min(last, parse(time))));
        if (showDate) {
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
                selected.set(year, month, day);
                pickTime(selected);
            }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMinDate(first);
            dialog.getDatePicker().setMaxDate(last);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.show();
        } else {
            pickTime(selected);
        }
    }

    private void pickTime(Calendar selected) {
        if (!showTime) {
            listener.onTimeSelected(selected.getTimeInMillis());
            return;
        }
        android.app.TimePickerDialog dialog = new android.app.TimePickerDialog(context, (view, hour, minute) -> {
            selected.set(Calendar.HOUR_OF_DAY, hour);
            selected.set(Calendar.MINUTE, minute);
            selected.set(Calendar.SECOND, 0);
            listener.onTimeSelected(selected.getTimeInMillis());
        }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }
}
