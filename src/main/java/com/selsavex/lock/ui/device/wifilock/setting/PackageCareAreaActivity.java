/*
 * Shows live video from a Wi‑Fi lock with a web page on top, where the user draws, saves or
 * deletes the package detection area. The web page reports the drawn four-point area through
 * onSliderCoordinate, which stores it in the view model and decides whether Save is enabled. Save
 * and delete take one of two paths. Thing-model locks get a property-setting request. Other locks
 * get an HTTP call whose outcome is confirmed by an MQTT message carrying the same msgId. Each
 * path ends by setting setResult. Its observer copies the new area into the shared WifiLockInfo
 * and reposts it, and setLockInfo then refreshes the button states.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.LockSetBean;
import com.selsavex.lock.databinding.PackageCareAreaActivityBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.HttpSetResult;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.video.viewmodel.KIoTVideoViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.ApiResultCallback;
import unnamed.BaseClickProxy;
import unnamed.CloudStorageService;
import unnamed.DataBindingConfig;
import unnamed.GsonConfig;
import unnamed.H5Navigator;
import unnamed.LockApi;
import unnamed.Logger2;
import unnamed.Logger5;
import unnamed.NetworkUtils2;
import unnamed.PropertyValue;
import unnamed.ResultTransformers;
import unnamed.WebHandler;
import unnamed.WifiLockCallback;

import wendu.dsbridge.DWebView;

/**
 * 包裹守护-识别区域设置
 */
public class PackageCareAreaActivity extends BaseActivity {
    private PackageCareAreaViewModel viewModel;
    private ShareViewModel shareViewModel;
    private PackageCareAreaClickEvent clickEvent;
    private DWebView webView;
    private WebHandler<Object> webHandler;
    /**
     * Counts how many times screen mode 1 was re-requested after a -1 mode. It allows at most one
     * retry and is reset to 0 whenever loading finishes.
     */
    int retryCount = 0;

    /**
     * Sets up the video player and the area-editing web view, loads the page for the stored area,
     * and turns any error dialog state into the failure view.
     */
    private void initView(ViewDataBinding viewDataBinding) {
        PackageCareAreaActivityBinding binding = (PackageCareAreaActivityBinding) viewDataBinding;
        binding.player.setVideoSize(1, 0);
        viewModel.setDisplayView(binding.player);
        // Keeps the player's aspect ratio by setting height = width * size[1] / size[0]. For a
        // 1080 px wide player and size {1920, 1080}, this gives 607. The positive checks avoid
        // dividing by zero, and the width is read after a 50 ms delay.
        viewModel.videoViewWH.observe(this, size -> {
            if (size != null && size[0] > 0 && size[1] > 0) {
                binding.player.postDelayed(() -> {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.player.getLayoutParams();
                    layoutParams.height = binding.player.getWidth() * size[1] / size[0];
                    binding.player.setLayoutParams(layoutParams);
                }, 50);
            }
        });

        // 初始化WebView
        webView = binding.web;
        // Registers this activity with the bridge under no namespace, so the page can call
        // onSliderCoordinate directly.
        webView.addJavascriptObject(PackageCareAreaActivity.this, null);
        WebSettings webSettings = binding.web.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // Colour 0 is fully transparent, so the video shows through behind the web page.
        binding.web.setBackgroundColor(0);
        binding.web.setWebChromeClient(new WebChromeClient());
        // Returning true cancels every navigation the page tries. The web view stays on the URL
        // loaded by loadAreaView, since loadUrl calls do not pass through this method.
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        // The stored area is a list of areas, each a list of [x, y] points. Only the first area is
        // ever read or written on this screen.
        List<List<List<Integer>>> detectionArea = shareViewModel.getCurrentWifiLockInfo().getDetectionAreaList();
        loadAreaView(detectionArea);

        viewModel.showErrorDialog.observe(this, errorDialogState -> {
            if (errorDialogState == null) {
                return;
            }
            viewModel.loadFail.postValue(true);
        });

    }

    /**
     * Asks for the editor page URL for the given area and loads it. An empty-looking area is sent
     * as null, so the page opens with no area drawn.
     */
    private void loadAreaView(List<List<List<Integer>>> detectionArea) {
        CloudStorageService service = new H5Navigator();
        // The size check is needed because both shape checks read points 0 to 3 without bounds
        // checks.
        if (detectionArea != null && detectionArea.get(0).size() > 3) {
            List<List<Integer>> points = detectionArea.get(0);
            // 全零或整幅画面的区域按未设置区域处理
            if (viewModel.isAllZeros(points) || viewModel.isTopLeftBottomRightCorners(points)) {
                detectionArea = null;
            }
        }
        // The URL is taken from the result data's string form.
        service.getAreaUrl(detectionArea, new ApiResultCallback() {
            @Override
            public void onSuccess(BaseResult result) {
                // On failure nothing is loaded and the failure view is shown instead.
                webView.loadUrl(result.getData().toString());
            }

            @Override
            public void onFailure(BaseResult result) {
                viewModel.loadFail.postValue(true);
            }
        });
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // clickEvent is created here and stored in the field in the same step as it is handed to
        // the layout binding.
        return new DataBindingConfig(R.layout.package_care_area_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new PackageCareAreaClickEvent());
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        // The view setup has to come first, because it registers the observers and the display
        // view that the calls below feed.
        initView(viewDataBinding);
        // The view model receives the lock's serial through a Bundle under the key "wifiSn".
        Bundle bundle = new Bundle();
        bundle.putString("wifiSn", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
        viewModel.init(bundle);
        viewModel.setMute(true);
        // When loading turns false, the retry budget is restored and screen mode 1 is requested.
        // That request leads to a screenModeEvent handled below.
        viewModel.loadingState.observe(this, aBoolean -> {
            if (!aBoolean) {
                retryCount = 0;
                viewModel.setScreenMode(1);
            }
        });
        viewModel.videoEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.log("videoEvent onChanged %s", integer);
                // Mute is forced back on whenever event 10005 arrives, so the stream stays muted
                // on this screen.
                if (integer == 10005) {
                    viewModel.setMute(true);
                }
            }
        });
        // Trace: the first mode -1 with no dialog re-requests mode 1 and sets retryCount to 1. A
        // second -1, or any other mode, hides the loading view one second later through
        // initWhenVideoLoaded.
        viewModel.screenModeEvent.observe(this, screenModeState -> {
            if (!screenModeState.isShowDialog()) {
                if (screenModeState.getMode() == -1 && retryCount < 1) {
                    viewModel.setScreenMode(1);
                    retryCount++;
                } else {
                    getHandler().postDelayed(() -> viewModel.initWhenVideoLoaded(), 1000);
                }
            }
        });
        viewModel.connectDevice();

    }

    @Override
    public void initViewModel() {
        // The view model is scoped to this activity. The WifiLockInfo holder is
        // application-scoped, so area changes written here reach other screens that share it.
        viewModel = getActivityScopeViewModel(PackageCareAreaViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Every post of the current lock info passes through setLockInfo. That method ignores it
        // while an operation is in flight.
        shareViewModel.currentWiFiLockInfo.observe(this, wifiLockInfo -> {
            viewModel.setLockInfo(wifiLockInfo);
        });
        // Single sink for save and delete outcomes from both request paths. It always hides the
        // loading dialog and shows any message.
        viewModel.setResult.observe(this, result -> {
            hideLoading();
            if (result.getMsg() != null) {
                toast(result.getMsg());
            }
            // Only code 200 is treated as success. On this branch, just the non-null fields of
            // lockSetBean are copied into the shared info.
            if (result.getCode() == 200) {
                WifiLockInfo info = shareViewModel.getCurrentWifiLockInfo();
                if (viewModel.getLockSetBean().getParcelWatchSwitch() != null) {
                    info.setParcelWatchSwitch(viewModel.getLockSetBean().getParcelWatchSwitch());
                }
                if (viewModel.getLockSetBean().getDetectionAreaList() != null) {
                    info.setDetectionAreaList(viewModel.getLockSetBean().getDetectionAreaList());
                }
                // After a successful delete, the page is told through its getSliderCoordinate
                // handler with {"code": 200}.
                if (viewModel.addState == 0 && webView != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", 200);
                    webView.callHandler("getSliderCoordinate", new Object[]{new JSONObject(map)});
                }
                // addState must be reset before the repost, or setLockInfo would return early and
                // the buttons would not refresh.
                viewModel.addState = -1;
                shareViewModel.currentWiFiLockInfo.postValue(info);
            } else if (viewModel.addState == 1) {
                viewModel.saveEnable.postValue(true);
            }
        });
    }

    /**
     * Called by the page with the drawn areas as JSON, parsed into areas of [x, y] points. Bridge
     * calls do not run on the main thread, which is why setCoordinateList only uses postValue.
     */
    @JavascriptInterface
    public void onSliderCoordinate(Object data) {
        Logger5.log("onSliderCoordinate : " + GsonConfig.getGson().fromJson(data.toString(), new TypeToken<List<List<List<Integer>>>>() {
        }.getType()));
        viewModel.setCoordinateList(GsonConfig.getGson().fromJson(data.toString(), new TypeToken<List<List<List<Integer>>>>() {
        }.getType()));

    }


    /**
     * Holds the screen's bound UI flags, the drawn area, and the save/delete logic for both
     * request paths.
     */
    public static class PackageCareAreaViewModel extends KIoTVideoViewModel {
        public MutableLiveData<Boolean> loadFail = new MutableLiveData(false);
        public MutableLiveData<Boolean> showLoading = new MutableLiveData(true);
        public MutableLiveData<Boolean> areaSelectView = new MutableLiveData(false);
        public MutableLiveData<Boolean> showAddBtn = new MutableLiveData(false);
        public MutableLiveData<Boolean> addEnable = new MutableLiveData(false);
        public MutableLiveData<Boolean> deleteEnable = new MutableLiveData(false);
        public MutableLiveData<Boolean> saveEnable = new MutableLiveData(false);
        public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        private Disposable setResultDisposable;
        private LockSetBean lockSetBean;

        /**
         * -1 means no operation is pending. setLockInfo skips all updates while the value is above
         * -1.
         */
        public int addState = -1;  //0 删除  1 保存  2 添加
        /**
         * Latest area reported by the page. add sends it, and a delete confirmed over MQTT clears
         * it.
         */
        private List<List<List<Integer>>> coordinateList = new ArrayList<>();

        public LockSetBean getLockSetBean() {
            return lockSetBean;
        }

        public List<List<List<Integer>>> getCoordinateList() {
            return coordinateList;
        }

        public void initWhenVideoLoaded() {
            showLoading.postValue(false);
        }

        /**
         * Decides whether a real area exists and sets the area view, Add and Delete flags to
         * match. Trace: a null list, or a first area of four zero points or the full-frame
         * corners, counts as unset: Add is shown and Delete is disabled. A first area with three
         * or fewer points counts as set.
         */
        public void setLockInfo(WifiLockInfo wifiLockInfo) {
            if (addState > -1) {
                return;
            }
            this.lockInfo = wifiLockInfo;
            boolean isAllZero = true;
            if (wifiLockInfo.getDetectionAreaList() != null && wifiLockInfo.getDetectionAreaList().get(0).size() > 3) {
                List<List<Integer>> list = wifiLockInfo.getDetectionAreaList().get(0);
                isAllZero = isAllZeros(list) || isTopLeftBottomRightCorners(list);
            } else if (wifiLockInfo.getDetectionAreaList() == null) {
                isAllZero = true;
            } else {
                isAllZero = false;
            }
            areaSelectView.postValue(!isAllZero);
            deleteEnable.postValue(!isAllZero);
            // While in add mode (2), the Add button is not shown again.
            if (addState != 2) {
                addEnable.postValue(isAllZero);
                showAddBtn.postValue(isAllZero);
            }


        }

        /**
         * Needs at least four points, with x at index 0 and y at index 1. Callers check for more
         * than three points first.
         */
        public boolean isAllZeros(List<List<Integer>> points) {
            List<Integer> point1 = points.get(0);
            List<Integer> point2 = points.get(1);
            List<Integer> point3 = points.get(2);
            List<Integer> point4 = points.get(3);

            return (point1.get(0) == 0 && point1.get(1) == 0) &&
                    (point2.get(0) == 0 && point2.get(1) == 0) &&
                    (point3.get(0) == 0 && point3.get(1) == 0) &&
                    (point4.get(0) == 0 && point4.get(1) == 0);
        }

        /**
         * Matches the corners (0,0), (9999,0), (9999,9999), (0,9999), in that order. These are the
         * same four points delete writes for thing-model locks, which is how a deleted area reads
         * back as unset.
         */
        public boolean isTopLeftBottomRightCorners(List<List<Integer>> points) {
            List<Integer> point1 = points.get(0);
            List<Integer> point2 = points.get(1);
            List<Integer> point3 = points.get(2);
            List<Integer> point4 = points.get(3);

            return (point1.get(0) == 0 && point1.get(1) == 0) &&
                    (point2.get(0) == 9999 && point2.get(1) == 0) &&
                    (point3.get(0) == 9999 && point3.get(1) == 9999) &&
                    (point4.get(0) == 0 && point4.get(1) == 9999);
        }


        /**
         * The comparison must run before the assignment. Save is enabled only if the new list
         * differs from the stored one and its first area is not the full-frame rectangle. For
         * example, the page re-reporting the same area gives false.
         */
        public void setCoordinateList(List<List<List<Integer>>> list) {
            saveEnable.postValue(!coordinateList.equals(list) && !isTopLeftBottomRightCorners(list.get(0)));
            coordinateList = list;
        }


        /**
         * Sends coordinateList as the new area and marks the operation as a save (1).
         */
        private void add(String wifiSn, int parcelWatchSwitch) {
            // Save stays disabled until the next coordinate change or a failed save result.
            saveEnable.postValue(false);
            addState = 1;
            // Thing-model locks receive p_package_detection_area as four entries, each with an x
            // and a y value, taken from the first area only. For example,
            // [[[10,20],[30,20],[30,40],[10,40]]] becomes the x/y pairs 10/20, 30/20, 30/40 and
            // 10/40.
            if (lockInfo.getIsThingModel() == 1) {
                List<List<Integer>> lists = coordinateList.get(0);
                List<List<PropertyValue>> arrays =new ArrayList<>();
                List<PropertyValue> list0 =new ArrayList<>();
                List<PropertyValue> list1 =new ArrayList<>();
                List<PropertyValue> list2 =new ArrayList<>();
                List<PropertyValue> list3 =new ArrayList<>();
                list0.add(new PropertyValue("p_area_x","ai_detection_service",lists.get(0).get(0)));
                list0.add(new PropertyValue("p_area_y","ai_detection_service",lists.get(0).get(1)));
                arrays.add(list0);
                list1.add(new PropertyValue("p_area_x","ai_detection_service",lists.get(1).get(0)));
                list1.add(new PropertyValue("p_area_y","ai_detection_service",lists.get(1).get(1)));
                arrays.add(list1);
                list2.add(new PropertyValue("p_area_x","ai_detection_service",lists.get(2).get(0)));
                list2.add(new PropertyValue("p_area_y","ai_detection_service",lists.get(2).get(1)));
                arrays.add(list2);
                list3.add(new PropertyValue("p_area_x","ai_detection_service",lists.get(3).get(0)));
                list3.add(new PropertyValue("p_area_y","ai_detection_service",lists.get(3).get(1)));
                arrays.add(list3);
                ApiManager.getInstance().getRequestSender().setProperties(new WifiLockCallback() {
                    @Override
                    public void onError(int errorCode,Exception e){
                        super.onError(errorCode,e);
                        setResult.setValue(createBaseResult(e.getMessage(), errorCode));
                    }

                    @Override
                    public void onSuccess(BaseResult o) {
                        if (o.isSuccess()){
                            // On success, the sent area is recorded in lockSetBean so the
                            // setResult observer can copy it into the shared lock info. The result
                            // is posted either way.
                            if (lockSetBean == null) {
                                lockSetBean = new LockSetBean();
                            }
                            lockSetBean.setDetectionAreaList(coordinateList);
                        }
                        setResult.setValue(o);
                    }
                }, wifiSn,lockInfo.getBleMac(), RequestChannel.HTTP,
                        new PropertyValue("p_package_detection_area", "ai_detection_service",arrays));
            }else {
                // Other locks receive the watch switch and all areas over HTTP. Acceptance is then
                // confirmed through handleSetLockResult. A request error re-enables Save before
                // reporting the failure.
                Map map = new HashMap();
                map.put("parcelWatchSwitch", parcelWatchSwitch);
                map.put("detectionAreaList", coordinateList);
                addDisposable(LockApi.detectPackage(wifiSn, map)
                        .subscribe(result -> handleSetLockResult(result, wifiSn),
                                throwable -> {
                                    saveEnable.postValue(true);
                                    handleError(throwable);
                                }));
            }
        }

        /**
         * Builds a result carrying only a message and a code, used for locally generated outcomes.
         */
        private BaseResult createBaseResult(String msg, int code) {
            BaseResult base = new BaseResult();
            base.setMsg(msg);
            base.setCode(code);
            return base;
        }


        /**
         * Marks the operation as a delete (0). Thing-model locks clear the area by writing the
         * full-frame rectangle, which the shape checks later treat as no area.
         */
        private void delete(String wifiSn) {
            addState = 0;
            if (lockInfo.getIsThingModel() == 1) {
                List<List<PropertyValue>> arrays =new ArrayList<>();
                List<PropertyValue> list0=new ArrayList<>();
                List<PropertyValue> list1=new ArrayList<>();
                List<PropertyValue> list2=new ArrayList<>();
                List<PropertyValue> list3=new ArrayList<>();
                list0.add(new PropertyValue("p_area_x","ai_detection_service",0));
                list0.add(new PropertyValue("p_area_y","ai_detection_service",0));
                arrays.add(list0);
                list1.add(new PropertyValue("p_area_x","ai_detection_service",9999));
                list1.add(new PropertyValue("p_area_y","ai_detection_service",0));
                arrays.add(list1);
                list2.add(new PropertyValue("p_area_x","ai_detection_service",9999));
                list2.add(new PropertyValue("p_area_y","ai_detection_service",9999));
                arrays.add(list2);
                list3.add(new PropertyValue("p_area_x","ai_detection_service",0));
                list3.add(new PropertyValue("p_area_y","ai_detection_service",9999));
                arrays.add(list3);
                ApiManager.getInstance().getRequestSender().setProperties(new WifiLockCallback() {
                    @Override
                    public void onError(int errorCode,Exception e){
                        super.onError(errorCode,e);
                        setResult.setValue(createBaseResult(e.getMessage(), errorCode));
                    }

                    @Override
                    public void onSuccess(BaseResult o) {
                        if (o.isSuccess()) {
                            if (lockSetBean == null) {
                                lockSetBean = new LockSetBean();
                            }
                            // On success, the written rectangle is turned back into the area list
                            // form so the shared info stores exactly what the lock now holds.
                            List<List<List<Integer>>> lists = getLists(arrays);
                            lockSetBean.setDetectionAreaList(lists);
                        }
                        setResult.setValue(o);
                    }
                }, wifiSn,lockInfo.getBleMac(), RequestChannel.HTTP,
                        new PropertyValue("p_package_detection_area", "ai_detection_service",arrays));
            } else {
                // Other locks use a dedicated delete request. The result goes through the same
                // MQTT confirmation as a save.
                addDisposable(ApiRequests.deletePackageDetection(wifiSn)
                        .subscribe(result -> handleSetLockResult(result, wifiSn), throwable -> handleError(throwable)));
            }
        }

        @NonNull
        private static List<List<List<Integer>>> getLists(List<List<PropertyValue>> arrays) {
            List<List<List<Integer>>>list=new ArrayList<>();
            List<List<Integer>> listind=new ArrayList<>();
            for (List<PropertyValue> array : arrays) {
                List<Integer> inlist=new ArrayList<>();
                for (PropertyValue propertyValue : array) {
                    inlist.add((Integer) propertyValue.getValue());
                }
                listind.add(inlist);
            }
            list.add(listind);
            return list;
        }


        /**
         * Safe to call with null or an already disposed subscription. It disposes only a live one.
         */
        private void dispose(Disposable disposable) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        /**
         * Reports a failure with code -1. The message is the delete-failed text when addState is
         * 0, and the save-failed text otherwise. Any pending MQTT wait is cancelled.
         */
        private void handleError(Throwable error) {
            setResult.setValue(createBaseResult(addState == 0 ? SelsavexApplication.getStringByResId(R.string.delete_fialed) :
                            SelsavexApplication.getStringByResId(R.string.save_failed), -1));
            dispose(setResultDisposable);
        }

        /**
         * Runs when the MQTT wait fails, including the 15 second timeout. It reports code -1 with
         * the message chosen by addState and stops the wait.
         */
        private void handleTimeoutError(Throwable throwable) {
            BaseResult baseResult = new BaseResult();
            baseResult.setCode(-1);
            if (throwable instanceof TimeoutException) {
                baseResult.setMsg(addState == 0 ? SelsavexApplication.getStringByResId(R.string.delete_fialed) :
                        SelsavexApplication.getStringByResId(R.string.save_failed));
            } else {
                baseResult.setMsg(addState == 0 ? SelsavexApplication.getStringByResId(R.string.delete_fialed) :
                        SelsavexApplication.getStringByResId(R.string.save_failed));
            }
            setResult.setValue(baseResult);
            dispose(setResultDisposable);
        }


        /**
         * Turns a numeric string into a code. For example, "200" gives 200, while "abc" or null
         * gives defaultCode, because Integer.parseInt throws NumberFormatException for both.
         */
        private int parseCode(String codeString, int defaultCode) {
            try {
                return Integer.parseInt(codeString);
            } catch (NumberFormatException ex) {
                return defaultCode;
            }
        }

        /**
         * Only messages with the matching msgId reach the timeout, so unrelated MQTT messages do
         * not extend the 15 second wait.
         */
        private void handleSetLockResult(HttpSetResult httpSetResult, String wifiSn) {
            // An accepted request only means the server took it. The final outcome waits for the
            // device's MQTT reply. A rejected request is reported at once, with -2 when its code
            // is not numeric.
            if (httpSetResult.isSuccess()) {
                //成功监听设备返回是否是自己的信息。
                setResultDisposable = MyApplication.getInstance().getMqttService()
                        .observeResults()
                        .filter(mqttResult -> Objects.equals(mqttResult.get("msgId"), httpSetResult.getData().getMsgId()))
                        .timeout(15, TimeUnit.SECONDS)
                        .compose(ResultTransformers.applySchedulers())
                        .subscribe(result -> {
                                    handleMqttData(httpSetResult, result);
                                },
                                throwable -> handleTimeoutError(throwable));
                addDisposable(setResultDisposable);

            } else {
                setResult.setValue(createBaseResult(httpSetResult.getMsg(), parseCode(httpSetResult.getCode(), -2)));//服务器请求失败
            }
        }


        /**
         * Re-checks the msgId and takes the device's reported settings as lockSetBean. The code
         * comes from the HTTP response, so the observer's 200 check depends on it. The message is
         * replaced with the save or delete success text.
         */
        private void handleMqttData(HttpSetResult setResult, Map<String, Object> mqttResult) {
            if (Objects.equals(mqttResult.get("msgId"), setResult.getData().getMsgId())) {
                lockSetBean = (LockSetBean) mqttResult.get("data");
                BaseResult baseResult = createBaseResult(setResult.getMsg(), parseCode(setResult.getCode(), -2));//服务器设置成功
                baseResult.setMsg(SelsavexApplication.getStringByResId(addState == 0 ? R.string.delete_success : R.string.save_success));
                if (addState == 0) {
                    // Clearing the area after a delete means the next drawing is compared against
                    // an empty list in setCoordinateList.
                    coordinateList.clear();
                }
                this.setResult.setValue(baseResult);
                dispose(setResultDisposable);
            }
        }


    }

    /**
     * Inner class, so the handlers can reach the activity's view models, dialogs and toasts.
     */
    public class PackageCareAreaClickEvent extends BaseClickProxy {

        /**
         * Resets the flags with setValue, so the loading view shows at once. It then reconnects
         * the video and reloads the area page.
         */
        public void retry(View view) {
            viewModel.showLoading.setValue(true);
            viewModel.loadFail.setValue(false);
            viewModel.connectDevice();
            loadAreaView(shareViewModel.getCurrentWifiLockInfo().getDetectionAreaList());
        }

        /**
         * Enters add mode (2). setLockInfo then ignores lock info updates until a successful
         * result resets addState.
         */
        public void add(View view) {
            viewModel.addState = 2;
            viewModel.areaSelectView.setValue(true);
            viewModel.showAddBtn.setValue(false);
            viewModel.addEnable.postValue(false);
        }


        /**
         * Checks the network before showing the loading dialog. The setResult observer hides that
         * dialog.
         */
        public void save(View view) {
            if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                showNoNetToast();
                return;
            }
            showLoading(getString(R.string.setting_up));
            viewModel.add(shareViewModel.currentWiFiLockInfo.getValue().getWifiSN(), shareViewModel.getCurrentWifiLockInfo().getParcelWatchSwitch());
        }

        /**
         * Asks for confirmation first. The lambda passed to the dialog runs confirmDelete.
         */
        public void delete(View view) {
            showMsgDialog(getString(R.string.tips), getString(R.string.delete_package_area_tips), getString(R.string.cancel), getString(R.string.confirm), (view2, comment) -> {
                confirmDelete(view2, comment);
            });
        }

        /**
         * Repeats the network check, then starts the delete for the current lock's serial.
         */
        public final void confirmDelete(View view2, String comment) {
            if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
                showNoNetToast();
                return;
            }
            viewModel.delete(shareViewModel.getCurrentWifiLockInfo().getWifiSN());
        }

    }
}
