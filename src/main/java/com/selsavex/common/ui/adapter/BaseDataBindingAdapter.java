/*
 * A generic RecyclerView list adapter that inflates each row through data binding and hands the
 * binding and the item to a subclass to fill in. Subclasses supply the layout for each view type
 * and the bind step. Click and long-click handlers are wired once, when a view holder is created,
 * and look up the current item by adapter position at click time. Lists are copied on submit, so
 * the diff always compares two distinct list objects.
 */
package com.selsavex.common.ui.adapter;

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

public abstract class BaseDataBindingAdapter<M, B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {
    protected Context mContext;
    protected OnItemClickListener2<M> mOnItemClickListener;
    protected OnItemLongClickListener<M> mOnItemLongClickListener;
    /**
     * Id of a child view that takes clicks, where 0 means the whole row. It is read only in
     * onCreateViewHolder, so it must be set before rows are created to take effect.
     */
    private int itemViewId;

    public BaseDataBindingAdapter(Context context, @NonNull DiffUtil.ItemCallback<M> diffUtilsCallback) {
        super(diffUtilsCallback);
        this.mContext = context;
    }

    @LayoutRes
    public abstract int getLayoutResId(int viewType);

    public abstract void onBindItem(B binding, M item, RecyclerView.ViewHolder holder);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The binding is recovered from the row's root view, where inflate attached it. The cast
        // to B is unchecked and relies on getLayoutResId returning a layout whose binding class is
        // B.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        @SuppressWarnings("unchecked")
        B t = (B) binding;
        M model = getItem(position);
        onBindItem(t, model, holder);
        // Running pending bindings now applies the item in this pass, instead of on the next
        // frame, so a recycled row does not briefly show its previous item.
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);

        BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());

        View v = null;
        if (itemViewId != 0) {
            v = holder.itemView.findViewById(itemViewId);
        }
        // If the id is set but not found in this layout, clicks fall back to the whole row.
        if (v == null) {
            v = holder.itemView;
        }
        v.setOnClickListener(v1 -> {
            if (mOnItemClickListener != null) {
                // Position is read at click time, not captured at creation, because the holder is
                // reused for other items. A negative value, meaning the holder has no position
                // (for example while the row is being removed), is ignored.
                int position = holder.getBindingAdapterPosition();
                if (position < 0) {
                    return;
                }
                // The id passed is the row root's id, not the id of the view that was clicked.
                mOnItemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
            }
        });
        v.setOnLongClickListener(v12 -> {
            if (mOnItemLongClickListener != null) {
                int position = holder.getBindingAdapterPosition();
                if (position < 0) {
                    return false;
                }
                mOnItemLongClickListener.onItemLongClick(holder.itemView.getId(), getItem(position), position);
                // Returning true consumes the long press. Returning false lets it through when no
                // listener is set or the position is gone.
                return true;
            } else {
                return false;
            }
        });

        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener2<M> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<M> onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemViewId(@IdRes int viewId) {
        itemViewId = viewId;
    }

    public interface OnItemClickListener2<M> {

        void onItemClick(@IdRes int viewId, M item, int pos);
    }

    public interface OnItemLongClickListener<M> {

        void onItemLongClick(@IdRes int viewId, M item, int pos);
    }

    @Override
    public void submitList(@Nullable List<M> list) {
        // A new ArrayList is passed each time because ListAdapter skips diffing when it is given
        // the same list instance, so a list changed in place and then resubmitted would otherwise
        // not refresh. A null list becomes an empty one, which clears the adapter.
        if(list == null)
            super.submitList(new ArrayList<>());
        else
            super.submitList(new ArrayList<>(list) );
    }

    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {
        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
