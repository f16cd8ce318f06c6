/*
 * Backs a recorded-video playback screen. init reads the clip source from the arguments and builds
 * a cloud playback path from the serial and start time when no local file is given. For locks with
 * AI cloud storage, init also loads the free AI offer and the AI subscription status, each first
 * from a local cache keyed by serial and then from the server. The status becomes a display string
 * in aiRecognitionStatus, and experienceCloudStorage requests a trial and posts the outcome to
 * experienceResult. Helper checks decide whether a local recording exists and is long enough, and
 * onDestroy removes the clip when the function set calls for it.
 */
package com.selsavex.lock.video.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.FreeAiConfig;
import com.selsavex.lock.bean.OrderStatusResult;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.video.R;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import unnamed.VideoUtils;
import unnamed.SpUtil;
import unnamed.AppLogger;
import unnamed.ResultObserver;
import unnamed.GsonConfig;
import unnamed.CloudStorageApi;

public class RecordPlaybackViewModel extends BaseViewModel {
    /**
     * A 7 s clip counts as too short; an 8 s clip passes.
     */
    public static long VALID_RECORD_DURATION = 8;// 有效的录像时长，单位s
    /**
     * One-shot result of the trial request, with its message rewritten for display.
     */
    public SingleLiveEvent<BaseResult> experienceResult = new SingleLiveEvent<>();
    public MutableLiveData<String> aiRecognitionStatus = new MutableLiveData<>();// ai 人形识别
    private String videoUrl;
    private String previewImgUrl;
    private String wifiSN;
    private long startTime;
    /**
     * Set from the function set in init; when true, onDestroy deletes the clip.
     */
    private boolean delWhenFunc200;
    private String funcSet;
    /**
     * Copied from the lock info only for AI-capable locks, and stamped onto freeAiConfig on each
     * read.
     */
    private int isAdmin;
    /**
     * Last subscription status applied, whether it came from the cache or the server.
     */
    private OrderStatusResult aiStatus;
    private FreeAiConfig freeAiConfig;

    /**
     * Must run before the other methods, which rely on wifiSN, videoUrl and startTime. A local url
     * wins. Otherwise a path is built only when a serial and a positive start time both exist, so
     * videoUrl can stay null.
     */
    public void init(Bundle args) {
        videoUrl = args.getString("video_local_url");
        wifiSN = args.getString("wifiSn");
        startTime = args.getLong("video_start_time", 0);
        // 如果没有localUrl，拼出录像回放路径
        if (videoUrl == null && wifiSN != null && startTime > 0) {
            videoUrl = VideoUtils.createTxPlaybackPath(BaseMvvmApplication.getInstance(), wifiSN, startTime);
        }
        previewImgUrl = args.getString("video_preview_img_url");
        funcSet = FunctionUtil.getInstance().getSnValue(wifiSN);
        // 是否在销毁时删除录像文件
        delWhenFunc200 = FunctionUtil.isCloudEmmcFix(funcSet);
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        // AI data is loaded only when the lock reports AI cloud storage support.
        if (wifiLockInfo != null && wifiLockInfo.getSupportAICloudStorage()) {
            isAdmin = wifiLockInfo.getIsAdmin();
            getFreeAiConfigData();
            getAIRecognitionStatus();
        }
    }

    /**
     * Order type 2 with status 1 is an active package. Package type 1 is a trial; any other type
     * shows the remaining days, so an expiry three days ahead is formatted with 3 and the day
     * label. Any status other than 1 shows the visitor text. An order of another type with status
     * 1 leaves the previous text in place.
     */
    private void aiRecognitionStatusExcute(OrderStatusResult result) {
        if (result == null) return;
        this.aiStatus = result;
        if (result.getOrderType() == 2 && result.getStatus() == 1) {//套餐是有效的
            if (result.getPackageType() == 1) {//体验
                aiRecognitionStatus.setValue(MyApplication.getInstance().getString(R.string.ai_recognition_experience));
            } else {
                Pair<Integer, String> pair = getRemainingTimePair(result.getExpiryDate());
                aiRecognitionStatus.setValue(String.format(MyApplication.getInstance().getString(R.string.ai_playback_demo), pair.first, pair.second));
            }
        } else if (result.getStatus() != 1) {//没有有效套餐
            aiRecognitionStatus.setValue(MyApplication.getInstance().getString(R.string.ai_visitor));
        }
    }

    /**
     * The cached copy is applied first, so the label appears without waiting for the network. A
     * successful reply replaces both the cache and the label, while a failure keeps the cached
     * view. A corrupt cache entry is printed and skipped.
     */
    private void getAIRecognitionStatus() {
        // 先读取本地缓存的ai信息，再调用接口更新
        String data = (String) SpUtil.get(wifiSN + "_ai_analysis_status", "");
        if (!TextUtils.isEmpty(data)) {
            try {
                OrderStatusResult result = GsonConfig.getGson().fromJson(data, OrderStatusResult.class);
                aiRecognitionStatusExcute(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        CloudStorageApi.getAiStatus(wifiSN, "AI_ANALYSIS")
                .subscribe(new ResultObserver<BaseResult<OrderStatusResult>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        super.onError(e, msg);
                    }

                    @Override
                    public void onFail(BaseResult<OrderStatusResult> result) {

                    }

                    @Override
                    public void onSuccess(BaseResult<OrderStatusResult> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            OrderStatusResult data = result.getData();
                            SpUtil.put(wifiSN + "_ai_analysis_status", GsonConfig.getGson().toJson(data));
                            aiRecognitionStatusExcute(data);
                        }
                    }
                });
    }

    /**
     * Follows the same cache-then-refresh pattern. freeAiConfig stays null until either load
     * succeeds.
     */
    private void getFreeAiConfigData() {
        String data = (String) SpUtil.get(wifiSN + "_free_ai_config", "");
        if (!TextUtils.isEmpty(data)) {
            try {
                freeAiConfig = GsonConfig.getGson().fromJson(data, FreeAiConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        CloudStorageApi.getFreeAiConfig(wifiSN, "AI_ANALYSIS")
                .subscribe(new ResultObserver<BaseResult<FreeAiConfig>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        super.onError(e, msg);
                    }

                    @Override
                    public void onFail(BaseResult<FreeAiConfig> result) {

                    }

                    @Override
                    public void onSuccess(BaseResult<FreeAiConfig> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            SpUtil.put(wifiSN + "_free_ai_config", GsonConfig.getGson().toJson(result.getData()));
                            freeAiConfig = result.getData();
                        }
                    }
                });
    }

    /**
     * Expects the yyyy/MM/dd format. An end date of today gives 0 with the day label, and tomorrow
     * gives 1. A date already past gives 0 with the expired text. Input that is null or fails to
     * parse gives 0 with a fixed error text.
     */
    public static Pair<Integer, String> getRemainingTimePair(String timeStr) {
        try {
            // 定义日期时间格式
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");

            // 解析为LocalDate对象
            LocalDate endDate = LocalDate.parse(timeStr, formatter);

            // 获取当前日期
            LocalDate nowDate = LocalDate.now();
            if (nowDate.isAfter(endDate)) {
                return new Pair<>(0, MyApplication.getInstance().getResources().getString(R.string.package_has_expired));
            }
            // 计算剩余天数
            long remainingDaysLong = ChronoUnit.DAYS.between(nowDate, endDate);


            return new Pair<>((int) remainingDaysLong, MyApplication.getInstance().getResources().getString(R.string.day));
        } catch (Exception e) {
            // 解析失败，表示日期格式错误
            return new Pair<>(0, "日期格式错误");
        }
    }

    /**
     * Ignores empty paths and files that don't exist. The delete result and any exception are
     * discarded.
     */
    public void deleteFile(String path) {
        try {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception ex) {

        }
    }

    // 本地录像文件存在但时长不达标时删除
    public void deleteFileIfNeeded(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // 云端录像不进行处理
        if (path.startsWith("http")) {
            return;
        }
        // Reached only for local paths, because any url beginning with http, https included,
        // returned above. Example: a 5 s local clip is deleted and an 8 s one is kept.
        File file = new File(path);
        // 不为空但时长不达标的删除
        if (file.exists() && VideoUtils.getVideoDurationSeconds(path) < VALID_RECORD_DURATION) {
            deleteFile(path);
        }
    }

    /**
     * Checks videoUrl, which for cloud clips is a built path that may not exist yet.
     */
    public boolean isHasRecordFile() {
        if (TextUtils.isEmpty(videoUrl)) return false;
        File file = new File(videoUrl);
        return file.exists();
    }

    /**
     * Applies the same 8 s threshold to the whole-second duration that VideoUtils reports.
     */
    public boolean isValidRecordDuration() {
        int duration = VideoUtils.getVideoDurationSeconds(getVideoUrl());
        AppLogger.info("record duration " + duration);
        if (duration >= VALID_RECORD_DURATION) {
            return true;
        }
        return false;
    }

    /**
     * The check short-circuits, so the duration is read only when the file exists.
     */
    public boolean isRecordVideoSuccess() {
        return isHasRecordFile() && isValidRecordDuration();
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPreviewImgUrl() {
        return previewImgUrl;
    }

    /**
     * A network error is turned into a code -1 result and routed through onFail, so the screen
     * gets one result type for every failure.
     */
    public void experienceCloudStorage() {
        CloudStorageApi.openExperience(wifiSN, "AI_ANALYSIS").subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onError(Throwable e, String msg) {
                BaseResult result = new BaseResult();
                result.setMsg(msg);
                result.setCode(-1);
                onFail(result);
            }

            @Override
            public void onFail(BaseResult result) {
                //验证配置--是否终身
                if (result.getCode() == 1143) {
                    // For code 1143, the message is replaced by the insufficient-storage text,
                    // filled with either the lifetime label or a month count. Without a loaded
                    // config the template is used unfilled.
                    if (freeAiConfig != null) {
                        result.setMsg(String.format(MyApplication.getInstance().getString(R.string.insufficient_cloud_s),
                                freeAiConfig.getLifelong() ? MyApplication.getInstance().getString(R.string.lifetime) :
                                        String.format(MyApplication.getInstance().getString(R.string.trial_month), freeAiConfig.getMonth())));
                    } else {
                        result.setMsg(MyApplication.getInstance().getString(R.string.insufficient_cloud_s));
                    }

                }
                experienceResult.setValue(result);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // Only code 200 gets the success text. The status is then reloaded so the label
                // reflects the new trial.
                if (result.getCode() == 200) {
                    result.setMsg(MyApplication.getInstance().getString(R.string.success_enabled_AI));
                }
                experienceResult.setValue(result);
                getAIRecognitionStatus();
            }
        });
    }

    /**
     * Always built from the serial and start time, independent of videoUrl.
     */
    public String getDownloadPath() {
        return VideoUtils.createTxPlaybackPath(BaseMvvmApplication.getInstance(), wifiSN, startTime);
    }

    public OrderStatusResult getAiStatus() {
        return aiStatus;
    }

    /**
     * Returns the shared instance after setting isAdmin on it, so callers get the role along with
     * the offer.
     */
    public FreeAiConfig getFreeAiConfig() {
        if (freeAiConfig == null) {
            return null;
        }
        freeAiConfig.setIsAdmin(isAdmin);
        return freeAiConfig;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The file is deleted before the base teardown runs. When delWhenFunc200 is false the clip
        // stays on disk.
        if (delWhenFunc200) {
            deleteFile(videoUrl);
        }
        super.onDestroy(owner);
    }
}
