/*
 * Lets the user pick one of four screen layouts from radio buttons in a dialog at the bottom of
 * the screen. newInstance stores the preselected mode and a view type in the arguments. The view
 * type decides which button groups are visible, and the mode is matched against each button's
 * integer tag. Checking a button passes its tag to ModeChangeListener and then dismisses the
 * dialog.
 */
package com.selsavex.lock.video.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.databinding.DialogScreenModeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScreenModeDialogFragment extends DialogFragment {
    /**
     * View-type values read from the "viewType" argument to choose visible groups, not the mode
     * values reported to the listener.
     */
    public static final int VIEW_MIX = 0;
    public static final int VIEW_MAIN = 1;
    public static final int VIEW_MULTI = 2;
    private DialogScreenModeBinding mBinding;
    private ModeChangeListener onModeChangeListener;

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

    /**
     * The four radio buttons in a fixed order. Both switchModeView and the change listeners parse
     * each button's tag as an int.
     */
    List<RadioButton> list = new ArrayList<>();

    /**
     * index is the tag of the button to check at first; view is one of the VIEW_ constants.
     */
    public static ScreenModeDialogFragment newInstance(int index, int view) {
        ScreenModeDialogFragment fragment = new ScreenModeDialogFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("viewType", view);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_screen_mode, container, false);
        mBinding.setLifecycleOwner(this);
        // A missing argument means VIEW_MIX; any other unknown value leaves the layout's own
        // visibility in place.
        int view = getArguments().getInt("viewType", VIEW_MIX);
        switch (view) {
            case VIEW_MIX:
                mBinding.llMuiltiple.setVisibility(View.VISIBLE);
                mBinding.llMain.setVisibility(View.VISIBLE);
                break;
            case VIEW_MAIN:
                mBinding.llMuiltiple.setVisibility(View.GONE);
                mBinding.llMain.setVisibility(View.VISIBLE);
                // In the main-only view, the main and assi buttons are relabelled as main and sub
                // camera.
                mBinding.main.setText(R.string.main_camera);
                mBinding.assi.setText(R.string.sub_camera);
                break;
            case VIEW_MULTI:
                mBinding.llMain.setVisibility(View.GONE);
                mBinding.llMuiltiple.setVisibility(View.VISIBLE);
                break;
        }
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        list.add(mBinding.mainWAssi);
        list.add(mBinding.assiWMain);
        list.add(mBinding.main);
        list.add(mBinding.assi);
        // Applied before the listeners are attached, so the initial check does not report a change
        // or dismiss the dialog. With the default -1, a button is checked only if its tag is -1.
        switchModeView(getArguments().getInt("index", -1));
        for (int i = 0; i < list.size(); i++) {
            int finalI = i;
            list.get(i).setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // Unchecking the other buttons in switchModeView fires this listener with false,
                // and those calls are ignored. setChecked on an already checked button fires
                // nothing, so there is no loop.
                if (isChecked) {
                    // The tag comes from the layout and must parse as an int, or parseInt throws
                    // NumberFormatException.
                    int toIndex = Integer.parseInt(String.valueOf(list.get(finalI).getTag()));
                    switchModeView(toIndex);
                    if (null != onModeChangeListener) {
                        onModeChangeListener.onModeChanged(toIndex);
                    }
                    dismiss();
                }
            });
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.unbind();
    }

    /**
     * Checks only the button whose tag equals to. For example, to = 2 checks the button tagged "2"
     * and unchecks the other three.
     */
    private void switchModeView(int to) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(Integer.parseInt(String.valueOf(list.get(i).getTag())) == to);
        }
    }

    public void setOnModeChangeListener(ModeChangeListener onModeChangeListener) {
        this.onModeChangeListener = onModeChangeListener;
    }

    public interface ModeChangeListener {
        void onModeChanged(int mode);
    }
}
