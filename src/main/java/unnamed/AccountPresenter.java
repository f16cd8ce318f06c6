package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BindResult;

import okhttp3.ResponseBody;

/**
 * Presenter for account screens. Each method starts one LockApi request and passes its outcome to
 * the attached AccountView.
 */
public class AccountPresenter<T> extends BasePresenter2<AccountView> {
    public void bindWechat(String token, Activity context) {
        LockApi.bindThirdParty(token).subscribe(new ResultObserver2<BindResult>() {
            @Override
            public void onSubscribe(Checkable2 d) {

            }

            @Override
            public void onSuccess(BindResult result) {

                Logger2.error("wx 绑定成功  数据是  " + result.toString());
                // Token and uid are stored before the view is told, so the new session is already
                // in place when showBindSuccess runs.
                UserSession.getInstance().setToken(result.getData().getToken());
                UserSession.getInstance().setUid(result.getData().getUid());
                viewRef.get().showBindSuccess(result);
            }

            @Override
            public void onFailed(BaseResult result) {
                viewRef.get().showBindFailure(result);
                Logger2.error("绑定失败   " + result.toString());

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Downloads url and gives the decoded Bitmap, or the error, to the view.
     */
    public void loadImage(String url) {
        LockApi.downloadFile(url).subscribe(new FaqObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Checkable2 d) {
                // Registered in disposables alongside the other requests' subscriptions.
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseBody o) {
                Logger2.debug(" robin 下载成功:" + o);

                try {
                    // Reads the whole body into memory. An IOException here goes to the catch
                    // below and is reported as an image error.
                    byte[] tempData = o.bytes();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(tempData, 0, tempData.length);
                    // If the bytes are not a decodable image, decodeByteArray returns null and
                    // this call throws, which also ends in showImageError.
                    Logger2.debug("robin 图片解析 bitmap " + bitmap.toString());
                    // Decoding runs on the delivering thread, and only the view update is posted
                    // through the handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (viewRef != null) {
                                viewRef.get().showImage(bitmap);
                            }
                        }
                    });


                } catch (Exception e) {
                    if (viewRef != null) {
                        viewRef.get().showImageError(e);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger2.debug("robin 图片路径失败 " + e);
                if (viewRef != null) {
                    viewRef.get().showImageError(e);
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadUserInfo(String url) {
        LockApi.getUserInfo(url).subscribe(new ResultObserver2<UserInfoResult>() {
            @Override
            public void onSubscribe(Checkable2 d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(UserInfoResult result) {
                // A result that arrives after the view detaches is dropped instead of shown.
                if (isViewAttached()) {
                    viewRef.get().showUserInfo(result);
                }
            }

            @Override
            public void onFailed(BaseResult result) {
                if (isViewAttached()) {
                    viewRef.get().showUserInfoFailure(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    viewRef.get().showUserInfoError(e);
                }
            }
        });
    }

    public void logout() {
        LockApi.logoutUser().subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Checkable2 d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    viewRef.get().showLogoutSuccess();
                }
            }

            @Override
            public void onFail(Throwable e) {
                // onFail and onError both end in showLogoutError, so the view gets the same call
                // from either path.
                super.onFail(e);
                if (isViewAttached()) {
                    viewRef.get().showLogoutError(e);
                }
            }

            @Override
            public void onFailed(BaseResult result) {
                if (isViewAttached()) {
                    viewRef.get().showLogoutResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    viewRef.get().showLogoutError(e);
                }
            }
        });
    }

    public void fetchSettings() {
        LockApi.queryDeviceList().subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Checkable2 d) {

            }

            @Override
            public void onSuccess(BaseResult result) {
                viewRef.get().showSettings(result);
            }

            @Override
            public void onFailed(BaseResult result) {
                viewRef.get().showSettingsError();
            }

            @Override
            public void onError(Throwable e) {
                viewRef.get().showSettingsError();
            }
        });
    }

    public void updateName(String name, String nick) {
        LockApi.modifyUserNick(name, nick).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Checkable2 d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    // A success with any code other than "200" changes nothing in the view.
                    if (result.getCode().equals("200")) {
                        viewRef.get().showUpdateNameSuccess(nick);
                    }
                }
            }

            @Override
            public void onFailed(BaseResult result) {
                if (isViewAttached()) {
                    viewRef.get().showUpdateResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    viewRef.get().showUpdateError(e);
                }
            }
        });
    }

    public void uploadImage(String accessToken, String path) {
        LockApi.uploadFile(accessToken, path).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Checkable2 d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseResult result) {

                if (viewRef != null) {
                    Logger2.debug(" 图片上传成功");
                    viewRef.get().showUploadSuccess();
                }
            }

            @Override
            public void onFailed(BaseResult result) {
                if (isViewAttached()) {
                    Logger2.debug(" 图片上传失败" + result.toString());
                    viewRef.get().showUploadFailure(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger2.debug(" 图片上传异常 " + e.toString());
                if (isViewAttached()) {
                    viewRef.get().showUploadException(e);
                }
            }
        });
    }


}
