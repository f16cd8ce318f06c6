package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;

/**
 * Duress credentials of one user (v1 user manager). An add slot follows the keys unless exactly two exist.
 */
public class UserDuressAdapter extends UserKeyAdapter<UserManagerBean.DuressList> {

    public UserDuressAdapter(Context context, @NonNull DiffUtil.ItemCallback<UserManagerBean.DuressList> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the add slot.
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            return 1;
        }
        // Only a list of exactly two hides the add slot. Any other non-empty size gets one extra
        // row, e.g. one key gives a count of 2.
        if (getCurrentList() != null && getCurrentList().size() == 2) {
            return getCurrentList().size();
        }
        return getCurrentList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            return DEFAULT_ADD_VIEW;
        }
        // This must match getItemCount: at exactly two, every position is a key row.
        if (getCurrentList() != null && getCurrentList().size() == 2) {
            return ALBUM_DATA_VIEW;
        }
        // The position just past the list is the add slot.
        if (position < getCurrentList().size()) {
            return ALBUM_DATA_VIEW;
        } else {
            return DEFAULT_ADD_VIEW;
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        if (viewType != DEFAULT_ADD_VIEW) {
            return R.layout.item_user_duress;
        }
        return R.layout.item_user_unlocking_mode_add;
    }
}
