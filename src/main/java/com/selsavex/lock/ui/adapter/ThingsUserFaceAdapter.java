/*
 * Shows a user's face keys as tiles. A single "add" tile appears only while no face exists.
 * getItemCount and getItemViewType both depend on whether the list is empty: empty gives one add
 * tile, and anything else gives one key tile per face with no add tile. onBindViewHolder binds a
 * key only to in-range positions, and the click listeners report a null item for the add tile.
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

public class ThingsUserFaceAdapter extends BaseDataBindingAdapter<KeyData, ViewDataBinding> {
    /**
     * View-type codes: 1 selects the add-tile layout, 2 selects the key-tile layout.
     */
    private final int DEFAULT_ADD_VIEW = 1;
    private final int ALBUM_DATA_VIEW = 2;

    public ThingsUserFaceAdapter(Context context, @NonNull DiffUtil.ItemCallback<KeyData> diffCallback) {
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
        return getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            // The type depends only on emptiness. In the empty case position 0 is the add tile;
            // otherwise every position is a face.
            return DEFAULT_ADD_VIEW;
        }
        return ALBUM_DATA_VIEW;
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
        // In the empty case position 0 equals the list size, so nothing is bound and the add tile
        // keeps its static layout.
        if (position < getCurrentList().size()) {
            onBindItem(binding, getItem(position), holder);
        }
        // Bindings are flushed immediately so recycled tiles show the current face at once.
        if (binding != null) binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);
        BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // A click at index list size can only happen in the empty case, and it reports a
                // null item for the add tile.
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
