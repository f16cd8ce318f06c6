/*
 * Shows the personal system settings screen, shows the installed version, and routes taps on its
 * rows to other screens or confirmation dialogs. onCreate sets the layout, binds the rows in
 * initViews, and wires the back and language rows to onClick. The other rows go through small
 * click methods into onViewClicked, which branches on the view id. Confirming logout shows a
 * loading message and calls presenter.logout(). The presenter then reports back through
 * onLogoutSuccess, onLogoutFailed or onLogoutError, and each of these calls onAction first.
 */
package com.selsavex.lock.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.AppletsInfoResult;
import com.selsavex.lock.publiclibrary.bean.VersionResultBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import unnamed.AccountPresenter2;
import unnamed.DialogHelper3;
import unnamed.ErrorMessageUtils;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.SettingView;
import unnamed.SettingsHelper;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * Implements SettingView so the presenter can deliver request results to this screen; the request,
 * applet and version callbacks here are empty, and only the three logout callbacks act.
 */
public class PersonalSystemSettingActivity extends BaseActivity<SettingView, AccountPresenter2<SettingView>>
        implements SettingView,
        View.OnClickListener {
    public ImageView backImage;
    public TextView contentText;
    public TextView versionNum;
    public View versionLayout;
    public View userAgreementLayout;
    public View clearCacheLayout;
    public View logOutLayout;

    /**
     * Bound in initViews and handled by onClick, not by onViewClicked.
     */
    public RelativeLayout languageSettingLayout;
    /**
     * 隐私设置
     */
    public RelativeLayout privacyManageLayout;
    /**
     * 权限管理
     */
    public View permissionManageLayout;
    public View closeAccountLayout;
    public View primaryLayout;

    @Override
    public void onRequestError(Throwable error) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAppletsInfoResult(AppletsInfoResult o) {

    }

    @Override
    public void onRequestResult(BaseResult o) {

    }

    /**
     * 登出失败
     */
    @Override
    public void onLogoutFailed(BaseResult result) {
        // onAction runs before the toast, in the same order as the other two logout outcomes.
        onAction();
        // The server message is appended straight after the localized failure text; a null message
        // becomes the text "null" through string concatenation.
        ToastUtils.showShort(getString(StringResourceIds3.logout_fail)+result.getMsg());
        Logger2.log("退出失败  "+result.getMsg());
    }

    /***
     * 登出
     */
    @Override
    public void onLogoutError(Throwable throwable) {
        onAction();
        // The shown reason comes from ErrorMessageUtils with this activity as context, while the
        // log keeps the raw exception message.
        ToastUtils.showShort(getString(StringResourceIds3.logout_fail)+ErrorMessageUtils.getErrorMessage(this,throwable));
        Logger2.log("退出失败  "+throwable.getMessage());
    }

    /**
     * 登出成功
     */
    @Override
    public void onLogoutSuccess() {
        onAction();
        // The MQTT service may not exist, so disconnect is called only when it does; the logged-in
        // flag is cleared either way.
        if (MyApplication.getInstance().getMqttService() != null) {
            MyApplication.getInstance().getMqttService().disconnect();
        }

        MyApplication.getInstance().setLoggedIn(false);
    }

    /**
     * 版本检测
     */
    @Override
    public void onVersionResult(VersionResultBean o) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById on the decor view
        // would return null without it and the later setOnClickListener calls would throw.
        setContentView(LayoutRes.activity_personal_system_setting);
        View root = getWindow().getDecorView();
        // initViews must run before showVersion and the listener setup below, since both
        // dereference fields that initViews fills.
        initViews(root);
        showVersion();
        // Only the back and language rows use this activity as listener; every other row is wired
        // inside initViews.
        backImage.setOnClickListener(this);
        languageSettingLayout.setOnClickListener(this);
        contentText.setText(StringResourceIds3.setting);
        SettingsHelper s=new SettingsHelper();
    }

    /**
     * Looks up each settings row, keeps the ones it needs in fields, and gives each a lambda. Some
     * lookups are held only in locals and are not used after this method.
     */
    public final void initViews(View root) {
        backImage = (ImageView) root.findViewById(ViewIds4.iv_back);
        contentText = (TextView) root.findViewById(ViewIds4.tv_content);
        ImageView rightImage = (ImageView) root.findViewById(ViewIds4.iv_right);
        versionNum = (TextView) root.findViewById(ViewIds4.version_num);
        ImageView right = (ImageView) root.findViewById(ViewIds4.right);
        RelativeLayout versionLayout = (RelativeLayout) root.findViewById(ViewIds4.version_layout);
        RelativeLayout userAgreementLayout = (RelativeLayout) root.findViewById(ViewIds4.user_agreement_layout);
        TextView cacheData = (TextView) root.findViewById(ViewIds4.cache_data);
        RelativeLayout clearCacheLayout = (RelativeLayout) root.findViewById(ViewIds4.clear_cache_layout);
        Button logOut = (Button) root.findViewById(ViewIds4.log_out);
        languageSettingLayout = (RelativeLayout)root.findViewById(ViewIds4.rl_language_setting);//语言设置
        RelativeLayout primaryLayout = (RelativeLayout) root.findViewById(ViewIds4.primary_layout);//隐私设置

        RelativeLayout permissionManageLayout = (RelativeLayout) root.findViewById(ViewIds4.permission_manage_layout);//权限管理

        // These fields are assigned from the same ids looked up above; an id missing from the
        // layout leaves a field null, and the setOnClickListener below then throws.
        this.versionLayout = root.findViewById(ViewIds4.version_layout);
        this.userAgreementLayout = root.findViewById(ViewIds4.user_agreement_layout);
        this.clearCacheLayout = root.findViewById(ViewIds4.clear_cache_layout);
        this.logOutLayout = root.findViewById(ViewIds4.log_out);
        this.primaryLayout = root.findViewById(ViewIds4.primary_layout);
        this.closeAccountLayout = root.findViewById(ViewIds4.close_account_layout);
        this.permissionManageLayout = root.findViewById(ViewIds4.permission_manage_layout);
        this.privacyManageLayout = root.findViewById(ViewIds4.privacy_manage_layout);

        // Every lambda ends in onViewClicked, which picks the action from the view's id rather
        // than from the lambda that forwarded it.
        this.versionLayout.setOnClickListener(v -> clickVersion(v));
        this.userAgreementLayout.setOnClickListener(v -> clickUserAgreement(v));
        this.clearCacheLayout.setOnClickListener(v -> clickClearCache(v));
        this.logOutLayout.setOnClickListener(v -> clickLogOut(v));
        this.primaryLayout.setOnClickListener(v -> clickPrimary(v));
        this.closeAccountLayout.setOnClickListener(v -> clickCloseAccount(v));
        this.permissionManageLayout.setOnClickListener(v -> clickPermissionManage(v));
        this.privacyManageLayout.setOnClickListener(v -> clickPrivacyManage(v));
    }

    private void clickPrivacyManage(View v) {
        onViewClicked(v);
    }

    private void clickPermissionManage(View v) {
        onViewClicked(v);
    }

    private void clickCloseAccount(View v) {
        onViewClicked(v);
    }

    private void clickPrimary(View v) {
        onViewClicked(v);
    }

    private void clickLogOut(View v) {
        onViewClicked(v);
    }

    private void clickClearCache(View v) {
        onViewClicked(v);
    }

    private void clickUserAgreement(View v) {
        onViewClicked(v);
    }

    private void clickVersion(View v) {
        onViewClicked(v);
    }

    @Override
    public AccountPresenter2<SettingView> createPresenter() {
        // Returns a new presenter for this view; showLogoutDialog calls logout on the activity's
        // presenter field.
        return new AccountPresenter2<>();
    }

    public final void showVersion() {
        // Text from the current_version resource is used as the label placed before the version
        // name.
        String appName = getString(StringResourceIds3.current_version);
        // The version label and the installed version name are joined directly, with no separator added here.
        String realVersion = appName + AppUtils.getAppVersionName();
        versionNum.setText(realVersion);
    }

    public final void onViewClicked(View view) {
        // Ids not matched by any branch fall through with no action.
        int i = view.getId();
        if (i == ViewIds4.version_layout) {
        } else if (i == ViewIds4.user_agreement_layout) {
            startActivity(new Intent(PersonalSystemSettingActivity.this, PersonalUserAgreementActivity.class));
        } else if (i == ViewIds4.clear_cache_layout) {
            showClearCacheDialog();
        } else if (i == ViewIds4.log_out) {
            showLogoutDialog();
        } else if (i == ViewIds4.primary_layout) {
            startActivity(new Intent(PersonalSystemSettingActivity.this, PrivacyActivity.class));
        } else if (i == ViewIds4.permission_manage_layout) {
            startActivity(new Intent(PersonalSystemSettingActivity.this, SystemPermissionManageActivity.class));
        } else if (i == ViewIds4.close_account_layout) {
            startActivity(new Intent(PersonalSystemSettingActivity.this, AccountLogoutActivity.class));
        }
    }

    /**
     * 显示清除缓存对话框
     */
    public final void showClearCacheDialog() {
        // Arguments are context, title, message, left button text and right button text; the
        // cancel side does nothing and the confirm side shows a success toast.
        DialogHelper3.getInstance().showDialog(this,
                getString(StringResourceIds3.hint),
                getString(StringResourceIds3.delete_cache_data),
                getString(StringResourceIds3.cancel), getString(StringResourceIds3.query), new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // showShort is given the string resource id directly rather than a
                        // resolved string.
                        ToastUtils.showShort(StringResourceIds3.delete_cache_data_success);
                    }

                    @Override
                    public void onTextChanged2(String text) {

                    }

                });
    }

    /**
     * 显示登出对话框
     */
    public final void showLogoutDialog() {
        DialogHelper3.getInstance().showDialog(this,
                getString(StringResourceIds3.hint),
                getString(StringResourceIds3.confirm_log_out),
                getString(StringResourceIds3.cancel), getString(StringResourceIds3.query), new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // The loading message is shown before the logout request, and the
                        // request's result arrives later in one of the three logout callbacks.
                        showLoading(getString(StringResourceIds3.is_login_out));
                        presenter.logout();
                    }

                    @Override
                    public void onTextChanged2(String text) {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Handles only the two views registered with this listener in onCreate; other ids are
        // ignored.
        int i = view.getId();
        if (i == ViewIds4.iv_back) {
            finish();
        } else if (i == ViewIds4.rl_language_setting) {
            startActivity(new Intent(this, PersonalLanguageSettingActivity.class));
        }
    }
}
