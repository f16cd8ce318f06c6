/*
 * Binds one entry of a timeline of lock operation records: time, a connector line above and below,
 * an icon chosen by icon name, the nickname, and a right-hand label naming how the lock was
 * opened. Known Chinese labels from the record are replaced with localized string resources before
 * display.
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

public class BleItemOperationRecordAdapter extends BaseQuickAdapter<BluetoothItemRecordBean, BaseViewHolder> {
    public BleItemOperationRecordAdapter(int layoutResId, @Nullable List<BluetoothItemRecordBean> data) {
        super(layoutResId, data);
    }
    /**
     * Passes no layout id to BaseQuickAdapter, so the layout used for rows comes from the base
     * class.
     */
    public BleItemOperationRecordAdapter(@Nullable List<BluetoothItemRecordBean> data) {
        super(data);
    }

    @Override
    public void convert(BaseViewHolder helper, BluetoothItemRecordBean item) {
        TextView time = helper.getView(R.id.tv_time);
        time.setText(item.getOpen_time());
        // The top connector is hidden on the first entry and the bottom one on the last, so the
        // timeline line does not stick out past either end.
        if(item.isFirstData()){
            helper.getView(R.id.view_top).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.view_top).setVisibility(View.VISIBLE);
        }

        if(item.isLastData()){
            helper.getView(R.id.view_bottom).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
        }
        ImageView imageView = helper.getView(R.id.iv);
        String iconImg = item.getIconImg();
        // Icon names other than the two listed leave the ImageView as it was last bound.
        if("bluetooth_record_common".equals(iconImg)){
            imageView.setImageResource(R.mipmap.bluetooth_common_icon);
        }else  if("bluetooth_record_warn".equals(iconImg)){
            imageView.setImageResource(R.mipmap.bluetooth_warn_icon);
        }

        helper.setText(R.id.tv_content,item.getNickName());
        TextView right = helper.getView(R.id.tv_right);
        String strRight=item.getStrRight();

        Logger5.error("Adapter 显示的   "+strRight);
        // Switching on a null String throws NullPointerException, so strRight must not be null.
        // Labels without a case, including translated ones, pass through unchanged.
        switch (strRight) {
            case "一键开启":
                strRight = mContext.getString(R.string.one_key_open);
                break;
            case "密码":
                strRight = mContext.getString(R.string.password_open);
                break;
            case "指纹":
                strRight = mContext.getString(R.string.fingerprint_open);
                break;
            case "卡片":
                strRight = mContext.getString(R.string.rfid_open);
                break;
            case "遥控":
                strRight = mContext.getString(R.string.rf_open);
                break;
            case "人脸":
                strRight = mContext.getString(R.string.face_recognition_open);
                break;
            case "手机":
                strRight = mContext.getString(R.string.app_open);
                break;
            case "手动":
                strRight = mContext.getString(R.string.manual_open);
                break;
            case "语音":
                strRight = mContext.getString(R.string.voice_open);
                break;
            case "静脉":
                strRight = mContext.getString(R.string.finger_vein_open);
                break;
            case "不确定":
                strRight = mContext.getString(R.string.unknown_open);
                break;
            default:
                break;
        }
        // An empty label leaves the TextView's current text in place instead of clearing it.
        if (!TextUtils.isEmpty(strRight)) {
            right.setText(strRight);

        }


    }
}
