/*
 * Renders one operation-record entry inside a day's group. The row shows the time, a connector
 * line above and below, a status icon, a nickname and a label for how the lock was opened.
 * BluetoothRecordAdapter and BluetoothWarnMessageAdapter create it per group and pass in the row
 * layout. The first and last flags on each bean decide which connector segments are hidden, so the
 * line joins only neighbouring entries.
 */
package com.selsavex.lock.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.BluetoothItemRecordBean;
import com.selsavex.lock2.R;

import java.util.List;

import unnamed.Logger5;

/**
 * Describe：蓝牙锁操作记录adapter
 */
public class BluetoothItemRecordAdapter extends BaseQuickAdapter<BluetoothItemRecordBean, BaseViewHolder> {
    /**
     * Uses the caller's row layout, so the same binding code serves both the record and warn item
     * layouts.
     */
    public BluetoothItemRecordAdapter(int layoutResId, @Nullable List<BluetoothItemRecordBean> data) {
        super(layoutResId, data);
    }

    public BluetoothItemRecordAdapter( @Nullable List<BluetoothItemRecordBean> data) {
        super(data);
    }


    @Override
    public void convert(BaseViewHolder helper, BluetoothItemRecordBean item) {
        //设置标题
        TextView tvTime = helper.getView(R.id.tv_time);
        tvTime.setText(item.getOpen_time());
        View viewTop = helper.getView(R.id.view_top);
        // Hiding the top segment for the first entry and the bottom segment for the last makes the
        // timeline start and stop at the group edges; INVISIBLE keeps the row height unchanged.
        viewTop.setVisibility(item.isFirstData() ?  View.INVISIBLE:View.VISIBLE);
        View viewBottom = helper.getView(R.id.view_bottom);
        viewBottom.setVisibility(item.isLastData()  ?  View.INVISIBLE:View.VISIBLE);

        ImageView ivIcon = helper.getView(R.id.iv);
        String iconImg = item.getIconImg();
        // Only these two icon keys are recognised; any other value, including null, leaves
        // whatever image the recycled view already shows.
        if("bluetooth_record_common".equals(iconImg)){
            ivIcon.setImageResource(R.mipmap.bluetooth_common_icon);
        }else if("bluetooth_record_warn".equals(iconImg)){
            ivIcon.setImageResource(R.mipmap.bluetooth_warn_icon);
        }

        TextView tvInfo = helper.getView(R.id.tv_content);
        tvInfo.setText(item.getNickName());

        //操作方式
        TextView tvRight = helper.getView(R.id.tv_right);
        String strRight = item.getStrRight();
        Logger5.info("Adapter 显示的   "+strRight);
        // Each known open-method label from the record is replaced by its localized string
        // resource; an unmatched label is shown exactly as it arrived.
        switch (strRight){
            case "密码":
                strRight = mContext.getString(R.string.password_open);
                break;
            case "手机":
                strRight = mContext.getString(R.string.app_open);
                break;
            case "卡片":
                strRight = mContext.getString(R.string.rfid_open);
                break;
            case "指纹":
                strRight = mContext.getString(R.string.fingerprint_open);
                break;
            case "人脸":
                strRight = mContext.getString(R.string.face_recognition_open);
                break;
            case "手动":
                strRight = mContext.getString(R.string.manual_open);
                break;
            case "遥控":
                strRight =  mContext.getString(R.string.rf_open);
                break;
            case "一键开启":
                strRight = mContext.getString(R.string.one_key_open);
                break;
            case "语音":
                //语音开锁
                strRight = mContext.getString(R.string.voice_open);
                break;
            case "静脉":
                //静脉
                strRight = mContext.getString(R.string.finger_vein_open);
                break;
            case "不确定":
                strRight = mContext.getString(R.string.unknown_open);

        }
        // An empty label leaves the view's previous text in place instead of blanking it.
        if(!TextUtils.isEmpty(strRight)){
            tvRight.setText(strRight);
        }




    }
}
