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

/**
 * Shows a user's password keys (things model). A null or empty list shows one add item instead of data rows.
 */
public class ThingsUserPwdAdapter extends BaseDataBindingAdapter<KeyData,ViewDataBinding> {

    private final int DEFAULT_ADD_VIEW = 1;
    private final int ALBUM_DATA_VIEW = 2;

    @Override
    public void onBindItem(ViewDataBinding binding, KeyData item, RecyclerView.ViewHolder holder) {
        binding.setVariable(BR.data,item);
    }

    public ThingsUserPwdAdapter(Context context, @NonNull DiffUtil.ItemCallback<KeyData> diffCallback) {
        super(context, diffCallback);
    }


    @Override
    public int getItemCount() {
        // With no passwords the count is 1, so the add item still appears. Otherwise there is one
        // row per password and no trailing add item; for example, 4 passwords give 4 rows.
        return getCurrentList() == null || getCurrentList().size()==0 ? 1 : getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position.
        return (getCurrentList() == null || getCurrentList().size()==0) ? DEFAULT_ADD_VIEW : ALBUM_DATA_VIEW;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType == DEFAULT_ADD_VIEW ? R.layout.item_user_unlocking_mode_add : R.layout.things_item_user_pwd;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The add row has no backing item, so only positions inside the list are bound.
        if (position < getCurrentList().size()) {
            this.onBindItem(binding, getItem(position), holder);
        }
        // getBinding returns null when the item view was not inflated through data binding.
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.mContext), this.getLayoutResId(viewType), parent, false);

        BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());

        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // The position is read when the click happens, because the holder may have moved
                // since it was bound.
                int pos = holder.getBindingAdapterPosition();
                if (getCurrentList() == null) {
                    mOnItemClickListener.onItemClick(holder.itemView.getId(), null, pos);
                } else {
                    // A position equal to the list size is the add item, so the listener gets
                    // null.
                    if (getCurrentList().size() == pos)  {//点击添加按钮
                        mOnItemClickListener.onItemClick(holder.itemView.getId(),null,pos);
                    } else {
                        mOnItemClickListener.onItemClick(holder.itemView.getId(), getItem(pos), pos);
                    }
                }
            }
        });

        holder.itemView.setOnLongClickListener(view -> {
            if (mOnItemLongClickListener != null) {
                int pos = holder.getBindingAdapterPosition();
                KeyData item = (getCurrentList() == null || pos >= getCurrentList().size()) ? null : getItem(pos);
                mOnItemLongClickListener.onItemLongClick(holder.itemView.getId(), item, pos);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            } else {
                return false;
            }

        });

        return holder;
    }

}
