/*
 * Shows statistics items in notification_stastics_item rows, limited to the first six while
 * collapsed. changeExpandState toggles between six and the full list and redraws everything.
 * getItemCount enforces the limit on each call.
 */
package com.selsavex.lock.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.NotificationStasticsItemBinding;
import com.selsavex.lock.viewModel.notification.NotificationViewModel;

public class StatsicsNotificationAdapter extends BaseDataBindingAdapter<NotificationViewModel.StatisticsItem, NotificationStasticsItemBinding> {
    /**
     * Recomputed on every getItemCount call, so the starting value is overwritten before it is
     * read.
     */
    private int maxCount = 6;
    private boolean isExpand = false;

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.notification_stastics_item;
    }

    @Override
    public void onBindItem(NotificationStasticsItemBinding binding, NotificationViewModel.StatisticsItem item, RecyclerView.ViewHolder holder) {
        binding.setItem(item);
    }


    public StatsicsNotificationAdapter(Context context, @NonNull DiffUtil.ItemCallback<NotificationViewModel.StatisticsItem> diffCallback) {
        super(context, diffCallback);
    }

    public boolean changeExpandState() {
        isExpand = !isExpand;
        // The item count changes in bulk on toggle, so the whole list is refreshed.
        notifyDataSetChanged();
        return isExpand;
    }

    @Override
    public int getItemCount() {
        // collapsed view shows at most 6 items
        if (getCurrentList().size() <= 6) {
            maxCount = getCurrentList().size();
        } else {
            maxCount = 6;
        }
        // With 10 items, collapsed returns 6 and expanded returns 10; with 4 items, both return 4;
        // an empty list returns 0.
        return isExpand ? super.getItemCount() : getCurrentList().size() != 0 ? maxCount : 0;
    }
}
