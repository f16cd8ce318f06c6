/*
 * Pairs a smart key with a Wi-Fi lock over Bluetooth and shows the progress of each step on
 * screen. The page first makes sure the lock's BLE link is up, either because it is already ready
 * or by scanning and connecting after a permission prompt. Once connected, it asks
 * SmartKeyViewModel for password1 for the key's serial number and sends the bind command. The bind
 * result then either moves on to the success page or marks the step failed and offers a rebind.
 * Progress is held in LiveData fields on the activity-scoped view model, which observers here turn
 * into icons, text and colours. init and getDataBindingConfig read the view models that
 * initViewModel assigns, so they depend on it having run first.
 */
package com.selsavex.lock.ui.device.wifilock.smartkey;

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
import com.selsavex.lock.databinding.BindSmartKeyFragmentBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.BleStateEvent;
import unnamed.HomeDeviceManager;

/**
 * Step states use the codes -1, 0, 1 and 2 across searchBleState, connectBleState and
 * bindBleState, as noted on the bindBleState observer.
 */
public class SmartKeyBindFragment extends BaseFragment {

    ShareViewModel shareViewModel;
    SmartKeyViewModel mSmartKeyViewModel;
    /**
     * This is the lock found by deviceSn, and its BLE MAC is the address used for every readiness
     * check, scan and bind.
     */
    WifiLockInfo wifiLockInfo;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Also creates clickEvent, which onBackPressed depends on, so the back handler works only
        // after this method has run.
        return DataBindingConfig.create(R.layout.bind_smart_key_fragment, BR.viewModel, mSmartKeyViewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickHandler());
    }

    private String mMac;
    private String mEsn;
    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        setBackPressedEnable(true);
        // Plays the loading GIF while the search and connect steps run.
        Glide.with(this).asGif().load(R.drawable.icon_loading).into(getBind().ivLoading);
        String deviceSn = mSmartKeyViewModel.deviceSn.getValue();
        // This is looked up by the lock's Wi-Fi serial, while the key's own serial comes from sn.
        wifiLockInfo = HomeDeviceManager.getInstance().getLockByWifiSn(deviceSn);

        // When the link is already ready, search and connect are marked done and password1 is
        // fetched at once, with no scan.
        if (shareViewModel.isBleReady(wifiLockInfo.getBleMac())) {
            mSmartKeyViewModel.searchBleState.setValue(1);
            mSmartKeyViewModel.connectBleState.setValue(1);
            // Posted rather than set, so if the -1 posted in initViewModel has not been delivered
            // yet, LiveData coalesces them and only this 0 reaches the observer.
            mSmartKeyViewModel.bindBleState.postValue(0);
            mSmartKeyViewModel.showRebindView.postValue(false);
            mSmartKeyViewModel.getPwd1(mSmartKeyViewModel.sn.getValue());
        } else {
            // The connect outcome does not come back through this callback but through the
            // getBLEState observer registered in initViewModel.
            shareViewModel.scanAndConnectBleDevicesWithTips(getActivity(), wifiLockInfo.getBleMac(), new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    mSmartKeyViewModel.searchBleState.setValue(0);
                    shareViewModel.scanAndConnectBleDevices(wifiLockInfo.getBleMac());
                }

                @Override
                public void onPermissionDenied() {
                    // A denied permission or a cancelled prompt both end the flow as a failure of
                    // all three steps and show the rebind view.
                    mSmartKeyViewModel.searchBleState.setValue(2);
                    mSmartKeyViewModel.connectBleState.setValue(2);
                    mSmartKeyViewModel.bindBleState.postValue(2);
                    mSmartKeyViewModel.showRebindView.postValue(true);
                }

                @Override
                public void cancel() {
                    mSmartKeyViewModel.searchBleState.setValue(2);
                    mSmartKeyViewModel.connectBleState.setValue(2);
                    mSmartKeyViewModel.bindBleState.postValue(2);
                    mSmartKeyViewModel.showRebindView.postValue(true);
                }
            });
        }
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        mSmartKeyViewModel = getActivityScopeViewModel(SmartKeyViewModel.class);
        // Resets the step states on each entry, because the activity-scoped view model may still
        // hold the states left by an earlier attempt.
        mSmartKeyViewModel.searchBleState.setValue(0);
        mSmartKeyViewModel.connectBleState.setValue(-1);
        mSmartKeyViewModel.bindBleState.postValue(-1);
        mSmartKeyViewModel.showRebindView.postValue(false);

        // -1 idle, 0 binding, 1 success, 2 failure
        mSmartKeyViewModel.bindBleState.observe(this, integer -> {
            // Only -1 and 2 reload the check icon. State 0 swaps the icon for the progress bar,
            // and values outside -1 to 2 change nothing.
            switch (integer) {
                case -1:
                    getBind().pbBind.setVisibility(View.GONE);
                    getBind().ivBind.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.mipmap.ic_check_default).into(getBind().ivBind);
                    getBind().tvBind.setText(R.string.tip_add_key_operate_message_4);
                    getBind().tvBind.setTextColor(getResources().getColor(R.color.gray_999999));
                    break;
                case 0:
                    //正在绑定
                    getBind().ivBind.setVisibility(View.GONE);
                    getBind().pbBind.setVisibility(View.VISIBLE);
                    getBind().tvBind.setTextColor(getResources().getColor(R.color.blue_4e95ff));

                    getBind().tvBind.setText(R.string.tip_add_key_operate_message_9);
                    break;
                case 1:
                    getBind().pbBind.setVisibility(View.GONE);
                    getBind().ivBind.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.mipmap.ic_check_select).into(getBind().ivBind);
                    getBind().tvBind.setText(R.string.tip_add_key_operate_message_7);
                    getBind().tvBind.setTextColor(getResources().getColor(R.color.blue_4e95ff));
                    break;
                case 2:
                    getBind().pbBind.setVisibility(View.GONE);
                    getBind().ivBind.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.mipmap.ic_check_fail).into(getBind().ivBind);
                    getBind().tvBind.setText(R.string.tip_add_key_operate_error_3);
                    getBind().tvBind.setTextColor(getResources().getColor(R.color.fe3d3d));
                    break;
            }
        });
        // 蓝牙连接状态
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleModel) {
                // Runs on every BLE event, whatever its state, before any branching.
                hideLoading();
                // Only state 2 starts the password fetch, and any negative state marks every step
                // failed. Other values change nothing here beyond hiding the loading view.
                if (bleModel.state == 2) {
                    mSmartKeyViewModel.searchBleState.setValue(1);
                    mSmartKeyViewModel.connectBleState.setValue(1);
                    mSmartKeyViewModel.bindBleState.postValue(0);
                    //获取密码1
                    mSmartKeyViewModel.getPwd1(mSmartKeyViewModel.sn.getValue());
                } else if (bleModel.state < 0) {
                    mSmartKeyViewModel.searchBleState.setValue(2);
                    mSmartKeyViewModel.connectBleState.setValue(2);
                    mSmartKeyViewModel.bindBleState.postValue(2);
                    mSmartKeyViewModel.showRebindView.postValue(true);

                }
            }
        });
        // Captured before observing, because observing a LiveData that already holds a value
        // delivers that value at once, and the reference check below recognises it.
        final BaseResult<GetPwdBySnBean> stalePwd1 = mSmartKeyViewModel.pwd1.getValue();
        mSmartKeyViewModel.pwd1.observe(this, new Observer<BaseResult<GetPwdBySnBean>>() {
            @Override
            public void onChanged(BaseResult<GetPwdBySnBean> result) {
                // The last key's result, left in pwd1, comes as this page opens and is skipped:
                // this page's own fetch brings the fresh one.
                if (result == stalePwd1) return;
                if (result.isSuccess()) {
                    // Not sent while the lock is not ready: the fetch after this page's connect
                    // brings it.
                    if (!shareViewModel.isBleReady(wifiLockInfo.getBleMac())) return;
                    // Detached after the first usable result, so a later pwd1 value cannot send
                    // the bind command a second time.
                    mSmartKeyViewModel.pwd1.removeObserver(this);
                    // Thing-model locks take the current lock's Wi-Fi serial from shareViewModel,
                    // while the other path passes a fixed command byte. Both paths send the key
                    // serial, password1 and the BLE MAC.
                    if(shareViewModel.getCurrentWifiLockInfo().getIsThingModel()==1){
                        mSmartKeyViewModel.sendSmartKeyBindForThingsModel(shareViewModel.getCurrentWifiLockInfo().getWifiSN(),mSmartKeyViewModel.sn.getValue(), result.getData().getPassword1(),wifiLockInfo.getBleMac());
                    }else {
                        mSmartKeyViewModel.sendSmartKeyBind((byte) 12,mSmartKeyViewModel.sn.getValue(), result.getData().getPassword1(),wifiLockInfo.getBleMac());
                    }
                } else {
                    // On a failed fetch, the server message is shown and every step is marked
                    // failed, as if the link had dropped.
                    toast(result.getMsg());
                    mSmartKeyViewModel.searchBleState.setValue(2);
                    mSmartKeyViewModel.connectBleState.setValue(2);
                    mSmartKeyViewModel.bindBleState.postValue(2);
                    mSmartKeyViewModel.showRebindView.postValue(true);
                }

            }
        });

        // Only a false value reacts here, by failing the bind step and offering a rebind. A true
        // value is ignored, so success is decided by bindSmartKeyResult.
        mSmartKeyViewModel.bindDoorContactState.observe(this,aBoolean -> {
            if (!aBoolean){
                mSmartKeyViewModel.bindBleState.postValue(2);
                mSmartKeyViewModel.showRebindView.postValue(true);
            }
        });
        mSmartKeyViewModel.bindSmartKeyResult.observe(this, result -> {
            if (result.isSuccess()) {
                // Set synchronously so the success state is applied before navigation leaves the
                // page.
                mSmartKeyViewModel.bindBleState.setValue(1);
                Navigation.findNavController(getView()).navigate(R.id.action_smartKeyBindFragment_to_addSmartKeySuccessFragment);
            } else {
                toast(result.getMsg());
                mSmartKeyViewModel.bindBleState.postValue(2);
                mSmartKeyViewModel.showRebindView.postValue(true);
            }
        });
    }

    /**
     * Assigned inside getDataBindingConfig and also bound into the layout as clickEvent.
     */
    ClickHandler clickEvent;

    private BindSmartKeyFragmentBinding getBind() {
        // This cast holds only because getDataBindingConfig inflates bind_smart_key_fragment.
        return (BindSmartKeyFragmentBinding) getBinding();
    }

    @Override
    public void onBackPressed() {
        // Back presses never leave the page directly. They always go through the confirm dialog.
        clickEvent.showExitDialog();
    }

    public class ClickHandler extends BaseClickProxy {
        public void showExitDialog() {
            showMsgDialog(getString(R.string.tips), getString(R.string.return_superior_smart_process), getString(R.string.cancel), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View v, String content) {
                    // Confirming finishes the current activity and starts MainActivity, which
                    // drops the whole add-key flow. Cancelling does nothing and keeps the page
                    // open.
                    getActivity().finish();
                    startActivity(MainActivity.class);
                }

                @Override
                public void onCancelClick(View v) {
                }
            });
        }
        public void exitToMain(View view){
            getActivity().finish();
            startActivity(MainActivity.class);
        }

        public void popToAddFragment(View view){
            // Passing false keeps smartKeyAddFragment on the stack and pops only what lies above
            // it, so the user goes back to the add step to retry.
            Navigation.findNavController(view).popBackStack(R.id.smartKeyAddFragment,false);
        }
    }
}
