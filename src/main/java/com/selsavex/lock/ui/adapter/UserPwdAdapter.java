package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;

/**
 * Shows a user's passwords. A null or empty list shows one add item instead of data rows.
 */
public class UserPwdAdapter extends UserKeyAdapter<UserManagerBean.PwdList> {

    public UserPwdAdapter(Context context, @NonNull DiffUtil.ItemCallback<UserManagerBean.PwdList> diffCallback) {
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
        return viewType == DEFAULT_ADD_VIEW ? R.layout.item_user_unlocking_mode_add : R.layout.item_user_pwd;
    }
}
