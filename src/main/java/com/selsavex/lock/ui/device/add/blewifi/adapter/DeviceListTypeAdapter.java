/*
 * Lists device type names as plain strings and marks one as current. The row whose position equals
 * mPos gets the highlight text colour, and all others get the default colour.
 */
package com.selsavex.lock.ui.device.add.blewifi.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ItemDeviceTypeBinding;

public class DeviceListTypeAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemDeviceTypeBinding>> {


    public DeviceListTypeAdapter() {
        super(R.layout.item_device_type);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemDeviceTypeBinding> holder, String type) {

        ItemDeviceTypeBinding dataBinding = holder.getDataBinding();

        if (dataBinding != null) {
            dataBinding.ivType.setText(type);
            dataBinding.executePendingBindings();
        }
        // mPos starts at the int default of 0, so the first type is highlighted until
        // setCurrentPos is called.
        if (mPos == getItemPosition(type)) {
            dataBinding.ivType.setTextColor(Color.parseColor("#4E95FF"));
        } else {
            dataBinding.ivType.setTextColor(Color.parseColor("#333333"));
        }

    }

    private int mPos;
    /**
     * Redraws every row, because both the previously current row and the new one need their colour
     * changed.
     */
    public void setCurrentPos(int position){
        mPos = position;
        notifyDataSetChanged();
    }

}
