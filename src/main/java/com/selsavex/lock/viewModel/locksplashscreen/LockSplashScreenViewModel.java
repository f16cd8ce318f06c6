/*
 * Manages the lock-screen image of a Wi-Fi lock. getScreenImg loads the current and default images
 * and the lock's resolution and size limits, then sets up the shared image picker to crop to that
 * resolution. uploadPic uploads a picked image, copies its id, URL and md5 into selectImg and
 * applies it with confirmSet; resetDefault applies the default image instead. For locks whose
 * getIsThingModel() is -1, both apply through a "lock_screen_service" action that carries the md5
 * and URL, and other locks use setCameraScreenImg with an image id. Every outcome is posted to
 * httpResult, and each successful change ends with getScreenImg. setWifiSN must be called before
 * any request.
 */
package com.selsavex.lock.viewModel.locksplashscreen;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.LockScreenCurrentImg;
import com.selsavex.lock.bean.RecommendSplashBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.widget.image.GlideImageLoader;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;
import com.lzy.imagepicker.view.CropImageView;

import unnamed.ApiRequests;
import unnamed.ImagePickerConfig;
import unnamed.Logger5;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.ApiManager;
import unnamed.WifiLockCallback;

public class LockSplashScreenViewModel extends BaseViewModel {
    /**
     * One stream carries the result of every request here, both failures and successes.
     */
    public MutableLiveData<BaseResult> httpResult = new MutableLiveData<>();
    private String wifiSN;
    private WifiLockInfo lockInfo;

    /**
     * Starts as an empty bean so the success paths can change it in place before getScreenImg
     * replaces it with the server's object.
     */
    private MutableLiveData<RecommendSplashBean> currentImg = new MutableLiveData<>(new RecommendSplashBean());
    /**
     * Stays null until getScreenImg succeeds; resetDefault and the default branch in
     * setForThingsModelDevice read it, so they need a refresh first.
     */
    private MutableLiveData<RecommendSplashBean> defaultImg = new MutableLiveData<>();
    private MutableLiveData<Boolean> isDefault = new MutableLiveData<>();
    //推荐图片的分辨率
    private int resolutionWidth = 752;
    /**
     * These defaults apply until the server reports a positive value for each.
     */
    private int resolutionHeight = 1344;
    private int maxSize = 100000;

    private MutableLiveData<RecommendSplashBean> selectImg = new MutableLiveData<>(new RecommendSplashBean());
    /**
     * Set by setSelectImg and sent as the type in confirmSet; resetDefault always sends 0 instead.
     */
    private int type;

    public MutableLiveData<RecommendSplashBean> getCurrentImg() {
        return currentImg;
    }

    public LiveData<Boolean> getIsDefault() {
        return isDefault;
    }

    public MutableLiveData<RecommendSplashBean> getSelectImg() {
        return selectImg;
    }


    /**
     * Stores both the lock and its serial; every request method reads one of them.
     */
    public void setWifiSN(WifiLockInfo wifiSN) {
        this.lockInfo = wifiSN;
        this.wifiSN = wifiSN.getWifiSN();
    }

    public String getWiFiSN() {
        return wifiSN;
    }

    /**
     * postValue is asynchronous, so getValue right after this call may still return the old
     * object.
     */
    public void setCurrentImg(RecommendSplashBean url) {
        currentImg.postValue(url);
    }

    public void setSelectImg(RecommendSplashBean url, int type) {
        this.type = type;
        selectImg.postValue(url);
    }

    /**
     * The fields of the uploaded image are copied into the existing selectImg object, which keeps
     * the type from setSelectImg, and confirmSet then applies the image at once; upload failures
     * are only logged.
     */
    public void uploadPic(String path) {
        Logger5.log(path);
        ApiRequests.uploadFile(wifiSN, path, 2, 1, "image/*").subscribe(new ResultObserver<BaseResult<RecommendSplashBean>>() {
            @Override
            public void onError(Throwable e, String isNetWorkError) {
                Logger5.log(isNetWorkError);
            }

            @Override
            public void onFailed(BaseResult<RecommendSplashBean> result) {
                httpResult.postValue(result);
            }

            @Override
            public void onSuccess(BaseResult<RecommendSplashBean> result) {
                selectImg.getValue().setImgUrl(result.getData().getImgUrl());
                selectImg.getValue().setId(result.getData().getId());
                selectImg.getValue().setMd5(result.getData().getMd5());
                confirmSet();
            }
        });
    }

    public void confirmSet() {

        // Thing-model locks are set by md5 and URL instead of by image id.
        if (lockInfo.getIsThingModel() == -1) {//物模型设备
            setForThingsModelDevice(selectImg.getValue().getMd5(), selectImg.getValue().getImgUrl());
            return;
        }
        ApiRequests.setCameraScreenImg(wifiSN, type, selectImg.getValue().getId()).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onFailed(BaseResult result) {
                httpResult.postValue(result);

            }

            @Override
            public void onSuccess(BaseResult result) {
                httpResult.postValue(result);
                // Shows the new URL at once, before getScreenImg brings back the server's view.
                currentImg.getValue().setImgUrl(selectImg.getValue().getImgUrl());
                currentImg.postValue(currentImg.getValue());
                getScreenImg();
            }
        });
    }

    public void resetDefault() {
        if (lockInfo.getIsThingModel() == -1) {//物模型设备
            setForThingsModelDevice("default", "default");
            return;
        }

        // Applies the default image by its id with type 0.
        ApiRequests.setCameraScreenImg(wifiSN, 0, defaultImg.getValue().getId()).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onFailed(BaseResult result) {
                httpResult.postValue(result);

            }

            @Override
            public void onSuccess(BaseResult result) {
                httpResult.postValue(result);
                currentImg.getValue().setImgUrl(defaultImg.getValue().getImgUrl());
                currentImg.postValue(currentImg.getValue());
                getScreenImg();
            }
        });
    }

    /**
     * Posts the default image, the current image and whether their ids match, updates the picker
     * limits, and then calls initDefault.
     */
    public void getScreenImg() {
        Logger5.log("now img = getScreenImg");
        ApiRequests.getLockScreenImg(wifiSN).subscribe(new ResultObserver<BaseResult<LockScreenCurrentImg>>() {
            @Override
            public void onFailed(BaseResult<LockScreenCurrentImg> result) {
                httpResult.postValue(result);

            }

            @Override
            public void onSuccess(BaseResult<LockScreenCurrentImg> result) {
                defaultImg.postValue(result.getData().getDefaultImg());
                // The current image is its own object even when its id is the default's, in which
                // case isDefault is true.
                currentImg.postValue(result.getData().getNowImg());
                isDefault.postValue(TextUtils.equals(result.getData().getDefaultImg().getId(), result.getData().getNowImg().getId()));
                // Zero or negative values from the server keep the earlier limit, so a partial
                // reply never clears a known limit.
                if (result.getData().getResolutionWidth() > 0) {
                    resolutionWidth = result.getData().getResolutionWidth();
                }
                if (result.getData().getResolutionHeight() > 0) {
                    resolutionHeight = result.getData().getResolutionHeight();
                }
                if (result.getData().getMaxSize() > 0) {
                    maxSize = result.getData().getMaxSize();
                }
                // Runs after the limits are updated, so the picker uses the newly reported
                // resolution.
                initDefault();
            }
        });

    }

    public int getResolutionWidth() {
        return resolutionWidth;
    }

    public int getResolutionHeight() {
        return resolutionHeight;
    }

    public int getMaxSize() {
        return maxSize;
    }

    /**
     * Sets up the process-wide ImagePickerConfig singleton for single-image rectangular cropping,
     * without the camera, sized from the current resolution fields.
     */
    public void initDefault() {
        //基本配置信息
        ImagePickerConfig imagePickerConfig = ImagePickerConfig.getInstance();
        //选图加载的时候
        imagePickerConfig.setImageLoader(new GlideImageLoader());
        //不显示拍照
        imagePickerConfig.setShowCamera(false);
        //裁剪的样式是矩形的
        imagePickerConfig.setStyle(CropImageView.Style.RECTANGLE);
        DisplayMetrics dm = MyApplication.getInstance().getResources().getDisplayMetrics();
        float focusWidth = getResolutionWidth();
        float focusHeight = getResolutionHeight();
        // The output size is one third of the resolution in dp, converted to pixels: a height of
        // 1344 gives 448 dp, which is 896 px at density 2.0. It matches the resolution only at
        // density 3.
        int outPutX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, focusWidth / 3, dm);
        int outPutY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, focusHeight / 3, dm);
        imagePickerConfig.setOutputWidth(outPutX);
        imagePickerConfig.setOutputHeight(outPutY);
        //单选
        imagePickerConfig.setMultiMode(false);
        //裁剪
        imagePickerConfig.setCrop(true);
        //裁剪框的大小
        imagePickerConfig.setFocusWidth((int) focusWidth);
        imagePickerConfig.setFocusHeight((int) focusHeight);
        //保存的是长方形的裁剪后的图片，不设置的话，保存的是内切圆的图片
        imagePickerConfig.setSaveRectangle(true);
    }

    /**
     * Sends the md5 and URL as two properties of the a_screen_img action over HTTP; the pair
     * "default"/"default" asks the lock to restore its default image.
     */
    private void setForThingsModelDevice(String md5, String url) {
        ApiManager.getInstance().getRequestSender().executeAction(new WifiLockCallback() {
            @Override
            public void onError(int code, Exception e) {
                super.onError(code, e);
                // Posts the callback's failResult so observers of httpResult still get an answer
                // when the action errors.
                httpResult.postValue(failResult);
            }

            @Override
            public void onSuccess(BaseResult result) {
                httpResult.postValue(result);
                if (result.isSuccess()) {
                    // A URL of "default" shows the cached default image; any other value shows the
                    // selected image.
                    currentImg.getValue().setImgUrl(TextUtils.equals("default", url) ? defaultImg.getValue().getImgUrl() : selectImg.getValue().getImgUrl());
                    currentImg.postValue(currentImg.getValue());
                    getScreenImg();
                }
            }
        }, wifiSN, lockInfo.getBleMac(),
                RequestChannel.HTTP,
                "lock_screen_service",
                "a_screen_img",
                new PropertyValue("p_screen_img_md5", "lock_screen_service", md5),
                new PropertyValue("p_screen_img_url", "lock_screen_service", url));
    }
}
