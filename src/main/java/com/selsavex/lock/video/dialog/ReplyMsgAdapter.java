/*
 * Binds each VoiceQuicks quick-reply entry to an item_reply row through BaseDataBindingAdapter. A
 * tap on a row's send view is forwarded to one shared ReplyTapListener, which is set after
 * construction.
 */
package com.selsavex.lock.video.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.ui.adapter.BaseDataBindingAdapter;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.bean.VoiceQuicks;
import com.selsavex.lock.video.databinding.ItemReplyBinding;

public class ReplyMsgAdapter extends BaseDataBindingAdapter<VoiceQuicks, ItemReplyBinding> {
    private ReplyTapListener tap;

    public ReplyMsgAdapter(Context context, @NonNull DiffUtil.ItemCallback<VoiceQuicks> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_reply;
    }

    @Override
    public void onBindItem(ItemReplyBinding binding, VoiceQuicks item, RecyclerView.ViewHolder holder) {
        // The click listener is replaced on every bind, so a recycled row always reports the item
        // it currently shows.
        binding.setItem(item);
        // tap is read when the click happens; a tap on send before setOnReplyTap is called is
        // ignored.
        binding.send.setOnClickListener(v -> {
            if (tap != null) {
                tap.onTap(item);
            }
        });
    }

    public void setOnReplyTap(ReplyTapListener tap) {
        this.tap = tap;
    }

    public interface ReplyTapListener {
        void onTap(VoiceQuicks item);
    }
}
