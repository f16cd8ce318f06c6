package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;

/**
 * Cards of one user (v1 user manager). An add slot follows the cards until two cards exist.
 */
public class UserCardAdapter extends UserKeyAdapter<UserManagerBean.CardList> {

    public UserCardAdapter(Context context, @NonNull DiffUtil.ItemCallback<UserManagerBean.CardList> diffCallback) {
        super(context, diffCallback);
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
}
