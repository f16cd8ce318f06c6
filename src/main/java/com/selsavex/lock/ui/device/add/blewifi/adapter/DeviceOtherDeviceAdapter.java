/*
 * Binds OtherDeviceItem entries to the item_other_lock_device row, showing each item's name and
 * loading its image resource through Glide into the logo view.
 */
package com.selsavex.lock.ui.device.add.blewifi.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ItemOtherLockDeviceBinding;

import unnamed.OtherDeviceItem;

public class DeviceOtherDeviceAdapter extends BaseQuickAdapter<OtherDeviceItem, BaseDataBindingHolder<ItemOtherLockDeviceBinding>> {


    public DeviceOtherDeviceAdapter() {
        super(R.layout.item_other_lock_device);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOtherLockDeviceBinding> holder, OtherDeviceItem otherDeviceItem) {
        ItemOtherLockDeviceBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.executePendingBindings();
        }
        dataBinding.tvDeviceName.setText(otherDeviceItem.getName());
        // The selsavex_device mipmap is shown while the image loads, when loading fails and when
        // the image source is null. A recycled row therefore does not keep a previous item's logo.
        Glide.with(getContext())
                .load(otherDeviceItem.getImageRes())
                .placeholder(R.mipmap.selsavex_device)
                .error(R.mipmap.selsavex_device)
                .fallback(R.mipmap.selsavex_device)
                .into(dataBinding.ivDeviceLogo);
    }
}
