/*
 * A lazily created singleton that decides whether ads are on for the logged-in user and starts the
 * ad SDK chosen by the server. init checks the session token, then fetchAdConfig chains network
 * calls with RxJava flatMap: the ad switch, then ad status with advertiser and advertising id,
 * then certificate config and the raw certificate download. Any step can end the chain early with
 * an empty observable after sending listeners onInitFailed, or with an error that handleInitError
 * turns into disabling ads. The open flag, advertiser, id, certificate config and certificate text
 * are stored in SpUtil under user-id-prefixed keys, and initFromCache reads them back to skip the
 * network while the certificate is unexpired. The notify-all methods deliver listener callbacks on
 * the main thread, and adIsOpen, currentAdvertiser and currentAdvertisingId are volatile fields
 * shared with the getters.
 */
package com.selsavex.lock.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.bd_ad_sdk.Advertiser;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.AdCerBean;
import com.selsavex.lock.bean.AdSwitchBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdApi;
import unnamed.AdInitCallback;
import unnamed.AdSdkRegistry;
import unnamed.AdStateProvider;
import unnamed.AdTrackUtil;
import unnamed.ApiRequests2;
import unnamed.GsonConfig;
import unnamed.Logger5;
import unnamed.ResultTransformers;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * 广告状态管理器（单例）
 * <p>
 * 职责：
 * 1. 管理广告初始化流程（有序链：广告状态 → 证书配置 → OA SDK Bean → 证书 → 初始化SDK）
 * 2. 提供广告状态查询接口
 * 3. 管理广告初始化的缓存和错误处理
 */
public class AdStateManager implements AdStateProvider {

    /**
     * Suffixes that buildCacheKey appends to the user id, so each user has separate SpUtil
     * entries; for example, user "42" stores the open flag under "42_ad_isOpen".
     */
    private static final String KEY_AD_IS_OPEN = "_ad_isOpen";
    private static final String KEY_AD_CER_STATUS = "_ad_cer_status";
    private static final String KEY_AD_CER_STR = "_ad_cer_str";
    private static final String KEY_AD_ADVERTISER = "_ad_advertiser";
    private static final String KEY_AD_ADVERTISING_ID = "_ad_advertising_id";

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile AdStateManager instance;

    /**
     * Bound to the main looper; runOnMainThread posts to it when it is called from a background
     * thread.
     */
    private final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Holds the fetchAdConfig subscription; clear() disposes it but keeps the container usable for
     * a later fetch.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the cache, the server or init decides; getAdOpen returns it unchanged, so callers
     * must handle null.
     */
    private volatile Boolean adIsOpen = null;
    private Boolean isInitSdk = false;  // 标志 init() 方法是否已被调用
    /**
     * Replaced only by handleAdStatus from the server's "advertiser" field.
     */
    private volatile Advertiser currentAdvertiser = Advertiser.ZHONG_JIAN; // 默认为众简
    private volatile String currentAdvertisingId = null;

    /**
     * Copy-on-write so that listeners can be added or removed while a notify loop iterates,
     * without ConcurrentModificationException.
     */
    private List<Listener> adStateListeners = new CopyOnWriteArrayList<>();


    /**
     * The unsynchronized check avoids locking once the instance exists; the second check inside
     * the lock stops two racing threads from both constructing one.
     */
    public static AdStateManager getInstance() {
        if (instance == null) {
            synchronized (AdStateManager.class) {
                if (instance == null) {
                    instance = new AdStateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the caller's thread and passes the current adIsOpen, which can be null.
     */
    public final void notifyListenerAdOpen(Listener listener) {
        listener.onAdOpenChanged(adIsOpen);
    }

    /**
     * Each listener gets its own task; on the main thread they all run at once in list order,
     * otherwise they are queued.
     */
    public final void notifyListenersAdOpen() {
        for (Listener listener : adStateListeners) {
            runOnMainThread(() -> notifyListenerAdOpen(listener));
        }
    }

    public final void notifyListenersInitFailed() {
        for (Listener listener : adStateListeners) {
            runOnMainThread(() -> dispatchInitFailed(listener));
        }
    }

    /**
     * Running inline on the main thread keeps ordering with the surrounding code; from other
     * threads the runnable runs later.
     */
    public final void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    /**
     * Sends an "Ad_sdk_init" event in which a null errorMessage marks success. The SDK version is
     * read only when adApi is non-null, and any tracking exception is logged and swallowed, so it
     * never aborts SDK startup.
     */
    public final void trackAdSdkInit(Advertiser advertiser, AdApi adApi, String errorMessage) {
        try {
            String adId = currentAdvertisingId;
            String adName = advertiser.getServerValue();
            String adVersion = null;
            if (adApi != null) {
                adVersion = adApi.getSdkVersion(MyApplication.getInstance());
            }
            AdTrackUtil.trackEvent(MyApplication.getInstance(), "Ad_sdk_init", adId, adName, errorMessage, adVersion, null);
        } catch (Exception e) {
            Logger5.info("trackAdSdkInit error: " + e);
        }
    }

    @Override
    public void addListener(@Nullable Listener listener) {
        // The list is not a set, so adding the same listener twice notifies it twice. remove drops one
        // occurrence.
        adStateListeners.add(listener);
    }

    @Override
    public void removeListener(@Nullable Listener listener) {
        adStateListeners.remove(listener);
    }

    /**
     * Disposing the pending chain stops later results from reaching handleInitError, and removes
     * all listeners, so they must register again.
     */
    @Override
    public void clear() {
        disposables.clear();
        adStateListeners.clear();
    }

    /**
     * 从缓存初始化广告
     *
     * @return true 表示缓存有效并已初始化，false 表示需从服务器重新获取
     */
    public final boolean initFromCache(String userId) {
        // Defaults to true, so a user with no cached flag counts as open and goes on to the
        // certificate checks. adIsOpen is set even when this method returns false.
        Boolean isOpen = (Boolean) SpUtil.get(buildCacheKey(userId, KEY_AD_IS_OPEN), true);
        boolean open = isOpen;
        adIsOpen = isOpen;

        if (!open) {
            Log.d("AdInit", "Ad is disabled in cache");
            return false;
        }

        // 检查证书是否过期
        String cerJson = (String) SpUtil.get(buildCacheKey(userId, KEY_AD_CER_STATUS), "");
        if (TextUtils.isEmpty(cerJson)) {
            Log.d("AdInit", "No certificate status in cache");
            return false;
        }

        try {
            AdCerBean cerBean = GsonConfig.getGson().fromJson(cerJson, AdCerBean.class);
            // The expiration is in seconds, so milliseconds are divided by 1000: 5,500 ms becomes
            // 5 s, which is not below an expiration of 5, so that certificate counts as expired.
            if (System.currentTimeMillis() / 1000 < cerBean.getCertificateExpirationTime()) {
                // 证书未过期，初始化缓存的证书
                String certificateStr = (String) SpUtil.get(buildCacheKey(userId, KEY_AD_CER_STR), "");
                if (!TextUtils.isEmpty(certificateStr)) {
                    Log.i("AdInit", "Initializing ad SDK from cache");
                    // 初始化证书
                    AdSdkRegistry.INSTANCE.getCertificateManager()
                            .initWithCertificate(MyApplication.getInstance(), certificateStr);
                    return true;
                } else {
                    Log.d("AdInit", "No certificate string in cache");
                    return false;
                }
            } else {
                Log.d("AdInit", "Certificate in cache is expired");
                return false;
            }
        } catch (Exception e) {
            // Any JSON parse failure or null access on the bean lands here and counts as a cache
            // miss.
            Logger5.error("AdInit Failed to initialize from cache", e);
            return false;
        }
    }

    @Override
    public Boolean getAdOpen() {
        return adIsOpen;
    }

    @Override
    public String getAdvertisingId() {
        return currentAdvertisingId;
    }

    @Override
    public Advertiser getAdvertiser() {
        return currentAdvertiser;
    }


    /**
     * 从用户token后才初始化广告
     */
    @Override
    public void init() {
        // Set before the token check, so it is true even when initialization is skipped.
        isInitSdk = true;
        // An empty token skips every network step; adIsOpen becomes false instead of staying null,
        // and listeners get onInitFailed.
        if (TextUtils.isEmpty(UserSession.getInstance().getToken())) {
            adIsOpen = false;
            notifyListenersInitFailed();
            Logger5.info("AdInit User Token is empty, skip ad initialization");
            return;
        }

        // false means saveAndInitCertificate will start the SDK with the downloaded certificate.
        fetchAdConfig(false);
    }

    /**
     * 禁用广告
     */
    public final void disableAds() {
        // Listeners receive onAdOpenChanged(false), not onInitFailed.
        adIsOpen = false;
        notifyListenersAdOpen();
    }

    /**
     * 获取广告配置（非缓存初始化流程）
     * <p>
     * 有序链：广告状态 → 证书配置 → OA SDK Bean → 证书 → 初始化SDK
     *
     * @param isFromCache true 表示缓存初始化，false 表示服务器初始化
     */
    public final void fetchAdConfig(boolean isFromCache) {
        // Each step returns one of three things. It returns the next request, or an empty
        // observable that completes with no onNext (onComplete still logs), or an error observable
        // routed to onError. Exceptions thrown inside a step function also reach onError.
        disposables.add(
                ApiRequests2.getAdSwitch()
                        .flatMap(this::checkAdSwitch)           // 步骤1: 获取广告开关和广告商
                        .flatMap(this::handleAdStatus)          // 步骤2: 获取广告状态
                        .flatMap(bean -> fetchCertificate(isFromCache, bean))
                        .compose(ResultTransformers.applySchedulers())
                        .subscribeWith(new DisposableObserver<String>() {
                            @Override
                            public void onNext(String cert) {
                                // 流程完成
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Every failure in the chain ends in ads being switched off.
                                handleInitError(e);
                            }

                            @Override
                            public void onComplete() {
                                Log.i("AdInit", "Ad config fetch completed");
                            }
                        })
        );
    }

    // ==================== 各步骤实现 ====================

    /**
     * 构建缓存键（userId + key）
     */
    public final String buildCacheKey(String userId, String key) {
        // Plain concatenation with no separator; a null userId gives keys that begin with "null".
        return userId + key;
    }

    /**
     * 初始化 TooBid 广告 SDK
     */
    public final void initTobidSdk() {
        Logger5.info("AdInit 开始初始化领页 SDK");
        AdApi adApi = null;
        try {
            adApi = AdSdkRegistry.INSTANCE.getAdApi(Advertiser.TOBID);
            // Copied into a final local so that the anonymous callback can capture it.
            final AdApi api = adApi;

            // 初始化领页 SDK
            adApi.init(MyApplication.getInstance(),
                    "YOUR_AD_APP_ID",
                    UserSession.getInstance().getUserId());
            // Success is tracked as soon as init returns, before the callback reports anything; a
            // later failure sends a second event that carries the code and message.
            trackAdSdkInit(Advertiser.TOBID, adApi, null);
            // Success is routed to notifyListenersAdOpen and failure to notifyListenersInitFailed
            // through the static helpers below.
            adApi.setInitCallback(new AdInitCallback() {
                @Override
                public void onInitFailed(int code, @NonNull String msg) {
                    Logger5.info("AdInit 领页 SDK 初始化失败: " + code + ", " + msg);
                    trackSdkInitFailure(AdStateManager.this, Advertiser.TOBID, api, "code=" + code + ", msg=" + msg);
                    onSdkInitFailed(AdStateManager.this);
                }

                @Override
                public void onInitSuccess() {
                    Logger5.info("AdInit 领页 SDK 初始化成功");
                    onSdkInitSuccess(AdStateManager.this);
                }
            });

        } catch (Exception e) {
            // If getAdApi throws, adApi is still null, and trackAdSdkInit then leaves the version
            // null.
            Logger5.error("AdInit 领页 SDK 初始化异常", e);
            trackAdSdkInit(Advertiser.TOBID, adApi, "exception: " + e.getMessage());
            notifyListenersInitFailed();
        }
    }

    /**
     * 初始化众简 SDK
     */
    public final void initZhongJianSdk(String certificateStr) {
        Logger5.info("AdInit 开始初始化众简 SDK");
        AdApi adApi = null;
        try {
            // 初始化众简 SDK
            adApi = AdSdkRegistry.INSTANCE.getAdApi(Advertiser.ZHONG_JIAN);
            final AdApi api = adApi;

            // ZHONG_JIAN is started by loading the downloaded certificate text rather than by an
            // app id call.
            adApi.loadCertificate(MyApplication.getInstance(), certificateStr);
            trackAdSdkInit(Advertiser.ZHONG_JIAN, adApi, null);
            adApi.setInitCallback(new AdInitCallback() {
                @Override
                public void onInitFailed(int code, @NonNull String msg) {
                    Logger5.info("AdInit 众简 SDK 初始化失败: " + code + ", " + msg);
                    trackSdkInitFailure(AdStateManager.this, Advertiser.ZHONG_JIAN, api, "code=" + code + ", msg=" + msg);
                    onSdkInitFailed(AdStateManager.this);
                }

                @Override
                public void onInitSuccess() {
                    Logger5.info("AdInit 众简 SDK 初始化成功");
                    onSdkInitSuccess(AdStateManager.this);
                }
            });

        } catch (Exception e) {
            Logger5.error("AdInit 众简 SDK 初始化异常", e);
            trackAdSdkInit(Advertiser.ZHONG_JIAN, adApi, "exception: " + e.getMessage());
            notifyListenersInitFailed();
        }
    }

    /**
     * Static forwarders that take the instance explicitly; the anonymous callbacks pass
     * AdStateManager.this.
     */
    public static void onInitError(AdStateManager that, Throwable throwable) {
        that.handleInitError(throwable);
    }

    public static void trackSdkInitFailure(AdStateManager that, Advertiser advertiser, AdApi adApi, String errMessage) {
        that.trackAdSdkInit(advertiser, adApi, errMessage);
    }

    public static void onSdkInitFailed(AdStateManager that) {
        that.notifyListenersInitFailed();
    }

    public static void onSdkInitSuccess(AdStateManager that) {
        that.notifyListenersAdOpen();
    }

    public static void dispatchInitFailed(Listener listener) {
        listener.onInitFailed();
    }

    /**
     * 检查广告开关和广告商
     */
    public final io.reactivex.ObservableSource<? extends BaseResult> checkAdSwitch(BaseResult baseResult) throws Exception {
        // A failed response or a false switch ends the chain with an empty observable, so
        // handleInitError does not run and adIsOpen keeps its previous value. A successful
        // response with null data throws here and goes to onError.
        if (!baseResult.isSuccess() || !((AdSwitchBean) baseResult.getData()).getStartAdvertisementSwitch()) {
            Log.d("AdInit", "Ad is person disabled on server");
            notifyListenersInitFailed();
            return io.reactivex.Observable.empty();
        }
        return ApiRequests2.getAdInfoMap();
    }

    /**
     * 处理广告状态
     */
    public final io.reactivex.ObservableSource<? extends BaseResult> handleAdStatus(BaseResult baseResult) throws Exception {
        if (baseResult.isSuccess() && baseResult.getData() != null) {
            Map<String, Object> dataMap = (Map<String, Object>) baseResult.getData();
            // A missing "advertisingStatus" gives null, and unboxing it on the next line throws,
            // so the error path handles it.
            Boolean isOpen = (Boolean) dataMap.get("advertisingStatus");
            boolean open = isOpen;
            adIsOpen = isOpen;
            // 缓存广告状态到 SpUtil
            SpUtil.put(buildCacheKey(UserSession.getInstance().getUserId(), KEY_AD_IS_OPEN), isOpen);
            if (!open) {
                Log.d("AdInit", "Ad is disabled on server");
                notifyListenersInitFailed();
                return io.reactivex.Observable.empty();
            }

            // 解析广告商字段并保存
            String advertiserStr = (String) dataMap.get("advertiser");
            // Stored and pushed to the registry before the branch below depends on it.
            currentAdvertiser = Advertiser.fromServer(advertiserStr);
            AdSdkRegistry.INSTANCE.selectAdvertiser(currentAdvertiser);

            // 解析广告 ID 字段并保存
            currentAdvertisingId = (String) dataMap.get("advertisingId");
            // The in-memory id may become null, but an empty id leaves any previously cached id
            // untouched.
            if (!TextUtils.isEmpty(currentAdvertisingId)) {
                SpUtil.put(buildCacheKey(UserSession.getInstance().getUserId(), KEY_AD_ADVERTISING_ID), currentAdvertisingId);
            }

            // 缓存广告商到 SpUtil（统一存 serverValue）
            SpUtil.put(buildCacheKey(UserSession.getInstance().getUserId(), KEY_AD_ADVERTISER), currentAdvertiser.getServerValue());

            Logger5.info("AdInit advertiser: " + currentAdvertiser.getServerValue() + ", advertisingId: " + currentAdvertisingId);

            // 根据不同的广告商决定后续逻辑
            if (currentAdvertiser == Advertiser.TOBID) {
                // 领页：直接在这里初始化 SDK，不需要后续步骤
                initTobidSdk();
                // TOBID needs no certificate, so fetchCertificate and onNext never run for it.
                return io.reactivex.Observable.empty(); // 终止流程，因为初始化已在 initTobidSdk() 中处理
            } else {
                // 众简：继续常规流程
                return ApiRequests2.getAdCerInfo();
            }
        } else {
            // Listeners get onInitFailed here, and the error then reaches handleInitError, which
            // also sends onAdOpenChanged(false).
            notifyListenersInitFailed();
            return io.reactivex.Observable.error(new AdInitException("Invalid ad status response", AdInitException.ERROR_AD_STATUS));
        }
    }

    /**
     * 获取证书信息并获取证书
     */
    public final io.reactivex.ObservableSource<String> fetchCertificate(boolean isFromCache, BaseResult baseResult)
            throws Exception {
        if (baseResult.isSuccess() && baseResult.getData() != null) {
            AdCerBean cerBean = (AdCerBean) baseResult.getData();

            // 保存证书状态到缓存
            SpUtil.put(buildCacheKey(UserSession.getInstance().getUserId(), KEY_AD_CER_STATUS), GsonConfig.getGson().toJson(cerBean));

            // doOnNext caches the text and may start the SDK before the string reaches onNext.
            return ApiRequests2.fetchRawString(cerBean.getCertificateUrl())
                    .doOnNext(cert -> saveAndInitCertificate(isFromCache, cert));
        } else {
            return io.reactivex.Observable.error(new AdInitException("Invalid OA SDK bean response", AdInitException.ERROR_CERT_CONFIG));
        }
    }

    /**
     * 保存证书并初始化 SDK
     */
    public final void saveAndInitCertificate(boolean isFromCache, String certificateStr) throws Exception {
        // 缓存证书字符串
        SpUtil.put(buildCacheKey(UserSession.getInstance().getUserId(), KEY_AD_CER_STR), certificateStr);

        // 初始化证书（仅在非缓存模式下）
        if (!isFromCache) {
            // Reached only when isFromCache is false; with true, this call just refreshes the
            // cached certificate text.
            Log.i("AdInit", "Initializing ad SDK from server");
            initZhongJianSdk(certificateStr);
        }
    }

    /**
     * 处理广告初始化错误
     */
    public final void handleInitError(Throwable throwable) {
        // Every error, typed or not, turns ads off and notifies listeners before it is logged.
        disableAds();
        if (throwable instanceof AdInitException) {
            AdInitException ex = (AdInitException) throwable;
            Logger5.error("AdInit Ad init error: " + ex.getErrorCode(), throwable);
            switch (ex.getErrorCode()) {
                case AdInitException.ERROR_AD_STATUS:
                    // 广告状态错误
                    break;
                case AdInitException.ERROR_CERT_CONFIG:
                    // 证书配置错误
                    break;
            }
        } else {
            Logger5.error("AdInit Unexpected error", throwable);
        }
    }

    // ==================== 异常类 ====================

    /**
     * 广告初始化专用异常
     */
    public static class AdInitException extends Exception {
        static final int ERROR_AD_STATUS = 1;
        static final int ERROR_CERT_CONFIG = 2;

        private final int errorCode;

        public AdInitException(String message, int errorCode) {
            super(message);
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

}
