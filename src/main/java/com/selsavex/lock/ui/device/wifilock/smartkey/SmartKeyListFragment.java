/*
 * Shows the smart keys attached to the current Wi-Fi lock, reloads them on every resume or return
 * to view, and fills in each key's battery level over Bluetooth. initViewModel supplies the two
 * view models, getDataBindingConfig builds the adapter and binds it, and init wires the listeners,
 * so each step reads fields set by the one before. When a sub-device list arrives, battery data is
 * read either as thing-model properties or as a raw device-status byte block, matched to keys by
 * serial, and the same list is re-posted so rows redraw. Adding a key passes a local count check,
 * then a server check whose answer warns or opens the add screen.
 */
package com.selsavex.lock.ui.device.wifilock.smartkey;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.SmartKeyDeviceItemBinding;
import com.selsavex.lock.databinding.SmartKeyListFragmentBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PropertyValue;
import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.BleManager;
import unnamed.WifiLockCallback;
import unnamed.ClickUtils;
import unnamed.ApiManager;
import unnamed.HexUtil;
import unnamed.LockDeviceStatus;
import unnamed.BleCallback2;

public class SmartKeyListFragment extends BaseFragment {
    /**
     * Created in getDataBindingConfig and given its click listener in init, so it is null until
     * the binding config has been built.
     */
    private ListAdapter adapter;
    SmartKeyViewModel mSmartKeyViewModel;
    ShareViewModel shareViewModel;

    private SmartKeyListFragmentBinding getBind() {
        return (SmartKeyListFragmentBinding) getBinding();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Items are matched with equals, and since contents are never reported equal, every list
        // update rebinds each matched row, which lets an in-place change to subPower show after
        // the list is re-posted.
        adapter = new ListAdapter(getContext(),new DiffUtil.ItemCallback<SubEquipmentDeviceBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull SubEquipmentDeviceBean oldItem, @NonNull SubEquipmentDeviceBean newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull SubEquipmentDeviceBean oldItem, @NonNull SubEquipmentDeviceBean newItem) {
                return false;
            }

        });

        // Binds the view model, adapter and add-key handler under their BR ids; mSmartKeyViewModel
        // has to be set by initViewModel first, or null is bound as the view model.
        return DataBindingConfig.create(R.layout.smart_key_list_fragment, BR.viewModel,mSmartKeyViewModel)
                .addBindingParam(BR.adapter,adapter)
                .addBindingParam(BR.clickEvent,new AddKeyClickHandler());
    }
    public class AddKeyClickHandler extends BaseClickProxy {
        public void onAddKeyClicked(View view) {
            // Clicks on the same view within 500 ms of the last accepted one are dropped.
            if (!ClickUtils.isValidClick(view.getId(), 500L))  return;
            if(mSmartKeyViewModel.getList().getValue()!=null){
                // With nine or more keys already listed the user is told to delete one first and
                // no server check is made; a null list skips this test and goes straight to the
                // server check.
                if(mSmartKeyViewModel.getList().getValue().size()>=9){
                    showSingleBtnMsgDialog(getString(R.string.please_delete_it_before_adding_it_again), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String confirmMsg) {
                        }
                    });
                    return;
                }
            }
            // The answer arrives through addSmartKeyFull, observed in init, which either warns or
            // opens the add screen.
            mSmartKeyViewModel.checkSmartKeyNum(shareViewModel.getCurrentWifiLockInfo().getWifiSN());
        }
    }
    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // Tapping a row opens the detail screen with isSet false, which tells it apart from the
        // title-button path that sets it true.
        adapter.setOnItemClickListener((position, data, type) -> {
            mSmartKeyViewModel.isSet.setValue(false);
            mSmartKeyViewModel.setDetailItem(data);
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_smartKeyListFragment_to_smartKeyInfoFragment);
        });
        // Each new sub-device list triggers one battery query for the current lock; an empty or
        // null list triggers none.
        mSmartKeyViewModel.subEquipmentDeviceBeanList.observe(this, list->{
            //调用接口查询 <子设备+电量信息>，子设备列表为空就不去查询
            if(list!=null&&!list.isEmpty()){
                // The query runs only when Bluetooth to the lock's MAC is ready and the lock's
                // distributed-network flag is false; otherwise the list is shown without fresh
                // battery values.
                if(shareViewModel.isBleReady(shareViewModel.currentWiFiLockInfo.getValue().getBleMac())){
                    if(shareViewModel.currentWiFiLockInfo.getValue().getDistributedNetwork()){
                        return;
                    }
                    WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
                    // Locks whose isThingModel is 1 are asked for battery info as properties over
                    // BLE; any other value falls back to reading the raw device status.
                    if (wifiLockInfo.getIsThingModel()==1){
                        ApiManager.getInstance().getRequestSender().requestOverBle(new WifiLockCallback<TlvResReqBody>() {
                            // Flattens one group of properties into the map by name; a later value
                            // with the same name replaces the earlier one.
                            public void putByName(Map<String, PropertyValue> map, List<PropertyValue> values) {
                                for (PropertyValue value : values) {
                                    map.put(value.getName(), value);
                                }
                            }

                            @Override
                            public void onSuccess(BaseResult<TlvResReqBody> result) {
                                TlvResReqBody data = result.getData();
                                if (data != null && data.getBodyValue() != null) {
                                    List<PropertyValue> bodyValue = data.getBodyValue().getPropertyList();
                                    if (bodyValue == null) {
                                        return;
                                    }
                                    for (PropertyValue propertyValue1 : bodyValue) {
                                        Object lv = propertyValue1.getValue();
                                        // Only properties whose value is a list hold battery
                                        // records; each element is itself a list of named values,
                                        // all merged into one map per property.
                                        if (!(lv instanceof List<?>)) {
                                            continue;
                                        }
                                        List<?> propertyValueList = (List<?>) lv;
                                        Map<String, PropertyValue> lvMap = new HashMap<>();
                                        propertyValueList.forEach(list -> {
                                            putByName(lvMap, (List<PropertyValue>) list);
                                        });
                                        PropertyValue subSNTlv = lvMap.get("p_battery_sn");
                                        PropertyValue subBatteryTlv = lvMap.get("p_battery_electricity");
                                        String subSN = null;
                                        // A missing battery entry leaves the power at 0, while a
                                        // missing serial skips the record, since nothing can be
                                        // matched without it.
                                        int subPower = 0;

                                        if (subSNTlv != null) {
                                            subSN = subSNTlv.getValue().toString();
                                        }
                                        if (subBatteryTlv != null) {
                                            subPower = (int) subBatteryTlv.getValue();
                                        }

                                        if (subSN == null) {
                                            continue;
                                        }
                                        List<SubEquipmentDeviceBean> value = mSmartKeyViewModel.getList().getValue();
                                        // Power is set on the first key whose serial matches;
                                        // serials with no matching key are ignored.
                                        for (SubEquipmentDeviceBean subEquipmentDeviceBean : value) {
                                            if (TextUtils.equals(subEquipmentDeviceBean.getSubSN(), subSN)) {
                                                subEquipmentDeviceBean.setSubPower(subPower);
                                                break;
                                            }
                                        }
                                    }
                                    // Posting the same list instance re-notifies observers so the
                                    // adapter redraws with the new power values.
                                    mSmartKeyViewModel.getList().postValue(mSmartKeyViewModel.getList().getValue());
                                }
                        }
                        }, wifiLockInfo.getWifiSN(), wifiLockInfo.getBleMac(), new PropertyValue("p_sub_battery_info", "battery_service"));
                    }else {
                        //通过子设备的属性查询去查询获取wifi锁的子设备（智能钥匙）的电量
                        BleDevice bleDevice = BleManager.getInstance().findDevice(shareViewModel.currentWiFiLockInfo.getValue().getBleMac());
                        // Reads the lock's device status with argument 4097; the reply's
                        // childDeviceBattery holds the battery records.
                        BleManager.getInstance().getConnection(bleDevice).getLockControl().readDeviceStatus(4097,  new BleCallback2<LockDeviceStatus>(){
                            @Override
                            public void onResponse(LockDeviceStatus lockDeviceStatus) {
                                // Only a status of 0 is parsed; any other reply leaves the list
                                // untouched.
                                if (lockDeviceStatus.status == 0) {
                                    byte[] childDeviceBattery = lockDeviceStatus.childDeviceBattery;
                                    if (childDeviceBattery == null || childDeviceBattery.length == 0) {
                                        return;
                                    }
                                    // The first byte is the record count; each record after it is
                                    // one length byte n, then n serial bytes, then one power byte,
                                    // so it spans n + 2 bytes.
                                    int subDeviceNums = HexUtil.byteToInt(childDeviceBattery[0]);
                                    if (subDeviceNums == 0) {
                                        return;
                                    }
                                    int position = 0;
                                    for (int i = 1; i <= subDeviceNums; i++) {
                                        // Parsing stops early when the next length byte lies past
                                        // the end, when the length byte is negative as a signed
                                        // byte, or when the record would run off the array.
                                        if (position + 1 >= childDeviceBattery.length) {
                                            break;
                                        }
                                        int len = childDeviceBattery[position + 1];
                                        if (len < 0 || position + 1 + len + 2 > childDeviceBattery.length) {
                                            break;
                                        }
                                        // For bytes [2, 3, 'A', 'B', 'C', 80, 2, 'X', 'Y', 55]:
                                        // the first record reads length 3 at index 1, copies [3,
                                        // A, B, C, 80] and moves position to 5; the second reads
                                        // length 2 at index 6 and copies [2, X, Y, 55], giving key
                                        // ABC power 80 and key XY power 55.
                                        byte[] tempData = new byte[len + 2];
                                        System.arraycopy(childDeviceBattery, position + 1, tempData, 0, tempData.length);
                                        position = position + tempData.length;


                                        List<SubEquipmentDeviceBean> value = mSmartKeyViewModel.getList().getValue();
                                        for (SubEquipmentDeviceBean subEquipmentDeviceBean : value) {
                                            // The serial is rebuilt from the record for each key
                                            // and compared as text; unlike the property path,
                                            // every matching key is updated, not only the first.
                                            byte[] subDeviceSn = new byte[tempData[0]];
                                            System.arraycopy(tempData, 1, subDeviceSn, 0, subDeviceSn.length);
                                            if (TextUtils.equals(subEquipmentDeviceBean.getSubSN(), new String(subDeviceSn))) {
                                                subEquipmentDeviceBean.setSubPower(tempData[len + 1]);
                                            }
                                        }

                                    }
                                    //让数据更新，从而更新数据展示
                                    mSmartKeyViewModel.getList().postValue(mSmartKeyViewModel.getList().getValue());
                                }
                            }
                        });
                    }
                }
            }
        });
        // Receives the result of checkSmartKeyNum: true shows a single-button notice that the keys
        // are full, false opens the add screen.
        mSmartKeyViewModel.addSmartKeyFull.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder();
                    builder.setContent2(requireActivity().getResources().getString(R.string.smart_has_full))
                            .setConfirm(getResources().getString(R.string.confirm))
                            .setShowTvContent(true)
                            .setSingleButton().build().show(requireActivity());
                } else {
                    Navigation.findNavController(getBind().getRoot()).navigate(R.id.action_smartKeyListFragment_to_smartKeyAddFragment);
                }
            }
        });
        // The title's right button opens the detail screen for the first key with isSet true, and
        // does nothing while the list is empty or not loaded.
        getBind().title.setTitleRightOnClick((v)-> {
            List<SubEquipmentDeviceBean> keys = mSmartKeyViewModel.subEquipmentDeviceBeanList.getValue();
            if (keys == null || keys.isEmpty()) return;
            mSmartKeyViewModel.isSet.setValue(true);
            mSmartKeyViewModel.setDetailItem(keys.get(0));
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_smartKeyListFragment_to_smartKeyInfoFragment);
        });
    }
    @Override
    public void initViewModel() {
        // The shared model is application-scoped so the current lock is the same on every screen,
        // and the smart-key model is activity-scoped so other fragments in this activity get the
        // same list and detail item.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        mSmartKeyViewModel = getActivityScopeViewModel(SmartKeyViewModel.class);
    }

    //打开列表界面的时候进行数据更新
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment skips the reload; becoming visible again refetches the list with the
        // current BLE ESN and the fixed argument "12".
        if(!hidden){
            mSmartKeyViewModel.subEquipmentList(shareViewModel.getCurrentBleEsn(),"12");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Resuming also refetches, so the list load and the battery query that follows it run on
        // every return to this screen.
        mSmartKeyViewModel.subEquipmentList(shareViewModel.getCurrentBleEsn(),"12");
    }

    /**
     * Rows bind each SubEquipmentDeviceBean into smart_key_device_item as its item variable;
     * diffing uses the callback passed to the constructor.
     */
    public static class ListAdapter extends BaseDataBindingAdapter<SubEquipmentDeviceBean, SmartKeyDeviceItemBinding> {

        public ListAdapter(Context context,@NonNull DiffUtil.ItemCallback<SubEquipmentDeviceBean> diffCallback) {
            super(context, diffCallback);
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.smart_key_device_item;
        }

        @Override
        public void onBindItem(SmartKeyDeviceItemBinding binding, SubEquipmentDeviceBean item, RecyclerView.ViewHolder holder) {
            binding.setItem(item);
        }
    }
}
