/*
 * Lets the user set when a lock user is valid: either with no schedule, or on a period schedule
 * made of a start and end date, a daily time window and a set of weekdays. initViewModel must run
 * first, because getDataBindingConfig and init use the viewModel, shareViewModel and weekAdapter
 * it creates. init reads did, userName and userId from the intent. For an existing userId it loads
 * that user into viewModel.userData and copies the stored schedule into viewModel.currentPwdData.
 * The date and time dialogs and the weekday adapter edit that currentPwdData bean, onSaveClick
 * turns it into a ThingsUserBean for addUser or setUser, and the response observers refresh the
 * user list and close the screen.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ThingsPeriodPwdBean;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.databinding.ThingsTempPwdPeriodWeekItemBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.pwd.PeriodPwdDateTimeDialog;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;
import com.selsavex.thingsmodelmanager.bean.ThingsUserData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import unnamed.BaseClickProxy;
import unnamed.BleStateEvent;
import unnamed.DataBindingConfig;
import unnamed.LockUserManager;
import unnamed.Logger;
import unnamed.WeekMask;

public class ThingsSetUserLabelActivity extends BaseActivity {

    /**
     * Shared by every click handler, dialog callback and observer below; userData being null is
     * what marks this screen as adding a new user rather than editing one.
     */
    ThingsUserManagerViewModel viewModel;
    ShareViewModel shareViewModel;
    private WeekAdapter weekAdapter;
    /**
     * Read from the intent in init; connectBle passes its first 10 characters to the BLE dialog,
     * so it must be at least that long on short-connection locks.
     */
    private String did;
    private String userName;
    ClickEvent clickEvent;

    /**
     * One weekday chip in the period picker; isSelected is the only mutable state and is what the
     * adapter's diff compares.
     */
    public static class WeekItem {
        public boolean isSelected = false;
        public final String week;
        /**
         * Index of this chip; values 0 to 6 count as regular weekdays and 7 or more as extra
         * entries, per isRegular and isExtra.
         */
        private final int bit;

        public WeekItem(String week, int bit) {
            this.week = week;
            this.bit = bit;
        }

        public WeekItem(String week, int bit,String shotString) {
            this.week = week;
            this.bit = bit;
            this.shotString=shotString;
        }

        public int getBit() {
            return bit;
        }

        /**
         * Set only by the three-argument constructor and left null by the two-argument one.
         */
        public String shotString;

        public List<Integer> toBitList() {
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i <= 6; i++) {
                list.add(1);
            }
            return list;
        }

        public  boolean isExtra(){
            return getBit()>=7;
        }

        public  boolean isRegular(){
            return getBit()<7;
        }
    }


    /**
     * Because WeekItem does not override equals, areItemsTheSame compares object identity, and
     * areContentsTheSame then decides whether a row is redrawn by comparing only isSelected.
     */
    public static class WeekAdapter extends BaseDataBindingAdapter<WeekItem, ThingsTempPwdPeriodWeekItemBinding> {

        public WeekAdapter(Context context) {
            super(context, new DiffUtil.ItemCallback<WeekItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull WeekItem oldItem, @NonNull WeekItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull WeekItem oldItem, @NonNull WeekItem newItem) {
                    return Objects.equals(oldItem.isSelected, newItem.isSelected);
                }
            });
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.things_temp_pwd_period_week_item;
        }

        @Override
        public void onBindItem(ThingsTempPwdPeriodWeekItemBinding binding, WeekItem item, RecyclerView.ViewHolder holder) {
            binding.setItem(item);
        }

    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Creates clickEvent here rather than in initViewModel, so onBackPressed depends on this
        // having run; the adapter bound here is the one built in initViewModel.
        return new DataBindingConfig(R.layout.things_user_manager_set_lable_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent())
                .addBindingParam(BR.adapter, weekAdapter);
    }

    /**
     * 点击
     */
    public class ClickEvent extends BaseClickProxy {
        public void onBackClick() {
            finish();
        }

        /**
         * The four date and time handlers differ only in the two flags: the first picks the start
         * or the end field, and the second picks a date dialog or a time-only dialog; all of them
         * edit the bean currently in currentPwdData.
         */
        public void onStartDateClick() {
            showDatetimeDialog(R.string.period_pwd_start_date, true, true, viewModel.currentPwdData.getValue());
        }

        public void onStartTimeClick() {
            showDatetimeDialog(R.string.set_effective_time, true, false, viewModel.currentPwdData.getValue());
        }

        public void onEndDateClick() {
            showDatetimeDialog(R.string.end_date, false, true, viewModel.currentPwdData.getValue());
        }

        public void onEndTimeClick() {
            showDatetimeDialog(R.string.set_effective_time, false, false, viewModel.currentPwdData.getValue());
        }

        public void onPermanentClick() {
            // Cycle type 0 is the branch onSaveClick saves with policy 0 and every schedule field
            // zeroed, and 1 is the validated period branch.
            viewModel.setAddPwdData(0);
        }

        public void onPeriodClick() {
            viewModel.setAddPwdData(1);
        }

        public void onSaveClick() {

            // connectBle returns true when the lock is not yet connected and authenticated and it
            // has started a connect flow, so the save stops and the user must tap save again once
            // connected.
            if (connectBle()) return;
            ThingsUserBean setData = null;
            if (viewModel.currentPwdData.getValue().getCycleType() == 0) {

                if (viewModel.userData.getValue() == null) {
                    long timestamp = System.currentTimeMillis() / 1000;
                    // A new user without a schedule is built with the name from the intent, the
                    // current Unix time in seconds cast to int, zeros in every schedule slot and
                    // no keys.
                    setData = new ThingsUserBean(255, userName, (int) timestamp, 0, 0, 0, 0, 0, 0, 0, null);
                } else {
                    // LiveData.getValue returns the held object itself, so these setters also
                    // change the user stored in viewModel.userData.
                    setData = viewModel.userData.getValue();
                    setData.setP_user_effective_date(0);
                    setData.setP_user_expire_date(0);
                    setData.setP_user_effective_time(0);
                    setData.setP_user_expire_time(0);
                    setData.setP_user_policy(0);
                    setData.setP_user_valid_day(0);
                    // keys_num is only resynced when the key list is non-empty; a null or empty
                    // list leaves the existing count as it was.
                    if (setData.getKeys() != null && setData.getKeys().size() > 0) {
                        setData.setKeys_num(setData.getKeys().size());
                    }
                    long timestamp = System.currentTimeMillis() / 1000;
                    setData.setTimestamp((int) timestamp);

                }
            } else {
                // Start and end are whole-date timestamps here; an equal start and end pass this
                // check, so a single-day period is allowed.
                if (viewModel.currentPwdData.getValue().getStartTime() > viewModel.currentPwdData.getValue().getEndTime()) {
                    toast(getString(R.string.end_time_great_start_time));
                    return;
                }

                // The daily window must span at least one minute. For example, with effective
                // 08:00 (28800) and expire 08:00 plus 59 seconds (28859), 28859 − 59 = 28800 ≤
                // 28800 and the save is rejected; with expire 08:01:59 (28919), 28860 > 28800 and
                // it passes.
                if ((viewModel.currentPwdData.getValue().getExpireTime() - 59) <= viewModel.currentPwdData.getValue().getEffectiveTime()) {
                    toast(getString(R.string.end_time_great_start_time));
                    return;
                }

                // A mask of 0 means no weekday is selected, which the period policy does not
                // accept.
                if (ThingsUserManagerViewModel.getWeekMark(viewModel.currentPwdData.getValue().getItems()) == 0) {
                    toast(getString(R.string.one_week_of_the_effective_time_period));
                    return;
                }
                if (viewModel.userData.getValue() == null) {
                    long timestamp = System.currentTimeMillis() / 1000;
                    // Argument order matches the setters used in the edit branch below: policy 1,
                    // start date, end date, weekday mask, daily effective and expire seconds, then
                    // 0 and no keys.
                    setData = new ThingsUserBean(255, userName, (int) timestamp, 1, (int) viewModel.currentPwdData.getValue().getStartTime(), (int) viewModel.currentPwdData.getValue().getEndTime(),
                            ThingsUserManagerViewModel.getWeekMark(viewModel.currentPwdData.getValue().getItems()), (int) viewModel.currentPwdData.getValue().getEffectiveTime(),
                            (int) viewModel.currentPwdData.getValue().getExpireTime(), 0, null);
                } else {
                    setData = viewModel.userData.getValue();
                    setData.setP_user_effective_date((int) viewModel.currentPwdData.getValue().getStartTime());
                    setData.setP_user_expire_date((int) viewModel.currentPwdData.getValue().getEndTime());
                    setData.setP_user_effective_time((int) viewModel.currentPwdData.getValue().getEffectiveTime());
                    setData.setP_user_expire_time((int) viewModel.currentPwdData.getValue().getExpireTime());
                    setData.setP_user_policy(1);
                    setData.setP_user_valid_day(ThingsUserManagerViewModel.getWeekMark(viewModel.currentPwdData.getValue().getItems()));
                    if (setData.getKeys() != null && setData.getKeys().size() > 0) {
                        setData.setKeys_num(setData.getKeys().size());
                    }
                    long timestamp = System.currentTimeMillis() / 1000;
                    setData.setTimestamp((int) timestamp);
                }
            }
            // The did from the intent is written onto both new and edited users before sending.
            setData.setDid(did);
            showLoading(getString(R.string.setting_one));

            // Same null test as above; the answer arrives through createUserResponse for an add
            // and through syncUserResponse for an update.
            if (viewModel.userData.getValue() == null) {
                viewModel.addUser(setData);
            } else {
                viewModel.setUser(setData);
            }
        }
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        this.did = getIntent().getStringExtra("did");
        this.userName = getIntent().getStringExtra("userName");
        // Defaults to -1 when the extra is absent, which takes the new-user branch below.
        int userId = getIntent().getIntExtra("userId", -1);
        WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
        viewModel.timeZoneId.setValue(wifiLockInfo.getZoneId());
        if (userId >= 0){
            // The user must exist in LockUserManager, because its policy is read straight away;
            // the raw cast lets this screen set the value on the userData LiveData directly.
            ThingsUserData thingsUserData = LockUserManager.getInstance().getThingsUserByUserId(userId);
            ((MutableLiveData) viewModel.userData).setValue(thingsUserData);
            // A stored policy of 0 opens in the no-schedule mode; any other value opens the period
            // mode, filled with the stored schedule.
            if (thingsUserData.getP_user_policy() == 0) {
                viewModel.initAddPwdData(0);
            } else {
                viewModel.initAddPwdData(1);
                ThingsPeriodPwdBean periodData = viewModel.currentPwdData.getValue();
                // If initAddPwdData left no value, the stored schedule is not copied and the
                // period fields keep whatever they held.
                if (periodData != null) {
                    periodData.setStartTime(viewModel.userData.getValue().getP_user_effective_date());
                    periodData.setEndTime(viewModel.userData.getValue().getP_user_expire_date());
                    periodData.setEffectiveTime(viewModel.userData.getValue().getP_user_effective_time());
                    periodData.setExpireTime(viewModel.userData.getValue().getP_user_expire_time());
                    int p_user_valid_day = viewModel.userData.getValue().getP_user_valid_day();
                    // The stored weekday mask is expanded through WeekMask, and its first seven
                    // bytes become the items list; getWeekMark turns that list back into a mask
                    // when saving, so toBytes must return at least seven entries.
                    WeekMask weekMask = new WeekMask(p_user_valid_day);
                    byte[] bits = weekMask.toBytes();
                    ArrayList<Integer> items = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        items.add((int) bits[i]);
                    }
                    periodData.setItems(items);
                    // periodData is the object already held, so its fields are updated at once;
                    // postValue only schedules the observer notification, and getWeekList then
                    // rebuilds the chips.
                    viewModel.currentPwdData.postValue(periodData);
                    viewModel.getWeekList();
                }
            }
        }else {

            viewModel.initAddPwdData(0);
        }
        weekAdapter.setOnItemClickListener(new BaseDataBindingAdapter.ItemClickListener<WeekItem>() {
            @Override
            public void onItemClick(int position, WeekItem item, int viewType) {
                // notifyDataSetChanged redraws every row, so the selection change shows even when
                // the diff sees the same item objects.
                List<WeekItem> currentList = weekAdapter.getCurrentList();
                viewModel.updateSelectedWeeks(currentList,item);
                weekAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initViewModel() {
        // The activity-scoped view model belongs to this screen, while ShareViewModel is
        // application-scoped and supplies the current lock, its BLE MAC and the BLE state.
        viewModel = getActivityScopeViewModel(ThingsUserManagerViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        weekAdapter = new WeekAdapter(this);
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        viewModel.createUserResponse.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // On success this refreshes the user list, opens the info screen with the did and
                // p_user_id read from userData, and returns result code -1 (Activity.RESULT_OK).
                // It expects userData to hold a user by the time the response arrives.
                if (baseResult.isSuccess()) {
                    viewModel.deviceUserList(viewModel.userData.getValue().getDid());
                    Bundle bundle = new Bundle();
                    bundle.putString("did", viewModel.userData.getValue().getDid());
                    bundle.putInt("userId", viewModel.userData.getValue().getP_user_id());
                    startActivity(ThingsUserManagerInfoActivity.class,bundle);
                    Intent intent = new Intent();
                    setResult(-1,intent);
                    finish();
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });

        viewModel.syncUserResponse.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // A successful update refreshes the list and closes this screen without setting a
                // result; a failure keeps it open and shows the message.
                if (baseResult.isSuccess()){
                    viewModel.deviceUserList(viewModel.userData.getValue().getDid());
                    finish();
                }else {
                    toast(baseResult.getMsg());
                }
            }
        });

        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent event) {
                int state = event.state;
                // State 2 is handled as a successful connection and any negative state as a
                // failure; every other state leaves the loading dialog on screen.
                if (state == 2) {
                    hideLoading();
                    toast(getString(R.string.ble_connect_successfully));
                } else if (state < 0) {
                    hideLoading();
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });

    }

    public boolean connectBle() {
        WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
        // Short-connection locks first show a dialog asking the user to press the lock, and only
        // scan after it is tapped; other locks start the scan at once. Both paths return true
        // while not connected or not authenticated, and false only when both checks pass.
        if (FunctionUtil.isShortBle(wifiLockInfo.getFunctionSet())) {
            boolean isConnect = shareViewModel.isBleConnect(viewModel.mac.getValue());
            boolean bleAuth = shareViewModel.isBleAuth(viewModel.mac.getValue());
            if (!isConnect || !bleAuth) {
                DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //短连接
                        shareViewModel.scanAndConnectBleDevicesWithTips(ThingsSetUserLabelActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                // Loading is shown only after the permission callback fires, and
                                // the BLE state observer in initViewModel hides it again.
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                            }
                        });
                    }
                }, did.substring(0, 10));
                return true;
            }
        } else {
            //长连接
            boolean isConnect = shareViewModel.isBleConnect(viewModel.mac.getValue());
            boolean bleAuth = shareViewModel.isBleAuth(viewModel.mac.getValue());
            if (!isConnect || !bleAuth) {
                shareViewModel.scanAndConnectBleDevicesWithTips(ThingsSetUserLabelActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                    }
                });
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The system back action goes through the same path as the back button, which just
        // finishes the activity.
        clickEvent.onBackClick();
    }

    /**
     * 显示时间选对话框
     *
     * @param title        标题
     * @param isStartEvent 是否为开始事件
     * @param isShowDate   是否显示日期
     * @param bean
     */
    public void showDatetimeDialog(@StringRes int title, boolean isStartEvent, boolean isShowDate, ThingsPeriodPwdBean bean) {
        // The dialog opens on the current start or end timestamp in the lock's time zone; the
        // result is written back into the passed bean, and then currentPwdData is posted again.
        PeriodPwdDateTimeDialog dialog = new PeriodPwdDateTimeDialog();
        dialog.setTimeZoneId(viewModel.getTimeZoneId());
        dialog.setTitle(getString(title));
        dialog.setShowDate(isShowDate);
        // Captured once, so every later pick in this dialog is applied on top of the timestamp
        // that was current when it opened.
        long timeSeconds = isStartEvent ? bean.getStartTime() : bean.getEndTime();
        dialog.setDatetime(timeSeconds);


        dialog.setOnSelectedDatetimeCallback(new PeriodPwdDateTimeDialog.OnSelectedDatetimeListener() {
            @Override
            public void onSelected(int period, int y, int M, int d, int h, int min) {
                // In period mode, dates snap to whole days: a start becomes 00:00:00 and an end
                // becomes 23:59:59 of the picked day, whatever hour was chosen. The hour and
                // minute only set the daily window when the dialog shows time alone, e.g. a start
                // of 08:30 gives effectiveTime 30600, and an end of 18:00 gives expireTime 64859.
                if (bean.getCycleType() == 1) {

                    Calendar calendar = Calendar.getInstance();

                    calendar.setTimeZone(TimeZone.getTimeZone(viewModel.getTimeZoneId()));
                    long currentTime = timeSeconds * 1000L;
                    // A zero or negative stored time, such as a fresh bean, falls back to the
                    // current moment as the base date.
                    if (currentTime <= 0) {
                        currentTime = System.currentTimeMillis();
                    }
                    calendar.setTime(new Date(currentTime));

                    // Fields the dialog leaves at 0, such as the date in a time-only dialog, keep
                    // the base date; the month arrives 1-based and is converted to Calendar's
                    // 0-based month.
                    if (y > 0)
                        calendar.set(Calendar.YEAR, y);
                    if (M > 0)
                        calendar.set(Calendar.MONTH, M - 1);
                    if (d > 0)
                        calendar.set(Calendar.DAY_OF_MONTH, d);
                    if (isStartEvent) {
                        if (h >= 0)
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                        if (min >= 0)
                            calendar.set(Calendar.MINUTE, 0);
                        if (min >= 0)
                            calendar.set(Calendar.SECOND, 0);
                        if (!isShowDate) {
                            bean.setEffectiveTime((h * 60 * 60) + (min * 60));
                        }
                    } else {
                        if (h >= 0)
                            calendar.set(Calendar.HOUR_OF_DAY, 23);
                        if (min >= 0)
                            calendar.set(Calendar.MINUTE, 59);
                        if (min >= 0)
                            calendar.set(Calendar.SECOND, 59);
                        if (!isShowDate) {
                            bean.setExpireTime((h * 60 * 60) + (min * 60) + 59);
                        }
                    }
                    long newTimeSeconds = calendar.getTimeInMillis() / 1000;
                    Logger.log(String.format("DateTimeDialog onDateTimeSelected %d-%d-%d %d:%d", y, M - 1, d, h, min));
                    Logger.log(String.format("DateTimeDialog onDateTimeSelected newTimeSeconds=%d", newTimeSeconds));
                    if (isStartEvent) {
                        bean.setStartTime(newTimeSeconds);
                    } else {
                        bean.setEndTime(newTimeSeconds);
                    }
                }else {
                    // Outside period mode the picked hour and minute are set directly. The seconds
                    // and milliseconds of the base time are kept, and the milliseconds are dropped
                    // by the division into seconds.
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTimeZone(TimeZone.getTimeZone(viewModel.getTimeZoneId()));
                    long currentTime = timeSeconds * 1000L;
                    if (currentTime <= 0) {
                        currentTime = System.currentTimeMillis();
                    }
                    calendar2.setTime(new Date(currentTime));
                    if (y > 0)
                        calendar2.set(Calendar.YEAR, y);
                    if (M > 0)
                        calendar2.set(Calendar.MONTH, M - 1);
                    if (d > 0)
                        calendar2.set(Calendar.DAY_OF_MONTH, d);
                    calendar2.set(Calendar.HOUR_OF_DAY, h);
                    calendar2.set(Calendar.MINUTE, min);
                    long newTimeSeconds2 = calendar2.getTimeInMillis() / 1000;
                    if (isStartEvent) {
                        bean.setStartTime(newTimeSeconds2);
                    } else {
                        bean.setEndTime(newTimeSeconds2);
                    }
                }
                // The bean is changed in place, and this post makes the bound views show the new
                // values.
                viewModel.currentPwdData.postValue(bean);
            }
        });

        dialog.show(this);
    }
}
