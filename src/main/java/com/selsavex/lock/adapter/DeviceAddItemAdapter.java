/*
 * Binds each device-add option to its image, title and description in the
 * device_add_zigbee_bluetooth_item layout.
 */
package com.selsavex.lock.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.deviceAdd.DeviceAddItemBean;
import com.selsavex.lock2.R;

import java.util.List;

public class DeviceAddItemAdapter extends BaseQuickAdapter<DeviceAddItemBean, BaseViewHolder> {
    public DeviceAddItemAdapter(@Nullable List<DeviceAddItemBean> items) {
        super(R.layout.device_add_zigbee_bluetooth_item, items);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DeviceAddItemBean deviceAddItemBean) {
        // The bean's image id is passed straight to setImageResource, so it must be a valid
        // drawable resource id.
        baseViewHolder.setImageResource(R.id.device_add_item_img,deviceAddItemBean.getImageId());
        baseViewHolder.setText(R.id.device_add_title,deviceAddItemBean.getTitle());
        baseViewHolder.setText(R.id.device_add_content,deviceAddItemBean.getContent());
    }
}
