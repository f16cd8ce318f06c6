/*
 * Presenter that sends account requests through LockApi and reports each outcome to the attached
 * AccountView. Every request subscribes a ResultObserver2 whose onSubscribe handle goes into the
 * shared compositeDisposable. A server-side failure arrives in onFailed as a BaseResult, while
 * onError receives a Throwable, and each maps to its own view callback. Only sendVerifyCode keeps
 * state beyond the view, writing phone, email and account values to SpUtils on success.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BindResult;

public class AccountCodePresenter<T> extends BasePresenter2<AccountView> {


    //发送验证码
    public void sendVerifyCode(String account, int accountType, String internationalPrefix, String name) {
        // Asks the server to send a code to the phone or email; name is never sent and is only
        // used to seed the saved account on success.
        LockApi.bindTelOrEmail(account,accountType,internationalPrefix
        )
                .subscribe(new ResultObserver2<BindResult>() {
                    @Override
                    public void onSubscribe(Checkable2 d) {
                        // Tracks the subscription alongside the presenter's other requests in the
                        // inherited compositeDisposable.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onFailed(BaseResult result) {
                        // The view is called only while attached, so a reply arriving after the
                        // view has gone is dropped.
                        if (isViewAttached()){
                            viewRef.get().onSendCodeFailedServer(result);
                        }
                    }

                    @Override
                    public void onSuccess(BindResult bindResult) {
                        Logger2.log("发送验证码成功  " + bindResult.toString());
                        // accountType 1 saves the address under phone; any other value, including
                        // 2, saves it under email.
                        if(accountType==1){
                            SpUtils.put("phone", account);
                        }else {
                            SpUtils.put("email", account);
                        }
                        // If no account is saved yet, a phone request (type 1) stores name as the
                        // account; if one is saved, an email request (type 2) replaces it with the
                        // address. For example, type 1 with an empty saved account stores name,
                        // while type 1 with a saved account leaves it unchanged.
                        String accountSP = (String) SpUtils.get("account", "");
                        if(NicknameValidator.isEmpty(accountSP)){
                            if(accountType==1){
                                SpUtils.put("account", name);
                            }
                        }else {
                            if(accountType==2){
                                SpUtils.put("account", account);
                            }
                        }
                        if ( viewRef == null)return;
                        viewRef.get().onSendCodeSuccess(bindResult);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (isViewAttached()){
                            viewRef.get().onSendCodeFailed(throwable);
                        }
                    }
                });

    }

    public void submitVerifyCode(String account, String verifyCode, int accountType, String internationalPrefix) {
        // Submits the received code through forgetPassword; a successful reply is passed on to
        // onVerifyCodeSent.
        LockApi.forgetPassword(account,verifyCode,accountType,internationalPrefix)
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSubscribe(Checkable2 d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onFailed(BaseResult result) {
                        if (isViewAttached()){
                            viewRef.get().onSubmitFailedServer(result);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult bindResult) {
                        Logger2.log("发送验证码成功  " + bindResult.toString());
                        onVerifyCodeSent();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (isViewAttached()){
                            viewRef.get().onSubmitFailed(throwable);
                        }
                    }
                });
    }

    /**
     * Signals onSubmitSuccess to the view, and can also be called directly without a network
     * request.
     */
    public void onVerifyCodeSent() {
        if (viewRef != null) {
            viewRef.get().onSubmitSuccess();
        }
    }


    public void checkAccount(String email) {
        // Sends a request for the given email; success and both failure paths use the same
        // onRequest callbacks as resetPassword.
        LockApi.sendEmail(email)
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSubscribe(Checkable2 d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onFailed(BaseResult result) {
                        if (isViewAttached()){
                            viewRef.get().onRequestFailedServer(result);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult bindResult) {
                        if ( isViewAttached()){
                            viewRef.get().onRequestSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (isViewAttached()){
                            viewRef.get().onRequestFailed(throwable);
                        }
                    }
                });
    }

    public void resetPassword(String number, String password) {
        // Passes number and password to sendMessage; because it shares callbacks with
        // checkAccount, the view cannot tell from the callback which of the two requests finished.
        LockApi.sendMessage ( number, password)
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onSubscribe(Checkable2 d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onFailed(BaseResult result) {
                        if (isViewAttached()){
                            viewRef.get().onRequestFailedServer(result);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult bindResult) {
                        if ( isViewAttached()){
                            viewRef.get().onRequestSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (isViewAttached()){
                            viewRef.get().onRequestFailed(throwable);
                        }
                    }
                });
    }

}
