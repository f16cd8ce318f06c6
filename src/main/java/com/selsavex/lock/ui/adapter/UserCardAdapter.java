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

/**
 * Cards of one user (v1 user manager). An add slot follows the cards until two cards exist.
 */
public class UserCardAdapter extends BaseDataBindingAdapter<UserManagerBean.CardList, ViewDataBinding> {
    private final int DEFAULT_ADD_VIEW = 1;
    private final int ALBUM_DATA_VIEW = 2;

    public UserCardAdapter(Context context, @NonNull DiffUtil.ItemCallback<UserManagerBean.CardList> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public void onBindItem(ViewDataBinding binding, UserManagerBean.CardList item, RecyclerView.ViewHolder holder) {
        // The variable id is the generated binding id. The inflated layout must declare that
        // variable, or the item is not bound.
        binding.setVariable(BR.data, item);
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the add slot.
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            return 1;
        }
        // From two cards on, the add slot is dropped. One card gives a count of 2: the card plus
        // the add slot.
        if (getCurrentList() != null && getCurrentList().size() >= 2) {
            return getCurrentList().size();

        }
        return getCurrentList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            return DEFAULT_ADD_VIEW;
        }
        // With exactly two cards, every position is a card row.
        if (getCurrentList() != null && getCurrentList().size() == 2) {
            return ALBUM_DATA_VIEW;

        }
        // Any position past the end of the list is the add slot.
        if (position < getCurrentList().size()) {
            return ALBUM_DATA_VIEW;
        } else {
            return DEFAULT_ADD_VIEW;
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        if (viewType != DEFAULT_ADD_VIEW) {
            return R.layout.item_user_card;
        }
        return R.layout.item_user_unlocking_mode_add;
    }

    @Override
    public void onCurrentListChanged(@NonNull List<UserManagerBean.CardList> previousList, @NonNull List<UserManagerBean.CardList> currentList) {
        // The add row comes and goes with the number of keys, which the differ's inserts and
        // removals do not count: the rows are laid out anew.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
                mOnItemLongClickListener.onItemLongClick(holder.itemView.getId(), position < getCurrentList().size() ? getItem(position) : null, position);
                return true;
            } else {
                return false;
            }
        });
        return holder;
    }
}
