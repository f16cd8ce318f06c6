/*
 * Shows the users a Wi-Fi lock is shared with, one row per user, through a quick adapter. The row
 * layout is given by the caller, and each row holds a fixed label and the user's nickname.
 */
package com.selsavex.lock.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.http.result.WifiLockShareResult;

import java.util.List;

import unnamed.LogUtil;

public class WifiLockShareUserAdapterV6 extends BaseQuickAdapter<WifiLockShareResult.WifiLockShareUser, BaseViewHolder> {
    public WifiLockShareUserAdapterV6(@Nullable List<WifiLockShareResult.WifiLockShareUser> data,int id) {
        super(id,data);
    }
    @Override
    public void convert(BaseViewHolder helper, WifiLockShareResult.WifiLockShareUser item) {
        // One-based row number, used only in the log line below.
        int pos=helper.getPosition()+1;

        helper.setText(R.id.tv_serial_number,helper.getConvertView().getContext().getResources().getString(R.string.user_name));
        helper.setText(R.id.tv_num,item.getUserNickname());
        LogUtil.log("sam getData().size() "+getData().size()+"  position  "+pos);

    }


}
