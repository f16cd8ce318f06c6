/*
 * Binds scanned BleDevice entries to the item_ble_device row, showing a title, an identifier, a
 * bound marker and the product image. It uses the same title and identifier fallbacks as
 * QRBleListAdapter.
 */
package com.selsavex.lock.ui.device.add.blewifi.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ItemBleDeviceBinding;

import androidx.annotation.NonNull;

public class SearchBleDeviceBindingAdapter extends BaseQuickAdapter<BleDevice, BaseDataBindingHolder<ItemBleDeviceBinding>> {


    public SearchBleDeviceBindingAdapter() {
        super(R.layout.item_ble_device);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemBleDeviceBinding> holder, BleDevice o) {
        ItemBleDeviceBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.executePendingBindings();
        }
        // The title uses the sale id first, then the device name. With neither, the view turns
        // INVISIBLE, so the row keeps its height.
        if(!TextUtils.isEmpty(o.getSaleId())){
            dataBinding.tvDeviceBleName.setText(o.getSaleId());
            dataBinding.tvDeviceBleName.setVisibility(View.VISIBLE);
        } else if(!TextUtils.isEmpty(o.getDeviceName())){
            dataBinding.tvDeviceBleName.setText(o.getDeviceName());
            dataBinding.tvDeviceBleName.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvDeviceBleName.setVisibility(View.INVISIBLE);
        }


        if (!TextUtils.isEmpty(o.getDeviceMAC())) {
            dataBinding.tvDeviceBleSn.setText(o.getDeviceMAC());
        } else {
            dataBinding.tvDeviceBleSn.setText(o.getDeviceName());
        }
        // The bound marker is a visibility toggle rather than a text, shown only for a status of
        // exactly 1. A status of 0 or any other value hides it.
        dataBinding.tvDeviceBindStatus.setVisibility(o.getBindStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
        String productImgUrl = o.getProductImgUrl();
        // Placeholder, error and fallback all use selsavex_device, so loading, a failed load and a
        // null URL each leave an icon in the image view.
        Glide.with(getContext()).load(productImgUrl).placeholder(R.mipmap.selsavex_device)
                .error(R.mipmap.selsavex_device)
                .fallback(R.mipmap.selsavex_device)
                .into(dataBinding.iv);
    }
}
