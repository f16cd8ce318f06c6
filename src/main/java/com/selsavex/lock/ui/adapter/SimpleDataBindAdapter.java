/*
 * Base for single-layout adapters whose binding has an item variable. Diffing goes through
 * AdapterBindingCallback back into this adapter's own areItemsTheSame and areContentsTheSame. The
 * adapter also registers itself as its click listener, so subclasses handle taps by overriding
 * onItemClick.
 */
package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BindingIds;

public abstract class SimpleDataBindAdapter<M, B extends ViewDataBinding> extends BaseDataBindingAdapter<M, B> implements BaseDataBindingAdapter.ItemClickListener<M> {
    private final int itemLayout;

    public SimpleDataBindAdapter(Context context, @LayoutRes int itemLayout) {
        // Creates a fresh callback, which the other constructor links back to this adapter.
        this(context, new AdapterBindingCallback<>(), itemLayout);
    }

    public SimpleDataBindAdapter(Context context, AdapterBindingCallback<M, B> bindingCallback, @LayoutRes int itemLayout) {
        super(context, bindingCallback);
        // The callback dereferences adapter in every comparison, so it must be linked here before
        // any list is submitted.
        bindingCallback.setAdapter(this);
        this.itemLayout = itemLayout;
        // A later setOnItemClickListener call replaces this, and onItemClick is then no longer
        // called.
        setOnItemClickListener(this);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return itemLayout;
    }

    /**
     * By default two items are the same when equals holds; subclasses whose items change identity
     * can override this with an id comparison.
     */
    public boolean areItemsTheSame(@NonNull M o, @NonNull M n) {
        return o.equals(n);
    }

    public abstract boolean areContentsTheSame(@NonNull M o, @NonNull M n);

    @Override
    public void onBindItem(B binding, M item, RecyclerView.ViewHolder holder) {
        // The variable id comes from BindingIds.item; setVariable returns false and sets nothing
        // if the layout does not declare that variable.
        binding.setVariable(BindingIds.item, item);
    }

    @Override
    public void onItemClick(int viewId, M item, int position) {

    }


    public static class AdapterBindingCallback<M, B extends ViewDataBinding> extends DiffUtil.ItemCallback<M> {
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
