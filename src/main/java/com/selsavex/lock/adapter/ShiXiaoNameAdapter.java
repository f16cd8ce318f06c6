/*
 * Shows selectable name chips: each row displays the bean's name, and its text colour and
 * background drawable follow the bean's selected flag. Both branches set both properties, so a
 * recycled row never keeps the previous item's look.
 */
package com.selsavex.lock.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.ShiXiaoNameBean;

import java.util.List;

import unnamed.DrawableIds4;
import unnamed.LayoutRes;
import unnamed.ViewIds4;

public class ShiXiaoNameAdapter extends BaseQuickAdapter<ShiXiaoNameBean, BaseViewHolder> {
    public ShiXiaoNameAdapter(List<ShiXiaoNameBean> data) {
        // For callers that have the list ready; the no-argument constructor below starts the base
        // class without one.
        super(LayoutRes.item_shi_xiao_name,data);
    }

    public ShiXiaoNameAdapter() {
        super(LayoutRes.item_shi_xiao_name);
    }

    @Override
    public void convert(BaseViewHolder holder, ShiXiaoNameBean shiXiaoNameBean) {
        // The name is written into the view with id tv_num inside the container with id ll.
        TextView tvName = holder.getView(ViewIds4.tv_num);
        LinearLayout llName = holder.getView(ViewIds4.ll);
        tvName.setText(shiXiaoNameBean.getName());
        // Selected chips use white text on the selected background; unselected ones use #1F96F7
        // text on the other drawable.
        if (shiXiaoNameBean.isSelected()){
            tvName.setTextColor(Color.parseColor("#ffffff"));
            llName.setBackgroundResource(DrawableIds4.retangle_1f96f7_15);
        }else {
            tvName.setTextColor(Color.parseColor("#1F96F7"));
            llName.setBackgroundResource(DrawableIds4.retangle_fff_15);
        }
    }
}
