/*
 * Specialises the binding adapter for a single row layout whose binding has an item variable, and
 * sets each item into that variable. The adapter registers itself as its own click listener with
 * an empty handler for subclasses to override. It routes DiffUtil's two checks back to its own
 * methods through ItemDiffCallback.
 */
package com.selsavex.common.ui.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DataBindingIds;

public abstract class SimpleDataBindAdapter<M, B extends ViewDataBinding>
        extends BaseDataBindingAdapter<M, B>
        implements BaseDataBindingAdapter.OnItemClickListener2<M> {

    private final int itemLayout;

    public SimpleDataBindAdapter(Context context, @LayoutRes int itemLayout) {
        this(context, new ItemDiffCallback<M, B>(), itemLayout);
    }

    public SimpleDataBindAdapter(Context context, ItemDiffCallback<M, B> diffCallback, @LayoutRes int itemLayout) {
        super(context, diffCallback);
        // The callback has to exist before super is called, so it receives the adapter only
        // afterwards. This still happens inside the constructor, before any list can be submitted.
        diffCallback.setAdapter(this);
        this.itemLayout = itemLayout;
        setOnItemClickListener(this);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return itemLayout;
    }

    @Override
    public void onBindItem(B binding, M item, RecyclerView.ViewHolder holder) {
        // Every view type uses the same layout, whose binding must declare the item variable for
        // this call to bind anything.
        binding.setVariable(DataBindingIds.item, item);
    }

    @Override
    public void onItemClick(int viewId, M item, int pos) {

    }

    /**
     * Using equals as identity means an item whose fields change counts as a different item.
     * DiffUtil then removes and inserts that row rather than rebinding it in place.
     */
    public boolean areItemsTheSame(@NonNull M oldItem, @NonNull M newItem) {
        return oldItem.equals(newItem);
    }

    public abstract boolean areContentsTheSame(@NonNull M oldItem, @NonNull M newItem);

    public static class ItemDiffCallback<M, B extends ViewDataBinding> extends DiffUtil.ItemCallback<M> {
        public SimpleDataBindAdapter<M, B> adapter;

        public void setAdapter(SimpleDataBindAdapter<M, B> adapter) {
            this.adapter = adapter;
        }

        @Override
        public boolean areItemsTheSame(@NonNull M oldItem, @NonNull M newItem) {
            return adapter.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull M oldItem, @NonNull M newItem) {
            return adapter.areContentsTheSame(oldItem, newItem);
        }
    }
}
