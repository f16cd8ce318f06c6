/*
 * Binds timer rows for a single switch: time, repeat and action text come straight from the bean.
 * The wait and switch icons are blue when the timer is open and gray otherwise.
 */
package com.selsavex.lock.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.SingleSwitchTimerShowBean;

import java.util.List;

import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.ViewIds4;

public class SingleSwitchTimerAdapter extends BaseQuickAdapter<SingleSwitchTimerShowBean, BaseViewHolder> {
    public SingleSwitchTimerAdapter(List<SingleSwitchTimerShowBean> data) {
        super(LayoutRes.item_single_switch_timer_layout,data);
        // Logs the whole list with its toString once, when the adapter is created.
        Logger2.log("数据是  "+data.toString());
    }

    @Override
    public void convert(BaseViewHolder holder, SingleSwitchTimerShowBean singleSwitchTimerShowBean) {
        ImageView ivWait = holder.getView(ViewIds4.iv_wait);
        ImageView ivSwitch = holder.getView(ViewIds4.iv_switch);
        TextView tvTime = holder.getView(ViewIds4.tv_time);
        TextView tvRepeat = holder.getView(ViewIds4.tv_repeat);
        TextView tvAction = holder.getView(ViewIds4.tv_action);
        tvTime.setText(singleSwitchTimerShowBean.getTime());
        tvAction.setText(singleSwitchTimerShowBean.getAction());
        tvRepeat.setText(singleSwitchTimerShowBean.getRepeat());
        // Both icons are set in each branch, so a recycled row always matches its current bean's
        // open state.
        if (singleSwitchTimerShowBean.isOpen()){
            ivWait.setImageResource(DrawableResources4.single_switch_timer_wait_blue);
            ivSwitch.setImageResource(DrawableResources4.single_switch_timer_switch_blue);
        }else {
            ivWait.setImageResource(DrawableResources4.single_switch_timer_wait_gray);
            ivSwitch.setImageResource(DrawableResources4.single_switch_timer_switch_gray);
        }
    }
}
