/*
 * Runs the account actions (third-party binding, unbinding, user info, logout, nickname change,
 * and avatar upload and download), each as one LockApi observable whose subscription is kept in
 * the inherited disposables. Every request except the avatar download is observed with
 * ResultObserver2, whose onSuccess, onAckErrorCode and onError callbacks each lead to their own
 * view method. Results go back to the view held in viewRef. Most callbacks first check
 * isViewAttached(), while the download and the upload's success path check only that viewRef is
 * non-null. Binding also writes the returned token and uid into the UserSession singleton.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BindResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Presenter for account screens. Each method starts one LockApi request and passes its outcome to
 * the attached PersonalUpdateView.
 */
public class AccountPresenter<T extends PersonalUpdateView> extends BasePresenter2<T> {
    /**
     * Sends the token to LockApi.bindThirdParty and reports the bind outcome to the view through
     * three separate callbacks.
     */
    public void bindWechat(String token, Activity context) {
        LockApi.bindThirdParty(token).subscribe(new ResultObserver2<BindResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request in this class records its subscription here, in the disposables it
                // inherits.
                disposables.add(d);
            }

            @Override
            public void onSuccess(BindResult result) {

                Logger2.error("wx 绑定成功  数据是  " + result.toString());
                // The session token and uid are replaced before the attachment check, so they are
                // saved even when no view is listening any more.
                UserSession.getInstance().setToken(result.getData().getToken());
                UserSession.getInstance().setUid(result.getData().getUid());
                if (isViewAttached()) {
                    viewRef.get().onBindWechatSuccess(result);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    viewRef.get().onBindWechatFailed(result);
                }
                Logger2.error("绑定失败   " + result.toString());

            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    viewRef.get().onBindWechatError(e);
                }
            }
        });
    }

    /** Unbinds the account's WeChat; the view gets the cloud's answer either way. */
    public void unbindWechat() {
        // Goes through LockApi.clearAllMessages(). onSuccess and onAckErrorCode both pass the
        // BaseResult on to the same view method, so the view tells them apart only by the result
        // itself, while a thrown error arrives with no detail.
        LockApi.clearAllMessages().subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    viewRef.get().onUnbindWechatResult(result);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    viewRef.get().onUnbindWechatResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    viewRef.get().onUnbindWechatFailed();
                }
            }
        });
    }

    /**
     * Downloads the user's avatar and gives the decoded Bitmap, or the error, to the view.
     */
    public void downloadHeadImage(String uid) {
        // A plain Observer receives the raw ResponseBody, so there is no onAckErrorCode path here;
        // failures come from onError or from the decode step inside onNext.
        LockApi.downloadFileAlt(uid).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                Logger2.debug(" robin 下载成功:" + responseBody);

                try {
                    // bytes() reads the whole body into memory, and an IOException thrown here is
                    // caught below and reported as a download error.
                    byte[] imageBytes = responseBody.bytes();
                    // decodeByteArray returns null for data it cannot decode, so the toString()
                    // call on the next line then throws a NullPointerException, which the catch
                    // also turns into onDownloadHeadError.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    Logger2.debug("robin 图片解析 bitmap " + bitmap.toString());
                    // Success is posted through the inherited handler, whereas the catch branch
                    // and onError call the view directly on the current thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (viewRef != null) {
                                viewRef.get().onDownloadHeadSuccess(bitmap);
                            }
                        }
                    });


                } catch (Exception e) {
                    if (viewRef != null) {
                        viewRef.get().onDownloadHeadError(e);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger2.debug("robin 图片路径失败 " + e);
                if (viewRef != null) {
                    viewRef.get().onDownloadHeadError(e);
                }

            }

            // Nothing to do here, because the image was already delivered or its error reported in
            // onNext.
            @Override
            public void onComplete() {

            }
        });
    }

    public void getUserInfo(String uid) {
        LockApi.getUserNick(uid).subscribe(new ResultObserver2<UserInfoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(UserInfoResult result) {
                if (isViewAttached()) {
                    viewRef.get().onGetUserInfoSuccess(result);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    viewRef.get().onGetUserInfoFailed(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    viewRef.get().onGetUserInfoError(e);
                }
            }
        });
    }

    public void logout() {
        // Logout is carried by LockApi.updateDeviceModel(). The view hears of success without the
        // result, while failures carry the BaseResult or the Throwable.
        LockApi.updateDeviceModel().subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    viewRef.get().onLogoutSuccess();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    viewRef.get().onLogoutFailed(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    viewRef.get().onLogoutError(e);
                }
            }
        });
    }

    public void updateName(String name, String nick) {
        LockApi.modifyUserNick(name, nick).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    // A success whose code is not the string "200" is dropped with no view
                    // callback, so for example code "500" leaves the view waiting. For code "200"
                    // the view gets the nick argument, not a value read back from the response.
                    if (result.getCode().equals("200")) {
                        viewRef.get().onUpdateNicknameSuccess(nick);
                    }
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    viewRef.get().onUpdateNicknameFailed(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    // A network error goes to the same failure callback with a new, empty
                    // BaseResult, so the view cannot tell it apart from a refusal by its type.
                    viewRef.get().onUpdateNicknameFailed(new BaseResult());
                }
            }
        });
    }

    public void uploadHeadImage(String uid, String path) {
        LockApi.uploadImage(uid, path).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {

                // This success branch checks only that viewRef is non-null, unlike the
                // isViewAttached() checks in the two error branches.
                if (viewRef != null) {
                    Logger2.debug(" 图片上传成功");
                    viewRef.get().onUploadHeadSuccess();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (isViewAttached()) {
                    Logger2.debug(" 图片上传失败" + result.toString());
                    viewRef.get().onUploadHeadFailed(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger2.debug(" 图片上传异常 " + e.toString());
                if (isViewAttached()) {
                    viewRef.get().onUploadHeadError(e);
                }
            }
        });
    }


}
