/*
 * Base ListAdapter that inflates a data-binding layout per view type, passes each row's binding
 * and item to the subclass's onBindItem, then flushes pending bindings. onCreateViewHolder
 * attaches click and long-click handlers to the row root, or to a child chosen with
 * setOnItemViewId. The handlers read the listener fields at tap time, so listeners may be set
 * after rows exist, but setOnItemViewId only affects holders created after it is called.
 * submitList always hands ListAdapter a fresh copy.
 */
package com.selsavex.lock.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBindingAdapter<M,  B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {
    protected ItemClickListener<M> mOnItemClickListener;
    protected ItemLongClickListener<M> mOnItemLongClickListener;
    protected Context mContext;
    /**
     * Zero means no child was chosen, so the whole row takes clicks.
     */
    private int itemViewId;

    public interface ItemClickListener<M> {
        void onItemClick(int viewId, M item, int position);
    }

    public interface ItemLongClickListener<M> {
        void onItemLongClick(int viewId, M item, int position);
    }

    public BaseDataBindingAdapter(Context context, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        mContext = context;
    }

    @LayoutRes
    public abstract int getLayoutResId(int viewType);

    public abstract void onBindItem(B binding,M item,  RecyclerView.ViewHolder holder);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The binding is looked up from the view rather than kept on the holder; the null check
        // below only guards the flush, and onBindItem still receives whatever is returned.
        B binding = DataBindingUtil.getBinding(holder.itemView);

        onBindItem(binding, getItem(position), holder);
        if (binding != null) {
            // Applies the variables set by onBindItem now, so the row shows its new item before
            // layout instead of on a later frame.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);
        BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());
        // If the chosen id is not found in this layout, the row root is used instead.
        View itemClick = itemViewId != 0 ? holder.itemView.findViewById(itemViewId) : null;
        if (itemClick == null) {
            itemClick = holder.itemView;
        }
        itemClick.setOnClickListener(view -> {
            if (mOnItemClickListener == null)
                return;
            // Position is read at tap time because the holder may have moved or been reused; it is
            // negative while the item is being removed, and such taps are ignored.
            int position = holder.getBindingAdapterPosition();
            if (position < 0) return;
            // The id passed is the row root's id, not the clicked child's, even when
            // setOnItemViewId picked a child.
            mOnItemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
        });
        itemClick.setOnLongClickListener(view -> {
            if (mOnItemLongClickListener != null) {
                int position = holder.getBindingAdapterPosition();
                // Returning false leaves the long press unconsumed, as when no listener is set.
                if (position < 0) return false;
                mOnItemLongClickListener.onItemLongClick(holder.itemView.getId(), getItem(position), position);
                return true;
            }
            return false;
        });
        return holder;
    }

    public void setOnItemClickListener(ItemClickListener<M> listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener<M> listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemViewId(@IdRes int id) {
        itemViewId = id;
    }

    @Override
    public void submitList(@Nullable List<M> list) {
        // ListAdapter skips a list that is the same instance it already holds, so copying makes a
        // mutated or resubmitted list get diffed; null becomes an empty list, which clears all
        // rows.
        super.submitList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    /**
     * Plain holder; the binding is fetched from itemView through DataBindingUtil when needed.
     */
    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
