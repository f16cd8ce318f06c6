package com.selsavex.lock.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.publiclibrary.http.result.GetPasswordResult;
import com.selsavex.lock2.R;

import java.util.List;

/**
 * Rows of a gateway lock's door cards: the number on the lock and the nickname.
 */
public class GatewayDoorCardManagerAdapter extends BaseQuickAdapter<GetPasswordResult.DataBean.Card, BaseViewHolder> {
    public GatewayDoorCardManagerAdapter(@Nullable List<GetPasswordResult.DataBean.Card> data, int layoutRes) {
        super(layoutRes, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GetPasswordResult.DataBean.Card item) {
        holder.setText(R.id.tv_num, item.getNum());
        holder.setText(R.id.tv_nick, item.getNickName());
    }
}
