/*
 * Binds each selectable device type to an image and a title in the device_add_item layout.
 */
package com.selsavex.lock.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.deviceAdd.AddSelectDeviceAddItemBean;
import com.selsavex.lock2.R;

import java.util.List;

public class DeviceAddSelectItemAdapter extends BaseQuickAdapter<AddSelectDeviceAddItemBean, BaseViewHolder> {

    public DeviceAddSelectItemAdapter(@Nullable List<AddSelectDeviceAddItemBean> addSelectDeviceAddItemBeans) {
        super(R.layout.device_add_item,addSelectDeviceAddItemBeans);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AddSelectDeviceAddItemBean addSelectDeviceAddItemBean) {
        // The bean supplies the resource id that is set directly on the type image; the title goes
        // into the text view beside it.
        baseViewHolder.setImageResource(R.id.device_type_image,addSelectDeviceAddItemBean.getImageId());
        baseViewHolder.setText(R.id.device_type_text,addSelectDeviceAddItemBean.getTitle());
    }

}
