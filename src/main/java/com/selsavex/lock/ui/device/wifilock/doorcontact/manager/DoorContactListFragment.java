/*
 * Lists the door-contact sub-devices held in the activity-scoped DoorContactManagerViewModel. A
 * tapped row is stored as the detail item, then the detail screen opens. When the lock's Bluetooth
 * link is ready and its distributed-network flag is false, init also reads a status block over
 * BLE, parses per-device battery levels and writes them into the matching list beans. The adapter
 * is created inside getDataBindingConfig and kept in a field that init uses, so the binding config
 * has to be built before init runs.
 */
package com.selsavex.lock.ui.device.wifilock.doorcontact.manager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.DoorContatDeviceItemBinding;
import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel;

import io.reactivex.annotations.NonNull;

import java.util.List;

import unnamed.BaseClickProxy;
import unnamed.BleCallback2;
import unnamed.BleManager;
import unnamed.DataBindingConfig;
import unnamed.HexUtil;
import unnamed.LockDeviceStatus;

public class DoorContactListFragment extends BaseFragment {
    private ListAdapter adapter;
    DoorContactManagerViewModel doorContactManagerViewModel;
    ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.door_contact_list_fragment, BR.viewModel, doorContactManagerViewModel)
                .addBindingParam(BR.adapter, adapter = new ListAdapter(getContext(), new DiffUtil.ItemCallback<SubEquipmentDeviceBean>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull SubEquipmentDeviceBean oldItem, @NonNull SubEquipmentDeviceBean newItem) {
                        // Two rows count as the same item when the beans are equal by equals.
                        return oldItem.equals(newItem);
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull SubEquipmentDeviceBean oldItem, @NonNull SubEquipmentDeviceBean newItem) {
                        // Always reporting changed contents makes every submitted list rebind all
                        // rows, so values mutated in place, such as battery level, are shown.
                        return false;
                    }
                }))
                .addBindingParam(BR.clickEvent, new BindingHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        adapter.setOnItemClickListener((postion, item, eventType) -> {
            // The detail item is set before navigating because the info screen reads it in its
            // init.
            doorContactManagerViewModel.setDetailItem(item);
            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_DoorContactListFragment_to_DoorContactInfoFragment);
        });
        // The BLE battery read happens only with a ready link and the distributed-network flag
        // false.
        if (shareViewModel.isBleReady(shareViewModel.currentWiFiLockInfo.getValue().getBleMac()) &&
                !shareViewModel.currentWiFiLockInfo.getValue().getDistributedNetwork()) {
            BleDevice bleDevice = BleManager.getInstance().findDevice(shareViewModel.currentWiFiLockInfo.getValue().getBleMac());

            BleManager.getInstance().getConnection(bleDevice).getLockControl().readDeviceStatus(0x1001, new BleCallback2<LockDeviceStatus>() {
                @Override
                public void onResult(LockDeviceStatus key) {
                    // Only a status of 0 is parsed; any other status leaves the list untouched.
                    if (key.status == 0) {
                        byte[] deviceBatteryLevels = key.childDeviceBattery;
                        if (deviceBatteryLevels == null || deviceBatteryLevels.length == 0) {
                            return;
                        }
                        // Worked example: bytes 2, 3,'A','B','C',80, 2,'X','Y',55 give "ABC" with
                        // power 80, then "XY" with power 55.
                        int deviceCount = HexUtil.byteToInt(deviceBatteryLevels[0]);
                        if (deviceCount == 0x00) {
                            return;
                        }
                        int startIndex = 0x01;//第一字节是设备数量
                        for (int i = 1; i <= deviceCount; i++) {
                            // Stops when the data holds fewer records than the count claims.
                            if (startIndex >= deviceBatteryLevels.length) {
                                break;
                            }
                            //第一个字节是设备名称的长度，
                            byte deviceNameLen = deviceBatteryLevels[startIndex];
                            // The length byte is signed, so a length above 127 reads as negative
                            // and ends parsing.
                            if (deviceNameLen < 0) {
                                break;
                            }
                            //设备名称+名称长度字段+电量字段=总长度
                            int deviceDataLen = deviceNameLen + 1 + 1;
                            // A truncated final record ends parsing; devices parsed before it keep
                            // their updated power.
                            if (deviceDataLen > deviceBatteryLevels.length - startIndex) {
                                break;
                            }
                            byte[] buffer = new byte[deviceDataLen];
                            System.arraycopy(deviceBatteryLevels, startIndex, buffer, 0, deviceDataLen);
                            startIndex += deviceDataLen;
                            List<SubEquipmentDeviceBean> list = doorContactManagerViewModel.getList().getValue();
                            for (SubEquipmentDeviceBean bean : list) {
                                // The name bytes are decoded with the platform default charset and
                                // compared with each bean's subSN; every bean with an equal serial
                                // gets the record's last byte as power.
                                byte[] subDevice = new byte[buffer[0]];
                                System.arraycopy(buffer, 1, subDevice, 0, buffer[0]);
                                if (TextUtils.equals(bean.getSubSN(), new String(subDevice))) {
                                    bean.setSubPower(buffer[deviceDataLen - 1]);
                                }

                            }
                        }
                        // Posted once after all records, since the beans were changed in place.
                        doorContactManagerViewModel.getList().postValue(doorContactManagerViewModel.getList().getValue());
                    }
                }
            });
        }
    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        doorContactManagerViewModel = getActivityScopeViewModel(DoorContactManagerViewModel.class);
    }

    public class BindingHandler extends BaseClickProxy {

    }

    public static class ListAdapter extends BaseDataBindingAdapter<SubEquipmentDeviceBean, DoorContatDeviceItemBinding> {
        @Override
        public void onBindItem(DoorContatDeviceItemBinding binding, SubEquipmentDeviceBean item, RecyclerView.ViewHolder holder) {
            // Each row binds its bean to the item variable of door_contat_device_item.
            binding.setItem(item);
        }

        public ListAdapter(Context context, @NonNull DiffUtil.ItemCallback<SubEquipmentDeviceBean> diffCallback) {
            super(context, diffCallback);
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.door_contat_device_item;
        }
    }
}
