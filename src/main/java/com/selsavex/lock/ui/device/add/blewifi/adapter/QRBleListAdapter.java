/*
 * Shows BLE devices in the item_ble_search_device row. Each row has a title taken from the sale id
 * or the device name, an identifier line, a bound label and a product image.
 */
package com.selsavex.lock.ui.device.add.blewifi.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ItemBleSearchDeviceBinding;

public class QRBleListAdapter extends BaseQuickAdapter<BleDevice, BaseDataBindingHolder<ItemBleSearchDeviceBinding>> {


    public QRBleListAdapter() {
        super(R.layout.item_ble_search_device);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemBleSearchDeviceBinding> holder, BleDevice o) {

        ItemBleSearchDeviceBinding dataBinding = holder.getDataBinding();
        // The title falls back from sale id to device name. When both are null or empty, the view
        // is made INVISIBLE rather than GONE, so it keeps its space and the row layout does not
        // shift.
        if(!TextUtils.isEmpty(o.getSaleId())){
            dataBinding.tvDeviceBleName.setText(o.getSaleId());
            dataBinding.tvDeviceBleName.setVisibility(View.VISIBLE);
        } else if(!TextUtils.isEmpty(o.getDeviceName())){
            dataBinding.tvDeviceBleName.setText(o.getDeviceName());
            dataBinding.tvDeviceBleName.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvDeviceBleName.setVisibility(View.INVISIBLE);
        }
        if (dataBinding != null) {
            dataBinding.executePendingBindings();
        }
        // The MAC address is preferred for the identifier line. Otherwise the device name is
        // shown, which may repeat the title.
        if (!TextUtils.isEmpty(o.getDeviceMAC())) {
            dataBinding.tvDeviceBleSn.setText(o.getDeviceMAC());
        } else {
            dataBinding.tvDeviceBleSn.setText(o.getDeviceName());
        }
        // Any bind status other than 0 shows the device_is_bound text, and 0 clears the label.
        dataBinding.tvDeviceBleBindStatus.setText(o.getBindStatus() == 0 ? "" : getContext().getResources().getString(R.string.device_is_bound));

        // The image is loaded when a URL exists. Otherwise the ImageView shows the default
        // device image.
        if (!TextUtils.isEmpty(o.getProductImgUrl())) {
            Glide.with(getContext()).load(o.getProductImgUrl()).fallback(R.mipmap.selsavex_device).into(dataBinding.iv);
        } else {
            // Loading a null model makes Glide clear any image left from a recycled row and show
            // the fallback mipmap instead.
            Glide.with(getContext()).load((String) null).fallback(R.mipmap.selsavex_device).into(dataBinding.iv);
        }
    }
}
