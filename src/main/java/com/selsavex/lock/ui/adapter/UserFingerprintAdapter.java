package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;

/**
 * Shows a user's fingerprints with a trailing add item until five fingerprints exist.
 */
public class UserFingerprintAdapter extends UserKeyAdapter<UserManagerBean.FingerprintList> {

    public UserFingerprintAdapter(Context context, @NonNull DiffUtil.ItemCallback<UserManagerBean.FingerprintList> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public int getItemCount() {
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            return 1;
        }

        // At five entries the add item is dropped. For example, 3 fingerprints give 4 rows and 5
        // give 5 rows.
        if (getCurrentList() == null || getCurrentList().size() == 5) {//列表已有5项时不再追加添加按钮
            return getCurrentList().size();
        }

        // Below five entries, one extra row at the end holds the add item.
        return getCurrentList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (getCurrentList() == null || getCurrentList().size() == 0) {
            return DEFAULT_ADD_VIEW;
        }

        // At five entries every row is a data row.
        if (getCurrentList() == null || getCurrentList().size() == 5) {
            return ALBUM_DATA_VIEW;
        }

        // Below five entries, the position just past the last fingerprint is the add view. For
        // example, with 2 items, positions 0 and 1 are data and position 2 is add.
        return position < getCurrentList().size() ? ALBUM_DATA_VIEW : DEFAULT_ADD_VIEW;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType == DEFAULT_ADD_VIEW ? R.layout.item_user_unlocking_mode_add: R.layout.item_user_fingerprint;
    }
}
