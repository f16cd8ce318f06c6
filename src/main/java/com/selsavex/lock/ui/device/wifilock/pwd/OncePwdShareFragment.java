/*
 * Shows a newly generated one-time password and lets the user send it to a WeChat chat, post it to
 * WeChat Moments or copy it. The share text is built from oncePwd in the activity-scoped
 * OncePwdViewModel and cached in sharePwdStr. Init builds it early, and every action reuses it and
 * does nothing when it is empty. Leaving the page, by the back key or the layout's back button,
 * asks for confirmation before navigating up.
 */
package com.selsavex.lock.ui.device.wifilock.pwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.GenerateOncePwdBean;
import com.selsavex.lock.ui.base.NavBaseFragment;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.text.SimpleDateFormat;

import unnamed.BaseClickProxy;
import unnamed.ClipboardCopier;
import unnamed.DataBindingConfig;
import unnamed.DateTimeUtils;
import unnamed.WechatShareHelper;

public class OncePwdShareFragment extends NavBaseFragment {
    private OncePwdViewModel viewModel;
    private String sharePwdStr;

    private String getSharePwdStr() {
        // Once the text is cached, later changes to oncePwd are not reflected here.
        if (!TextUtils.isEmpty(sharePwdStr))
            return sharePwdStr;

        GenerateOncePwdBean bean = viewModel.oncePwd.getValue();
        // Without a bean an empty string is returned and nothing is cached, so the next call tries
        // again.
        if (bean == null)
            return "";

        // Only hours and minutes of the end time appear in the text. SimpleDateFormat formats them
        // in the device's default time zone.
        long millis = DateTimeUtils.toMillis(bean.getEndTime());


        // The assignment inside the return fills the cache. The resource format receives the
        // password first and the time second.
        return sharePwdStr = String.format(requireActivity().getString(R.string.share_once_pwd_content),bean.getPwd(), new SimpleDateFormat("HH:mm").format(millis));
    }

    private void showDialogWhenBack() {
        // Only confirming navigates up; otherwise the user stays on this page.
        showMsgDialog("", requireActivity().getString(R.string.once_pwd_back_alert),"","",new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View view, String text) {
                navUp();
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.temp_pwd_once_share_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ShareClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        setBackPressedEnable(true);
        // Built here so the text is ready before any share or copy click.
        getSharePwdStr();
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(OncePwdViewModel.class);
    }

    @Override
    public void onBackPressed() {
        showDialogWhenBack();
    }

    public class ShareClickHandler extends BaseClickProxy {

        public void shareToWechat(View view) {
            String sharePwd = getSharePwdStr();
            if (TextUtils.isEmpty(sharePwd))
                return;
            WechatShareHelper.getInstance().shareToWechat(sharePwd, view.getContext());
        }

        public void shareToWechatMoments(View view) {
            String sharePwd = getSharePwdStr();
            if (TextUtils.isEmpty(sharePwd))
                return;

            // Only the Moments path checks that WeChat is installed; the chat path calls the
            // helper directly.
            if (WechatShareHelper.isWechatInstalled(view.getContext())) {
                WechatShareHelper.getInstance().shareToMoments(sharePwd);
            } else {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.telephone_not_install_wechat));
            }
        }

        @Override
        public void back(View view) {
            showDialogWhenBack();
        }

        public void copy(View view) {
            String sharePwd = getSharePwdStr();
            if (TextUtils.isEmpty(sharePwd))
                return;

            new ClipboardCopier(view.getContext(), sharePwd).copy();

            toast(getString(R.string.once_pwd_copy_success));
        }
    }


}
