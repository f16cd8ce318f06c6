/*
 * Sends user-profile requests through LockApi and passes each outcome to the attached UserView.
 * Each method subscribes an anonymous observer to one LockApi call and maps success, server
 * failure and request error to separate view callbacks. Most observers add their Disposable to
 * compositeDisposable, and most reach the view only after an isSafe() check. Photo download
 * decodes the response body into a Bitmap and posts it through handler. A successful WeChat bind
 * also stores the returned token and uid in UserSession.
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

public class UserPresenter<T> extends BasePresenter<UserView> {

    public void uploadPhoto(String uid, String path) {
        LockApi.uploadImage(uid, path).subscribe(new HttpObserver<BaseResult>() {


            @Override
            public void onSuccess(BaseResult bindResult) {
                // This branch checks only that mViewRef is non-null, while the failure and error
                // branches check isSafe().
                if (mViewRef != null) {
                    Logger5.debug(" 图片上传成功");
                    mViewRef.get().photoUploadSuccess();
                }
            }



            @Override
            public void onFailed(BaseResult baseResult) {
                if (isSafe()) {
                    Logger5.debug(" 图片上传失败"+baseResult.toString());
                    mViewRef.get().photoUploadFail(baseResult);
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                // The error is logged before the isSafe() check, so it is recorded even when no
                // view receives it.
                Logger5.debug(" 图片上传异常 " + throwable.toString());
                if (isSafe()) {
                    mViewRef.get().photoUploadError(throwable);
                }
            }

            @Override
            public void onSubscribed(Disposable d) {

                compositeDisposable.add(d);
            }
        });
    }

    public void updateNickName(String uid, String nickName) {

        // The view is told the nickName argument that was sent, not a value read back from the
        // response.
        LockApi.modifyUserNick(uid, nickName).subscribe(new HttpObserver<BaseResult>() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                // A success response whose code is not "200" produces no view callback at all.
                if (isSafe()&&baseResult.getCode().equals("200")) {
                    mViewRef.get().updateNickNameSuccess(nickName);
                }
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                if (isSafe()) {
                    mViewRef.get().updateNickNameFail(baseResult);
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                if (isSafe()) {
                    mViewRef.get().updateNickNameError(throwable);
                }
            }

            @Override
            public void onSubscribed(Disposable d) {
                compositeDisposable.add(d);
            }
        });
    }

    public void getUserInfo(String uid) {
        LockApi.getUserNick(uid).subscribe(new HttpObserver<UserInfoResult>() {



            @Override
            public void onSuccess(UserInfoResult userInfoResult) {

                if (isSafe()) {
                    mViewRef.get().getUserInfoSuccess(userInfoResult);
                }
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                if (isSafe()) {
                    mViewRef.get().getUserInfoFail(baseResult);
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                if (isSafe()) {
                    mViewRef.get().getUserInfoError(throwable);
                }
            }

            @Override
            public void onSubscribed(Disposable d) {

                compositeDisposable.add(d);

            }
        });
    }

    public void unbindWechat() {

        // Both the failure and error paths call onUnBindWechatFailed with no details, so the view
        // cannot tell them apart.
        LockApi.clearAllMessages().subscribe(new HttpObserver<BaseResult>() {


            @Override
            public void onSuccess(BaseResult baseResult) {

                if (isSafe()) {
                    mViewRef.get().onUnBindWechatSuccess(baseResult);
                }
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                if (isSafe()) {
                    mViewRef.get().onUnBindWechatFailed();
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                if (isSafe()) {
                    mViewRef.get().onUnBindWechatFailed();
                }
            }

            // The Disposable is not added to compositeDisposable, so this subscription is not
            // tracked there.
            @Override
            public void onSubscribed(Disposable d) {

            }
        });


    }

    public void downloadPhoto3(String filePath) {
        // A plain RxJava Observer takes the place of HttpObserver here, because the raw
        // ResponseBody bytes are needed and errors are reported directly.
        LockApi.downloadFileAlt(filePath).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                Logger5.debug(" remo 下载成功:" + responseBody);

                try {
                    // bytes() reads the whole body into memory. If decodeByteArray cannot decode
                    // it, bitmap is null, so the toString() call below throws and control goes to
                    // the catch block.
                    byte[] bytes = responseBody.bytes();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    //显示图片
                    Logger5.debug("remo 图片解析 bitmap " + bitmap.toString());
                    // Only the decoded bitmap is posted through handler. The error paths below
                    // call the view directly on the thread where this observer's callbacks run.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            if (mViewRef != null) {
                                mViewRef.get().downloadPhoto(bitmap);
                            }
                        }
                    });

                } catch (Exception e) {

                    // Any decode or read failure is reported with the same downloadPhotoError
                    // callback that onError uses.
                    if (mViewRef != null) {
                        mViewRef.get().downloadPhotoError(e);
                    }
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                Logger5.debug("remo 图片路径失败 " + e);

                if (mViewRef != null) {
                    mViewRef.get().downloadPhotoError(e);
                }
            }

            // Completion needs no action, because onNext already delivered the bitmap or the
            // error.
            @Override
            public void onComplete() {

            }
        });
    }

    public void logout() {

        // Server failure and request error go to different view callbacks, onLoginOutFailedServer
        // and onLoginOutFailed.
        LockApi.updateDeviceModel().subscribe(new HttpObserver<BaseResult>() {


            @Override
            public void onSuccess(BaseResult baseResult) {
                if (isSafe()) {
                    mViewRef.get().onLoginOutSuccess();
                }
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                if (isSafe()) {
                    mViewRef.get().onLoginOutFailedServer(baseResult);
                }
            }

            @Override
            public void onRequestError(Throwable throwable) {
                if (isSafe()) {
                    mViewRef.get().onLoginOutFailed(throwable);
                }
            }

            @Override
            public void onSubscribed(Disposable d) {
                compositeDisposable.add(d);
            }

            // The inherited handling runs first, and the throwable is then also reported through
            // onLoginOutFailed.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isSafe()) {
                    mViewRef.get().onLoginOutFailed(e);
                }
            }


        });

    }

    public void bindWechat(String wxCode, Activity activity) {
        LockApi.bindThirdParty(wxCode).subscribe(new HttpObserver<BindResult>() {
            // This subscription's Disposable is not added to compositeDisposable.
            @Override
            public void onSubscribed(Disposable d) {

            }

            @Override
            public void onSuccess(BindResult objects) {
                Logger5.info("wx 绑定成功  数据是  " +objects.toString());
                // The token and uid are saved before the isSafe() check, so the session is updated
                // even when no view is attached.
                UserSession.getInstance().setToken(objects.getData().getToken());
                UserSession.getInstance().setUid(objects.getData().getUid());
                if (isSafe()) {
                    mViewRef.get().onBindWechatSuccess(objects);
                }
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                if (isSafe()) {
                    mViewRef.get().onBindWechatFailed(baseResult);
                }
                // The failure is logged after the view is notified, and whether or not a view is
                // attached.
                Logger5.info("绑定失败   " + baseResult.toString());
            }

            @Override
            public void onRequestError(Throwable throwable) {
                if (isSafe()) {
                    mViewRef.get().onBindWechatError(throwable);
                }
            }
        });
    }

}
