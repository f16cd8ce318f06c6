/*
 * Shows the temporary password types for the current Wi-Fi lock and routes each choice to its
 * screen. The one-time option needs the lock to be on the network. On locks whose function set
 * marks short Bluetooth, the period and type-one options first need a live Bluetooth connection,
 * and a connect prompt is offered otherwise. The chosen type is written into the shared
 * PeriodViewModel before navigating. A Bluetooth-state observer reports connect results while the
 * fragment is visible.
 */
package com.selsavex.lock.ui.device.wifilock.pwd;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.TempPwdFragmentBinding;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.viewModel.temppwd.PeriodViewModel;

import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.DataBindingConfig;

public class TempPwdFragment extends BaseFragment {


    /**
     * These are activity-scoped, so they are the same instances TempPwdActivity filled with the
     * lock serial and Bluetooth details.
     */
    private OncePwdViewModel oncePwdViewModel;
    private PeriodViewModel periodViewModel;
    private ShareViewModel shareViewModel;





    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds oncePwdViewModel as the layout's viewModel and a new click handler as clickEvent,
        // so this relies on initViewModel having assigned the field first.
        return new DataBindingConfig(R.layout.temp_pwd_fragment,BR.viewModel,oncePwdViewModel)
                .addBindingParam(BR.clickEvent,new PwdTypeClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // isThings becomes false only when isThingModel is 1, and true for any other value,
        // including 0.
        if(shareViewModel.getCurrentWifiLockInfo().getIsThingModel()==1){
            ((TempPwdFragmentBinding)binding).setIsThings(false);
        }else {
            ((TempPwdFragmentBinding)binding).setIsThings(true);
        }
    }

    /**
     * Click targets for the layout's type buttons; each handler catches and drops any exception,
     * so a failure leaves the user on this screen with no message.
     */
    public class PwdTypeClickHandler {

        /**
         * 单次密码
         */
        public void onOnceClick(View view){
            try {
                // When the lock is not on the network, the user only gets a tips dialog and stays
                // on this screen.
                if (!oncePwdViewModel.isDistributedNetwork()){
                    showSingleBtnMsgDialog(getResources().getString(R.string.tips),getResources().getString(R.string.lock_wifi_not_connected),"",null);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_tempPwdFragment_to_oncePwdMainFragment);
                }
            }catch (Exception e){

            }

        }

        public void onPeriodClick(View view){
            try {
                // For short-Bluetooth locks, the period screen is reached only through an
                // existing, connected link to the current Bluetooth MAC. Otherwise a
                // press-the-lock dialog appears, and confirming it starts a scan and connect while
                // a loading indicator waits for the BLE state observer to clear it.
                if(FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())){
                    BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac());
                    if(bleConnection != null && bleConnection.isConnected()){
                        if(bleConnection.isConnected()){
                            // Stores password type 5 in the shared PeriodViewModel before
                            // navigating; onPwdTypeOneClick takes the same path with type 1.
                            periodViewModel.setPwdType(5);
                            Navigation.findNavController(view).navigate(R.id.action_tempPwdFragment_to_periodPwdFragment);
                        }
                    } else {
                        DialogUtils.showBlePressDialog(getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //触发蓝牙连接
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentBleMac());
                            }
                        },
                                shareViewModel.getCurrentWifiLockInfo().getPid());
                    }
                } else {
                    // Locks without short Bluetooth skip the connection check and go straight to
                    // the period screen.
                    periodViewModel.setPwdType(5);
                    Navigation.findNavController(view).navigate(R.id.action_tempPwdFragment_to_periodPwdFragment);
                }
            }catch (Exception e){

            }

        }

        public void onPwdTypeOneClick(View view) {
            try {
                // This is the same connection gate as in onPeriodClick; only the stored password
                // type differs.
                if(FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())){
                    BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac());
                    if(bleConnection != null&& bleConnection.isConnected()){
                        if(bleConnection.isConnected()){
                            periodViewModel.setPwdType(1);
                            Navigation.findNavController(view).navigate(R.id.action_tempPwdFragment_to_periodPwdFragment);
                        }
                    } else {
                        DialogUtils.showBlePressDialog(getActivity(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //触发蓝牙连接
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentBleMac());
                            }
                        },
                                shareViewModel.getCurrentWifiLockInfo().getPid());
                    }
                } else {
                    periodViewModel.setPwdType(1);
                    Navigation.findNavController(view).navigate(R.id.action_tempPwdFragment_to_periodPwdFragment);
                }
            }catch (Exception e){

            }
        }
    }



    @Override
    public void initViewModel() {
        //初始化viewmodel
        oncePwdViewModel = getActivityScopeViewModel(OncePwdViewModel.class);
        periodViewModel = getActivityScopeViewModel(PeriodViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);

        //监听蓝牙连接状态
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                hideLoading();
                switch (bleStateEvent.state){
                    case 2:
                        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.ble_connect_successfully));
                        break;
                    case -4:
                        toast(getString(R.string.ble_connect_fail));
                        break;
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            // While hidden, the observers are removed so toasts and loading changes don't fire
            // behind another screen, and a fresh observer is registered when the fragment is shown
            // again; its body matches the one in initViewModel.
            if(shareViewModel.getBLEState().hasActiveObservers()) {
                shareViewModel.getBLEState().removeObservers(this);
            }
        } else {
            //重新监听蓝牙连接状态
            shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
                @Override
                public void onChanged(BleStateEvent bleStateEvent) {
                    hideLoading();
                    switch (bleStateEvent.state){
                        case 2:
                            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.ble_connect_successfully));
                            break;
                        case -4:
                            toast(getString(R.string.ble_connect_fail));
                            break;
                    }
                }
            });
        }
    }
}
