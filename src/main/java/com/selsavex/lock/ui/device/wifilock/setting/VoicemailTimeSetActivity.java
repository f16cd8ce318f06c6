/*
 * Lets the user pick a start time, an end time and a date for a lock voice message, then submits
 * them. Each picker shares one dialog builder, initialised from and writing back to
 * VoicemailTimeSetViewModel in the lock's time zone. Confirming calls setTime, and the view
 * model's stateEvent reports the outcome. On success, it returns to VoicemailActivity with the
 * screens above it cleared.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdDateTimeDialog;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.locksetting.VoicemailTimeSetViewModel;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class VoicemailTimeSetActivity extends BaseActivity {
    VoicemailTimeSetViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.voicemail_time_set_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ClickEvent());
    }

    @Override
    public void init(ViewDataBinding bind, Bundle savedInstanceState) {


    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(VoicemailTimeSetViewModel.class);
        // The view model receives the current lock and the launching intent; setLockInfo is given
        // both together.
        viewModel.setLockInfo(getApplicationScopeViewModel(ShareViewModel.class).currentWiFiLockInfo.getValue(), getIntent());
        // Every result hides the loading dialog and shows its message. Only success navigates
        // away.
        viewModel.stateEvent.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                hideLoading();
                toast(baseResult.getMsg());
                if (baseResult.isSuccess()) {
                    //成功
                    Intent intent = new Intent(VoicemailTimeSetActivity.this, VoicemailActivity.class);
                    // CLEAR_TOP brings back an existing VoicemailActivity and removes this screen
                    // and the recording screen above it. finish() also closes this one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    public class ClickEvent extends BaseClickProxy {
        public void onStartTimeClick(View view) {

            showPicker(SelectType.START_TIME);

        }

        public void onEndTimeClick(View view) {
            showPicker(SelectType.END_TIME);
        }

        public void onDateClick(View view) {
            showPicker(SelectType.DATE);
        }

        public void onConfirmClick(View view) {
            showLoading(getString(R.string.setting_one));
            // The loading dialog shown here is hidden by the stateEvent observer.
            viewModel.setTime();

        }

        /**
         * Selects the title and starting value for the picker type. Only DATE enables the date
         * columns. Both time pickers share the effective-time title.
         */
        public final void showPicker(SelectType selectType) {
            PeriodPwdDateTimeDialog dialog = new PeriodPwdDateTimeDialog();
            String title;
            long time;
            switch (selectType) {
                case START_TIME: {
                    title = SelsavexApplication.getStringByResId(R.string.set_effective_time);
                    time = viewModel.getCurrentStartTime();
                    break;
                }
                case END_TIME: {
                    title = SelsavexApplication.getStringByResId(R.string.set_effective_time);
                    time = viewModel.getCurrentEndTime();
                    break;
                }
                case DATE: {
                    title = getString(R.string.select_date);
                    time = viewModel.getCurrentTime();
                    dialog.setShowDate(true);
                    break;
                }
                default: {
                    title = SelsavexApplication.getStringByResId(R.string.set_effective_time);
                    time = viewModel.getCurrentEndTime();
                    break;
                }
            }
            // The dialog displays times in the lock's own time zone, not the phone's.
            dialog.setTimeZoneId(viewModel.getLockInfo().getZoneId());
            dialog.setTitle(title);
            dialog.setDatetime(time);
            dialog.setOnSelectedDatetimeCallback(new PeriodPwdDateTimeDialog.OnSelectedDatetimeListener() {
                @Override
                public void onSelected(int type, int year, int month, int dayOfMonth, int hour, int minute) {
                    // Builds the picked date in the lock's zone, starting from the current
                    // instant. Zero or negative year, month or day values leave that field
                    // unchanged.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeZone(TimeZone.getTimeZone(viewModel.getLockInfo().getZoneId()));
                    if (year > 0) {
                        calendar.set(Calendar.YEAR, year);
                    }
                    if (month > 0) {
                        // The dialog's month is 1-based, while Calendar.MONTH is 0-based; for
                        // example, month 3 becomes 2, which is March.
                        calendar.set(Calendar.MONTH, month - 1);
                    }
                    if (dayOfMonth > 0) {
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    }
                    switch (selectType) {
                        case START_TIME: {
                            // Time pickers pass only the hour and minute; the calendar built above
                            // is used just for DATE.
                            viewModel.setStartTime(hour, minute);
                            break;
                        }
                        case END_TIME: {
                            viewModel.setEndTime(hour, minute);
                            break;
                        }
                        case DATE: {
                            // The date is stored as epoch milliseconds and keeps the current time
                            // of day from Calendar.getInstance().
                            viewModel.setDate(calendar.getTimeInMillis());
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
            dialog.show(VoicemailTimeSetActivity.this);
        }

        /**
         * Identifies which picker opened the dialog, so the shared callback routes the picked
         * value to the matching setter.
         */
        public enum SelectType {
            DATE, START_TIME, END_TIME
        }
    }
}
