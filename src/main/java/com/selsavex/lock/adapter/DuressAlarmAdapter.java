package com.selsavex.lock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.DuressBean;

/**
 * The duress-alarm list of a video lock: a header per group (passwords, fingerprints), then each
 * password or fingerprint with its name and whether its duress alarm is on. A tap on an entry (not
 * on a header) goes to the listener with the entry's position.
 */
public class DuressAlarmAdapter extends BaseQuickAdapter<DuressBean, BaseViewHolder> {

    public interface OnClickDuressNotificationListener {
        void onClick(View view, int position, DuressBean data);
    }

    private OnClickDuressNotificationListener listener;

    public DuressAlarmAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickDuressNotificationListener(OnClickDuressNotificationListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, DuressBean item) {
        boolean head = item.isHead();
        helper.getView(R.id.tv_duress_head).setVisibility(head ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rl_duress_item).setVisibility(head ? View.GONE : View.VISIBLE);
        if (head) {
            helper.setText(R.id.tv_duress_head, item.getPwdType() == 2 ? R.string.fingerprint : R.string.password);
            helper.itemView.setOnClickListener(null);
            return;
        }
        String number = item.getNum() > 9 ? "" + item.getNum() : "0" + item.getNum();
        String name = item.getNickName() == null || item.getNickName().isEmpty() ? number : item.getNickName();
        helper.setText(R.id.tv_duress_name, name);
        helper.setText(R.id.tv_duress_state, item.getPwdDuressSwitch() == 1 ? R.string.opened : R.string.closed);
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, helper.getAdapterPosition(), item);
            }
        });
    }
}
