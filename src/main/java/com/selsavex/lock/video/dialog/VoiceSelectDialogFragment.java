/*
 * Offers three voice options (original, male, female) in a dialog at the bottom of the screen and
 * marks the current one as selected. setCurrentVoiceType and setTapClick must be called before the
 * view is created, because onCreateView reads them once. A tap reports the item to the listener
 * and moves the selection mark to that row, and the dialog stays open.
 */
package com.selsavex.lock.video.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.databinding.DialogVoiceSelectBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AvatarItem;

public class VoiceSelectDialogFragment extends DialogFragment {
    private VoiceSelectAdapter adapter;
    private DialogVoiceSelectBinding mBinding;
    private VoiceSelectAdapter.VoiceTapListener tap;
    /**
     * Compared with each item's type to choose the preselected row.
     */
    private String voiceType;

    private void initView() {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setDimAmount(0f);   //设置覆盖层的透明度为无（0-1，0完全透明，1完全阻挡）
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setNavigationBarColor(Color.parseColor("#01000000"));
        //获取WindowManage.LayoutParams属性进行修改
        WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
        wlp.gravity = Gravity.END|Gravity.BOTTOM;
        //设置宽度
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(wlp);
    }

    public static VoiceSelectDialogFragment newInstance() {
        return new VoiceSelectDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_voice_select, container, false);
        mBinding.setLifecycleOwner(this);
        // Rows match only when they are the same object instance, and their content counts as
        // unchanged when the name is equal.
        adapter = new VoiceSelectAdapter(getContext(), new DiffUtil.ItemCallback<AvatarItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull AvatarItem oldItem, @NonNull AvatarItem newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull AvatarItem oldItem, @NonNull AvatarItem newItem) {
                return TextUtils.equals(oldItem.getName(), newItem.getName());
            }
        });
        mBinding.ivClose.setOnClickListener(v->dismiss());
        List<AvatarItem> list = new ArrayList<>();
        // The items start unselected, and the loop below sets selection from voiceType.
        list.add(AvatarItem.newDefault(getString(R.string.original_sound), R.mipmap.voice_ori, false));
        list.add(AvatarItem.newMale(getString(R.string.male_sound), R.mipmap.voice_unc, false));
        list.add(AvatarItem.newWoman(getString(R.string.female_sound), R.mipmap.voice_gir, false));
        for (AvatarItem item : list) {
            // Objects.equals is null-safe, so an unset voiceType causes no exception.
            item.setSelect(Objects.equals(voiceType, item.getType()));
        }
        adapter.submitList(list);
        // The items are changed in place inside the list already submitted, so DiffUtil sees no
        // change and each row is refreshed with notifyItemChanged. For example, tapping position 2
        // leaves only the third item selected. The listener runs before the selection moves.
        adapter.setOnItemClickListener((index, item, position) -> {
            if (null != tap) {
                tap.onTap(item);
            }
            for (int i = 0; i < adapter.getCurrentList().size(); i++) {
                list.get(i).setSelect(i == position);
                adapter.notifyItemChanged(i);
            }
        });
        mBinding.setAdapter(adapter);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.unbind();
    }

    /**
     * Must be set before onCreateView to affect the initial selection.
     */
    public void setCurrentVoiceType(String voiceType) {
        this.voiceType = voiceType;
    }

    public void setTapClick(VoiceSelectAdapter.VoiceTapListener tap) {
        this.tap = tap;
    }
}
