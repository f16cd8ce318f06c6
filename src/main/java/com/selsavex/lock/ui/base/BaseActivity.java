/*
 * Base activity for MVVM screens. Once the superclass onCreate has run, it hands the binding from
 * getBinding and the saved state to the subclass's init, so subclasses do their setup there and
 * not in onCreate. It tracks one loading dialog, which onDestroy dismisses. It also offers toast
 * helpers and shortcuts that build, show and return a CommonAlertDialog on this activity. Each
 * setContentView(int) call reapplies system-window fitting from isFitsSystemWindows, and
 * attachBaseContext, which runs before onCreate, swaps in a LanguageUtil-wrapped context when a
 * language preference is stored.
 */
package com.selsavex.lock.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.base.mvvm.BaseMvvmActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.LoadingDialog2;
import unnamed.SystemBarHelper;

public abstract class BaseActivity extends BaseMvvmActivity {
    /**
     * Most recently created loading dialog; hideLoading dismisses it but keeps the reference.
     */
    private LoadingDialog2 loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate, so whatever the base class prepares behind getBinding is
        // already in place when the subclass sets up views and observers.
        init(getBinding(), savedInstanceState);
    }

    /**
     * 1.初始化view
     * 2.注册livedata
     * 3.获取数据
     */
    public abstract void init(ViewDataBinding binding, @Nullable Bundle savedInstanceState);

    /**
     * 设置是否开启透明通知栏布局，默认为开启
     * 如果需要定制顶部布局的必须覆写此方法
     */
    public boolean isFitsSystemWindows() {
        // Read each time setContentView(int) runs, after the layout is inflated; the returned
        // value is passed straight to SystemBarHelper for this activity.
        return true;
    }


    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void toastCenter(String msg) {
        // Unlike toast, shows the message centred with a translucent black background and white
        // text instead of the default toast style.
        ToastUtils.make().setBgColor(Color.parseColor("#99000000")).setTextColor(Color.parseColor("#ffffff")).setGravity(Gravity.CENTER, 0, 0).show(msg);
    }


    public void showNoNetToast() {
        // The text comes from the shared common module's string resources, not this module's.
        toast(getResources().getString(com.selsavex.lock.common.R.string.net_error));
    }

    @Override
    public void onDestroy() {
        // The loading dialog is dismissed before the superclass runs its own destroy steps.
        hideLoading();
        super.onDestroy();
    }

    public void showLoading(String msg, boolean canCancel) {
        // Once the activity is destroyed no dialog is created, so a late call from an async
        // callback does nothing.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED)
            return;
        // A dialog still shown is dismissed before the new one replaces the field, so hideLoading
        // reaches the only one on screen.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = LoadingDialog2.create(this);
        loadingDialog.setCancelable(canCancel);
        // canCancel is passed to setCancelable before show, so it applies from the moment the
        // dialog appears.
        loadingDialog.show(msg);
    }

    public void showLoading(String msg) {
        // Shorthand that always passes true for canCancel.
        showLoading(msg, true);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            // The field keeps pointing at the dismissed dialog, so repeated calls dismiss it again
            // and showLoading still treats it as the previous dialog.
            loadingDialog.dismiss();
        }
    }

    /**
     * Each dialog helper follows the same steps: configure a CommonAlertDialog.Builder, build,
     * attach the callback, show on this activity and return the dialog so the caller can dismiss
     * or update it later.
     */
    public CommonAlertDialog showMsgDialog(@NonNull String title, @NonNull String msg, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .setTitle(title)
                .setContent2(msg)
                .build();
        dialog.setCallback(callback);
        dialog.show(this);
        return dialog;
    }


    /**
     * Same as the titled message dialog, but the confirm button uses the given text in
     * CommonAlertDialog.RED.
     */
    public CommonAlertDialog showMsgDeleteDialog(@NonNull String title, @NonNull String msg, String right, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .setTitle(title)
                .setContent2(msg)
                .setConfirmWithColor(right, CommonAlertDialog.RED)
                .build();
        dialog.setCallback(callback);
        dialog.show(this);
        return dialog;
    }

    /**
     * Title-less variant whose message uses the BLACK content colour and content style 1.
     */
    public CommonAlertDialog showMsgDialog(@NonNull String msg,CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .hideTitleView()
                .setContentWithColor(msg,CommonAlertDialog.BLACK)
                .setContentStyle(1)
                .build();
        dialog.setCallback(callback);
        dialog.show(this);
        return dialog;
    }


    /**
     * left and right label the two buttons; no title is shown.
     */
    public CommonAlertDialog showMsgDialog(@NonNull String msg, String left, String right, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .hideTitleView()
                .setContent2(msg)
                .setButtons(left,right)
                .build();
        dialog.setCallback(callback);
        dialog.show(this);
        return dialog;
    }

    public CommonAlertDialog showMsgDialog(@NonNull String title, @NonNull String msg,String left, String right, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .setTitle(title)
                .setContent2(msg)
                .setButtons(left,right)
                .build();
        dialog.setCallback(callback);
        dialog.show(this);
        return dialog;
    }


    /**
     * The input starts with hasDefaultContent, passes a content length of 10 to the builder and
     * requires non-empty input, with hintName as the hint.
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
        dialog.show(this);
        return dialog;
    }

    /**
     * Like the titled input dialog but with no title, preset text or length value.
     */
    public CommonAlertDialog showInputDialog(@NonNull String hintName, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .hideTitleView()
                .setEnableEdit(true)
                .setHintText(hintName)
                .setInputNotNull(true)
                .build();
        dialog.setCallback(callback);
        dialog.show(this);
        return dialog;
    }

    /**
     * Unlike the other input dialogs it does not call setInputNotNull, so that check stays at the
     * builder's default.
     */
    public CommonAlertDialog showInputHasDefaultContentDialog(@NonNull String content, @NonNull String hintName, CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .hideTitleView()
                .setEnableEdit(true)
                .setContent2(content)
                .setHintText(hintName)
                .build();
        dialog.setCallback(callback);
        dialog.show(this);
        return dialog;
    }




    /**
     * 仅有一个右侧button的dialog
     */
    public CommonAlertDialog showSingleBtnMsgDialog(@NonNull String content,CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .hideTitleView()
                .setSingleButton()
                .setContent2(content)
                .build();
        dialog.setCallback(callback);
        dialog.show(this);
        return dialog;
    }

    public CommonAlertDialog showSingleBtnMsgDialog(String title, @NonNull String content,String confirmStr,CommonAlertDialog.AlertDialogButtonCallback callback) {
        CommonAlertDialog.Builder builder=new CommonAlertDialog.Builder()
                .setTitle(title);
        // setTitle runs even for an empty title; the title view is then hidden so no blank heading
        // shows.
        if(TextUtils.isEmpty(title))
            builder.hideTitleView();
        // An empty confirmStr leaves the builder's default confirm label in place.
        if(!TextUtils.isEmpty(confirmStr))
            builder.setConfirm(confirmStr);
        CommonAlertDialog dialog=builder.setSingleButton()
                .setContent2(content)
                .build();
        dialog.setCallback(callback);
        dialog.show(this);
        return dialog;
    }

    private void setFitsSystemWindows() {
        SystemBarHelper.setFitsSystemWindows(this, isFitsSystemWindows());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fitting is applied after super.setContentView so it acts on the freshly inflated layout;
        // other setContentView overloads do not reapply it.
        setFitsSystemWindows();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // only wrap the context when a language has been chosen explicitly
        String language = newBase.getSharedPreferences("protect_share_data", Context.MODE_PRIVATE)
                .getString("language_set", "");
        // The "" default makes a missing key and an empty stored value take the same path, which
        // keeps the unwrapped base context.
        if (TextUtils.isEmpty(language)) {
            super.attachBaseContext(newBase);
        } else {
            super.attachBaseContext(LanguageUtil.wrapContext(newBase));
        }

    }
}
