package com.selsavex.lock.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;
import com.selsavex.lock2.R;

import java.util.List;

/**
 * Rows of a gateway lock's duress fingerprints: the number on the lock and the nickname.
 */
public class GatewayStressFingerprintAdapter extends BaseQuickAdapter<GetPasswordResult.DataBean.Fingerprint, BaseViewHolder> {
    public GatewayStressFingerprintAdapter(@Nullable List<GetPasswordResult.DataBean.Fingerprint> data, int layoutRes) {
        super(layoutRes, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GetPasswordResult.DataBean.Fingerprint item) {
        holder.setText(R.id.tv_num, item.getNum());
        holder.setText(R.id.tv_nick, item.getNickName());
    }
}
