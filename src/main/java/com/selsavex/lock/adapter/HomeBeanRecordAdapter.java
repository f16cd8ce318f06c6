/*
 * Renders each operation-record group as a header row with its time, a "more" link on the first
 * row only, a nested list of the group's entries and a divider line. Each bind builds a fresh
 * nested adapter from the bean's list. Taps on "more" are forwarded to the listener stored in
 * moreListener, which is read at click time, so it can be set before or after binding.
 */
package com.selsavex.lock.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.bean.BluetoothItemRecordBean;
import com.selsavex.lock.bean.BluetoothRecordBean;

import java.util.List;

import unnamed.LayoutRes;
import unnamed.ViewIds4;

public class HomeBeanRecordAdapter extends BaseQuickAdapter<BluetoothRecordBean, BaseViewHolder> {


    /**
     * Stays null until setMoreListener is called; while null, taps on "more" do nothing.
     */
    public OnMoreClickListener moreListener = null;

    public HomeBeanRecordAdapter(List<BluetoothRecordBean> data) {
        super(LayoutRes.item_bluetooth_operation_record, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BluetoothRecordBean bluetoothRecordBean) {
        TextView tvTitle = baseViewHolder.getView(ViewIds4.tv_title);
        TextView tvMore = baseViewHolder.getView(ViewIds4.tv_more);
        String time = bluetoothRecordBean.getTime();
        // A null or empty time hides both the title and "more", whatever the row's position.
        if (TextUtils.isEmpty(time)) {
            tvTitle.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        } else {
            tvTitle.setText(time);
            tvTitle.setVisibility(View.VISIBLE);

            //只有第一条显示更多
            if (baseViewHolder.getLayoutPosition() == 0) {
                tvMore.setVisibility(View.VISIBLE);
            } else {
                tvMore.setVisibility(View.GONE);
            }
        }
        RecyclerView recycleInfo = baseViewHolder.getView(ViewIds4.item_recycleview);
        List<BluetoothItemRecordBean> list = bluetoothRecordBean.getList();
        // A null or empty list leaves the nested view's adapter and layout manager as they already
        // were.
        if (null != list && list.size() > 0) {
            BluetoothItemRecordAdapter mAdapter = new BluetoothItemRecordAdapter(LayoutRes.item_item_bluetooth_record, list);
            recycleInfo.setLayoutManager(new LinearLayoutManager(mContext));
            recycleInfo.setAdapter(mAdapter);
        }
        View viewLine = baseViewHolder.getView(ViewIds4.view_line);
        // INVISIBLE hides the divider on the last group but keeps its space, so the row height
        // does not change.
        if (bluetoothRecordBean.isLastData()) {
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        // The listener is attached on every bind, but clicks only matter where "more" is visible,
        // which is position 0 with a non-empty time.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreListener != null) {
                    moreListener.onMoreClick();
                }
            }
        });

    }


    public void setMoreListener(OnMoreClickListener moreListener) {
        this.moreListener = moreListener;
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }
}
