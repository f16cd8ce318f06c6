/*
 * Binds each string in the list to the text view of the ll_layout row.
 */
package com.selsavex.lock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock2.R;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Takes a raw List, so the element type is not checked when the adapter is built.
     */
    public DateAdapter(List dirData) {
        super(R.layout.ll_layout, dirData);
    }
    @Override
    public void convert(BaseViewHolder helper, String  data) {
        helper.setText(R.id.date_select_item_tv,data);
    }
}
