/*
 * Shows a sectioned device catalogue as one flat list of SearchMulItem entries. Type 1 rows show a
 * header text, and type 0 rows each host a nested three-column grid of products. Each grid gets
 * its own inner adapter, built while the row is bound. A tap on any product cell goes to the one
 * OnDeviceClickListener set on the outer adapter. Attach callbacks are passed on to
 * AdapterAttachHelper with the value 1.
 */
package com.selsavex.lock.ui.device.add.blewifi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavex.lock.R;
import com.selsavex.lock.data.add.bean.QueryProductListResult;
import com.selsavex.lock.data.add.bean.SearchMulItem;

import java.util.List;

import unnamed.AdapterAttachHelper;

public class DeviceListAdapter extends BaseMultiItemQuickAdapter<SearchMulItem, BaseViewHolder> {

    private final Context context;
    /**
     * Read when a cell is clicked rather than when it is bound, so a listener set after rows are
     * bound still gets clicks. While it is null, taps are ignored.
     */
    private OnDeviceClickListener onDeviceClickListener;

    public DeviceListAdapter(@Nullable List<SearchMulItem> data, Context context) {
        super(data);
        this.context = context;
        // item type 1: header, item type 0: grid of devices
        addItemType(1, R.layout.item_lock_device_header);
        addItemType(0, R.layout.item_lock_device_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SearchMulItem searchItem) {
        int itemType = holder.getItemViewType();
        // Item types other than 0 and 1 fall through the switch and are left unbound.
        switch (itemType) {
            case 1:
                holder.setText(R.id.tvHeader, searchItem.getHeader());
                break;
            case 0:
                RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
                // A new GridLayoutManager and inner adapter are made every time this row is bound,
                // including after recycling, so the nested grid always reflects the current item's
                // list.
                rv.setLayoutManager(new GridLayoutManager(context, 3));
                final BaseQuickAdapter<QueryProductListResult.DataBean, BaseViewHolder> adapter =
                        new BaseQuickAdapter<QueryProductListResult.DataBean, BaseViewHolder>(R.layout.item_lock_device, searchItem.getList()) {
                            @Override
                            public void convert(@NonNull final BaseViewHolder holder, final QueryProductListResult.DataBean item) {
                                // The click handler captures this cell's DataBean, so the listener
                                // receives the product itself rather than a position.
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (onDeviceClickListener != null) {
                                            onDeviceClickListener.onDeviceClick(item);
                                        }
                                    }
                                });
                                holder.setText(R.id.tv_device_name, item.getAbbreviation());
                                // The remote product image URL wins whenever it is non-null, and
                                // only a null URL falls back to the item's image resource. The
                                // selsavex_device mipmap covers loading, failure and a null model.
                                Glide.with(context).load(item.getProductImgUrl() == null ? item.getImgRes() : item.getProductImgUrl())
                                        .placeholder(R.mipmap.selsavex_device)
                                        .error(R.mipmap.selsavex_device)
                                        .fallback(R.mipmap.selsavex_device)
                                        .fitCenter()
                                        .into((ImageView) holder.getView(R.id.iv_device_logo));
                            }
                        };
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });

                rv.setAdapter(adapter);
                break;
        }
    }


    public void setOnDeviceClickListener(OnDeviceClickListener onDeviceClick) {
        this.onDeviceClickListener = onDeviceClick;
    }

    public interface OnDeviceClickListener {
        void onDeviceClick(QueryProductListResult.DataBean item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        AdapterAttachHelper.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        AdapterAttachHelper.onViewAttachedToWindow(holder,this,1);
    }
}
