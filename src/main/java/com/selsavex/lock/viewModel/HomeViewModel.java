/*
 * Holds the home screen's state as LiveData for a view to observe: the device list, the selected
 * device, the customer-service button and tip state, and one-shot events for banner ads,
 * cloud-storage prompts and free-activation replies. initDevice publishes a list and picks the
 * selected device from an index saved in preferences, which setCurrentDevicePosition writes.
 * Network calls go through ResultObserver subscriptions whose callbacks write into these fields.
 * fetchHomeAdData drops replies for a device that is no longer selected and gates banners through
 * shouldShowPopup, which reads a per-device last-shown time that recordPopupShown stores. The
 * customer-service tip is closed by a five-second timer held in disOP.
 */
package com.selsavex.lock.viewModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.ActiveFreeAutoBean;
import com.selsavex.lock.bean.BannerData;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.bean.HomeWiFiLockMessageRecordBean;
import com.selsavex.lock.publiclibrary.bean.OMSCustomerServiceBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.DebounceLiveData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ApiRequests2;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.LockApi;
import unnamed.ResultObserver;
import unnamed.ResultTransformers;
import unnamed.SpUtil;
import unnamed.Logger5;
import unnamed.PreferenceUtils;
import unnamed.UserSession;

public class HomeViewModel extends BaseViewModel {
    /**
     * Plain holder set and read by callers through its getter and setter; no other method here
     * reads it.
     */
    private HomeShowBean lastHomeShowBean;
    public final MutableLiveData<Boolean> titleBlue = new MutableLiveData<>();
    public final MutableLiveData<Integer> marginTop = new MutableLiveData<>();
    public final MutableLiveData<HomeShowBean> currentDevice = new MutableLiveData<>();

    /**
     * Five-second timer that hides the customer-service tip; kept so a newer popup or disposeDisOp
     * can cancel it before it fires.
     */
    private Disposable disOP;
    /**
     * Posted by initDevice with the full list before the selected device is chosen.
     */
    public final MutableLiveData<List<HomeShowBean>> deviceList = new DebounceLiveData<>(0L);
    public final MutableLiveData<Boolean> showCustomerServiceBtn = new MutableLiveData<>();
    public final MutableLiveData<OMSCustomerServiceBean> customerServiceResult = new MutableLiveData<>();
    /**
     * The SingleLiveEvent fields carry one-shot signals (banner to show, cloud-storage prompt,
     * activation reply) rather than lasting state.
     */
    public final SingleLiveEvent<BannerData> homeAdDataEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<HomeShowBean> cloudStoragePopUpAds = new SingleLiveEvent<>();
    public final SingleLiveEvent<BaseResult<ActiveFreeAutoBean>> activeFreeAutoResult = new SingleLiveEvent<>();
    public final MutableLiveData<Boolean> showCustomerServiceTipPop = new MutableLiveData<>();

    /**
     * 将 Calendar 的时间、分钟、秒和毫秒字段重置为当天的午夜（00:00:00.000）
     * 用于在比较日期时忽略时间部分，仅关注日期是否相同
     *
     * @param calendar 要重置为午夜的 Calendar 实例
     */
    private void resetCalendarToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);  // 将小时设置为0点
        calendar.set(Calendar.MINUTE, 0);        // 将分钟设置为0分
        calendar.set(Calendar.SECOND, 0);        // 将秒设置为0秒
        calendar.set(Calendar.MILLISECOND, 0);   // 将毫秒设置为0毫秒
    }


    public HomeShowBean getLastHomeShowBean() {
        return lastHomeShowBean;
    }

    public void setLastHomeShowBean(HomeShowBean lastHomeShowBean) {
        this.lastHomeShowBean = lastHomeShowBean;
    }

    /**
     * Home 上每个 Item 的功能类型枚举
     */
    public enum FunctionType {
        TEMP_PASSWORD,  // 临时密码
        USER_MANAGE,    // 用户管理
        DEVICE_SHARE,   // 设备共享
        DEVICE_INFO,    // 设备信息
        DELETE_DEVICE,  // 删除设备
        LOCK_SET,       // 门锁设置
        CLOUD_STORAGE,  // 云存储
        DOORCONTACT_MANAGER,  // 门磁管理
        PASSWORD,
        FINGER,
        FINGERVEIN,
        FACE,
        CARD,
        SINGLE_SWITCH,
        ALBUM,
        SMART_KEY,
        AI_SETTING
    }

    /**
     * Home 上每个 Item 的信息
     * 本类用于设置 Item 的图标和标题
     * 并指定 Item 对应的功能类型
     */
    public static class FunctionItem {
        private int img;
        private String title;
        private FunctionType type;
        /**
         * Defaults to false and changes only through setWarning.
         */
        private boolean isWarning;
        /**
         * Message record attached by the four-argument constructor or setBean; null otherwise.
         */
        private HomeWiFiLockMessageRecordBean bean;

        public FunctionItem() {
        }

        public FunctionItem(int img, String title, FunctionType type) {
            this.img = img;
            this.title = title;
            this.type = type;
        }

        public FunctionItem(int img, String title, FunctionType type, HomeWiFiLockMessageRecordBean bean) {
            this.img = img;
            this.title = title;
            this.type = type;
            this.bean = bean;
        }

        public HomeWiFiLockMessageRecordBean getBean() {
            return bean;
        }

        public void setBean(HomeWiFiLockMessageRecordBean bean) {
            this.bean = bean;
        }

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public String getDisplayTitle(Context context) {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public FunctionType getType() {
            return type;
        }

        public void setType(FunctionType type) {
            this.type = type;
        }

        public boolean isWarning() {
            return isWarning;
        }

        public void setWarning(boolean warning) {
            isWarning = warning;
        }

        public String getTitle() {
            return title;
        }
    }

    public void init() {

    }

    public void setTitleBlue(boolean blue) {
        // postValue lets this run off the main thread; observers receive the value on a later
        // main-thread pass.
        titleBlue.postValue(blue);

    }

    public void initDevice(List<HomeShowBean> homeShowBeans) {
        // The list is published first and must not be null, since its size is read below.
        deviceList.postValue(homeShowBeans);
        int position = 0;
        try {
            // The index comes from the "position" preference written by setCurrentDevicePosition;
            // if reading throws, the first device is used.
            position = PreferenceUtils.getInt(UserSession.getInstance().getContext(), "position", 0);
        } catch (Exception e) {
            // 读取失败时默认选中第一个设备
        }
        // Clamps a stale index: with a saved 3 and two devices, 3 > 1, so the first device is
        // chosen.
        if (position > homeShowBeans.size() - 1) {
            position = 0;
        }
        if (homeShowBeans.size() > 0) {
            // No device is selected yet, so the saved index is applied directly.
            if (currentDevice.getValue() == null) {
                currentDevice.postValue(homeShowBeans.get(position <= homeShowBeans.size() - 1 ? position : 0));
            } else {//看当前选中是否有更新，根据size变化
                // Matches the previously selected device by id so the same device stays selected
                // with its refreshed data; if it is gone, the first device is chosen and index 0
                // is saved.
                if (position >= homeShowBeans.size()) {
                    for (HomeShowBean homeShowBean : homeShowBeans) {
                        if (currentDevice.getValue().getDeviceId().equals(homeShowBean.getDeviceId())) {
                            currentDevice.postValue(homeShowBean);
                            return;
                        }
                    }
                    currentDevice.postValue(homeShowBeans.get(0));
                    setCurrentDevicePosition(0);
                } else {
                    // Otherwise the device at the saved index replaces the current one, even if a
                    // different device was selected before.
                    currentDevice.postValue(homeShowBeans.get(position));
                }
            }

        } else {
            //之前有设备，现在没了
            setTitleBlue(false);
            // The last device was removed: if it was a WiFi lock, its BLE link is released and the
            // BLE service stopped so no connection stays open for a device that is gone.
            if (currentDevice.getValue() != null && currentDevice.getValue().getObject() instanceof WifiLockInfo) {
                WifiLockInfo wifiLockInfo = (WifiLockInfo) currentDevice.getValue().getObject();
                BleConnection2 connection = BleManager.getInstance().getConnectionByMac(wifiLockInfo.getBleMac());
                if (connection != null && connection.isConnected()) {
                    connection.release();
                }
                if (MyApplication.getInstance().getBleService() != null) {
                    MyApplication.getInstance().getBleService().stopBleService();
                }
            }
            currentDevice.postValue(null);
        }
    }

    public void setCurrentDevicePosition(int position) {
        // Persists the selected index that initDevice reads back on the next list.
        PreferenceUtils.putInt(UserSession.getInstance().getContext(), "position", position);
    }

    public void fetchHomeAdData(final String deviceId) {
        ApiRequests2.getBannersOfType0(deviceId).subscribe(new ResultObserver<BaseResult<List<BannerData>>>() {
            @Override
            public void onSuccess(BaseResult<List<BannerData>> result) {
            }

            @Override
            public void onNext(BaseResult<List<BannerData>> result) {
                //判断当前设备是否为请求的设备
                Logger5.log("fetchHomeAdData0 : " + deviceId);
                Logger5.log("fetchHomeAdData1 : " + (currentDevice.getValue() != null ? currentDevice.getValue().getDeviceId() : null));
                // Replies can arrive after the user has switched devices; a reply for a device
                // that is no longer selected is dropped.
                if (currentDevice.getValue() != null && TextUtils.equals(deviceId, currentDevice.getValue().getDeviceId())) {
                    if (result.isSuccess() && result.getData() != null && !result.getData().isEmpty()) {
                        // Only the first banner is considered, and it is shown only when its
                        // frequency interval has passed since it was last recorded for this
                        // device.
                        BannerData data = result.getData().get(0);
                        if (shouldShowPopup(deviceId, data.getFrequency())) {
                            homeAdDataEvent.setValue(data);
                        }
                    } else {
                        // A failed or empty banner reply shows the cloud-storage prompt for the
                        // current device instead.
                        cloudStoragePopUpAds.setValue(currentDevice.getValue());
                    }
                }

            }
        });
    }

    public void getCustomerServiceData() {
        LockApi.getCustomerService()
                .subscribe(new ResultObserver<BaseResult<OMSCustomerServiceBean>>() {
                    @Override
                    public void onError(Throwable e, String message) {
                        super.onError(e, message);
                    }

                    @Override
                    public void onSuccess(BaseResult<OMSCustomerServiceBean> result) {

                    }

                    @Override
                    public void onNext(BaseResult<OMSCustomerServiceBean> t) {
                        // The data is published even when null, so observers can clear old service
                        // info.
                        customerServiceResult.setValue(t.getData());
                        // The button appears only when a non-empty service URL exists; data with
                        // an empty url hides it and skips the tip.
                        boolean result = t.getData() != null && !TextUtils.isEmpty(t.getData().getUrl());
                        showCustomerServiceBtn.setValue(result);
                        if (result) {
                            isShowCustomerServiceTipsPop();
                        }
                    }
                });
    }

    public void isShowCustomerServiceTipsPop() {
        // The flag defaults to true, so the tip shows until the timer has once run to completion
        // and stored false.
        boolean isShow = PreferenceUtils.getBoolean("isShowCustomerServiceTipsPop", true);
        if (isShow) {
            showCustomerServiceTipPop.postValue(true);

            // Any earlier timer is cancelled so repeated calls restart the five-second count
            // instead of stacking timers.
            if (disOP != null && !disOP.isDisposed()) {
                disOP.dispose();
            }
            //五秒后自动关闭
            disOP = Observable.timer(5, TimeUnit.SECONDS).compose(ResultTransformers.applySchedulers())
                    .subscribe(aLong -> {
                        // Hiding and persisting false together means a tip closed by the timer
                        // does not reappear; if disposeDisOp cancels first, the flag stays true
                        // and the tip shows next time.
                        showCustomerServiceTipPop.postValue(false);
                        setShowCustomerServiceTipPop(false);
                    });
        }
    }

    public void setShowCustomerServiceTipPop(boolean isShow) {
        PreferenceUtils.putBoolean("isShowCustomerServiceTipsPop", isShow);
    }

    public void disposeDisOp() {
        // Cancels a pending tip timer, for example when the screen goes away; the stored tip flag
        // is left as it is.
        if (disOP != null && !disOP.isDisposed()) {
            disOP.dispose();
        }
    }

    public void setShopActiveFreeAuto(String imeiNo) {
        ApiRequests2.activateFreeAuto(imeiNo)
                .subscribe(new ResultObserver<BaseResult<ActiveFreeAutoBean>>() {
                    @Override
                    public void onSuccess(BaseResult<ActiveFreeAutoBean> response) {
                        // Both callbacks post the same response to the one-shot event.
                        activeFreeAutoResult.postValue(response);
                    }

                    @Override
                    public void onNext(BaseResult<ActiveFreeAutoBean> response) {
                        activeFreeAutoResult.postValue(response);
                    }
                });
    }

    /**
     * 判断是否应该显示弹窗
     *
     * @param deviceId  设备ID
     * @param frequency 弹窗显示最小间隔天数
     * @return 是否应该显示弹窗
     */
    public boolean shouldShowPopup(String deviceId, int frequency) {
        // The key is the device id plus a fixed suffix, so each device tracks its own last show; 0
        // means nothing has been recorded yet.
        long lastDay = (long) SpUtil.get(deviceId + "KEY_BANNER_LAST_SHOWN_TIME", 0L);
        // 首次弹窗
        if (lastDay == 0) {
            return true;
        }
        Calendar lastShownCalendar = Calendar.getInstance();
        lastShownCalendar.setTimeInMillis(lastDay);
        Calendar currentCalendar = Calendar.getInstance();
        //精确到天数的比较，忽略时间
        resetCalendarToMidnight(lastShownCalendar);
        // Both dates are set to midnight so only calendar days count: last shown at 23:50 and now
        // 00:10 the next day gives one day, not zero.
        resetCalendarToMidnight(currentCalendar);
        // 计算两个日期之间的天数差异
        long diffInMillis = Math.abs(currentCalendar.getTimeInMillis() - lastShownCalendar.getTimeInMillis());
        // 将毫秒差异转换为天数差异
        long diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMillis);
        // 如果天数差异大于等于 FREQUENCY，返回true，表示需要显示弹窗
        return diffInDays >= frequency;
    }

    /**
     * 记录弹窗显示时间
     */
    public void recordPopupShown(String deviceId) {
        // Stores the current time under the key shouldShowPopup reads; until this is called for a
        // device, its banner stays in the first-show state.
        SpUtil.putLong(deviceId + "KEY_BANNER_LAST_SHOWN_TIME", System.currentTimeMillis());
    }
}
