package com.selsavex.lock.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keys of one kind of one user (v1 user manager), with an add slot past the keys. Subclasses say
 * how many rows there are and which of them is the add slot.
 */
public abstract class UserKeyAdapter<M> extends BaseDataBindingAdapter<M, ViewDataBinding> {
    protected static final int DEFAULT_ADD_VIEW = 1;
    protected static final int ALBUM_DATA_VIEW = 2;

    public UserKeyAdapter(Context context, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public void onBindItem(ViewDataBinding binding, M item, RecyclerView.ViewHolder holder) {
        // The variable id is the generated binding id. The inflated layout must declare that
        // variable, or the item is not bound.
        binding.setVariable(23, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The add slot has no item, so only positions inside the list are bound. Pending bindings
        // run either way, so the row draws at once.
        if (position < getCurrentList().size()) {
            onBindItem(binding, getItem(position), holder);
        }
        if (binding != null) binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);
        BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read when the click happens; the add slot gives a null item.
                int position = holder.getBindingAdapterPosition();
                if (getCurrentList() == null || getCurrentList().size() == position)
                    mOnItemClickListener.onItemClick(holder.itemView.getId(), null, position);
                else
                    mOnItemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                int position = holder.getBindingAdapterPosition();
                mOnItemLongClickListener.onItemLongClick(holder.itemView.getId(), getItem(position), position);
                return true;
            }
            return false;
        });
        return holder;
    }
}
