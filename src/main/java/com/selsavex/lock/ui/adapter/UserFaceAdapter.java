package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;

/**
 * Shows a user's face entries. A null or empty list shows one add item instead of data rows.
 */
public class UserFaceAdapter extends UserKeyAdapter<UserManagerBean.FaceList> {

    public UserFaceAdapter(Context context, @NonNull DiffUtil.ItemCallback<UserManagerBean.FaceList> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public int getItemCount() {
        // With no faces the count is 1, so the add item still appears. Otherwise there is one row
        // per face and no trailing add item; for example, 3 faces give 3 rows.
        return getCurrentList() == null || getCurrentList().size()==0 ? 1 : getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position. An empty list makes
        // its single row the add view.
        return (getCurrentList() == null || getCurrentList().size()==0) ? DEFAULT_ADD_VIEW : ALBUM_DATA_VIEW;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType == DEFAULT_ADD_VIEW ? R.layout.item_user_unlocking_mode_add : R.layout.item_user_face;
    }
}
