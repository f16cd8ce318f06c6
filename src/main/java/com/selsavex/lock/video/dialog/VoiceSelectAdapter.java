/*
 * Binds AvatarItem voice options to item_voice_select rows through BaseDataBindingAdapter.
 * VoiceSelectDialogFragment handles row clicks through the base adapter's item-click listener.
 */
package com.selsavex.lock.video.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.databinding.ItemVoiceSelectBinding;

import unnamed.AvatarItem;

public class VoiceSelectAdapter extends BaseDataBindingAdapter<AvatarItem, ItemVoiceSelectBinding> {
    private VoiceTapListener tap;

    public VoiceSelectAdapter(Context context, @NonNull DiffUtil.ItemCallback<AvatarItem> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.item_voice_select;
    }

    @Override
    public void onBindItem(ItemVoiceSelectBinding binding, AvatarItem item, RecyclerView.ViewHolder holder) {
        // The selection state shown in a row comes from the item, which the dialog changes in
        // place and then rebinds.
        binding.setItem(item);
    }

    public void setOnChangeTap(VoiceTapListener tap) {
        this.tap = tap;
    }

    public interface VoiceTapListener {
        void onTap(AvatarItem item);
    }
}
