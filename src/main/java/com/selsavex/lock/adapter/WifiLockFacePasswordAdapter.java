package com.selsavex.lock.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.FacePassword;

import java.util.List;

/**
 * Rows of a Wi-Fi lock's faces: the number on the lock and the nickname.
 */
public class WifiLockFacePasswordAdapter extends BaseQuickAdapter<FacePassword, BaseViewHolder> {
    public WifiLockFacePasswordAdapter(@Nullable List<FacePassword> data, int layoutRes) {
        super(layoutRes, data);
    }

    @Override
    public void convert(BaseViewHolder holder, FacePassword item) {
        holder.setText(R.id.tv_num, item.getNum());
        holder.setText(R.id.tv_nick, item.getNickName());
    }
}
