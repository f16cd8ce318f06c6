/*
 * Shows a list of quick-reply messages in a dialog at the bottom of the screen and hands the
 * tapped entry to a listener. setData and setSendClick only store values; onCreateView reads them
 * once when it styles the window, builds the adapter and submits the list. With no data set, four
 * built-in replies are shown instead.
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
import com.selsavex.lock.video.bean.VoiceQuicks;
import com.selsavex.lock.video.databinding.DialogReplysBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReplyMsgDialogFragment extends DialogFragment {
    private ReplyMsgAdapter adapter;
    private DialogReplysBinding mBinding;
    private ReplyMsgAdapter.ReplyTapListener tap;
    private List<VoiceQuicks> data;

    /**
     * Called at the start of onCreateView, where the dialog already exists; requireNonNull throws
     * otherwise.
     */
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

    public static ReplyMsgDialogFragment newInstance() {
        return new ReplyMsgDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_replys, container, false);
        mBinding.setLifecycleOwner(this);
        // Rows match only when they are the same object instance, and their content counts as
        // unchanged when the text is equal.
        adapter = new ReplyMsgAdapter(getContext(), new DiffUtil.ItemCallback<VoiceQuicks>() {
            @Override
            public boolean areItemsTheSame(@NonNull VoiceQuicks oldItem, @NonNull VoiceQuicks newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull VoiceQuicks oldItem, @NonNull VoiceQuicks newItem) {
                return TextUtils.equals(oldItem.getContent(), newItem.getContent());
            }
        });
        // The listener is copied once here, so setSendClick must be called before the view is
        // created for taps to reach it.
        adapter.setOnReplyTap(tap);
        mBinding.ivClose.setOnClickListener(v->dismiss());
        // Copies data into a new list, so later changes to the caller's list do not reach the
        // adapter.
        List<VoiceQuicks> list = new ArrayList<>();
        if (null != data){
            list.addAll(data);
        }else{
            VoiceQuicks item1 = new VoiceQuicks();
            item1.setContent("1. 物品请放门口，谢谢");
            list.add(item1);
            VoiceQuicks item2 = new VoiceQuicks();
            item2.setContent("2. 物品请放快递柜，谢谢");
            list.add(item2);
            VoiceQuicks item3 = new VoiceQuicks();
            item3.setContent("3. 主人不在家，请您电话联系他，谢谢");
            list.add(item3);
            VoiceQuicks item4 = new VoiceQuicks();
            item4.setContent("4. 主人已录制视频报警 ，请你马上离开");
            list.add(item4);
        }
        adapter.submitList(list);
        mBinding.setAdapter(adapter);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unlike AIExperienceDialogFragment, the binding field is kept after unbinding.
        mBinding.unbind();
    }

    /**
     * Takes effect only if called before onCreateView.
     */
    public void setData(List<VoiceQuicks> data){
        this.data = data;
    }

    public void setSendClick(ReplyMsgAdapter.ReplyTapListener tap){
        this.tap = tap;
    }
}
