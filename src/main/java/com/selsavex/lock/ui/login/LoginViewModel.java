/*
 * Handles account login for the lock app. Each public login method sends one LockApi request and
 * reports the outcome to the screen through the MutableLiveData fields. Phone, email and
 * verification-code logins share loginSuccess, which stores the token, uid, encrypted password and
 * server and language settings, then starts two lookups that write the nickname into SpUtil. The
 * WeChat path writes a smaller set of session values and shows toasts instead of posting errors.
 * Network errors go to loginFailed and server rejections go to loginFailedErrorCode, so an
 * observer must watch both to see every failure.
 */
package com.selsavex.lock.ui.login;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.publiclibrary.http.result.UserNickResult;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.utils.LanguageUtil;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import unnamed.LockApi;
import unnamed.AppUrlConfig;
import unnamed.SpUtil;
import unnamed.LoginObserver;
import unnamed.CryptoUtil;
import unnamed.LogUtil;
import unnamed.ResultObserver;
import unnamed.PreferenceUtils;
import unnamed.UserSession;
import unnamed.HttpObserver;

public class LoginViewModel extends BaseBleViewModel {
    public MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();
    /**
     * The two verification-code logins post true here in every callback (success, rejection or
     * network error), marking that the attempt has finished.
     */
    public MutableLiveData<Boolean> onClick = new MutableLiveData<>();
    /**
     * Receives the Throwable from onFailed in the phone, email and verification-code logins;
     * loginByWX shows a toast instead of posting here.
     */
    public MutableLiveData<Throwable> loginFailed = new MutableLiveData<>();
    public MutableLiveData<LoginResult> loginFailedErrorCode = new MutableLiveData<>();
    /**
     * Set at the start of success handling, by loginSuccess for account logins and directly by
     * loginByWX.
     */
    public MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();
    public MutableLiveData<ResponseBody> verificationCodeBody = new MutableLiveData<>();
    /**
     * Only terminalTrusted writes this, and it only ever posts false.
     */
    public MutableLiveData<Boolean> isTrust = new MutableLiveData<>();
    /**
     * Fetches the nickname and account name for uid. Only a response whose code is the string
     * "200" is applied; other codes and failures leave the stored names unchanged.
     */
    private void getUserName(String uid) {
        LockApi.getUserNickResult(uid).subscribe(new HttpObserver<UserNickResult>() {

            @Override
            public void onSuccess(UserNickResult userNickResult) {
                if("200".equals(userNickResult.getCode())){
                    // getUserInfo also writes "username", so whichever of the two responses
                    // arrives last decides the stored nickname.
                    applyUserName(LoginViewModel.this, userNickResult.getData().getNickName());
                    // Kept separately from the nickname so the account's own user name is still
                    // available.
                    SpUtil.put("real_username",userNickResult.getData().getUserName());
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onAckErrorCode(BaseResult result) {

            }
        });
    }

    /**
     * Shared success path for the account logins. Callers write the "account" key before calling,
     * and the WeChat flag is set after this method returns.
     */
    private void loginSuccess(LoginResult result, String loginName, String password) {
        loginResult.postValue(result);
        LogUtil.log("登陆成功  数据是  " + result.getData().toString());
        UserSession.getInstance().setToken(result.getData().getToken());
        UserSession.getInstance().setUid(result.getData().getUid());
        final String pwd = password;
        // The password is kept only in its CryptoUtil-encrypted form under "password".
        SpUtil.put("password",CryptoUtil.encrypt(pwd));

        long accountLogoutTime = result.getData().getAccountLogoutTime();
        // A zero or negative value leaves the application's logout time unchanged. For example, 0
        // is skipped and any positive value is stored.
        if(accountLogoutTime>0){
            MyApplication.getInstance().setAccountLogoutTime(accountLogoutTime);
        }
        UserSession.getInstance().setToken(result.getData().getToken());
        UserSession.getInstance().setUid(result.getData().getUid());
        // Both lookups run asynchronously, so this method returns before any nickname has been
        // saved.
        getUserName(result.getData().getUid());
        getUserInfo(result.getData().getUid());
        // Copies the active server address and the uid into PreferenceUtils, alongside the values
        // held in UserSession.
        PreferenceUtils.putString("appHttpAddr", AppUrlConfig.getAddress());
        PreferenceUtils.putString("uid", result.getData().getUid());
        // Any language string containing "zh" maps to "zh_CN" (for example, "zh_TW" also gives
        // "zh_CN"); every other language gives "en_US".
        PreferenceUtils.putString("appLanguage", LanguageUtil.getLanguage().contains("zh")?"zh_CN":"en_US");
        // currentRegion is copied from the area_config/currentArea preference only when a default
        // area exists; null is the fallback passed to getString when that entry is absent.
        if (AreaBean.hasDefault()) {
            PreferenceUtils.putString("currentRegion", PreferenceUtils.getString("area_config", "currentArea", null));//获取默认的区域
        }
    }

    /**
     * 保存用户昵称
     * @param username  用户名
     */
    private void setUserName(String username) {
        // Shares the "username" key with getUserInfo's success handler.
        SpUtil.put("username",username);
    }

    public MutableLiveData<Throwable> getLoginFailed() {
        return loginFailed;
    }

    public MutableLiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<Boolean> getLoginSuccess() {
        return loginSuccess;
    }

    /**
     * Second nickname lookup. Unlike getUserName, it writes "username" without checking the
     * response code.
     */
    public void getUserInfo(String uid){
        LockApi.getUserNick(uid).subscribe(new HttpObserver<UserInfoResult>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onAckErrorCode(BaseResult result) {

            }

            @Override
            public void onSuccess(UserInfoResult userInfoResult) {
                SpUtil.put("username",userInfoResult.getData().getNickName());
                userInfoResult.getData().getBindTel();
            }
        });

    }


    public MutableLiveData<ResponseBody> getVerificationCodeBody() {
        return verificationCodeBody;
    }

    /**
     * Static entry that forwards to the private loginSuccess of the given view model.
     */
    public static void onLoginSuccess(LoginViewModel viewModel, LoginResult result, String loginName, String password) {
        viewModel.loginSuccess(result, loginName, password);
    }

    /**
     * Static entry that forwards to the private setUserName of the given view model.
     */
    public static void applyUserName(LoginViewModel loginViewModel, String nickName) {
        loginViewModel.setUserName(nickName);
    }

    /**
     * username is the login name sent to the server; noCounturyPhone is what gets stored under
     * "account" and passed on as the login name.
     */
    public void loginByPhone(String username, String pwd, String noCounturyPhone) {

        LogUtil.log("shulan -------------?loginByPhone");
        LockApi.loginByPhone(username, pwd).subscribe(new LoginObserver<LoginResult>() {

            @Override
            public void onFailed(Throwable e) {
                loginFailed.postValue(e);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onAckErrorCode(LoginResult result) {
                // The "phone" tag lets an observer of loginFailedErrorCode tell which login form
                // was rejected.
                result.setType("phone");
                loginFailedErrorCode.postValue(result);
                LogUtil.log("shulan ---------->登陆失败   " + result.toString());
            }

            @Override
            public void onSuccess(LoginResult result) {
                // Stores the number without its country code, while the request itself is sent
                // with the full username.
                SpUtil.put("account",noCounturyPhone);
                onLoginSuccess(LoginViewModel.this, result, noCounturyPhone, pwd);//登陆成功以后的操作
                // Clears the WeChat flag both in the application object and in SpUtil, so the two
                // stay in agreement after an account login.
                MyApplication.getInstance().setIsWechatLogin(false);
                SpUtil.put("isWechatLogin", false);
                LogUtil.log("shulan ---------->" + result.toString());


            }

        });
    }
    /**
     * Same flow as loginByPhone, except that the address is both sent and stored, and rejections
     * are tagged "email".
     */
    public void loginByEmail(String Email, String pwd) {
        LockApi.loginByEmail(Email, pwd).subscribe(new LoginObserver<LoginResult>() {
            @Override
            public void onFailed(Throwable e) {
                loginFailed.postValue(e);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onAckErrorCode(LoginResult result) {
                result.setType("email");
                loginFailedErrorCode.postValue(result);
                LogUtil.log("登陆失败   " + result.toString());
            }

            @Override
            public void onSuccess(LoginResult result) {
                SpUtil.put("account",Email);
                onLoginSuccess(LoginViewModel.this, result, Email, pwd);//登陆成功以后的操作
                MyApplication.getInstance().setIsWechatLogin(false);

                SpUtil.put("isWechatLogin", false);
            }

        });
    }

    /**
     * Logs in with a third-party message through loginByThird. Both network failure and server
     * rejection show the network_exception toast, and nothing is posted to the failure LiveData.
     */
    public void loginByWX(String message, Activity activity) {
        LockApi.loginByThird(message).subscribe(new LoginObserver<LoginResult>() {
            @Override
            public void onFailed(Throwable e) {
                ToastUtils.showShort(R.string.network_exception);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onAckErrorCode(LoginResult result) {
                LogUtil.log("登陆失败   " + result.toString());
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.network_exception));
            }


            @Override
            public void onSuccess(LoginResult  result) {

                // Unlike loginSuccess, this path stores no password, account or uid preference,
                // and it does not start the nickname lookups.
                loginResult.postValue(result);
                MyApplication.getInstance().isAlreadyStartLoginPage(false);
                LogUtil.log("wx 登陆成功  数据是  " + result.toString());
                UserSession.getInstance().setToken(result.getData().getToken());
                UserSession.getInstance().setUid(result.getData().getUid());
                PreferenceUtils.putString("appHttpAddr", AppUrlConfig.getAddress());
                PreferenceUtils.putString("appLanguage", LanguageUtil.getLanguage().contains("zh")?"zh_CN":"en_US");

                // Same rule as in loginSuccess: only a positive logout time replaces the
                // application's value.
                long accountLogoutTime = result.getData().getAccountLogoutTime();
                if(accountLogoutTime>0){
                    MyApplication.getInstance().setAccountLogoutTime(accountLogoutTime);
                }

                // Sets the WeChat flag in SpUtil and in memory; the account logins clear both of
                // them.
                SpUtil.put("isWechatLogin", true);//wx登陆标志位
                MyApplication.getInstance().setIsWechatLogin(true);

            }
        });
    }


    /**
     * Sends username, pwd and the code; noCounturyPhone is stored as the account. Rejections post
     * the result without setting a type tag, unlike loginByPhone.
     */
    public void loginWithVerificationCodeByPhone(String username, String pwd, String verificationCode, String noCounturyPhone) {
        LockApi.loginByVerificationCode(username, pwd, verificationCode).subscribe(new LoginObserver<LoginResult>() {

            @Override
            public void onFailed(Throwable e) {
                onClick.postValue(true);
                loginFailed.postValue(e);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onAckErrorCode(LoginResult result) {
                onClick.postValue(true);
                loginFailedErrorCode.postValue(result);
                LogUtil.log("shulan ---------->登陆失败   " + result.toString());
            }


            @Override

            public void onSuccess(LoginResult result) {
                onClick.postValue(true);
                SpUtil.put("account",noCounturyPhone);
                onLoginSuccess(LoginViewModel.this, result, noCounturyPhone, pwd);//登陆成功以后的操作
                MyApplication.getInstance().setIsWechatLogin(false);
                SpUtil.put("isWechatLogin", false);
                LogUtil.log("shulan ---------->" + result.toString());

            }
        });
    }
    /**
     * Sends the same verification-code request as the phone variant, but stores Email as the
     * account and uses it as the login name.
     */
    public void loginWithVerificationCodeByEamil(String username, String pwd, String verificationCode, String Email) {
        LockApi.loginByVerificationCode(username, pwd, verificationCode).subscribe(new LoginObserver<LoginResult>() {

            @Override
            public void onFailed(Throwable e) {
                onClick.postValue(true);
                loginFailed.postValue(e);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onAckErrorCode(LoginResult result) {
                onClick.postValue(true);
                loginFailedErrorCode.postValue(result);
                LogUtil.log("shulan ---------->登陆失败   " + result.toString());
            }


            @Override
            public void onSuccess(LoginResult result) {
                onClick.postValue(true);
                SpUtil.put("account",Email);
                onLoginSuccess(LoginViewModel.this, result, Email, pwd);//登陆成功以后的操作
                MyApplication.getInstance().setIsWechatLogin(false);
                SpUtil.put("isWechatLogin", false);
            }

        });
    }


    /**
     * 终端信任
     * @param trustedStatus 信任状态 0 :不信任
     */
    public void terminalTrusted(int trustedStatus){
        // A failed request is ignored. On a successful result, only trustedStatus 0 posts false to
        // isTrust; any other status posts nothing.
        LockApi.setTrustedStatus(trustedStatus).subscribe(new ResultObserver<com.selsavex.core.network.result.BaseResult>() {
            @Override
            public void onFailed(com.selsavex.core.network.result.BaseResult baseResult) {

            }

            @Override
            public void onSuccess(com.selsavex.core.network.result.BaseResult baseResult) {
                if (baseResult.isSuccess()){
                    if (trustedStatus == 0){
                        isTrust.postValue(false);
                    }
                }
            }
        });
    }
}
