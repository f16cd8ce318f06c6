/*
 * Shows a user's finger-vein keys as tiles, with a trailing "add" tile while fewer than five
 * exist. getItemCount and getItemViewType put that tile at index list size and remove it once the
 * count reaches five. onBindViewHolder binds data only to real key positions. The click handlers
 * pass a null item for the add tile.
 */
package com.selsavex.lock.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.thingsmodelmanager.bean.KeyData;

public class ThingsUserFingerVeinAdapter extends BaseDataBindingAdapter<KeyData, ViewDataBinding> {
    /**
     * View-type codes: 1 selects the add-tile layout, 2 selects the key-tile layout.
     */
    private final int DEFAULT_ADD_VIEW = 1;
    private final int ALBUM_DATA_VIEW = 2;

    public ThingsUserFingerVeinAdapter(Context context, @NonNull DiffUtil.ItemCallback<KeyData> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public void onBindItem(ViewDataBinding binding, KeyData item, RecyclerView.ViewHolder holder) {
        binding.setVariable(BR.data, item);
    }

    @Override
    public int getItemCount() {
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            return 1;
        }
        if (getCurrentList() != null && getCurrentList().size() >= 5) {
            return getCurrentList().size();
        }
        return getCurrentList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            return DEFAULT_ADD_VIEW;
        }
        // At five or more, every position is a vein tile. Below five, the single index equal to
        // size is the add tile.
        if (getCurrentList() != null && getCurrentList().size() >= 5) {
            return ALBUM_DATA_VIEW;

        }
        if (position < getCurrentList().size()) {
            return ALBUM_DATA_VIEW;
        } else {
            return DEFAULT_ADD_VIEW;
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Every non-add view type uses the key-tile layout.
        if (viewType != DEFAULT_ADD_VIEW) {
            return R.layout.things_item_user_pwd;
        }
        return R.layout.item_user_unlocking_mode_add;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The add tile's index equals the list size, so it gets no data bound.
        if (position < getCurrentList().size()) {
            onBindItem(binding, getItem(position), holder);
        }
        // Bindings are flushed now so a recycled tile does not briefly show another vein's data.
        if (binding != null) binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);
        BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at click time. Index list size is the add tile and reports
                // a null item.
                int position = holder.getBindingAdapterPosition();
                if (getCurrentList() == null)
                    mOnItemClickListener.onItemClick(holder.itemView.getId(), null, position);
                else if (getCurrentList().size() == position)
                    mOnItemClickListener.onItemClick(holder.itemView.getId(), null, position);
                else
                    mOnItemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                int position = holder.getBindingAdapterPosition();
                // Long clicks map the add tile to a null item. The event is consumed only when a
                // listener is set.
                mOnItemLongClickListener.onItemLongClick(holder.itemView.getId(), position < getCurrentList().size() ? getItem(position) : null, position);
                return true;
            } else {
                return false;
            }
        });
        return holder;
    }
}
