/*
 * Binds VideoResolutionItem entries to item_video_resolution rows through BaseDataBindingAdapter,
 * using the DiffUtil callback passed in by the caller.
 */
package com.selsavex.lock.video.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.databinding.ItemVideoResolutionBinding;

import unnamed.VideoResolutionItem;

public class VideoResolutionAdapter extends BaseDataBindingAdapter<VideoResolutionItem, ItemVideoResolutionBinding> {
    private ResolutionTapListener tap;

    public VideoResolutionAdapter(Context context, @NonNull DiffUtil.ItemCallback<VideoResolutionItem> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.item_video_resolution;
    }

    @Override
    public void onBindItem(ItemVideoResolutionBinding binding, VideoResolutionItem item, RecyclerView.ViewHolder holder) {
        // The row's data variable is the only thing set here, so any row behaviour comes from the
        // layout's bindings.
        binding.setData(item);
    }

    public void setOnReplyTap(ResolutionTapListener tap) {
        this.tap = tap;
    }

    public interface ResolutionTapListener {
        /**
         * Receives a type string rather than the item itself.
         */
        void onTap(String type);
    }
}
