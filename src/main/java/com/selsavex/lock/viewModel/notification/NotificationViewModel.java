/*
 * Holds the observable state behind a lock notification and statistics screen for one selected
 * device, and fills it from that device's own data. initDevice is the entry point: it stores the
 * device, clears stale alarms on a switch, and branches on the device type. Types 5 and 6 load
 * today's, weekly, open-count and alarm data over HTTP. Types 3, 1 and 0 compute a days-in-use
 * figure locally, and type 1 also asks for an open count over MQTT. Every result reaches the UI
 * through postValue, so values land on the main thread after the call returns, and a failed
 * request leaves the previous value in place.
 */
package com.selsavex.lock.viewModel.notification;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.bean.MixLockRecordBean;
import com.selsavex.lock.bean.OpenCountDay;
import com.selsavex.lock.bean.TodayStatisticsBean;
import com.selsavex.lock.bean.WeekStatisticsBean;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;
import com.selsavex.lock.publiclibrary.bean.GwLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.GetLockRecordTotalResult;
import com.selsavex.lock.utils.FunctionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.FunctionSupport;
import unnamed.ApiRequests2;
import unnamed.DateUtils;
import unnamed.LockStatisticsApi;
import unnamed.Logger5;
import unnamed.MqttCommandBuilder;
import unnamed.MqttData;
import unnamed.ResultObserver;
import unnamed.RxSchedulers;
import unnamed.SpUtil;
import unnamed.UserSession;

public class NotificationViewModel extends BaseViewModel {
    /**
     * 最近7日的日期
     */
    public final MutableLiveData<String[]> dates = new MutableLiveData<>(new String[]{"7.1", "7.2", "7.3", "7.4", "7.5", "7.6", "7.7"});
    /**
     * Only alarm records that carry a thumbnail are kept here; it is reset to an empty list when a
     * different device is selected.
     */
    public final MutableLiveData<List<AlarmRecordBean>> alarms = new MutableLiveData<>();
    public final MutableLiveData<HomeShowBean> currentDevice = new MutableLiveData<>();
    public final MutableLiveData<TodayStatisticsBean> todayData = new MutableLiveData<>();
    public final MutableLiveData<OpenCountDay> openCount = new MutableLiveData<>();
    //开门记录
    public final MutableLiveData<Integer> openRecordMax = new MutableLiveData<>();
    /**
     * Seven daily open counts, index-aligned with dates, and drawn against openRecordMax as the
     * chart's top value.
     */
    public final MutableLiveData<int[]> openRecordValues = new MutableLiveData<>();
    //访客记录
    public final MutableLiveData<Integer> visitorRecordMax = new MutableLiveData<>();
    /**
     * Daily doorbell counts from the weekly statistics, paired with visitorRecordMax the same way
     * as the open records.
     */
    public final MutableLiveData<int[]> visitorRecordValues = new MutableLiveData<>();

    //告警记录
    public final MutableLiveData<Integer> alarmRecordMax = new MutableLiveData<>();
    /**
     * Daily alarm counts from the weekly statistics, with alarmRecordMax as the largest of the
     * seven.
     */
    public final MutableLiveData<int[]> alarmRecordValues = new MutableLiveData<>();
    /**
     * The four device flags are posted only after a non-null device has gone through its type
     * branch.
     */
    public final MutableLiveData<Boolean> isWifiLockDevice = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isWifiVideoLockDevice = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isBleLockDevice = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isClotheMachineDevice = new MutableLiveData<>();

    //无统计数据项
    public final MutableLiveData<Boolean> isNoStatistic = new MutableLiveData<>();

    /**
     * True only for device types 5 and 6, which are also the only types whose per-method
     * statistics are requested.
     */
    public final MutableLiveData<Boolean> isShowDetailStatistic = new MutableLiveData<>();

    /**
     * Plain field set synchronously by initDevice, so peekDevice and the branch code see the new
     * device at once, unlike the posted currentDevice.
     */
    private HomeShowBean cDevice;
    /**
     * Kept private so that only setcDeviceFunc writes it; the today-statistics callback reads its
     * value to choose which items to show.
     */
    private final MutableLiveData<String> cDeviceFunc = new MutableLiveData<>();
    /**
     * Same function set as cDeviceFunc, but assigned immediately rather than when the main thread
     * runs the post.
     */
    private String funcSet;
    public final MutableLiveData<String> cDeviceName = new MutableLiveData<>();
    /**
     * Ordered list of today's per-method counts; its order follows the checks in
     * fetchTodayStatistics.
     */
    public final MutableLiveData<List<StatisticsItem>> statsicsItems = new MutableLiveData<>();

    public HomeShowBean getcDevice() {
        return cDevice;
    }

    public MutableLiveData<String> getcDeviceFunc() {
        return cDeviceFunc;
    }

    /**
     * May be called repeatedly as the user switches devices; each call starts fresh requests, and
     * no earlier request is cancelled here.
     */
    public void initDevice(HomeShowBean homeShowBean) {
        //切换了设备，必须清空之前的告警提示信息
        if (cDevice != null) {
            // Alarms are cleared only when a device was already selected and the new id differs; a
            // null new device also counts as different. On the first call nothing is cleared.
            if (!TextUtils.equals(homeShowBean == null ? null : homeShowBean.getDeviceId(), cDevice.getDeviceId())) {
                alarms.postValue(new ArrayList<>());
            }
        }
        // The field is assigned before any fetch starts because the helpers read cDevice and cast
        // its getObject() to the type-specific info class.
        this.cDevice = homeShowBean;
        currentDevice.postValue(homeShowBean);
        // With a null device only currentDevice is posted (as null); the flags and statistics keep
        // whatever they last held.
        if (homeShowBean == null)
            return;
        cDeviceName.postValue(cDevice.getDeviceNickName());
        // Types 5 and 6 share one path and both expect a WifiLockInfo object; all four requests
        // are keyed by the lock's wifi SN.
        if (this.cDevice.getDeviceType() == 6 || this.cDevice.getDeviceType() == 5) {
            WifiLockInfo wifiLockInfo = (WifiLockInfo) cDevice.getObject();
            // Posted before the requests start, because the today-statistics callback builds its
            // items from cDeviceFunc's value.
            this.setcDeviceFunc(wifiLockInfo.getFunctionSet());
            fetchTodayStatistics(wifiLockInfo.getWifiSN());
            isNoStatistic.postValue(false);
            isShowDetailStatistic.postValue(true);
            fetchWeekStatistics(wifiLockInfo.getWifiSN());
            fetchOpenCount(wifiLockInfo.getWifiSN());
            fetchAlarmRecord(wifiLockInfo.getWifiSN());
            // Derived from the function set alone, so it is refreshed only in this branch; other
            // types leave the earlier value.
            isWifiVideoLockDevice.postValue(FunctionSupport.hasFunction53Or133(wifiLockInfo.getFunctionSet()));
        } else if (this.cDevice.getDeviceType() == 3) {
            //开锁天数需要获取
            intBleLockDevice();
            isShowDetailStatistic.postValue(false);
            isNoStatistic.postValue(false);
        } else if (this.cDevice.getDeviceType() == 1) {
            //开锁天数需要获取
            intGateWayLockDevice();
            isShowDetailStatistic.postValue(false);
            isNoStatistic.postValue(false);
        } else if (this.cDevice.getDeviceType() == 0) {
            //开锁天数需要获取
            intCatEye();
            isShowDetailStatistic.postValue(false);
            isNoStatistic.postValue(false);
        } else {
            isShowDetailStatistic.postValue(false);
            isNoStatistic.postValue(true);
        }
        // Type 6 goes through the same fetch branch but is flagged false here, since the check is
        // for 5 only.
        isWifiLockDevice.postValue(this.cDevice.getDeviceType() == 5);
        isClotheMachineDevice.postValue(this.cDevice.getDeviceType() == 7);
        isBleLockDevice.postValue(this.cDevice.getDeviceType() == 3);
    }

    /**
     * 获取统计数据  直接获取了
     *
     * @param deviceWifiSN
     */
    private void fetchTodayStatistics(String deviceWifiSN) {
        LockStatisticsApi
                .getTodayStatistics(deviceWifiSN)
                .subscribe(new ResultObserver<BaseResult<TodayStatisticsBean>>() {
                    // A failed request posts nothing, so the screen keeps the figures of the
                    // previous reply or device.
                    @Override
                    public void onFailed(BaseResult<TodayStatisticsBean> homeShowBeanBaseResult) {

                    }

                    @Override
                    public void onSuccess(BaseResult<TodayStatisticsBean> result) {
                        //前台显示统计数据项
                        todayData.postValue(result.getData());
                        // todayData is posted even when the data is null, clearing the display,
                        // but then no item list is built.
                        if (result.getData() == null)
                            return;
                        TodayStatisticsBean data = result.getData();
                        List<StatisticsItem> statisticsItemList = new ArrayList<>();
                        StatisticsItem statisticsItem = null;

                        // Each check tests the current function set for one code and adds one item
                        // in a fixed order. The doorbell item is the only one also shown for
                        // device type 6 whatever the function set holds.
                        if (FunctionUtil.isFunctionCode(getcDeviceFunc().getValue(), 101) || peekDevice(NotificationViewModel.this).getDeviceType() == 6) {
                            statisticsItem = new StatisticsItem();
                            statisticsItem.setCount(data.getDoorbellCount() + "");
                            statisticsItem.setTitle(SelsavexApplication.getStringByResId(R.string.doorbell_record));
                            statisticsItem.setIcon(R.mipmap.ic_doorbell_record);
                            statisticsItemList.add(statisticsItem);
                        }
                        // Password-unlock item; counts are turned into strings with + "" so a zero
                        // count still shows as "0".
                        if (FunctionUtil.isFunctionCode(getcDeviceFunc().getValue(), 7)) {
                            statisticsItem = new StatisticsItem();
                            statisticsItem.setCount(data.getPwdOpenLockCount() + "");
                            statisticsItem.setTitle(SelsavexApplication.getStringByResId(R.string.pwd_unlock));
                            statisticsItem.setIcon(R.mipmap.ic_pwd_record);
                            statisticsItemList.add(statisticsItem);
                        }
                        if (FunctionUtil.isFunctionCode(getcDeviceFunc().getValue(), 38) || FunctionUtil.isFunctionCode(getcDeviceFunc().getValue(), 117)) {//临时密码和远程临时密码相同处理
                            statisticsItem = new StatisticsItem();
                            statisticsItem.setCount(data.getTemporaryOpenLockCount() + "");
                            statisticsItem.setTitle(SelsavexApplication.getStringByResId(R.string.temp_pwd_unlock));
                            statisticsItem.setIcon(R.mipmap.ic_pwd_record);
                            statisticsItemList.add(statisticsItem);
                        }

                        if (FunctionUtil.isFunctionCode(getcDeviceFunc().getValue(), 8)) {
                            statisticsItem = new StatisticsItem();
                            statisticsItem.setCount(data.getFingerprintOpenLockCount() + "");
                            statisticsItem.setTitle(SelsavexApplication.getStringByResId(R.string.finger_unlock));
                            statisticsItem.setIcon(R.mipmap.ic_finger_record);
                            statisticsItemList.add(statisticsItem);
                        }
                        if (FunctionUtil.isFunctionCode(getcDeviceFunc().getValue(), 107)) {
                            statisticsItem = new StatisticsItem();
                            statisticsItem.setCount(data.getVeinOpenLockCount() + "");
                            statisticsItem.setTitle(SelsavexApplication.getStringByResId(R.string.vein_unlock));
                            statisticsItem.setIcon(R.mipmap.ic_vein_record);
                            statisticsItemList.add(statisticsItem);
                        }
                        if (FunctionUtil.isFunctionCode(getcDeviceFunc().getValue(), 9)) {
                            statisticsItem = new StatisticsItem();
                            statisticsItem.setCount(data.getCardOpenLockCount() + "");
                            statisticsItem.setTitle(SelsavexApplication.getStringByResId(R.string.card_unlock));
                            statisticsItem.setIcon(R.mipmap.ic_card_record);
                            statisticsItemList.add(statisticsItem);
                        }
                        if (FunctionUtil.isFunctionCode(getcDeviceFunc().getValue(), 26)) {
                            statisticsItem = new StatisticsItem();
                            statisticsItem.setCount(data.getFaceOpenLockCount() + "");
                            statisticsItem.setTitle(SelsavexApplication.getStringByResId(R.string.face_unlock));
                            statisticsItem.setIcon(R.mipmap.ic_face_record);
                            statisticsItemList.add(statisticsItem);
                        }
                        if (FunctionUtil.isFunctionCode(getcDeviceFunc().getValue(), 161)) {
                            statisticsItem = new StatisticsItem();
                            statisticsItem.setCount(data.getPalmOpenLockCount() + "");
                            statisticsItem.setTitle(SelsavexApplication.getStringByResId(R.string.finger_vein_unlock));
                            statisticsItem.setIcon(R.mipmap.ic_palv_record);
                            statisticsItemList.add(statisticsItem);
                        }
                        // containsAnyFunction lets either code 132 or code 91 enable the handle
                        // item, so the item is added once even if both are present.
                        if (FunctionUtil.containsAnyFunction(getcDeviceFunc().getValue(), 132, 91)) {
                            statisticsItem = new StatisticsItem();
                            statisticsItem.setCount(data.getHandleOpenLockCount() + "");
                            statisticsItem.setTitle(SelsavexApplication.getStringByResId(R.string.sensor_handle_unlock));
                            statisticsItem.setIcon(R.mipmap.ic_sennor_hand_record);
                            statisticsItemList.add(statisticsItem);
                        }
                        if (FunctionUtil.isFunctionCode(getcDeviceFunc().getValue(), 2)) {
                            statisticsItem = new StatisticsItem();
                            statisticsItem.setCount(data.getButtonOpenLockCount() + "");
                            statisticsItem.setTitle(SelsavexApplication.getStringByResId(R.string.open_key_unlock));
                            statisticsItem.setIcon(R.mipmap.ic_open_record);
                            statisticsItemList.add(statisticsItem);
                        }
                        // This item has no function check, so the list is never empty: a set with
                        // no matching codes still yields the single indeterminate entry with the
                        // machinery count.
                        statisticsItem = new StatisticsItem();
                        statisticsItem.setCount(data.getMachineryOpenLockCount() + "");
                        statisticsItem.setTitle(SelsavexApplication.getStringByResId(R.string.indeterminate));
                        statisticsItem.setIcon(R.mipmap.ic_other_record);
                        statisticsItemList.add(statisticsItem);
                        // The whole list replaces the previous one, so items of a device with
                        // different codes do not linger.
                        statsicsItems.postValue(statisticsItemList);


                    }
                });
    }

    /**
     * 获取一周的开锁记录
     *
     * @param deviceWifiSN
     */
    private void fetchWeekStatistics(String deviceWifiSN) {
        LockStatisticsApi
                .getWeekStatistics(deviceWifiSN)
                .subscribe(new ResultObserver<BaseResult<List<WeekStatisticsBean>>>() {
                    @Override
                    public void onFailed(BaseResult<List<WeekStatisticsBean>> listBaseResult) {
                    }

                    @Override
                    public void onSuccess(BaseResult<List<WeekStatisticsBean>> result) {
                        // Arrays are sized for seven days; a response with fewer entries leaves
                        // the remaining counts at 0 and the remaining dates null.
                        String[] mDates = new String[7];

                        int[] openRecordArray = new int[7];
                        int[] strangerRecordArray = new int[7];
                        int[] alarmRecordArray = new int[7];


                        // Maxima start at 0, so a week with no activity posts 0 as the chart's top
                        // value.
                        int _oRMax = 0;
                        int _sRMax = 0;
                        int _aRMax = 0;


                        // The server's day field is in seconds and is multiplied by 1000L before
                        // formatting as month-day. The L keeps the product in long arithmetic.
                        for (int i = 0; i < result.getData().size(); i++) {
                            mDates[i] = DateUtils.formatMillis(result.getData().get(i).getDay() * 1000L, "MM-dd");
                            openRecordArray[i] = result.getData().get(i).getOperationCount();
                            strangerRecordArray[i] = result.getData().get(i).getDoorbellCount();
                            alarmRecordArray[i] = result.getData().get(i).getAlarmCount();

                            // Running maxima, for example open counts 3, 0, 5 give _oRMax 3, then
                            // 3, then 5.
                            if (result.getData().get(i).getOperationCount() > _oRMax) {
                                _oRMax = result.getData().get(i).getOperationCount();
                            }

                            if (result.getData().get(i).getDoorbellCount() > _sRMax) {
                                _sRMax = result.getData().get(i).getDoorbellCount();
                            }

                            if (result.getData().get(i).getAlarmCount() > _aRMax) {
                                _aRMax = result.getData().get(i).getAlarmCount();
                            }
                        }

                        // Dates are posted before the values so the labels are replaced by real
                        // ones from the same reply.
                        dates.postValue(mDates);
                        openRecordValues.postValue(openRecordArray);
                        openRecordMax.postValue(_oRMax);
                        visitorRecordValues.postValue(strangerRecordArray);
                        visitorRecordMax.postValue(_sRMax);
                        alarmRecordValues.postValue(alarmRecordArray);
                        alarmRecordMax.postValue(_aRMax);

                    }
                });
    }

    /**
     * Only the Wi-Fi path fetches the open count from the server; the other types build
     * OpenCountDay locally or through MQTT.
     */
    private void fetchOpenCount(String deviceWifiSN) {
        LockStatisticsApi
                .getOpenCount(deviceWifiSN)
                .subscribe(new ResultObserver<BaseResult<OpenCountDay>>() {
                    @Override
                    public void onFailed(BaseResult<OpenCountDay> o) {

                    }

                    @Override
                    public void onSuccess(BaseResult<OpenCountDay> result) {
                        // The data is posted as returned, including null.
                        openCount.postValue(result.getData());
                    }
                });
    }

    /**
     * Alarm records come from a different API entry point than the other three requests but use
     * the same wifi SN.
     */
    private void fetchAlarmRecord(String deviceWifiSN) {
        ApiRequests2
                .getAlarmRecords(deviceWifiSN)
                .subscribe(new ResultObserver<BaseResult<List<AlarmRecordBean>>>() {
                    @Override
                    public void onFailed(BaseResult<List<AlarmRecordBean>> listBaseResult) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(BaseResult<List<AlarmRecordBean>> result) {
                        List<AlarmRecordBean> alarmRecordBeans = new ArrayList<>();

                        // The response is read as MixLockRecordBean and cast back; records with an
                        // empty or null thumbnail URL are dropped.
                        for (MixLockRecordBean mixLockRecordBean : result.getData()) {
                            if (!TextUtils.isEmpty(mixLockRecordBean.getThumbUrl())) {
                                alarmRecordBeans.add((AlarmRecordBean) mixLockRecordBean);
                            }
                        }
                        alarms.postValue(alarmRecordBeans);
                    }
                });

    }

    /**
     * Computes days since the lock's server-side creation time and posts it with the lock's own
     * open count; no network call is made.
     */
    private void intBleLockDevice() {

        BleLockInfo bleLockInfo = (BleLockInfo) this.cDevice.getObject();
        long time = bleLockInfo.getServerLockInfo().getCreateTime();
        // Server time is stored in milliseconds under this key and defaults to 0; with the default
        // the difference is negative and the day count ends as 0.
        long timeStamp = (Long) SpUtil.get("Server_Current_time", Long.parseLong("0"));
        timeStamp = timeStamp / 1000;
        // Creation time is treated as seconds. For example, a stored time of 1,700,000,000,000 ms
        // gives 1,700,000,000 s; minus 1,699,827,200 is 172,800, and dividing by 86400 gives 2
        // days.
        long day = timeStamp - time;
        //直接显示为天数
        if (day > 0) {
            day = day / 86400;
        } else {
            day = 0;
        }

        this.setcDeviceFunc(bleLockInfo.getServerLockInfo().getFunctionSet());
        // Here the lock's own open count goes first and the computed days second.
        openCount.postValue(new OpenCountDay(bleLockInfo.getOpenNumbers(), (int) day));
    }

    /**
     * Cat-eye devices get a days figure from the server info time string and an open count fixed
     * at 0.
     */
    private void intCatEye() {
        CateEyeInfo gwLockInfo = (CateEyeInfo) this.cDevice.getObject();
        String gwTime = gwLockInfo.getServerInfo().getTime();
        Logger5.log(gwTime + "网关时间");
        long gwToday = 0;
        long day = 0;
        // An empty time string skips the calculation and posts day 0.
        if (!TextUtils.isEmpty(gwTime)) {
            long time = DateUtils.parseMillis(gwTime);
            gwToday = time / 1000;
            Logger5.log("zigb守护时间" + gwToday);
            Long timeStamp = (Long) SpUtil.get("Server_Current_time", Long.parseLong("0"));
            timeStamp = timeStamp / 1000;

            Logger5.log("zigb守护时间" + gwToday + "服务器时间" + timeStamp);
            // Integer division drops partial days; a negative result, as when no server time is
            // stored, is clamped to 0.
            day = (timeStamp - gwToday) / 86400;
            if (day > 0) {

            } else {
                day = 0;
            }
        }
        // Posted at once, with no network request, unlike the gateway path.
        openCount.postValue(new OpenCountDay(0, (int) day));
    }

    /**
     * Computes the days figure the same way as intCatEye, then asks the gateway for the lock's
     * open count over MQTT.
     */
    private void intGateWayLockDevice() {
        GwLockInfo gwLockInfo = (GwLockInfo) this.cDevice.getObject();
        String gwTime = gwLockInfo.getServerInfo().getTime();
        Logger5.log(gwTime + "网关时间");
        long gwToday = 0;
        long day = 0;
        if (!TextUtils.isEmpty(gwTime)) {
            long time = DateUtils.parseMillis(gwTime);
            gwToday = time / 1000;
            Logger5.log("zigb守护时间" + gwToday);
            Long timeStamp = (Long) SpUtil.get("Server_Current_time", Long.parseLong("0"));
            timeStamp = timeStamp / 1000;

            Logger5.log("zigb守护时间" + gwToday + "服务器时间" + timeStamp);
            day = (timeStamp - gwToday) / 86400;
            if (day > 0) {

            } else {
                day = 0;
            }
        }

        // The lambdas need an effectively final copy because day is reassigned above.
        long finalDay = day;
        // The request carries the user id, the gateway id and the lock's device id. Replies are
        // filtered to the countOpenLockRecord function, and if none passes within 10 seconds the
        // timeout errors into the error handler. The subscription is handed to addDisposable.
        addDisposable(MyApplication.getInstance().getMqttService().mqttPublish("/request/app/func", MqttCommandBuilder.buildCountOpenLockRecord(UserSession.getInstance().getUid(), gwLockInfo.getGwID(),
                gwLockInfo.getServerInfo().getDeviceId()))
                .filter((MqttData mqttData) -> {
                    // Every other message on the shared MQTT stream is dropped here, so unrelated
                    // traffic never reaches the JSON parse below.
                    if (mqttData.getFunc().equals("countOpenLockRecord")) {
                        return true;
                    } else {
                        return false;
                    }
                }).timeout(10000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe((MqttData mqttData) -> {
                    String jsonString = mqttData.getPayload();
                    GetLockRecordTotalResult getLockRecordResult = new Gson().fromJson(jsonString, GetLockRecordTotalResult.class);
                    // A reply for another device is ignored and posts nothing. Only the string
                    // code "200" is treated as success; any other code posts a count of 0.
                    if (getLockRecordResult.getDeviceId().equals(gwLockInfo.getServerInfo().getDeviceId())) {
                        if ("200".equals(getLockRecordResult.getCode())) {
                            //设置开锁次数
                            openCount.postValue(new OpenCountDay(getLockRecordResult.getData().getCount(), (int) finalDay));
                        } else {
                            openCount.postValue(new OpenCountDay(0, (int) finalDay));
                        }
                    }
                }, throwable -> {
                    // On a timeout or any other error the days figure is still shown, with the
                    // count set to 0.
                    openCount.postValue(new OpenCountDay(0, (int) finalDay));
                }));
    }

    /**
     * Static accessor that the anonymous observers use to read the current device; it returns the
     * field's present value, so a device switched while a request was in flight is what gets
     * checked.
     */
    public static HomeShowBean peekDevice(NotificationViewModel notificationViewModel) {
        return notificationViewModel.cDevice;
    }

    /**
     * Sets the plain field at once and posts to cDeviceFunc. Code that needs the new value before
     * the main thread runs should use getFuncSet.
     */
    public void setcDeviceFunc(String funcSet) {
        this.funcSet = funcSet;
        cDeviceFunc.postValue(funcSet);
    }

    public String getFuncSet() {
        return funcSet;
    }

    /**
     * Holds one row of today's statistics: a localized title, the count already formatted as text,
     * and a drawable resource id for the icon.
     */
    public static class StatisticsItem {
        private String title;
        private String count;
        private int icon;

        public String getCount() {
            return count;
        }

        public int getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
