/*
 * Walks a door contact sensor through binding to the selected lock over Bluetooth. It first makes
 * sure the lock's BLE link is up, either at once or after a permission prompt and a scan. It then
 * requests a password for the sensor SN and sends a bind command with that password. On a
 * successful bind result it navigates to the success screen. All progress is shared through
 * integer LiveData fields on the activity-scoped DoorContactViewModel, where -1 is idle, 0 is in
 * progress, 1 is done and 2 is failed. Any failure raises showRebindView.
 */
package com.selsavex.lock.ui.device.wifilock.doorcontact.add;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.GetPwdBySnBean;
import com.selsavex.lock.databinding.BindDoorContactFragmentBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.BleStateEvent;
import unnamed.DataBindingConfig;
import unnamed.HomeDeviceManager;

public class BindDoorContactFragment extends BaseFragment {
    BindClickHandler clickEvent;
    ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The handler is created here and kept in clickEvent, because onBackPressed calls it
        // directly and would hit a null field if back were pressed before this config was built.
        return DataBindingConfig.create(R.layout.bind_door_contact_fragment, BR.viewModel, doorContactViewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new BindClickHandler());
    }
    private  BindDoorContactFragmentBinding getBind(){
        return (BindDoorContactFragmentBinding) getBinding();
    }

    DoorContactViewModel doorContactViewModel;
    WifiLockInfo wifiLockInfo;

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        doorContactViewModel = getActivityScopeViewModel(DoorContactViewModel.class);
        // Resets every step so that values left in the activity-scoped model by an earlier attempt
        // are not shown. The bind state and rebind flag are posted, so they land after the
        // synchronous setValue calls; if several posts happen before dispatch, LiveData delivers
        // only the last one.
        doorContactViewModel.searchBleState.setValue(0);
        doorContactViewModel.connectBleState.setValue(-1);
        doorContactViewModel.bindBleState.postValue(-1);
        doorContactViewModel.showRebindView.postValue(false);

        // Maps the bind state to the spinner, icon, text and colour: -1 gives the default check
        // and grey text, 0 gives the spinner, 1 gives the selected check, and 2 gives the fail
        // icon with red text. Any other value leaves the view unchanged.
        doorContactViewModel.bindBleState.observe(this, state -> {
            switch (state) {
                case -1:
                    getBind().pbBind.setVisibility(View.GONE);
                    getBind().ivBind.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.mipmap.ic_check_default).into(getBind().ivBind);
                    getBind().tvBind.setText(R.string.tip_add_sensor_operate_message_4);
                    getBind().tvBind.setTextColor(getResources().getColor(R.color.gray_999999));
                    break;
                case 0:
                    getBind().ivBind.setVisibility(View.GONE);
                    getBind().pbBind.setVisibility(View.VISIBLE);
                    getBind().tvBind.setTextColor(getResources().getColor(R.color.blue_4e95ff));
                    getBind().tvBind.setText(R.string.tip_add_sensor_operate_message_9);
                    break;
                case 1:
                    getBind().pbBind.setVisibility(View.GONE);
                    getBind().ivBind.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.mipmap.ic_check_select).into(getBind().ivBind);
                    getBind().tvBind.setText(R.string.tip_add_sensor_operate_message_7);
                    getBind().tvBind.setTextColor(getResources().getColor(R.color.blue_4e95ff));
                    break;
                case 2:
                    getBind().pbBind.setVisibility(View.GONE);
                    getBind().ivBind.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.mipmap.ic_check_fail).into(getBind().ivBind);
                    getBind().tvBind.setText(R.string.tip_add_sensor_operate_error_3);
                    getBind().tvBind.setTextColor(getResources().getColor(R.color.fe3d3d));
                    break;
            }
        });

        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // The loading indicator is hidden on every BLE event, but only state 2 and
                // negative states change the flow. Other non-negative states just wait for the
                // next event.
                hideLoading();
                // 2: the lock is connected
                if (bleStateEvent.state == 2) {
                    doorContactViewModel.searchBleState.setValue(1);
                    doorContactViewModel.connectBleState.setValue(1);
                    doorContactViewModel.bindBleState.postValue(0);
                    // Same success path as the already-connected branch in init: once connected,
                    // the password for the sensor SN is requested, and its result arrives through
                    // pwd1.
                    doorContactViewModel.getPwd1(doorContactViewModel.doorContactSn.getValue());
                } else if (bleStateEvent.state < 0) {
                    // Any negative BLE state marks search, connect and bind as failed together and
                    // offers the rebind view.
                    doorContactViewModel.searchBleState.setValue(2);
                    doorContactViewModel.connectBleState.setValue(2);
                    doorContactViewModel.bindBleState.postValue(2);
                    doorContactViewModel.showRebindView.postValue(true);
                }
            }
        });

        // Removes itself on the first new result, so one password result triggers at most one bind
        // command. Later values are not handled by this fragment instance.
        final BaseResult<GetPwdBySnBean> previousPwd1 = doorContactViewModel.pwd1.getValue();
        doorContactViewModel.pwd1.observe(this, new Observer<BaseResult<GetPwdBySnBean>>() {
            @Override
            public void onChanged(BaseResult<GetPwdBySnBean> getPwdBySnBeanBaseResult) {
                // Reference comparison against the value held when the observer was registered.
                // LiveData redelivers its current value to a new active observer, so without this
                // check a stale result from a previous attempt would fire a bind at once.
                if (getPwdBySnBeanBaseResult == previousPwd1) {
                    return;
                }
                doorContactViewModel.pwd1.removeObserver(this);
                if (getPwdBySnBeanBaseResult.isSuccess()) {
                    // The bind command combines the sensor SN, password1 from the result data, and
                    // the lock's BLE MAC. It needs wifiLockInfo, which init sets, so a result
                    // arriving before init would fail. The byte 0x0B is passed as is.
                    doorContactViewModel.sendDoorMagnetismBind((byte) 0x0B, doorContactViewModel.doorContactSn.getValue(), getPwdBySnBeanBaseResult.getData().getPassword1(), wifiLockInfo.getBleMac());
                } else {
                    toast(getPwdBySnBeanBaseResult.getMsg());
                    doorContactViewModel.searchBleState.setValue(2);
                    doorContactViewModel.connectBleState.setValue(2);
                    doorContactViewModel.bindBleState.postValue(2);
                    doorContactViewModel.showRebindView.postValue(true);
                }
            }
        });

        doorContactViewModel.bindDoorContactState.observe(this, aBoolean -> {
            // Only false is handled here; a true value is ignored, and success is taken solely
            // from bindDoorContactResult.
            if (!aBoolean) {
                doorContactViewModel.bindBleState.postValue(2);
                doorContactViewModel.showRebindView.postValue(true);
            }
        });

        doorContactViewModel.bindDoorContactResult.observe(this, baseResult -> {
            if (baseResult.isSuccess()) {
                // The bind state is set synchronously so the success icon is applied before
                // navigating away.
                doorContactViewModel.bindBleState.setValue(1);
                Navigation.findNavController(getBind().tvBind).navigate(R.id.action_BindDoorContactFragment_to_AddDoorContactSuccessFragment);
            } else {
                toast(baseResult.getMsg());
                doorContactViewModel.bindBleState.postValue(2);
                doorContactViewModel.showRebindView.postValue(true);
            }
        });
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        setBackPressedEnable(true);
        Glide.with(this).asGif().load(R.drawable.icon_loading).into(getBind().ivLoading);

        // Requires selectDevice to be set by an earlier screen. Its SN is used to find the lock
        // whose BLE MAC drives the connection check, the scan and the bind command.
        String wifiSN = doorContactViewModel.selectDevice.getValue().getDeviceSN();
        wifiLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(wifiSN);

        // When the link to this MAC is already ready, scanning is skipped, connection is marked
        // done, and the password request starts straight away.
        if (shareViewModel.isBleReady(wifiLockInfo.getBleMac())) {
            doorContactViewModel.searchBleState.setValue(1);
            doorContactViewModel.connectBleState.setValue(1);
            doorContactViewModel.bindBleState.postValue(0);
            doorContactViewModel.showRebindView.postValue(false);
            doorContactViewModel.getPwd1(doorContactViewModel.doorContactSn.getValue());
        } else {
            // 当前蓝牙没有准备好
            shareViewModel.scanAndConnectBleDevicesWithTips(getActivity(),wifiLockInfo.getBleMac(), new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    // After permission is granted, the search shows as in progress and the result
                    // comes back through the getBLEState observer above.
                    doorContactViewModel.searchBleState.setValue(0);
                    shareViewModel.scanAndConnectBleDevices(wifiLockInfo.getBleMac());
                }

                @Override
                public void onPermissionDenied() {
                    // Denying permission or cancelling the prompt both fail every step the same
                    // way and show the rebind view.
                    doorContactViewModel.searchBleState.setValue(2);
                    doorContactViewModel.connectBleState.setValue(2);
                    doorContactViewModel.bindBleState.postValue(2);
                    doorContactViewModel.showRebindView.postValue(true);
                }

                @Override
                public void cancel() {
                    doorContactViewModel.searchBleState.setValue(2);
                    doorContactViewModel.connectBleState.setValue(2);
                    doorContactViewModel.bindBleState.postValue(2);
                    doorContactViewModel.showRebindView.postValue(true);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses open a confirm dialog instead of leaving this screen directly.
        clickEvent.showExitDialog();
    }

    public class BindClickHandler extends BaseClickProxy {
        public void showExitDialog() {
            showMsgDialog(getString(R.string.exit_bluetooth_connection), getString(R.string.tip_add_sensor_operate_message_0), getString(R.string.cancel), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String content) {
                    // Confirming finishes the hosting activity and then starts MainActivity.
                    // Cancelling does nothing in this callback.
                    getActivity().finish();
                    startActivity(MainActivity.class);
                }

                @Override
                public void onCancelClick(View view) {

                }
            });
        }


        public void returnToMain(View view) {
            getActivity().finish();
            startActivity(MainActivity.class);
        }


        public void popToAddFragment(View view) {
            // Passing false for inclusive keeps AddDoorContactFragment on the back stack and
            // removes only the screens above it.
            Navigation.findNavController(view).popBackStack(R.id.AddDoorContactFragment, false);
        }
    }
}
