/*
 * Base fragment that mirrors the activity helpers. init receives the binding and saved state after
 * each onViewCreated, toasts are centred, and the CommonAlertDialog shortcuts show on the host
 * activity from getActivity. Loading dialogs come in two kinds that share one create path: the
 * untagged current dialog in loadingDialog, and tagged ones that showLoadingWithTag keeps in
 * loadingDialogMap. hideLoading dismisses both kinds and empties the map, and onDestroyView calls
 * it so no loading dialog outlives the fragment's view.
 */
package com.selsavex.lock.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.base.mvvm.BaseMvvmFragment;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.LoadingDialog2;

/**
 * 抽离fragment弹窗
 */
public abstract class BaseFragment extends BaseMvvmFragment {

    /**
     * Most recently created loading dialog, tagged or not; the reference survives dismissal.
     */
    private LoadingDialog2 loadingDialog;

    /**
     * Maps tag to dialog; putting an existing tag replaces its stored dialog, and entries stay
     * until hideLoading clears the map.
     */
    private final Map<String, LoadingDialog2> loadingDialogMap = new HashMap<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a fragment whose view is destroyed and rebuilt gets init
        // called again.
        init(getBinding(), savedInstanceState);
    }

    /**
     * 1.初始化view
     * 2.注册livedata
     * 3.获取数据
     */
    public abstract void init(ViewDataBinding binding, @Nullable Bundle savedInstanceState);

    public void toast(String msg) {
        // Same centred translucent style as the activity's toastCenter.
        ToastUtils.make().setBgColor(Color.parseColor("#99000000")).setTextColor(Color.parseColor("#ffffff")).setGravity(Gravity.CENTER, 0, 0).show(msg);
    }

    @Override
    public void onDestroyView() {
        // Runs before super, so tagged and untagged dialogs are dismissed and the map is cleared
        // while the view is being torn down.
        hideLoading();
        super.onDestroyView();
    }

    @Deprecated
    public void toastCenter(String msg) {
        toast(msg);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void showLoading(String msg, boolean canCancel) {
        // Checks the fragment's own lifecycle, so only a fully destroyed fragment skips creating
        // the dialog.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED)
            return;
        // A previous dialog registered under a tag is not dismissed here. Example:
        // showLoadingWithTag("a", "t1") then showLoading("b") leaves both on screen, with
        // loadingDialog now on "b" and "a" reachable only through "t1".
        if (loadingDialog != null && !loadingDialogMap.containsValue(loadingDialog)) {
            loadingDialog.dismiss();
        }
        loadingDialog = LoadingDialog2.create(getContext());
        loadingDialog.setCancelable(canCancel);
        loadingDialog.show(msg);
    }

    public void showLoading(String msg) {
        showLoading(msg, true);
    }

    public void showLoadingWithTag(String msg, String tag) {
        // The dialog is created by the normal path, which always makes it cancelable, then stored
        // under the tag; it also becomes the current loadingDialog.
        showLoading(msg, true);
        loadingDialogMap.put(tag, loadingDialog);
    }

    public void hideLoadingWithTag(String tag) {
        LoadingDialog2 loadingDialog = loadingDialogMap.get(tag);
        // Dismisses only a dialog that is showing, and keeps the map entry, so the tag still
        // resolves until hideLoading clears everything.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // After the current dialog, each mapped dialog that is still showing is dismissed, then
        // the map is emptied so later tags start fresh.
        if (loadingDialogMap.size() > 0) {
            for (Map.Entry<String, LoadingDialog2> entry : loadingDialogMap.entrySet()) {
                if (entry != null) {
                    LoadingDialog2 loadingDialog = entry.getValue();
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            }
            loadingDialogMap.clear();

        }
    }


    /**
     * Input dialog with no title and no non-empty requirement, starting from hasDefaultContent.
     */
    public CommonAlertDialog showInputDialog(@NonNull String hasDefaultContent, @NonNull String hintName, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .hideTitleView()
                .setEnableEdit(true)
                .setContent2(hasDefaultContent)
                .setHintText(hintName)
                .build();
        dialog.setCallback(callback);
        dialog.show(getActivity());
        return dialog;
    }


    public CommonAlertDialog showMsgDialog(String title, @NonNull String msg, String left, String right, CommonAlertDialog.AlertDialogButtonCallback callback) {
        // Unlike the activity version, an empty left or right keeps the builder's default label
        // instead of being passed on, and an empty title hides the title view.
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder();
        builder.setTitle(title);
        if (TextUtils.isEmpty(title))
            builder.hideTitleView();
        if (!TextUtils.isEmpty(left))
            builder.setCancel(left);
        if (!TextUtils.isEmpty(right))
            builder.setConfirm(right);
        builder.setContent2(msg);
        CommonAlertDialog dialog = builder.build();
        dialog.setCallback(callback);
        dialog.show(getActivity());
        return dialog;
    }


    public CommonAlertDialog showSingleBtnMsgDialog(String title, @NonNull String msg, String confirmStr, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder();
        builder.setTitle(title);
        if (TextUtils.isEmpty(title))
            builder.hideTitleView();
        if (!TextUtils.isEmpty(confirmStr))
            builder.setConfirm(confirmStr);
        CommonAlertDialog dialog = builder.setSingleButton()
                .setContent2(msg)
                .build();
        dialog.setCallback(callback);
        dialog.show(getActivity());
        return dialog;
    }


    /**
     * Same configuration as the activity's titled input dialog: content length 10 and non-empty
     * input required.
     */
    public CommonAlertDialog showInputDialog(@NonNull String title, @NonNull String hintName, String hasDefaultContent, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .setTitle(title)
                .setContent2(hasDefaultContent)
                .setContentLen(10)
                .setEnableEdit(true)
                .setHintText(hintName)
                .setInputNotNull(true)
                .build();
        dialog.setCallback(callback);
        dialog.show(getActivity());
        return dialog;
    }


    public CommonAlertDialog showMsgDialog(@NonNull String msg, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .hideTitleView()
                .setContentWithColor(msg, CommonAlertDialog.BLACK)
                .setContentStyle(1)
                .build();
        dialog.setCallback(callback);
        dialog.show(getActivity());
        return dialog;
    }


    /**
     * 仅有一个右侧button的dialog
     */
    public CommonAlertDialog showSingleBtnMsgDialog(@NonNull String content, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .hideTitleView()
                .setSingleButton()
                .setContent2(content)
                .build();
        dialog.setCallback(callback);
        dialog.show(getActivity());
        return dialog;
    }

}
