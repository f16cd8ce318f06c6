/*
 * Lists a user's palm vein entries as data-bound rows, shows at most two rows, and keeps an add
 * row until two entries exist. The row count and each row's type come from the size of the base
 * adapter's current list, and the type picks the layout. Entries fill the layout's data variable.
 * Taps and long presses pass the entry, or null for the add row, to the base class's listeners.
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

public class UserPalmarVeinAdapter extends BaseDataBindingAdapter<UserManagerBean.PalmarVeinList, ViewDataBinding> {

    /**
     * Row types mapped to layouts by getLayoutResId: 1 is the add row, 2 is a palm vein row.
     */
    private final int DEFAULT_ADD_VIEW = 1;
    private final int ALBUM_DATA_VIEW = 2;


    @Override
    public void onBindItem(ViewDataBinding binding, UserManagerBean.PalmarVeinList item, RecyclerView.ViewHolder holder) {
        binding.setVariable(BR.data, item);
    }

    public UserPalmarVeinAdapter(Context context, @NonNull DiffUtil.ItemCallback<UserManagerBean.PalmarVeinList> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public int getItemCount() {
        if (getCurrentList() == null || getCurrentList().isEmpty()) {
            return 1; // 默认添加按钮
        }
        // One entry gives min(2, 2) = 2 rows: the entry plus the add row. Three entries give
        // min(4, 2) = 2 rows, so only the first two entries are shown.
        return Math.min(getCurrentList().size() + 1, 2); // 最大显示2个手掌静脉
    }

    @Override
    public int getItemViewType(int position) {
        List<UserManagerBean.PalmarVeinList> list = getCurrentList();
        if (list == null || list.isEmpty()) {
            return DEFAULT_ADD_VIEW;
        }
        // At two or more entries both visible rows are entries, and no add row remains.
        if (list.size() >= 2) {
            return ALBUM_DATA_VIEW; // 已满2个，全部是数据项
        }
        // With one entry, position 0 is that entry and position 1 is the add row.
        return position < list.size() ? ALBUM_DATA_VIEW : DEFAULT_ADD_VIEW;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType == DEFAULT_ADD_VIEW ? R.layout.item_user_unlocking_mode_add : R.layout.item_user_palmar_vein;
    }

    @Override
    public void onCurrentListChanged(@NonNull List<UserManagerBean.PalmarVeinList> previousList, @NonNull List<UserManagerBean.PalmarVeinList> currentList) {
        // The add row comes and goes with the number of keys, which the differ's inserts and
        // removals do not count: the rows are laid out anew.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The add row sits at a position equal to the list size, so no entry is bound to it.
        if (position < getCurrentList().size()) {
            onBindItem(binding, getItem(position), holder);
        }
        if (binding != null) {
            // Forces the data variable into the views at once, so a recycled row does not flash
            // its earlier contents.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);
        BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());

        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                int pos = holder.getBindingAdapterPosition();
                if (getCurrentList() == null) {
                    mOnItemClickListener.onItemClick(holder.itemView.getId(), null, pos);
                } else {
                    // With one entry, the add row is at position 1, which equals the size, so the
                    // tap reports a null item.
                    if (getCurrentList().size() == pos) {
                        mOnItemClickListener.onItemClick(holder.itemView.getId(), null, pos);
                    } else {
                        mOnItemClickListener.onItemClick(holder.itemView.getId(), getItem(pos), pos);
                    }
                }
            }
        });

        holder.itemView.setOnLongClickListener(view -> {
            if (mOnItemLongClickListener != null) {
                int pos = holder.getBindingAdapterPosition();
                // Beyond the list, the item is null. Returning true consumes the long press.
                mOnItemLongClickListener.onItemLongClick(holder.itemView.getId(), pos < getCurrentList().size() ? getItem(pos) : null, pos);
                return true;
            }
            return false;
        });

        return holder;
    }
}
