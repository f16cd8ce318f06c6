/*
 * Binds each alarm record to an item_alarm_home_notification row, giving the layout the record, a
 * record view model shared by every row and a function-set string. The string can be swapped with
 * setFuncSet, which affects rows bound afterwards.
 */
package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.databinding.ItemAlarmHomeNotificationBinding;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;

import unnamed.Logger5;

public class AlarmNotificationAdapter extends BaseDataBindingAdapter<AlarmRecordBean,ItemAlarmHomeNotificationBinding> {
    private final LockRecordViewModel recordViewModel;
    /**
     * Not final so setFuncSet can replace it; onBindItem reads the current value each time a row
     * is bound.
     */
    private String funcSet;

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_alarm_home_notification;
    }

    @Override
    public void onBindItem(ItemAlarmHomeNotificationBinding binding, AlarmRecordBean item, RecyclerView.ViewHolder holder) {
        // The branch only chooses which message is logged; both paths go on to bind the same three
        // variables.
        if(FunctionUtil.getP2pType(funcSet)==112){
            Logger5.log("onBindItem:270");
        }else{
            Logger5.log("onBindItem:90");
        }
        binding.setFunc(funcSet);
        binding.setItem(item);
        binding.setViewModel(recordViewModel);
    }
    public AlarmNotificationAdapter(LockRecordViewModel recordViewModel, String funcSet,Context context, @NonNull DiffUtil.ItemCallback<AlarmRecordBean> diffCallback) {
        super(context, diffCallback);
        this.recordViewModel=recordViewModel;
        this.funcSet = funcSet;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep the old value until they are
     * rebound.
     */
    public void setFuncSet(String funcSet){
        this.funcSet = funcSet;
    }
}
