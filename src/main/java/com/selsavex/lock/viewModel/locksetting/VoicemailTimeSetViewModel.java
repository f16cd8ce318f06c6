/*
 * Builds a one-day playback window for a personalised lock voice and sends it to the lock as
 * device properties. `setLockInfo` seeds the date and times either from a passed `VoicemailBean`
 * or from defaults of tomorrow, 06:00 to 12:00. `setDate`, `setStartTime` and `setEndTime` keep
 * the displayed strings, the second offsets sent to the device and the millisecond timestamps
 * exposed by the getters in step. `setTime` checks the range, sends four values grouped under one
 * property over HTTP, and posts the outcome to `stateEvent`.
 */
package com.selsavex.lock.viewModel.locksetting;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.VoicemailBean;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ApiManager;
import unnamed.DateTimeUtils;
import unnamed.PropertyValue;
import unnamed.WifiLockCallback;

public class VoicemailTimeSetViewModel extends BaseViewModel {
    public static final String DATE_FORMAT = "yyyy/MM/dd";
    public static final String DEFAULT_START_TIME = "06:00";
    public static final String DEFAULT_END_TIME = "12:00";
    /**
     * After `setDate` this holds the chosen day's start in epoch seconds; the start and end
     * setters add their offsets to it.
     */
    private long currentTime;


    public MutableLiveData<String> playDate = new MutableLiveData<>();
    public MutableLiveData<String> startTimeState = new MutableLiveData<>();
    public MutableLiveData<String> endTimeState = new MutableLiveData<>();
    public SingleLiveEvent<BaseResult> stateEvent = new SingleLiveEvent<>();

    private long currentStartTime;
    private long currentEndTime;

    private long startDate = 0;
    private long endDate = 0;
    private long startTime = 0;
    private long endTime = 0;

    private WifiLockInfo lockInfo;
    private String voiceUrl;
    private String md5;

    public void setDate(long date) {
        String dateStr = DateTimeUtils.formatYmd(date);
        playDate.setValue(dateStr);

        // Formatting and re-parsing truncates the instant to local midnight in epoch seconds; this
        // relies on `formatYmd` producing the `DATE_FORMAT` pattern.
        startDate = parseDateToSeconds(dateStr);
        // 当天最后一秒
        endDate = startDate + 86399L;
        currentTime = startDate;
    }

    public void setStartTime(int hour, int minute) {
        long seconds = convertToSeconds(hour, minute);

        startTimeState.setValue(formatTime(hour, minute));

        this.startTime = seconds;
        // Millisecond timestamp for the getters. Example: 06:00 gives an offset of 21600, so the
        // value is (day start + 21600) * 1000.
        this.currentStartTime = (currentTime + seconds) * 1000;
    }

    public void setEndTime(int hour, int minute) {
        // Adding 59 makes the end cover the whole chosen minute, for example 12:00 becomes 43259.
        // A start and end in the same minute therefore still pass the check in `setTime`.
        long seconds = convertToSeconds(hour, minute) + 59;

        endTimeState.setValue(formatTime(hour, minute));

        this.endTime = seconds;
        this.currentEndTime = (currentTime + seconds) * 1000;
    }

    public void setLockInfo(WifiLockInfo lockInfo, Intent intent) {
        // Only the first call takes effect, so later calls keep the existing device and times.
        if (this.lockInfo != null) {
            return;
        }
        this.lockInfo = lockInfo;

        VoicemailBean data =
                (VoicemailBean) intent.getSerializableExtra("data");
        if (data != null) {
            currentTime = data.getEffectiveDate();
            playDate.setValue(DateTimeUtils.formatYmd(data.getEffectiveDate()));
            startTimeState.setValue(DEFAULT_START_TIME);
            endTimeState.setValue(DEFAULT_END_TIME);
            // `setDate` replaces `currentTime` with the day start before the start and end setters
            // add their offsets to it.
            setDate(currentTime);
            // The bean's date plus the offset, in seconds, is turned back into an hour and minute
            // in the default time zone.
            int[] s = getHourMinute(data.getEffectiveDate() + data.getEffectiveTime());
            int[] e = getHourMinute(data.getEffectiveDate() + data.getExpireTime());
            setStartTime(s[0], s[1]);
            setEndTime(e[0], e[1]);
            // These replace the setters' millisecond values using the bean's exact offsets, so
            // seconds are kept and the +59 from `setEndTime` is not applied here.
            currentStartTime = (currentTime + data.getEffectiveTime()) * 1000;
            currentEndTime = (currentTime + data.getExpireTime()) * 1000;
            this.voiceUrl = data.getUrl();
            this.md5 = data.getMd5();
        } else {
            // Now plus one day, in milliseconds; `setDate` turns it into that day's start.
            currentTime = System.currentTimeMillis() + 86400000L;
            playDate.setValue(DateTimeUtils.formatYmd(currentTime));
            startTimeState.setValue(DEFAULT_START_TIME);
            endTimeState.setValue(DEFAULT_END_TIME);
            setDate(currentTime);
            setStartTime(6, 0);
            setEndTime(12, 0);
            // currentTime 此时为秒
            currentStartTime = (currentTime + 21600L) * 1000L;
            currentEndTime = (currentTime + 43200L) * 1000L;
            this.voiceUrl = intent.getStringExtra("url");
            this.md5 = intent.getStringExtra("md5");
        }
    }

    public void setTime() {
        // An end that is not after the start posts code -1 with a message, and nothing is sent.
        if (startTime >= endTime) {
            stateEvent.setValue(createStateEvent(-1,
                    SelsavexApplication.getStringByResId(R.string.end_time_great_start_time)));
            return;
        }
        List<PropertyValue> timeRange = new ArrayList<>();
        // The dates are epoch seconds and the times are second offsets from midnight, all wrapped
        // inside the single `p_spec_out_time_range` property.
        timeRange.add(new PropertyValue("p_effective_date", "lock_personalized_voice_service", Long.valueOf(startDate)));
        timeRange.add(new PropertyValue("p_expire_date", "lock_personalized_voice_service", Long.valueOf(endDate)));
        timeRange.add(new PropertyValue("p_effective_time", "lock_personalized_voice_service", Long.valueOf(startTime)));
        timeRange.add(new PropertyValue("p_expire_time", "lock_personalized_voice_service", Long.valueOf(endTime)));

        ApiManager.getInstance().getRequestSender().setProperties(new WifiLockCallback() {
            @Override
            public void onError(int code, Exception e) {
                super.onError(code, e);
                // Code -1 swaps in the generic "set failed" string; other codes post `failResult`
                // with whatever message it already carries.
                if (code == -1) {
                    failResult.setMsg(SelsavexApplication.getStringByResId(R.string.set_failed));
                }
                stateEvent.setValue(failResult);
            }

            @Override
            public void onSuccess(BaseResult result) {
                stateEvent.setValue(result);
            }
        }, lockInfo.getWifiSN(), lockInfo.getBleMac(), RequestChannel.HTTP,
                new PropertyValue[]{new PropertyValue("p_spec_out_time_range",
                        "lock_personalized_voice_service", timeRange)});
    }

    // 以下为private方法
    private long parseDateToSeconds(String dateStr) {
        Date date = DateTimeUtils.parseDate(dateStr, DATE_FORMAT);
        // Integer division drops the milliseconds.
        return date.getTime() / 1000;
    }

    private long convertToSeconds(int hour, int minute) {

        // The long literals make the sum long arithmetic: 6:30 gives 23400.
        return hour * 60 * 60L + minute * 60L;
    }

    private int[] getHourMinute(long timestamp) {
        // Uses the default locale and time zone; the split yields exactly the hour and minute
        // fields.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String result = formatter.format(new Date(timestamp * 1000));
        String[] data = result.split(":");
        return new int[]{Integer.parseInt(data[0]), Integer.parseInt(data[1])};
    }

    private String formatTime(int hour, int minute) {
        return String.format("%02d:%02d", hour, minute);
    }

    private BaseResult createStateEvent(int code, String message) {
        BaseResult event = new BaseResult();
        event.setCode(code);
        event.setMsg(message);
        return event;
    }

    // getter方法
    public long getCurrentStartTime() {
        return currentStartTime;
    }

    public long getCurrentEndTime() {
        return currentEndTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public WifiLockInfo getLockInfo() {
        return lockInfo;
    }


}
