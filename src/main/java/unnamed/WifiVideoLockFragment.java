/*
 * Shows the state of one Wi-Fi lock, chosen by the "wifiSn" argument: status icons and texts, days
 * since creation, an open count, and operation records grouped by date. onCreateView binds the
 * views, fetches the lock from MyApplication, asks LockDataHelper to sync and request data, then
 * calls refreshView. refreshView reads the cached records and count from shared preferences and
 * calls updateStatus several times in priority order, so the last state that matches is the one
 * shown. Status events arriving through showOperationEvent change lockInfo in place, save it and
 * redraw. A lock event also schedules reloadLockInfo one second later on a Handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockCallingActivity;
import com.selsavex.lock.adapter.WifiLockOperationGroupRecordAdapter;
import com.selsavex.lock.bean.WifiLockOperationRecordGroup;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockOperationRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.WifiLockOperationBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter callbacks as a WifiLockOperationView and handles clicks on the record bar,
 * the sync text and the large icon. The presenter comes from createPresenter.
 */
public class WifiVideoLockFragment extends BaseFragment<WifiLockOperationView, WifiLockPresenter5<WifiLockOperationView>> implements View.OnClickListener, WifiLockOperationView, View.OnLongClickListener {
    public ImageView externalBigIcon;
    public ImageView innerSmallIcon;
    public ImageView centerIcon;
    public RelativeLayout iconLayout;
    public TextView externalText;
    public TextView syncRecordText;

    public RecyclerView recordRecycler;
    public WifiLockOperationGroupRecordAdapter recordAdapter;


    public ViewGroup recordBar;
    public TextView moreText;

    public RelativeLayout hasDataLayout;
    public TextView noDataText;

    public TextView createTimeText;
    public TextView updateTimeText;
    public TextView openLockCountText;
    public TextView centerContentText;
    public TextView centerModeText;

    /**
     * Filled in onCreateView. It is replaced by the application's copy in reloadLockInfo and
     * hideLoading, and showOperationEvent changes it in place and saves it.
     */
    public WifiLockInfo lockInfo;
    public String wifiSn = "";
    /**
     * Set true by an open event (code 2) and false by lock or bolt events. When true, refreshView
     * starts from status 4 instead of 5 or 9.
     */
    public boolean unlocked = false;
    /**
     * True only when the "wifi_lock_type" argument is 6. It selects the video branch or the
     * bluetooth branch of updateStatus.
     */
    public boolean isVideoLock;
    /**
     * The adapter is built on this same list, so setRecords must clear and refill it in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    public List<WifiLockOperationRecordGroup> recordGroups = new ArrayList<>();
    //事件刷新
    public Handler handler = new Handler();
    /**
     * Posted one second after a lock event. It is removed on each new type-1 event, in uc and in
     * hideLoading.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            reloadLockInfo();
        }
    };


    @Override
    public void showOperationEvent(String wifiSN, WifiLockOperationBean.EventparamsBean paramsBean) {
        // Events for other locks or with an empty serial are ignored, and only eventType 1 is
        // handled.
        if (!TextUtils.isEmpty(wifiSN) && lockInfo != null && wifiSN.equals(lockInfo.getWifiSN())) {
            if (paramsBean.getEventType() == 1) {
                // Cancels any pending reload so that only the newest lock event can schedule one.
                handler.removeCallbacks(refreshTask);
                if (paramsBean.getEventCode() == 1) {
                    Logger2.log("门锁状态上报  上锁");
                    unlocked = false;
                    // Stores the time in seconds, the same unit refreshView compares against
                    // record times.
                    lockInfo.setOpenStatusTime(System.currentTimeMillis() / 1000);
                    lockInfo.setOpenStatus(1);
                    updateStatus(5);
                    new WifiLockInfoHelper().saveInfo(lockInfo);
                    // Only the lock event schedules a delayed reload from the application's copy.
                    handler.postDelayed(refreshTask, 1000);
                } else if (paramsBean.getEventCode() == 3) {//主锁舌伸出
                    Logger2.log("门锁状态上报  主锁舌伸出");
                    unlocked = false;
                    lockInfo.setOpenStatusTime(System.currentTimeMillis() / 1000);
                    lockInfo.setOpenStatus(3);
                    updateStatus(9);
                    new WifiLockInfoHelper().saveInfo(lockInfo);
                } else if (paramsBean.getEventCode() == 2) {
                    Logger2.log("门锁状态上报 开锁 resume=" + (getLifecycle().getCurrentState() == Lifecycle2.LifecycleState.RESUMED));
                    if (getLifecycle().getCurrentState() == Lifecycle2.LifecycleState.RESUMED) {
                        // While the fragment is resumed, the toast flag for this lock is cleared
                        // before the sync below is requested.
                        LockDataHelper.setNeedToast(lockInfo.getWifiSN(), false);
                    }
                    unlocked = true;
                    lockInfo.setOpenStatus(2);
                    LockDataHelper.syncRecords(lockInfo.getWifiSN());

                    lockInfo.setOpenStatusTime(System.currentTimeMillis() / 1000);
                    updateStatus(4);
                    new WifiLockInfoHelper().saveInfo(lockInfo);
                }
            }
        }
    }

    @Override
    public void showRecordError(Throwable e, boolean success) {
        if (success) {
            ToastUtils.showShort(R.string.synv_failed);
        }
    }

    /**
     * Lets Kc skip a reload on its first call, because onCreateView has already refreshed the
     * view.
     */
    public boolean resumedOnce;

    @Override
    public void Kc() {
        // Every call after the first reloads the lock info and redraws.
        super.Kc();
        if (resumedOnce) {
            reloadLockInfo();
        }
        resumedOnce = true;
    }

    /**
     * Must run before initViews and before anything that touches these fields. onCreateView calls
     * it first.
     */
    public final void bindViews(View view) {
        externalBigIcon = view.findViewById(R.id.iv_external_big);
        innerSmallIcon = view.findViewById(R.id.iv_inner_small);
        centerIcon = view.findViewById(R.id.iv_center_icon);
        iconLayout = view.findViewById(R.id.rl_icon);
        externalText = view.findViewById(R.id.tv_external);
        syncRecordText = view.findViewById(R.id.tv_synchronized_record);

        recordRecycler = view.findViewById(R.id.recycleview);
        recordBar = view.findViewById(R.id.lly_record_bar);
        moreText = view.findViewById(R.id.tv_more);

        hasDataLayout = view.findViewById(R.id.rl_has_data);
        noDataText = view.findViewById(R.id.tv_no_data);

        createTimeText = view.findViewById(R.id.create_time);
        updateTimeText = view.findViewById(R.id.tv_update_time);
        openLockCountText = view.findViewById(R.id.tv_open_lock_times);
        centerContentText = view.findViewById(R.id.tv_center_content);
        centerModeText = view.findViewById(R.id.tv_center_mode);

    }


    /**
     * Each call rewrites the shared views, so when calls follow each other the last one wins, and
     * refreshView relies on this. Nothing is touched when isAdded() is false.
     */
    public void updateStatus(int statue) {
        Logger2.log("--acmelock--状态改变   " + statue);
        Logger2.log("--acmelock--研发型号   " + lockInfo.getProductModel());
        if (!isAdded()) {
            return;
        }
        // The time text is redrawn for every status, before the branch-specific views.
        updateTimeText(lockInfo);
        if (isVideoLock) {
            centerModeText.setVisibility(View.VISIBLE);
            centerContentText.setVisibility(View.VISIBLE);
        } else {
            centerModeText.setVisibility(View.GONE);
            centerContentText.setVisibility(View.GONE);
        }

        // In the video branch, externalText defaults to videolock_locked, and only status 4
        // replaces it with videolock_opened. In the bluetooth branch, each listed status sets its
        // own text.
        externalText.setText("");
        innerSmallIcon.setVisibility(View.VISIBLE);
        if (isVideoLock) {
            externalText.setText(getString(R.string.videolock_locked));
            updateVideoLockStatus(statue);
        } else {
            updateBluetoothStatus(statue);
        }
    }

    public void setHasData(boolean hasData) {
        // Note the inversion: the data layout is disabled while it is shown and enabled while it
        // is hidden.
        if (hasData) {
            hasDataLayout.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            hasDataLayout.setEnabled(false);
        } else {
            hasDataLayout.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            hasDataLayout.setEnabled(true);
        }
    }

    /**
     * Codes outside 2 to 9 leave the icons and mode text as they were.
     */
    public void updateVideoLockStatus(int statue) {
        switch (statue) {
            case 2:
                externalBigIcon.setImageResource(R.drawable.video_bu_fang_big_middle_icon);
                centerIcon.setImageResource(R.drawable.wifi_video_lock_home_middle_icon);
                centerContentText.setText(getString(R.string.click_door_info));
                centerModeText.setText(getString(R.string.arming_mode));
                break;
            case 3:
                externalBigIcon.setImageResource(R.drawable.bluetooth_double_lock_big_middle_icon);
                centerIcon.setImageResource(R.drawable.wifi_video_lock_home_middle_icon);
                centerContentText.setText(getString(R.string.click_door_info));
                centerModeText.setText(centerModeText.getText() + "");
                centerModeText.setText(getString(R.string.anti_lock_mode));
                break;
            case 4:
                centerIcon.setImageResource(R.drawable.wifi_video_lock_home_middle_icon);
                // Status 4 keeps the mode text and the large icon from the previous call. For
                // example, 5 followed by 4 still shows normal_mode_two with the normal-mode icon.
                centerModeText.setText(centerModeText.getText() + "");
                centerContentText.setText(getString(R.string.click_door_info));
                externalText.setText(getString(R.string.videolock_opened));
                break;
            case 5:
                externalBigIcon.setImageResource(R.drawable.video_zheng_chang_big_middle_icon);
                centerIcon.setImageResource(R.drawable.wifi_video_lock_home_middle_icon);
                centerContentText.setText(getString(R.string.click_door_info));
                centerModeText.setText(getString(R.string.normal_mode_two));
                break;
            case 6:
                externalBigIcon.setImageResource(R.drawable.video_an_quan_big_middle_icon);
                centerIcon.setImageResource(R.drawable.wifi_video_lock_home_middle_icon);
                centerContentText.setText(getString(R.string.click_door_info));
                centerModeText.setText(getString(R.string.safe_mode));
                break;
            case 7:
                externalBigIcon.setImageResource(R.drawable.wifi_lock_face_model_close);
                centerIcon.setImageResource(R.drawable.wifi_video_lock_home_middle_icon);
                centerContentText.setText(getString(R.string.click_door_info));
                break;
            case 8:
                externalBigIcon.setImageResource(R.drawable.video_jie_neng_big_middle_icon);
                centerIcon.setImageResource(R.drawable.wifi_video_lock_home_middle_icon);
                centerContentText.setText(getString(R.string.power_Save_mode));
                centerModeText.setText("");
                break;
            case 9:
                externalBigIcon.setImageResource(R.drawable.video_zheng_chang_big_middle_icon);
                centerIcon.setImageResource(R.drawable.wifi_video_lock_home_middle_icon);
                centerContentText.setText(getString(R.string.click_door_info));
                centerModeText.setText(centerModeText.getText() + "");
                break;
        }
        // Runs after the switch and overwrites centerContentText for every code. For example, code
        // 8 with getPowerSave() != 1 ends up showing click_door_info.
        if (lockInfo.getPowerSave() == 1) {
            centerContentText.setText(getString(R.string.power_Save_mode));
        } else {
            centerContentText.setText(getString(R.string.click_door_info));
        }
    }

    public final void updateBluetoothStatus(int statue) {
        // Resets the center icon first, so codes 2, 6 and 9, which do not set it, show this
        // default icon.
        centerIcon.setImageResource(R.drawable.bluetooth_lock_safe_inner_midder_icon);
        switch (statue) {
            case 2:
                externalBigIcon.setImageResource(R.drawable.video_bu_fang_big_middle_icon);
                externalText.setText(getString(R.string.already_open_alarm));
                break;
            case 3:
                externalBigIcon.setImageResource(R.drawable.bluetooth_double_lock_big_middle_icon);
                externalText.setText(getString(R.string.already_back_lock));
                centerIcon.setImageResource(R.drawable.bluetooth_lock_safe_inner_midder_icon);
                break;
            case 4:
                externalBigIcon.setImageResource(R.drawable.video_zheng_chang_big_middle_icon);
                externalText.setText(getString(R.string.open_lock_already));
                centerIcon.setImageResource(R.drawable.bluetooth_open_lock_success_niner_middle_icon);
                break;
            case 5:
                externalBigIcon.setImageResource(R.drawable.video_zheng_chang_big_middle_icon);
                externalText.setText(getString(R.string.lock_lock_already));
                centerIcon.setImageResource(R.drawable.bluetooth_lock_safe_inner_midder_icon);
                break;
            case 6:
                externalBigIcon.setImageResource(R.drawable.video_an_quan_big_middle_icon);
                externalText.setText(getString(R.string.already_safe_model_open));
                break;
            case 7:
                externalBigIcon.setImageResource(R.drawable.wifi_lock_face_model_close);
                externalText.setText(getString(R.string.already_face_model_close));
                centerIcon.setImageResource(R.drawable.wifi_lock_face_model_close_middle_icon);
                break;
            case 8:
                externalBigIcon.setImageResource(R.drawable.video_jie_neng_big_middle_icon);
                centerIcon.setImageResource(R.drawable.wifi_lock_face_sensor_model_middle_icon);
                externalText.setText(getString(R.string.already_face_sensor_model_open));
                break;
            case 9:
                externalBigIcon.setImageResource(R.drawable.video_zheng_chang_big_middle_icon);
                externalText.setText(getString(R.string.already_up_lock));
                break;
        }
    }

    @Override
    public WifiLockPresenter5<WifiLockOperationView> createPresenter() {
        return new WifiLockPresenter5<>();
    }

    /**
     * Returns the first record of the first group, which refreshView treats as the latest. It
     * returns null if there are no groups, the first group is null, or its list is empty.
     */
    public final WifiLockOperationRecord getLatestRecord() {
        if (recordGroups.size() > 0) {
            WifiLockOperationRecordGroup recordGroup = recordGroups.get(0);
            if (recordGroup != null) {
                List<WifiLockOperationRecord> recordList = recordGroup.getList();
                if (recordList != null && recordList.size() > 0) {
                    return recordList.get(0);
                }
            }
        }
        return null;
    }

    /**
     * Groups consecutive records by the first 10 characters of their formatted time, which is in
     * seconds and converted to milliseconds. Only neighbouring records merge: dates A, A, B, A
     * give three groups of 2, 1 and 1. The formatted string must be at least 10 characters long.
     * The first record always opens a group unless its date prefix is empty.
     */
    public final void setRecords(List<WifiLockOperationRecord> operationRecords) {
        recordGroups.clear();
        if (operationRecords != null) {
            String originDate = "";
            for (int i = 0; i < operationRecords.size(); i++) {
                WifiLockOperationRecord record = operationRecords.get(i);
                String currentDate = TimeFormatter.formatMillis(record.getTime() * 1000L).substring(0, 10);
                if (!currentDate.equals(originDate)) {
                    List<WifiLockOperationRecord> recordList = new ArrayList<>();
                    recordList.add(record);
                    WifiLockOperationRecordGroup group = new WifiLockOperationRecordGroup(currentDate, recordList);
                    recordGroups.add(group);
                    originDate = currentDate;
                } else {
                    recordGroups.get(recordGroups.size() - 1).getList().add(record);
                }
            }
        }

        if (recordGroups.size() > 0) {
            setHasData(true);
        } else {
            setHasData(false);
        }
        // Redraws the adapter after the shared list has been mutated in place.
        recordAdapter.notifyDataSetChanged();
    }


    public final void refreshView() {
        if (lockInfo == null) {
            return;
        }
        lockInfo.getFunctionSet();

        //开锁纪录
        String recordJson = (String) SpUtils.getShareData("WifiLockOperationRecord" + lockInfo.getWifiSN(), "");
        Gson gson = new Gson();
        Type type = new TypeToken<List<WifiLockOperationRecord>>() {
        }.getType();
        List<WifiLockOperationRecord> operationRecords = gson.fromJson(recordJson, type);
        setRecords(operationRecords);
        //开锁次数
        String countSpKey = "wifiLockOpenCount" + lockInfo.getWifiSN();
        int count = (int) SpUtils.getShareData(countSpKey, 0);
        openLockCountText.setText(count + "");
        //门锁状态
        int defences = lockInfo.getDefences();//布防撤防
        int operatingMode = lockInfo.getOperatingMode();//反锁非
        int safeMode = lockInfo.getSafeMode();//安全模式
        int openStatus = lockInfo.getOpenStatus();
        int faceStatus = lockInfo.getFaceStatus();
        int isPowerSave = lockInfo.getPowerSave();

        // Each later call overrides the earlier ones. From lowest to highest priority: the base
        // state (4, 9 or 5), power save 8, face 7, safe 6, anti-lock 3, armed 2, then open 2→4.
        // For example, with safeMode 1 and defences 1 the last call is updateStatus(2).
        if (unlocked) {
            updateStatus(4);
        } else {
            if (openStatus == 3) {
                updateStatus(9);
            } else {
                updateStatus(5);
            }

        }
        if (isPowerSave == 1) {
            updateStatus(8);
        }
        // Face status only counts when CodeRegistry accepts the function set, and only when
        // faceStatus is 0.
        if (CodeRegistry.isCode92(lockInfo.getFunctionSet())) {
            if (faceStatus == 0) {
                updateStatus(7);
            }
        }
        if (safeMode == 1) {
            updateStatus(6);
        }
        if (operatingMode == 1) {
            updateStatus(3);
        }
        if (defences == 1) {
            updateStatus(2);
        }
        // Open status wins last, unless the newest record is a type-2 record newer than
        // openStatusTime (both in seconds). For example, open time 1000 and record time 1200 skip
        // status 4, so the earlier status stays. A zero time on either side never skips it.
        if (openStatus == 2) {
            long updateTime = lockInfo.getOpenStatusTime();
            //最近一条开锁记录晚于开锁时间时不再显示开锁状态
            WifiLockOperationRecord latestRecord = getLatestRecord();
            boolean laterThanOpenTime = false;
            long currentLatestTime = 0;
            if (latestRecord != null) {
                currentLatestTime = latestRecord.getTime();
                if (updateTime > 0 && currentLatestTime > 0 && currentLatestTime > updateTime && latestRecord.getType() == 2) {
                    laterThanOpenTime = true;
                }
            }
            Logger2.log("openStatus " + openStatus + " " + currentLatestTime + ">?" + updateTime);
            if (!laterThanOpenTime) {
                updateStatus(4);
            }
        }
        //创建时间
        long createTime = lockInfo.getCreateTime();//创建时间
        // Shows whole days since creation, truncated. For example, creation 200000 s ago gives
        // 200000 / 86400 = 2. A creation time in the future gives a negative result, which is
        // clamped to 0.
        if (createTime == 0) {
            createTimeText.setText("0");
        } else {
            long current = System.currentTimeMillis() / 1000;//当前时间
            long createTimeNum = (current - createTime) / (60 * 60 * 24);
            if (createTimeNum < 0) {
                createTimeNum = 0;
            }
            createTimeText.setText(createTimeNum + "");
        }
    }

    public final void initViews() {
        // Needs the views from bindViews, and wraps the shared recordGroups list.
        recordAdapter = new WifiLockOperationGroupRecordAdapter(recordGroups);
        recordRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordRecycler.setAdapter(recordAdapter);
        moreText.setOnClickListener(this);

        recordBar.setOnClickListener(this);
        syncRecordText.setOnClickListener(this);
        externalBigIcon.setOnClickListener(this);

        recordAdapter.setOnRecordClickListener(new WifiLockOperationGroupRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick() {
                // Clicking a record opens the record screen for this lock with index 0.
                ActivityRouter.getInstance().startLockRecord(getContext(), lockInfo.getWifiSN(), 0);
            }
        });
    }


    public final void reloadLockInfo() {
        if (lockInfo != null) {
            // Keeps the current info if the application has no entry for this serial, but redraws
            // either way.
            WifiLockInfo newWifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(lockInfo.getWifiSN());
            if (newWifiLockInfo != null) {
                lockInfo = newWifiLockInfo;
            }
            refreshView();
        }
    }

    public final void updateTimeText(WifiLockInfo lockInfo) {
        long updateTime = lockInfo.getUpdateTime();
        long openTime = lockInfo.getOpenStatusTime();
        updateTimeText.setText("");
        // A nonzero open time takes precedence over update time; if both are zero the text stays
        // empty. onCreateView hides this view.
        if (openTime == 0) {
            if (updateTime > 0) {
                updateTimeText.setText("" + TimeFormatter.formatSeconds(updateTime));
            }
        } else {
            updateTimeText.setText("" + TimeFormatter.formatSeconds(openTime));
        }
    }


    @Override
    public void setRefreshing(boolean needToast) {
        if (needToast) {
            // Shows the no-data toast only when the flag is true.
            ToastUtils.showShort(R.string.no_data);
        }
    }

    @Override
    public void showPage(int page) {
        // Writes the given number into the open-count text.
        openLockCountText.setText(page + "");
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Three view ids lead to the record screen for this lock.
        if (i == R.id.lly_record_bar || i == R.id.rl_device_dynamic || i == R.id.tv_more) {
            //开关纪录界面
            ActivityRouter.getInstance().startLockRecord(getContext(), lockInfo.getWifiSN(), 0);
        } else if (i == R.id.tv_synchronized_record) {
            // Sets the toast flag to true before syncing, unlike the syncs at creation and on open
            // events, which clear it.
            LockDataHelper.setNeedToast(lockInfo.getWifiSN(), true);
            LockDataHelper.syncRecords(lockInfo.getWifiSN());
        } else if (i == R.id.iv_external_big) {
            //判断是不是可视猫眼锁
            if (isVideoLock) {
                // The calling screen opens only when AdminCheckUtils.check returns false. It is
                // given extras "wifi_video_lock_calling" = 0 and this lock's serial.
                if (!AdminCheckUtils.check(getContext(), lockInfo)) {
                    Intent intent = new Intent(getContext(), WifiVideoLockCallingActivity.class);
                    intent.putExtra("wifi_video_lock_calling", 0);
                    intent.putExtra("wifiSn", lockInfo.getWifiSN());
                    startActivity(intent);
                }
            } else {//弹出不可点击
                // For other lock types, shows a plain dialog with a fixed message instead.
                TextView textView = new TextView(getActivity());
                textView.setText("不可点击");
                textView.setPadding(100, 80, 100, 80);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(15f);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(textView);
                builder.show();

            }

        }
    }

    @Override
    public void showRecords(List<WifiLockOperationRecord> operationRecords, boolean needToast) {
        // Regroups and redraws the records. The success toast is shown only when needToast is
        // true.
        setRecords(operationRecords);
        if (needToast) {
            ToastUtils.showShort(R.string.sync_success);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here: bindViews fills the fields that initViews uses. The arguments must
        // contain "wifiSn" and "wifi_lock_type".
        View view = inflater.inflate(R.layout.fragment_wifi_video_lock_layout, null);
        bindViews(view);
        initViews();
        wifiSn = (String) getArguments().getSerializable("wifiSn");
        int type = getArguments().getInt("wifi_lock_type");
        isVideoLock = type == 6;
        lockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        // If the application has no lock with this serial, nothing is requested and the views keep
        // their layout defaults.
        if (lockInfo != null) {
            LockDataHelper.syncRecords(wifiSn);
            LockDataHelper.setNeedToast(wifiSn, false);
            LockDataHelper.requestRecords(1, wifiSn);
            LockDataHelper.requestOpenCount(1, wifiSn);
            refreshView();
        }
        // The empty listener makes the icon area clickable without doing anything. Long clicks go
        // to onLongClick, which does not consume them.
        iconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        iconLayout.setOnLongClickListener(this);

        updateTimeText.setVisibility(View.GONE);
        return view;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }


    @Override
    public void uc() {
        // Drops any pending delayed reload before the base handling runs.
        handler.removeCallbacks(refreshTask);
        super.uc();
    }

    @Override
    public void hideLoading() {
        // Drops any pending delayed reload, then refreshes right away from the application's copy.
        // lockInfo must already be set.
        handler.removeCallbacks(refreshTask);
        WifiLockInfo newWifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(lockInfo.getWifiSN());
        if (newWifiLockInfo != null) lockInfo = newWifiLockInfo;
        refreshView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void showRecordResult(BaseResult baseResult) {

    }

    @Override
    public void showFailure(Throwable e) {
    }

    @Override
    public void showOperationResult(BaseResult baseResult, boolean isNet) {
    }
}
