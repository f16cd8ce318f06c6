package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;

import java.util.List;

/**
 * Shows palm vein entries, with at most two rows in total.
 */
public class UserPalmarVeinAdapter extends UserKeyAdapter<UserManagerBean.PalmarVeinList> {

    public UserPalmarVeinAdapter(Context context, @NonNull DiffUtil.ItemCallback<UserManagerBean.PalmarVeinList> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public int getItemCount() {
        if (getCurrentList() == null || getCurrentList().isEmpty()) {
            return 1; // 默认添加按钮
        }
        // One entry gives 2 rows: the entry plus the add item. Two or more entries also give 2
        // rows with no add item, so entries past the second are not shown.
        return Math.min(getCurrentList().size() + 1, 2); // 最大显示2个手掌静脉
    }

    @Override
    public int getItemViewType(int position) {
        List<UserManagerBean.PalmarVeinList> list = getCurrentList();
        if (list == null || list.isEmpty()) {
            return DEFAULT_ADD_VIEW;
        }
        if (list.size() >= 2) {
            return ALBUM_DATA_VIEW; // 已满2个，全部是数据项
        }
        // With one entry, position 0 is data and position 1 is the add view.
        return position < list.size() ? ALBUM_DATA_VIEW : DEFAULT_ADD_VIEW;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType == DEFAULT_ADD_VIEW ? R.layout.item_user_unlocking_mode_add : R.layout.item_user_palmar_vein;
    }
}
