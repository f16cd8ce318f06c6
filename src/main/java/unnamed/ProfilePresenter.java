/*
 * Runs profile-screen network requests through LockApi and passes each outcome to the ProfileView
 * held in mViewRef. buildCommonParams and getLanguage assemble the device, session and language
 * fields that loadH5Token sends. The HttpObserver-based calls and downloadPhoto2 add their
 * subscriptions to compositeDisposable, so the base presenter's disposal can cancel them. Most
 * callbacks check isViewAttached before touching the view. The photo download decodes the body
 * into a Bitmap and hands it to the view through handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.publiclibrary.bean.OMSCustomerServiceBean;
import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.result.UserNickResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ProfilePresenter<T> extends BasePresenter<ProfileView> {

    /**
     * Sends the common parameter map to loginSaas; success passes both the message and the full
     * result, but only while the view is attached.
     */
    public void loadH5Token(Context context) {
        Map<String, String> params = buildCommonParams(context);
        LockApi.loginSaas(params).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onFailed(BaseResult baseResult) {
                mViewRef.get().getH5TokenFail(baseResult.getMsg());
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                if (isViewAttached()) {
                    mViewRef.get().getH5TokenSuccess(baseResult.getMsg(), baseResult);
                }
            }
        });
    }

    /**
     * Returns a raw Map of string entries. appVersion, source and bundleName are fixed literals.
     * uid, token and codeNo come from application-wide singletons read at call time.
     */
    public Map buildCommonParams(Context context) {
        String phoneModel = Build.BRAND + " " + Build.MODEL;
        String language = getLanguage(context);
        String uid = MyApplication.getInstance().getUid();
        String osVersion = Build.VERSION.RELEASE;
        String token = UserSession.getInstance().getToken();
        long httpTimer = System.currentTimeMillis();
        // The epoch milliseconds become a decimal string; for example, 1234 becomes "1234".
        String httpTimerStr = "" + httpTimer;
        String codeNo = AreaBean.getDefault().getAreaCode();
        Map<String, String> params = new HashMap<>();
        params.put("phoneModel", phoneModel);
        params.put("appVersion", "6.10.0");
        params.put("lang", language);
        params.put("uid", uid);
        params.put("source", "Android");
        params.put("systemVersion", osVersion);
        params.put("bundleName", "com.example.lock");
        params.put("token", token);
        params.put("timer", httpTimerStr);
        params.put("codeNo", codeNo);
        return params;
    }

    /**
     * Yields only "zh_CN" or "en_US". A non-empty saved language_set overrides the system locale.
     */
    public static String getLanguage(Context context) {

        SharedPreferences share = context.getSharedPreferences("protect_share_data", Context.MODE_PRIVATE);

        String configLanguage = share.getString("language_set", "");

        boolean isZh;
        if (TextUtils.isEmpty(configLanguage)) {
            // With no saved setting, only a system locale containing "zh_CN" counts; for example,
            // "zh_TW" gives "en_US".
            isZh = context.getResources().getConfiguration().locale.toString().contains("zh_CN");
        } else {
            // A saved value matches more loosely: "zh_TW" contains "zh", so it gives "zh_CN".
            isZh = configLanguage.contains("zh");
        }

        String language;
        if (isZh) {
            language = "zh_CN";
        } else {
            language = "en_US";
        }
        return language;
    }

    public void loadUserInfo(String token) {
        // Success, ack error code and transport failure each map to a separate view method, and
        // each is delivered only while the view is attached.
        LockApi.getUserNick(token).subscribe(new HttpObserver<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult userInfoResult) {
                if (isViewAttached()) {
                    mViewRef.get().getUserInfoSuccess(userInfoResult);

                }

            }

            @Override
            public void onAckErrorCode(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResult) {
                if (isViewAttached()) {
                    mViewRef.get().getUserInfoFail(baseResult);

                }

            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().getUserInfoError(e);

                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets the presenter cancel the request when its
                // disposables are cleared.
                compositeDisposable.add(d);

            }

        });
    }

    public void loadNickname(String token) {
        // Follows the same four-callback pattern as loadUserInfo, routing to the nickname view
        // methods.
        LockApi.getUserNickResult(token).subscribe(new HttpObserver<UserNickResult>() {
            @Override
            public void onSuccess(UserNickResult baseResult) {
                if (isViewAttached()) {
                    mViewRef.get().getNicknameSuccess(baseResult);

                }

            }

            @Override
            public void onAckErrorCode(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResult) {
                if (isViewAttached()) {
                    mViewRef.get().getNicknameFail(baseResult);

                }

            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    mViewRef.get().getNicknameError(e);

                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

        });
    }


    public void downloadPhoto2(String fileUrl) {
        LockApi.downloadFileAlt(fileUrl).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                Logger5.log("  下载成功:" + responseBody);
                try {
                    final byte[] bytes;
                    // Reads the whole body into memory before decoding.
                    bytes = responseBody.bytes();
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (null == bitmap) {
                        Logger5.log(" 图片解析 bitmap is null");
                        // Throwing into the surrounding catch sends an undecodable image to
                        // downloadPhotoError, the same path as a read failure.
                        throw new NullPointerException("bitmap is null");

                    } else {
                        // Success reaches the view through handler, so the view call runs later on
                        // that handler's thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mViewRef != null) {
                                    mViewRef.get().downloadPhoto(bitmap);
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                    if (mViewRef != null) {
                        mViewRef.get().downloadPhotoError(e);
                    }
                    e.printStackTrace();
                }

            }


            @Override
            public void onError(Throwable e) {
                // Transport errors also end in downloadPhotoError.
                Logger5.log(" 图片路径失败 " + e);
                if (mViewRef != null) {
                    mViewRef.get().downloadPhotoError(e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadCustomerService() {
        // Errors go to the parent observer's handling, failed results are ignored, and on success
        // only the data payload reaches the view.
        LockApi.getCustomerService()
                .subscribe(new ResultObserver<BaseResult<OMSCustomerServiceBean>>() {
                    @Override
                    public void onError(Throwable ex, String errorMsg) {
                        super.onError(ex, errorMsg);
                    }

                    @Override
                    public void onFailed(BaseResult<OMSCustomerServiceBean> result) {

                    }

                    @Override
                    public void onSuccess(
                            BaseResult<OMSCustomerServiceBean> baseResult) {
                        mViewRef.get().getCustomerServiceData(baseResult.getData());
                    }
                });
    }

    public void loadInformationStatus(Integer id) {
        // The id is forwarded to getDeviceItems; the resulting list goes to getInformationStatus,
        // and failed results are dropped.
        LockApi.getDeviceItems(id)
                .subscribe(new ResultObserver<BaseResult<List<InformationItem>>>() {
                    @Override
                    public void onError(Throwable ex, String errorMsg) {
                        super.onError(ex, errorMsg);
                    }

                    @Override
                    public void onFailed(BaseResult<List<InformationItem>> result) {

                    }

                    @Override
                    public void onSuccess(BaseResult<List<InformationItem>> baseResult) {
                        mViewRef.get().getInformationStatus(baseResult.getData());
                    }
                });
    }
}
