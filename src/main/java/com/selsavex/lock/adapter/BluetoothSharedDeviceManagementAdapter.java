/*
 * Lists the users a device is shared with. Each row shows a two-digit serial number built from its
 * adapter position and the user's nickname, and the divider is hidden on the final row by
 * comparing that number with the data size.
 */
package com.selsavex.lock.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.publiclibrary.http.result.BluetoothSharedDeviceBean;
import com.selsavex.lock2.R;

import java.util.List;

import unnamed.Logger5;

public class BluetoothSharedDeviceManagementAdapter  extends BaseQuickAdapter<BluetoothSharedDeviceBean.DataBean, BaseViewHolder> {
    public BluetoothSharedDeviceManagementAdapter(@Nullable List<BluetoothSharedDeviceBean.DataBean> data,int layoutRes) {
        super(layoutRes,data);
    }

    @Override
    public void convert(BaseViewHolder holder, BluetoothSharedDeviceBean.DataBean item) {
        // Positions are zero-based, so 1 is added. Numbers below 10 get a leading zero: position 0
        // gives "01", and position 9 gives 10, shown as "10".
        int itemPosition = holder.getPosition() + 1 ;
        String itemPositionStr;
        if (itemPosition <10 ){
            itemPositionStr = "0" + itemPosition;
        }else {
            itemPositionStr = itemPosition + "";
        }
        holder.setText(R.id.tv_serial_number,itemPositionStr);
        holder.setText(R.id.tv_num,item.getUnickname());
        Logger5.debug("jordan getData().size() " + getData().size() + "  position  " + itemPosition);
        // itemPosition equals the data size only on the last row. With 5 entries, position 4 gives
        // 5, and that row's divider is removed.
        if (getData().size() == itemPosition){
            holder.getView(R.id.my_view).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.my_view).setVisibility(View.VISIBLE);
        }
    }
}
