/*
 * Drives the personal system settings screen. It finds the row views, wires them to two click
 * handlers, shows the installed version label, and asks the presenter for applets info and a
 * version check. Rows open other screens, open the store listing, or show confirmation dialogs.
 * Logout goes through the presenter, and its outcome comes back through the SettingView callbacks,
 * which hide the loading indicator. The applets info answer sets bindVx, which decides whether
 * closing the account asks for confirmation first.
 */
package com.selsavex.lock.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.my.PersonalUserAgreementActivity;
import com.selsavex.lock.activity.my.PrivacyActivity;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.AppletsInfoResult;
import com.selsavex.lock.publiclibrary.bean.VersionResultBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;
import com.zensatix.lock.R;

import unnamed.Logger2;
import unnamed.ClickUtils;
import unnamed.AccountPresenter2;
import unnamed.SettingsHelper;
import unnamed.StatusBarUtils;
import unnamed.ErrorMessages;
import unnamed.UserSession;
import unnamed.AppEnv;
import unnamed.SettingView;
import unnamed.ToolkitUtils;
import unnamed.DialogHelper3;
import unnamed.LanguageUtil;

public class PersonalSystemSettingActivityV6 extends BaseActivity<SettingView, AccountPresenter2<SettingView>> implements View.OnClickListener, SettingView {

    public ImageView titleBack;
    public RelativeLayout languageSettingLayout;
    public TextView titleText;
    public AutoFitColorTextView versionNum;

    /**
     * Row views filled by initViews from the decor view, each routed to onViewClicked rather than
     * onClick.
     */
    public View primaryLayout;
    public View versionLayout;
    public View userAgreementLayout;
    public View clearCacheLayout;
    public View logOutLayout;
    public View closeAccountLayout;
    public View permissionManageLayout;
    public RelativeLayout privacyManageLayout;
    /**
     * Set only by onAppletsInfoResult, when the applets info reports a binding. Until that response
     * arrives it stays false, so closing the account skips the confirmation dialog.
     */
    public boolean bindVx=false;
    /**
     * Made visible by onVersionResult once any version answer arrives.
     */
    public TextView versionTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_personal_system_setting_v6);
        // initViews has to come first: showVersion writes to versionNum, and the next lines call
        // setOnClickListener on titleBack and languageSettingLayout, all of which stay null until
        // initViews assigns them.
        initViews(getWindow().getDecorView());
        showVersion();
        titleBack.setOnClickListener(this);
        languageSettingLayout.setOnClickListener(this);
        titleText.setText(getResources().getString(R.string.my_setting));
        SettingsHelper settingsHelper = new SettingsHelper();
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, R.color.bg_color_f457);
        // Sends the applets info request and then the version check. Their answers arrive later in
        // onAppletsInfoResult and onVersionResult, in either order.
        loadAppletsInfo();
        // The version check is sent with the account held by the current UserSession.
        String account = UserSession.getInstance().getAccount();
        presenter.checkVersion(account);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public AccountPresenter2<SettingView> createPresenter() {
        return new AccountPresenter2<>();
    }

    /**
     * Looks up the views from the given root and stores the ones used later in fields. Every row
     * except the title back button and the language row gets onViewClicked as its listener, so
     * their taps never reach onClick.
     */
    public final void initViews(View viewRoot) {
        titleBack = viewRoot.findViewById(R.id.tv_titleBack);
        titleText = viewRoot.findViewById(R.id.tv_title);
        ImageView rightImg = viewRoot.findViewById(R.id.iv_right);
        versionNum = viewRoot.findViewById(R.id.version_num);
        ImageView versionImg = viewRoot.findViewById(net.valnerel.cmapi.R.id.right);
        RelativeLayout versionLayout = viewRoot.findViewById(R.id.version_layout);
        RelativeLayout userAgreementLayout1 = viewRoot.findViewById(R.id.user_agreement_layout);
        TextView cacheData = viewRoot.findViewById(R.id.cache_data);
        RelativeLayout clearCacheLayout1 = viewRoot.findViewById(R.id.clear_cache_layout);
        Button logoutBtn = viewRoot.findViewById(R.id.log_out);
        languageSettingLayout = viewRoot.findViewById(R.id.rl_language_setting);
        RelativeLayout primaryLayout1 = viewRoot.findViewById(R.id.primary_layout);
        RelativeLayout permissionManageLayout1 = viewRoot.findViewById(R.id.permission_manage_layout);
        this.versionLayout = viewRoot.findViewById(R.id.version_layout);
        this.userAgreementLayout = viewRoot.findViewById(R.id.user_agreement_layout);
        this.clearCacheLayout = viewRoot.findViewById(R.id.clear_cache_layout);
        this.logOutLayout = viewRoot.findViewById(R.id.log_out);
        this.primaryLayout = viewRoot.findViewById(R.id.primary_layout);
        this.closeAccountLayout = viewRoot.findViewById(R.id.close_account_layout);
        this.permissionManageLayout=viewRoot.findViewById(R.id.permission_manage_layout);
        this.privacyManageLayout = viewRoot.findViewById(R.id.privacy_manage_layout);
        this.versionTips = viewRoot.findViewById(R.id.version_tips);
        this.versionLayout.setOnClickListener(this::onViewClicked);
        userAgreementLayout.setOnClickListener(this::onViewClicked);
        clearCacheLayout.setOnClickListener(this::onViewClicked);
        logOutLayout.setOnClickListener(this::onViewClicked);
        primaryLayout.setOnClickListener(this::onViewClicked);
        closeAccountLayout.setOnClickListener(this::onViewClicked);
        permissionManageLayout.setOnClickListener(this::onViewClicked);
        privacyManageLayout.setOnClickListener(this::onViewClicked);
        ToolkitUtils.bindTrigger(titleText);
    }

    public void loadAppletsInfo(){
        presenter.getAppletsInfo(this);
    }

    /**
     * With two or more pointers the event goes to ToolkitUtils.dispatchTouch and true is returned,
     * so the base class never sees it. Single-pointer events fall through to super.onTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getPointerCount() >= 2) {
            ToolkitUtils.dispatchTouch(PersonalSystemSettingActivityV6.this, e);
            return true;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            ToolkitUtils.dispatchTouch(PersonalSystemSettingActivityV6.this, e);

        }
        return super.onTouchEvent(e);
    }

    public final void showVersion() {

        // The version label is the localized prefix, a space, then "V" and the installed
        // version name.
        String appVersion = getString(R.string.current_version) + " " + "V" + MyApplication.getInstance().getAppVersionName();
        // Outside the release environment "Beta" is appended, and the endsWith check stops it
        // being added twice. For example, "... V6.17.0" becomes "... V6.17.0Beta".
        if (!AppEnv.getReleaseEnv() && !appVersion.endsWith("Beta")) {
            appVersion =  appVersion + "Beta" ;
        }
        versionNum.setText(appVersion);


        // Only a debuggable build shows the build_info label. If the layout lacks that view,
        // findViewById returns null, the exception is caught, and the screen is left as it is.
        if (AppEnv.isDebuggable()){
            try {
                TextView buildInfo = findViewById(R.id.build_info);
                buildInfo.setVisibility(View.VISIBLE);
                buildInfo.setText(AppEnv.getBuildInfo());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Asks for confirmation before logging out. Only the right button acts, and the left button's
     * callback and the text callback do nothing.
     */
    public final void showLogoutDialog() {
        DialogHelper3.getInstance().showConfirmDialog(this, getString(R.string.hint), getString(R.string.confirm_log_out), getString(R.string.cancel),
                getString(R.string.query), new  DialogHelper3.DialogInputListener() {
                    @Override
                    public void onTextChanged2(String name) {

                    }

                    @Override
                    public void onRightClick() {
                        // The loading indicator stays up until onLogoutSuccess, onLogoutError or
                        // onLogoutFailed hides it.
                        presenter.logout();
                        showLoading(getString(R.string.is_login_out));
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
    }


    //清除数据弹出提示框
    public final void showClearCacheDialog() {
        DialogHelper3.getInstance().showConfirmDialog(this, getString(R.string.hint), getString(R.string.delete_cache_data), getString(R.string.cancel),
                getString(R.string.query), new  DialogHelper3.DialogInputListener() {
                    @Override
                    public void onTextChanged2(String name) {

                    }

                    @Override
                    public void onRightClick() {
                        // Confirming shows the success toast through the application-wide
                        // LanguageUtil context rather than this activity.
                        ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.delete_cache_data_success));

                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
    }

    /**
     * Opens this app's store page, choosing the target by device brand and by whether any
     * installed app can handle the intent.
     */
    public final void openMarket() {
        String brand = Build.BRAND;
        boolean isHonor = false;
        // Brand matching looks for exactly "HONOR" or "honor" anywhere in Build.BRAND. An empty or
        // null brand never counts.
        if (!TextUtils.isEmpty(brand) && (brand.contains("HONOR") || brand.contains("honor"))) {
            isHonor = true;
        }
        String packageName = getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id="+packageName));
        if (intent.resolveActivity(getPackageManager()) != null){ // 可以接收
            if (isHonor) {
                intent.setData(Uri.parse("honormarket://details?id="+packageName));
            }
            startActivity(intent);
        }else{ // 没有应用市场，通过浏览器跳转到下载页面
            // With no store, Honor devices get a toast only. Other devices get the app's web
            // detail page, opened only if something resolves it; otherwise nothing happens.
            if (isHonor) {
                ToastUtils.showShort(getResources().getString(R.string.tips_download_application));
            } else {
                intent.setData(Uri.parse("https://sj.qq.com/appdetail/" + packageName));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Handles only the title back button and the language row, the two views given this as
        // their listener in onCreate. Any other id falls through the switch untouched.
        switch (v.getId()) {
            case R.id.tv_titleBack:
                finish();
                break;
            case R.id.rl_language_setting:
                Intent intent = new Intent(this, PersonalLanguageSettingActivityV6.class);
                startActivity(intent);
                break;
        }
    }

    public final void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.version_layout:
                //版本更新
                if(ClickUtils.isValidClick()){
                    // The store opens only when ClickUtils.isValidClick() returns true, so a
                    // rejected tap does nothing.
                    openMarket();
                }
                break;
            case R.id.user_agreement_layout:
                //开往用户协议界面

                Intent intent = new Intent(this, PersonalUserAgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.clear_cache_layout:
                //清除缓存数据
                showClearCacheDialog();
                break;
            case R.id.log_out:
                //退出登录
                showLogoutDialog();
                break;
            case R.id.primary_layout:
                Intent privacyIntent = new Intent(this, PrivacyActivity.class);
                startActivity(privacyIntent);
                break;
            case R.id.permission_manage_layout:
                //系统权限管理
                Intent permissionIntent = new Intent(PersonalSystemSettingActivityV6.this, SystemPermissionManageActivityV6.class);
                startActivity(permissionIntent);
                break;
            case R.id.close_account_layout:
                //关闭账户
                if(bindVx){
                    // With a binding reported, AccountLogoutActivityV6 opens only from the
                    // dialog's right button.
                    DialogHelper3.getInstance().showCloseAccountDialog(PersonalSystemSettingActivityV6.this, new DialogHelper3.DialogInputListener() {
                        @Override
                        public void onTextChanged2(String name) {

                        }

                        @Override
                        public void onRightClick() {
                            Intent logoutIntent = new Intent(PersonalSystemSettingActivityV6.this, AccountLogoutActivityV6.class);
                            startActivity(logoutIntent);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });
                }else {

                    // Without a reported binding the close-account screen opens at once, with no
                    // dialog.
                    Intent logoutIntent = new Intent(PersonalSystemSettingActivityV6.this, AccountLogoutActivityV6.class);
                    startActivity(logoutIntent);
                }
                break;
            case R.id.privacy_manage_layout:
                startActivity(new Intent(PersonalSystemSettingActivityV6.this, PrivacyManageActivityV6.class));
                break;
        }
    }

    /**
     * Clears the loading indicator shown by the logout dialog, then closes this screen.
     */
    @Override
    public void onLogoutSuccess() {
        hideLoading();
        // The application may hold no MQTT service, so disconnect is called only when one is
        // present. Logged-in state is cleared either way.
        if (MyApplication.getInstance().getMqttService() != null){
            MyApplication.getInstance().getMqttService().disconnect();
        }
        MyApplication.getInstance().setLoggedIn(false);
        finish();
    }


    /**
     * Handles thrown errors such as network failures. The toast joins the fixed failure text with
     * the text ErrorMessages derives from the throwable.
     */
    @Override
    public void onLogoutError(Throwable throwable) {
        hideLoading();
        ToastUtils.showShort(getString(R.string.logout_fail) + ErrorMessages.getMessage(PersonalSystemSettingActivityV6.this, throwable));
        Logger2.log("退出失败  " + throwable.getMessage());
    }

    /**
     * Handles a refusal reported by the server. Its message is toasted only when non-empty, but it
     * is always logged.
     */
    @Override
    public void onLogoutFailed(BaseResult baseResult) {
        hideLoading();
        if(!TextUtils.isEmpty(baseResult.getMsg())) {
            ToastUtils.showShort(baseResult.getMsg());
        }
        Logger2.log("退出失败  " + baseResult.getMsg());
    }


    /**
     * Any version result, whatever the bean contains, reveals the version tips label.
     */
    @Override
    public void onVersionResult(VersionResultBean versionResultBean)  {
        versionTips.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRequestError(Throwable throwable) {

    }

    @Override
    public void onRequestResult(BaseResult baseResult) {
        if(baseResult.getCode()!=null){
            if(baseResult.getCode().equals("210")){

            }
        }

    }

    /**
     * bindVx is raised only here and never cleared. A later result without a binding leaves it
     * true.
     */
    @Override
    public void onAppletsInfoResult(AppletsInfoResult result) {
        if(result.getData().getIsBindVx()){
            bindVx=true;
        }
    }
}
