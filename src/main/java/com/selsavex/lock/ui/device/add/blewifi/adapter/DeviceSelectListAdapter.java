/*
 * Shows BLE devices in the item_ble_searched_device row, one row per BleDevice. Each row has an
 * identifier line, the sale id as the name, a bound label and the product image.
 */
package com.selsavex.lock.ui.device.add.blewifi.adapter;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ItemBleSearchedDeviceBinding;

public class DeviceSelectListAdapter extends BaseQuickAdapter<BleDevice, BaseDataBindingHolder<ItemBleSearchedDeviceBinding>> {

    public DeviceSelectListAdapter() {
        super(R.layout.item_ble_searched_device);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setSaleId(String saleId) {
        this.mSaleId = saleId;
    }

    private String mSaleId;

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemBleSearchedDeviceBinding> holder, BleDevice bleDevice) {
        ItemBleSearchedDeviceBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.executePendingBindings();
        }

        // The identifier line prefers the MAC address, and when that is null or empty the device
        // name is shown instead.
        if (!TextUtils.isEmpty(bleDevice.getDeviceMAC())) {
            dataBinding.tvDeviceSn.setText(bleDevice.getDeviceMAC());
        } else {
            dataBinding.tvDeviceSn.setText(bleDevice.getDeviceName());
        }
        Log.e("devlog", "bleDevice.getDeviceMAC() " + bleDevice.getDeviceMAC()+" "+bleDevice.getSaleId());

        dataBinding.tvDeviceName.setText(bleDevice.getSaleId());
        // A bind status of 0 leaves the label empty. Any other value, not only 1, shows the
        // device_is_bound string.
        dataBinding.tvDeviceBound.setText(bleDevice.getBindStatus() == 0 ? "" : getContext().getResources().getString(R.string.device_is_bound));
        // Only a fallback drawable is set, so the selsavex_device mipmap appears just when the URL
        // is null.
        Glide.with(getContext()).load(bleDevice.getProductImgUrl())
                .fallback(R.mipmap.selsavex_device)
                .into(dataBinding.iv);
    }
}
