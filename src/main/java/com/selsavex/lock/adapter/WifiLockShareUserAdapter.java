/*
 * Binds each Wi-Fi lock share user to a row of a caller-chosen layout, showing a two-digit serial
 * number and the user's nickname, and hiding the my_view separator on the final row.
 */
package com.selsavex.lock.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.publiclibrary.http.result.WifiLockShareResult;
import com.selsavex.lock2.R;

import java.util.List;

import unnamed.Logger5;

/**
 * Wifi锁授权人适配器
 */
public class WifiLockShareUserAdapter extends BaseQuickAdapter<WifiLockShareResult.WifiLockShareUser, BaseViewHolder> {


    public WifiLockShareUserAdapter(@Nullable List<WifiLockShareResult.WifiLockShareUser> data, int layoutId) {
        super(layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WifiLockShareResult.WifiLockShareUser item2) {
        // Serial numbers are 1-based and zero-padded below 10, e.g. position 0 shows 01 and
        // position 11 shows 12.
        int index = helper.getPosition() + 1;
        String serialNum = (index < 10 ? ("0" + index) : (index + ""));
        helper.setText(R.id.tv_serial_number, serialNum);
        helper.setText(R.id.tv_num, item2.getUserNickname());

        Logger5.log("devuser getData().size() "+getData().size()+"  position  "+index);
        // index equals the list size only on the last row; other rows reset the separator to
        // visible because rows are recycled.
        if (getData().size()==index){
            helper.getView(R.id.my_view).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.my_view).setVisibility(View.VISIBLE);
        }
    }
}
