/*
 * Lists a user's fingerprint entries as data-bound rows and adds an add row after them until five
 * entries exist. The row count and each row's type come from the size of the base adapter's
 * current list, and the type picks the layout. Entries are bound into the layout's data variable.
 * Click and long-click handlers pass the tapped entry, or null for the add row, to listeners held
 * by the base class.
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
import com.selsavex.lock.bean.UserManagerBean;

import java.util.List;

public class UserFingerprintAdapter extends BaseDataBindingAdapter<UserManagerBean.FingerprintList,ViewDataBinding> {
    /**
     * Row types mapped to layouts by getLayoutResId: 1 is the add row, 2 is a fingerprint row.
     */
    private final int DEFAULT_ADD_VIEW = 1;
    private final int ALBUM_DATA_VIEW = 2;

    @Override
    public void onBindItem(ViewDataBinding binding, UserManagerBean.FingerprintList item, RecyclerView.ViewHolder holder) {
        binding.setVariable(BR.data, item);
    }

    public UserFingerprintAdapter(Context context, @NonNull DiffUtil.ItemCallback<UserManagerBean.FingerprintList> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public int getItemCount() {
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            // An empty list shows only the add row.
            return 1;
        }

        // At exactly five entries there are five rows, all entries, and no add row.
        if (getCurrentList() == null || getCurrentList().size() == 5) {//列表已有5项时不再追加添加按钮
            return getCurrentList().size();
        }

        // Below five, the add row follows the entries: three entries give four rows, at positions
        // 0 to 3.
        return getCurrentList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            return DEFAULT_ADD_VIEW;
        }

        if (getCurrentList() == null || getCurrentList().size() == 5) {
            return ALBUM_DATA_VIEW;
        }

        // With three entries, positions 0 to 2 are entry rows and position 3 is the add row.
        return position < getCurrentList().size() ? ALBUM_DATA_VIEW : DEFAULT_ADD_VIEW;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType == DEFAULT_ADD_VIEW ? R.layout.item_user_unlocking_mode_add: R.layout.item_user_fingerprint;
    }

    @Override
    public void onCurrentListChanged(@NonNull List<UserManagerBean.FingerprintList> previousList, @NonNull List<UserManagerBean.FingerprintList> currentList) {
        // The add row comes and goes with the number of keys, which the differ's inserts and
        // removals do not count: the rows are laid out anew.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The add row's position equals the list size, so it has no entry and only its pending
        // bindings run.
        if (position < getCurrentList().size()) {
            onBindItem(binding, getItem(position), holder);
        }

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
                // Taken at tap time, so the position reflects the list as it is now, not as it was
                // when the holder was created.
                int pos = holder.getBindingAdapterPosition();
                if (getCurrentList() == null) {
                    mOnItemClickListener.onItemClick(holder.itemView.getId(), null, pos);
                } else {
                    // With three entries, tapping position 3 (the add row) reports a null item.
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
                // Positions at or past the list size report a null item. Returning true marks the
                // long press as handled.
                mOnItemLongClickListener.onItemLongClick(holder.itemView.getId(), pos < getCurrentList().size() ? getItem(pos) : null, pos);
                return true;
            } else {
                return false;
            }

        });

        return holder;
    }
}
