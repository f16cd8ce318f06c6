/*
 * Second step of adding a smart key. It scans over Bluetooth, lists the keys found, and when one
 * is tapped asks SmartKeyViewModel.checkSmartKey whether it can be bound to the current lock. A
 * passing check stops the scan and moves to the bind screen. The state lives in the
 * activity-scoped SmartKeyViewModel: isSearch switches between the searching and failed panels,
 * getBleDevices feeds the list, and sn and mac keep the tapped key for later screens. Scanning
 * starts only after location, Bluetooth and the runtime permissions pass. A hidden help link logs
 * in to a web service and opens a web page with the returned token.
 */
package com.selsavex.lock.ui.device.wifilock.smartkey;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.listener.OnItemClickListener;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.bean.CheckSnBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.AddSmartKeySelectDeviceBinding;
import com.selsavex.lock.databinding.ItemSmartKeySearchedDeviceBinding;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.add.blewifi.view.WaveView;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.AppUrlConfig;
import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.DataBindingConfig;
import unnamed.LocationHelper;
import unnamed.LockApi;
import unnamed.NetworkUtil;
import unnamed.ResultObserver;
import unnamed.UserSession;

/**
 * Describe：搜索并添加智能钥匙
 */

public class SmartKeyAddSearchListFragment extends BaseFragment {
    ShareViewModel shareViewModel;
    SmartKeyViewModel mSmartKeyViewModel;
    /**
     * Rows are BleDevice items pushed from getBleDevices; row positions match that list's order.
     */
    private SmartKeyListAdapter mSmartKeyListAdapter = new SmartKeyListAdapter();
    private WaveView mWaveView;
    /**
     * Only the top wave animates; the other is stopped during setup.
     */
    private WaveView mWaveViewTop;


    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        mSmartKeyViewModel = getActivityScopeViewModel(SmartKeyViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.add_smart_key_select_device, BR.viewModel, mSmartKeyViewModel)
                .addBindingParam(BR.clickEvent, new SearchRetryHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {


        // When the lock's BLE link is ready and its getDistributedNetwork flag is false,
        // findDevice is called with the lock's BLE MAC before scanning. currentWiFiLockInfo must
        // already hold a value here.
        if (shareViewModel.isBleReady(shareViewModel.currentWiFiLockInfo.getValue().getBleMac()) && !shareViewModel.currentWiFiLockInfo.getValue().getDistributedNetwork()) {
            BleManager.getInstance().findDevice(shareViewModel.currentWiFiLockInfo.getValue().getBleMac());
        }
        getBind().tvTips.setVisibility(View.INVISIBLE);
        getBind().llBtDisable.setVisibility(View.GONE);
        getBind().llWaveView.setVisibility(View.VISIBLE);
        getBind().rvSearchedLocks.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBind().rvSearchedLocks.setAdapter(mSmartKeyListAdapter);


        mWaveView = getBind().waveView;
        mWaveViewTop = getBind().waveViewTop;
        mWaveViewTop.setDuration(2000);
        mWaveViewTop.setStyle(Paint.Style.FILL);
        mWaveViewTop.setColor(Color.parseColor("#BDD8FF"));
        mWaveViewTop.setInterpolator(new FastOutLinearInInterpolator());
        mWaveViewTop.start();
        mWaveView.stop();


        // This block overrides the settings above, so llWaveView ends up hidden. The list, the
        // searching area and the search panel are shown; the Bluetooth-off and failed panels are
        // hidden.
        getBind().rvSearchedLocks.setVisibility(View.VISIBLE);
        getBind().rlSearching.setVisibility(View.VISIBLE);
        getBind().nlView.setVisibility(View.VISIBLE);
        getBind().llWaveView.setVisibility(View.GONE);
        getBind().llBtDisable.setVisibility(View.GONE);
        getBind().rlSearch.setVisibility(View.VISIBLE);
        getBind().llFail.setVisibility(View.GONE);


        // With location or Bluetooth off, any open tip dialog is closed before the service dialog
        // is shown. init then returns before the search starts and before any observer or click
        // listener below is registered.
        if (!LocationHelper.isLocationEnabled(AppContextHolder.getContext())) {
            PermissionTipsUtil.getInstance().dismissDialog();
            PermissionTipsUtil.getInstance().showLocationServiceIsCLoseDialog(getContext());
            return;
        }
        if (!BleManager.getInstance().isBluetoothEnabled()) {
            PermissionTipsUtil.getInstance().dismissDialog();
            PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(getContext());
            return;
        }
        // The scan itself starts only in the granted callback; callPermission starts the request.
        PermissionTipsUtil.getInstance().requestLocationAndBluetooth().setCallBack(new PermissionTipsUtil.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                mSmartKeyViewModel.searchDevices(getActivity());
            }
        }).callPermission(getContext());
        // Set to true before observing, so the observer's first delivery is true and the failed
        // panel is not shown on entry.
        mSmartKeyViewModel.isSearch.setValue(true);

        mSmartKeyViewModel.isSearch.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only false changes the panels; true does not bring the search panel back, which
                // is why the retry handler resets both panels itself.
                if (!aBoolean) {
                    getBind().rlSearch.setVisibility(View.GONE);
                    getBind().llFail.setVisibility(View.VISIBLE);
                }
            }
        });

        // The fragment is the lifecycle owner here, so this observer is removed when this
        // fragment is destroyed.
        mSmartKeyViewModel.getBleDevices().observe(this, new Observer<ArrayList<BleDevice>>() {
            @Override
            public void onChanged(ArrayList<BleDevice> list) {
                // Each emission replaces the whole adapter list.
                mSmartKeyListAdapter.setList(list);
            }
        });
        // The help link is hidden, but its listener is still attached, so making it visible is
        // enough to enable it.
        getBind().tvHowToQueryEsn.setVisibility(View.GONE);

        getBind().tvHowToQueryEsn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login uses the map from getH5Data. On success the response data, as a string,
                // becomes the dataToken extra for the web page.
                LockApi.loginSaas(getH5Data(v.getContext())).subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onFailed(BaseResult baseResult) {
                        ToastUtils.showShort(baseResult.getMsg());
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // The page URL is the configured base URL followed by a fixed path.
                        String url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/#/query_ble_key_esn";
                        Intent intent = new Intent(getActivity(), JavascriptCallNativeActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("noTitle", true);//去掉标题
                        intent.putExtra("dataToken", baseResult.getData().toString());
                        intent.putExtra("pubParam", true);//携带
                        startActivity(intent);
                    }
                });
            }
        });




        mSmartKeyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @androidx.annotation.NonNull View view, int position) {

                // The tapped row's SN and MAC are read from the view model's list by position and
                // stored before the network check, so they stay set even if the check is skipped.
                mSmartKeyViewModel.sn.setValue(mSmartKeyViewModel.getBleDevices().getValue().get(position).getDeviceSN());
                mSmartKeyViewModel.mac.setValue(mSmartKeyViewModel.getBleDevices().getValue().get(position).getDeviceMAC());

                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                    return;
                }


                // A device with no SN cannot be checked, so the tap does nothing further.
                if (mSmartKeyViewModel.sn.getValue() == null) {
                    return;
                }
                // The key's SN is uppercased, for example "ab12" becomes "AB12". The lock is
                // identified by getCurrentBleEsn.
                String SmartSn = mSmartKeyViewModel.sn.getValue().toString().toUpperCase();
                String DoorMac = shareViewModel.getCurrentBleEsn();

                mSmartKeyViewModel.checkSmartKey(DoorMac, SmartSn);


            }
        });

        mSmartKeyViewModel.getCheckEsnResult().observe(SmartKeyAddSearchListFragment.this, new Observer<BaseResult<CheckSnBean>>() {
            @Override
            public void onChanged(BaseResult<CheckSnBean> checkSnBeanBaseResult) {

                if (checkSnBeanBaseResult.isSuccess()) {
                    // The scan stops before moving to the bind screen, which reads sn and mac from
                    // the shared view model.
                    BleManager.getInstance().stopScan();

                    Navigation.findNavController(getBind().getRoot()).navigate(R.id.action_smartKeyAddListFragment_to_smartKeyBindFragment);

                } else {
                    // Code 1132 gets a cancellable single-button dialog with the smart_has_bound
                    // text; any other failure shows the server message as a toast.
                    if (checkSnBeanBaseResult.getCode() == 1132) {
                        CommonAlertDialog alertDialog = new CommonAlertDialog.Builder()
                                .setTitle(requireActivity().getResources().getString(R.string.failed_add_device))
                                .setContent(requireActivity().getResources().getString(R.string.smart_has_bound))
                                .setConfirm(getResources().getString(R.string.confirm))
                                .setCancelable2(true)
                                .setSingleButton()
                                .build();
                        alertDialog.show(requireActivity());
                    } else {
                        toast(checkSnBeanBaseResult.getMsg());
                    }

                }


            }
        });
        setBackPressedEnable(true);


    }

    private AddSmartKeySelectDeviceBinding getBind() {
        return (AddSmartKeySelectDeviceBinding) getBinding();
    }


    /**
     * Builds the untyped login map for loginSaas. It holds brand and model joined by a space, a
     * fixed app version, the language from SmartKeyViewModel.getH5language, the uid, the OS
     * release, the session token, the current time in milliseconds as a decimal string under
     * "timer", and the default area code.
     */
    public Map getH5Data(Context context) {
        String phoneModel = android.os.Build.BRAND + " " + android.os.Build.MODEL;
        //App版本号
        String appVersion = "6.10.0";
        //获取H5使用的语言
        String lang = SmartKeyViewModel.getH5language(context);
        String uid = MyApplication.getInstance().getUid();
        //获取系统版本
        String version = android.os.Build.VERSION.RELEASE;
        String token = UserSession.getInstance().getToken();
        //当前毫秒数
        String currentTime = System.currentTimeMillis() + "";
        //区号
        String codeNo = AreaBean.getDefault().getAreaCode();
        Map params = new HashMap();
        params.put("phoneModel", phoneModel);
        params.put("appVersion", appVersion);
        params.put("lang", lang);
        params.put("uid", uid);
        params.put("source", "Android");
        params.put("systemVersion", version);
        params.put("bundleName", "com.selsavex.lock");
        params.put("token", token);
        params.put("timer", currentTime);
        params.put("codeNo", codeNo);
        return params;
    }

    @Override
    public void onBackPressed() {
        // Back pops this destination, the same as the close button.
        Navigation.findNavController(getView()).popBackStack();
    }


    /**
     * Each row shows "ESN:   " plus the SN when the device has one (SN "AB12" shows "ESN:
     * AB12"), otherwise the device name. The name line always shows the smart_key text.
     */
    public static class SmartKeyListAdapter extends BaseQuickAdapter<BleDevice, BaseDataBindingHolder<ItemSmartKeySearchedDeviceBinding>> {

        public SmartKeyListAdapter() {
            super(R.layout.item_smart_key_searched_device);
        }

        @Override
        public void convert(@NonNull BaseDataBindingHolder<ItemSmartKeySearchedDeviceBinding> holder, BleDevice bleDevice) {
            ItemSmartKeySearchedDeviceBinding binding = holder.getDataBinding();
            if (binding != null) {
                // Flushes pending binding work before the texts below are set directly.
                binding.executePendingBindings();
            }
            if (!TextUtils.isEmpty(bleDevice.getDeviceSN())) {
                binding.tvDeviceSn.setText("ESN:   " + bleDevice.getDeviceSN());
            } else {
                binding.tvDeviceSn.setText(bleDevice.getDeviceName());
            }
            Log.e("SmartKeyList", "bleDevice.getDeviceMAC() " + bleDevice.getDeviceMAC() + " " + bleDevice.getDeviceName());
            binding.tvDeviceName.setText(R.string.smart_key);

        }
    }


    /**
     * Retry shows the search panel again and hides the failed panel, then calls searchDevices
     * directly. It does not repeat the location, Bluetooth and permission checks done in init.
     */
    public class SearchRetryHandler extends BaseClickProxy {
        public void onCloseClick() {
            Navigation.findNavController(getView()).popBackStack();
        }

        public void onRetryClick(View view) {
            getBind().rlSearch.setVisibility(View.VISIBLE);
            getBind().llFail.setVisibility(View.GONE);
            mSmartKeyViewModel.searchDevices(getActivity());

        }
    }


}
