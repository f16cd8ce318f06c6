package com.selsavex.lock.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.ForeverPassword;

import java.util.List;

/**
 * Rows of a Wi-Fi lock's passwords: the number on the lock and the nickname.
 */
public class WifiLockPasswordAdapter extends BaseQuickAdapter<ForeverPassword, BaseViewHolder> {
    public WifiLockPasswordAdapter(@Nullable List<ForeverPassword> data, int layoutRes) {
        super(layoutRes, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ForeverPassword item) {
        holder.setText(R.id.tv_num, item.getNum());
        holder.setText(R.id.tv_nick, item.getNickName());
    }
}
