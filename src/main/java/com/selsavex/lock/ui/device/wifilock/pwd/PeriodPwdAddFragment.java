/*
 * Collects a periodic temporary password and its validity window, then sends it to the lock,
 * making sure a Bluetooth link exists first. The current PeriodPwdBean lives in the
 * activity-scoped PeriodViewModel, while the application-scoped ShareViewModel owns BLE scanning,
 * connecting and connection state. A tap on add runs connectBle, then the length, simplicity and
 * time checks, and only then setPeriodPwd. The add result routes to a success or a failure page.
 * The date and time pickers write back into the bean in one of two formats, chosen by the password
 * type read in init. Between onAttach and onDetach the fragment also listens to BleManager and
 * retries the connection when Bluetooth is switched on.
 */
package com.selsavex.lock.ui.device.wifilock.pwd;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.PeriodPwdBean;
import com.selsavex.lock.databinding.TempPwdPeriodAddFragmentBinding;
import com.selsavex.lock.ui.base.NavBaseFragment;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.BleScanner;
import unnamed.BleStateEvent;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.Logger5;
import unnamed.TaskResult;

public class PeriodPwdAddFragment extends NavBaseFragment implements BleScanner {
    protected ShareViewModel shareViewModel;
    protected PeriodViewModel viewModel;

    /**
     * Copied from the view model in init. A value of 1 makes the pickers store absolute epoch
     * seconds; any other value stores seconds since midnight.
     */
    protected int periodType;


    /**
     * Returns false when the lock's BLE link is already connected and authorised. Returns true
     * when a connection attempt was started instead, and callers then stop. Locks whose function
     * set counts as short BLE get a press dialog tied to the lock's pid. All others go through the
     * permission tips flow.
     */
    public boolean connectBle() {
        if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            if (shareViewModel.isBleConnect(viewModel.getBleMac()) && shareViewModel.isBleAuth(viewModel.getBleMac())) {
                return false;
            }
            // Scanning starts only after the user taps in the press dialog, not when the dialog
            // opens.
            DialogUtils.showBlePressDialog(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading(getString(R.string.ble_connecting));
                    shareViewModel.scanAndConnectBleDevices(viewModel.getBleMac());
                }
            }, shareViewModel.getCurrentWifiLockInfo().getPid());
            return true;
        }

        if (shareViewModel.isBleConnect(viewModel.getBleMac()) && shareViewModel.isBleAuth(viewModel.getBleMac())) {
            return false;
        }
        //scan ble
        shareViewModel.scanAndConnectBleDevicesWithTips(requireActivity(), "", new PermissionTipsUtil.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                showLoading(getString(R.string.ble_connecting));
                shareViewModel.scanAndConnectBleDevices(viewModel.getBleMac());
            }
        });
        return true;
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.temp_pwd_period_add_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new PeriodPwdClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        periodType = viewModel.getPwdType();
        viewModel.setActionType(1);
        TempPwdPeriodAddFragmentBinding bind = (TempPwdPeriodAddFragmentBinding) binding;

        bind.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Below 6 characters the add button is always disabled. From 6 on, it depends on
                // hasInput over the view model's current data rather than on the typed text alone;
                // for example, 5 characters gives disabled whatever hasInput says.
                if (s.length() < 6) {
                    bind.addPwd.setEnabled(false);
                } else {
                    bind.addPwd.setEnabled(viewModel.hasInput(viewModel.getCurrentPwdData().getValue()));
                }
            }
        });


        observeLoadingWithMsgUIState();

        observeActionResultUIState();

        // init runs again when the view comes back from the week page; the earlier observer goes.
        shareViewModel.getBLEState().removeObservers(this);
        // Every state event hides the loading overlay. State 2 toasts success, any state above 2
        // toasts failure, and lower states only hide the overlay.
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent event) {
                hideLoading();
                if (event.state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                } else if (event.state > 2)
                    toast(getString(R.string.ble_connect_fail));

            }
        });

    }

    @Override
    public void initViewModel() {
        // Application scope lets the BLE connection state outlive this screen and its activity.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(PeriodViewModel.class);
    }

    public class PeriodPwdClickHandler extends BaseClickProxy {




        public void add(View view) {
            // Click validity here is keyed on the view id.
            if (!ClickUtils.isValidClick(view.getId()))
                return;

            // When a connection had to be started, the add is abandoned and the user taps again
            // once connected.
            if (connectBle())
                return;

            // Checks run in a fixed order (length, then simple password, then time window), and
            // the first failure stops the add.
            PeriodPwdBean item = viewModel.getCurrentPwdDataValue();

            if (!viewModel.isValidLen(item.getPwd())) {
                toast(requireActivity().getString(R.string.period_pwd_input_requirement));
                return;
            }

            if (viewModel.isSimplePwd(item.getPwd())) {
                toast(requireActivity().getString(R.string.period_pwd_simple));
                return;
            }

            if (!viewModel.isValidTimeInput(item)) {
                showResetTimeDialog();
                return;
            }

            viewModel.setPeriodPwd(1, item);
        }

        public void onStartDateClick(PeriodPwdBean pwdItem) {
            showDatetimeDialog(R.string.datetime_picker_start_date, true, true, pwdItem);
        }

        public void onStartTimeClick(PeriodPwdBean pwdItem) {
            showDatetimeDialog(R.string.datetime_picker_start_time, true, false, pwdItem);
        }

        public void onEndDateClick(PeriodPwdBean pwdItem) {
            showDatetimeDialog(R.string.datetime_picker_end_date, false, true, pwdItem);
        }

        public void onEndTimeClick(PeriodPwdBean pwdItem) {
            showDatetimeDialog(R.string.datetime_picker_end_time, false, false, pwdItem);
        }

        public void onRepeatClick(PeriodPwdBean periodPwdBean) {
            // The week list is loaded before moving to the repeat page, and this page's arguments
            // are forwarded.
            viewModel.getWeekList();
            navTo(R.id.action_periodPwdAddFragment_to_tempPwdRepeatWeekFragment, getArguments());
        }

        public void showResetTimeDialog() {
            new CommonAlertDialog.Builder()
                    .setTitle(getResources().getString(R.string.please_reset_the_time))
                    .setContent2(getResources().getString(R.string.end_time_start_time))
                    .setSingleButton()
                    .build().show(requireActivity());
        }
    }

    public void observeActionResultUIState() {
        viewModel.getAddPwdResult().observe(this, new Observer<TaskResult<PeriodPwdBean>>() {
            @Override
            public void onChanged(TaskResult<PeriodPwdBean> result) {
                // Any non-success status goes to the failure page; both pages receive this page's
                // arguments.
                if (result.getStatus().isSuccess()) {
                    navTo(R.id.action_periodPwdAddFragment_to_periodPwdOPSuccessFragment, getArguments());
                } else {
                    navTo(R.id.action_periodPwdAddFragment_to_periodPwdOPFailFragment, getArguments());
                }
            }
        });
    }

    public void observeLoadingWithMsgUIState() {
        viewModel.loadingStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (Boolean.TRUE.equals(value)) {
                    showLoading(getResources().getString(R.string.setting_password), false);
                } else {
                    hideLoading();
                }
            }
        });

        viewModel.toastMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so state callbacks arrive only while attached.
        BleManager.getInstance().registerStateListener(this);
    }


    @Override
    public void onBluetoothState(boolean enable) {
        // Waits 500 ms after Bluetooth turns on before trying to connect; the result of connectBle
        // is ignored here.
        if (enable)
            getHandler().postDelayed(() -> connectBle(), 500);
    }

    @Override
    public void onDetach() {
        BleManager.getInstance().unregisterStateListener(this);
        super.onDetach();
    }

    public void showDatetimeDialog(@StringRes int title, boolean isStartTime, boolean isDate, PeriodPwdBean item) {
        PeriodPwdDateTimeDialog dialog = new PeriodPwdDateTimeDialog();
        dialog.setTimeZoneId(viewModel.getTimeZoneId());
        dialog.setTitle(requireActivity().getString(title));
        dialog.setShowDate(isDate);
        // The dialog opens at the item's current start or end value, in seconds.
        long timeSeconds = isStartTime ? item.getStartTime() : item.getEndTime();
        dialog.setDatetime(timeSeconds);
        dialog.setOnSelectedDatetimeCallback(new PeriodPwdDateTimeDialog.OnSelectedDatetimeListener() {
            @Override
            public void onSelected(int requestType, int selectedYear, int selectedMonth, int selectedDay, int selectedHour, int selectedMinute) {
                // Type 1 keeps a full date and time in the view model's time zone. Each picked
                // field overwrites only its own Calendar field.
                if (periodType == 1) {  //needs to update timeseconds
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeZone(TimeZone.getTimeZone(viewModel.getTimeZoneId()));

                    // A stored value of zero or less starts from the current time instead.
                    long timeMillis = timeSeconds * 1000;

                    if (timeMillis <= 0)
                        timeMillis = System.currentTimeMillis();

                    instance.setTime(new Date(timeMillis));

                    // Year, month and day are applied only when above 0, hour and minute only when
                    // 0 or more. Seconds and milliseconds of the old value are kept.
                    if (selectedYear > 0)
                        instance.set(Calendar.YEAR, selectedYear);

                    if (selectedMonth > 0)
                        instance.set(Calendar.MONTH, selectedMonth - 1);

                    if (selectedDay > 0)
                        instance.set(Calendar.DAY_OF_MONTH, selectedDay);

                    if (selectedHour >= 0)
                        instance.set(Calendar.HOUR_OF_DAY, selectedHour);

                    if (selectedMinute >= 0)
                        instance.set(Calendar.MINUTE, selectedMinute);

                    // Integer division truncates to whole seconds.
                    long newTimeSeconds = instance.getTimeInMillis() / 1000;

                    Logger5.log(String.format("DateTimeDialog onDateTimeSelected %d-%d-%d %d:%d", selectedYear, selectedMonth - 1, selectedDay, selectedHour, selectedMinute));
                    Logger5.log(String.format("DateTimeDialog onDateTimeSelected newTimeSeconds=%d", newTimeSeconds));

                    if (isStartTime)
                        item.setStartTime(newTimeSeconds);
                    else
                        item.setEndTime(newTimeSeconds);
                } else {
                    // Other types store seconds since midnight with no date; for example, 08:30
                    // gives 8*3600 + 30*60 = 30600.
                    long ms = selectedHour * 3600L + selectedMinute * 60L;

                    if (isStartTime)
                        item.setStartTime(ms);
                    else
                        item.setEndTime(ms);
                }

                // Both branches push the edited item back to the view model so bound views
                // refresh.
                viewModel.updateCurrentPwdData(item);
            }
        });

        dialog.show(requireActivity());
    }
}
