/*
 * Multi-item message adapter whose bind step reads the holder's view type and changes no views.
 */
package com.selsavex.lock.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.MyMessageMultipleItem;

public class MyMessageMultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MyMessageMultipleItem,BaseViewHolder> {

    /**
     * Protected, so only subclasses or classes in this package can create it; it starts with a
     * null data list.
     */
    protected MyMessageMultipleItemQuickAdapter() {
        super(null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MyMessageMultipleItem myMessageMultipleItem) {
        baseViewHolder.getItemViewType();
    }
}
