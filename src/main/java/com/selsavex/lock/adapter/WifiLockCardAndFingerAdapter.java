package com.selsavex.lock.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.WiFiLockCardAndFingerShowBean;

import java.util.List;

/**
 * Rows of a Wi-Fi lock's fingerprints, cards or veins (keyType 2, 3 or 5): the number as shown and
 * the nickname.
 */
public class WifiLockCardAndFingerAdapter extends BaseQuickAdapter<WiFiLockCardAndFingerShowBean, BaseViewHolder> {
    private final int keyType;

    public WifiLockCardAndFingerAdapter(@Nullable List<WiFiLockCardAndFingerShowBean> data, int layoutRes, int keyType) {
        super(layoutRes, data);
        this.keyType = keyType;
    }

    @Override
    public void convert(BaseViewHolder holder, WiFiLockCardAndFingerShowBean item) {
        holder.setText(R.id.tv_num, item.getNumShow());
        holder.setText(R.id.tv_nick, item.getNickName());
    }
}
