/*
 * Renders one Wi-Fi video lock's home page: a status picture and text, the open count, the days
 * since the lock was created, and the operation records grouped by day. onCreateView reads the
 * "wifiSn" argument and looks up the cached lock info. It asks the presenter for the count and
 * records, then draws cached local data through initData. Presenter callbacks and pushed lock
 * events update the screen. Events write the changed lock info back to storage. A lock event also
 * schedules refreshAfterLock one second later, which reloads the lock info and reruns initData.
 * onResume repeats that refresh on every resume after the first, and refetches records if an open
 * event arrived while the page was not resumed.
 */
package com.selsavex.lock.pllock.plHomePageFragment;

import android.app.AlertDialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.adapter.WifiLockOperationGroupRecordAdapter;
import com.selsavex.lock.bean.WifiLockOperationRecordGroup;
import com.selsavex.lock.mvp.mvpbase.BaseFragment;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockOperationRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.WifiLockOperationBean;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.DateUtils;
import unnamed.FunctionSupport;
import unnamed.Logger5;
import unnamed.SpUtil;
import unnamed.WifiLockInfoStore;
import unnamed.WifiVideoLockPresenter;
import unnamed.WifiVideoLockView;

/**
 * WIFI锁的HomePageFragment
 */
public class PLHomePageWifiVideoLockFragment extends BaseFragment<WifiVideoLockView, WifiVideoLockPresenter<WifiVideoLockView>>
        implements View.OnClickListener, WifiVideoLockView, View.OnLongClickListener {
    ImageView ivBackGround; //背景
    ImageView ivTopIcon; //最上面
    ImageView ivCenterIcon;//中间
    RelativeLayout rlIcon; //中间
    TextView tvTopStates; //最上面上锁状态
    TextView tvUpdateTime; //开锁时间

    TextView tvOpenLockTimes; //开锁次数

    TextView tvCenterContent; //中间文字

    TextView tvCenterMode; //中间文字

    TextView createTime; //创建天数

    private WifiLockOperationGroupRecordAdapter operationGroupRecordAdapter; //开门记录adapter

    TextView tvSynchronizedRecord; //同步记录

    RecyclerView recycleview;

    ViewGroup llyRecordBar;
    TextView tvMore;
    RelativeLayout rlHasData;
    TextView tvNoData;
    private String wifiSN = ""; // wifi编号
    private WifiLockInfo wifiLockInfo; // wifi锁数据
    private String funcSet;
    private boolean isOpening = false;  // 是否已经开锁
    /**
     * The adapter holds this same list. groupData therefore clears and refills it in place instead
     * of replacing it.
     */
    private List<WifiLockOperationRecordGroup> showDatas = new ArrayList<>();
    /**
     * Used only to delay and cancel refreshAfterLock.
     */
    private Handler handler = new Handler();
    /**
     * Set when an open event arrives; onResume consumes it and refetches the records.
     */
    private volatile boolean operationChange = false; //收到开锁上报
    /**
     * Stays false until the first onResume, so the first resume does not redo the initData already
     * run in onCreateView.
     */
    private boolean needRefresh;

    @Override
    public WifiVideoLockPresenter<WifiVideoLockView> createPresenter() {
        return new WifiVideoLockPresenter<>();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifi_video_lock_layout, null);
        initView(view);
        initRecycleView();
        // Requires the fragment to be created with arguments holding "wifiSn" as a String.
        wifiSN = (String) getArguments().getSerializable("wifiSn");
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        // When no lock info is found for the serial, nothing is requested or drawn, and the views
        // keep their inflated defaults.
        if (wifiLockInfo != null) {
            mPresenter.getOpenCount(wifiSN);
            mPresenter.getOperationRecordFromServer(wifiSN, false);
            mPresenter.getRecordPage(1, wifiSN);
            mPresenter.getEventRecordPage(1, wifiSN);
            // Draws cached records and status at once. Server records arriving later replace them
            // through onLoadServerRecord.
            initData();
        }
        rlIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        rlIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // Hidden here, although setUpdateTime still writes text into it on every status change.
        tvUpdateTime.setVisibility(View.GONE);
        return view;
    }

    private void initView(View view) {
        ivBackGround = (ImageView) view.findViewById(R.id.iv_external_big);
        ivTopIcon = (ImageView) view.findViewById(R.id.iv_inner_small);
        ivCenterIcon = (ImageView) view.findViewById(R.id.iv_center_icon);
        rlIcon = (RelativeLayout) view.findViewById(R.id.rl_icon);

        tvTopStates = (TextView) view.findViewById(R.id.tv_external);
        tvSynchronizedRecord = (TextView) view.findViewById(R.id.tv_synchronized_record);

        recycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        llyRecordBar = (ViewGroup) view.findViewById(R.id.lly_record_bar);
        tvMore = (TextView) view.findViewById(R.id.tv_more);
        rlHasData = (RelativeLayout) view.findViewById(R.id.rl_has_data);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        createTime = (TextView) view.findViewById(R.id.create_time);
        tvUpdateTime = (TextView) view.findViewById(R.id.tv_update_time);
        tvOpenLockTimes = (TextView) view.findViewById(R.id.tv_open_lock_times);
        tvCenterContent = (TextView) view.findViewById(R.id.tv_center_content);
        tvCenterMode = (TextView) view.findViewById(R.id.tv_center_mode);

        llyRecordBar.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        tvSynchronizedRecord.setOnClickListener(this);
        ivBackGround.setOnClickListener(this);

    }


    @Override
    public boolean onLongClick(View v) {
        return false;
    }


    @Override
    public void onLoadServerRecord(List<WifiLockOperationRecord> wifiLockOperationRecordList, boolean isClick) {
        groupData(wifiLockOperationRecordList);
        if (isClick) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.sync_success));
        }
    }

    @Override
    public void onLoadServerRecordFailed(Throwable throwable, boolean isClick) {
        if (isClick) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.synv_failed));
        }
    }

    @Override
    public void onLoadServerRecordFailedServer(BaseResult baseResult, boolean isClick) {

    }

    /**
     * Maps an internal display code (2 to 9) to a background, a top text and a center icon. The
     * center icon is reset first, so codes 2, 6 and 9, which do not set it, show the default safe
     * icon. An unknown code changes only that icon.
     */
    private void changeWifiLockStatus(int status) {
        ivCenterIcon.setImageResource(R.mipmap.bluetooth_lock_safe_inner_midder_icon);
        switch (status) {
            case 2: //布防
                ivBackGround.setImageResource(R.mipmap.video_bu_fang_big_middle_icon);
                tvTopStates.setText(getString(R.string.already_open_alarm));
                break;
            case 3: //双锁
                ivBackGround.setImageResource(R.mipmap.bluetooth_double_lock_big_middle_icon);
                tvTopStates.setText(getString(R.string.already_back_lock));
                ivCenterIcon.setImageResource(R.mipmap.bluetooth_lock_safe_inner_midder_icon);
                break;
            case 4: //开锁
                ivBackGround.setImageResource(R.mipmap.video_zheng_chang_big_middle_icon);
                tvTopStates.setText(getString(R.string.open_lock_already));
                ivCenterIcon.setImageResource(R.mipmap.bluetooth_open_lock_success_niner_middle_icon);
                break;
            case 5: //关锁
                ivBackGround.setImageResource(R.mipmap.video_zheng_chang_big_middle_icon);
                tvTopStates.setText(getString(R.string.lock_lock_already));
                ivCenterIcon.setImageResource(R.mipmap.bluetooth_lock_safe_inner_midder_icon);
                break;
            case 6: //安全
                ivBackGround.setImageResource(R.mipmap.video_an_quan_big_middle_icon);
                tvTopStates.setText(getString(R.string.already_safe_model_open));
                break;
            case 7://人脸关闭
                ivBackGround.setImageResource(R.mipmap.wifi_lock_face_model_close);
                tvTopStates.setText(getString(R.string.already_face_model_close));
                ivCenterIcon.setImageResource(R.mipmap.wifi_lock_face_model_close_middle_icon);
                break;
            case 8://节能
                ivBackGround.setImageResource(R.mipmap.video_jie_neng_big_middle_icon);
                ivCenterIcon.setImageResource(R.mipmap.wifi_lock_face_sensor_model_middle_icon);
                tvTopStates.setText(getString(R.string.already_face_sensor_model_open));
                break;
            case 9:
                ivBackGround.setImageResource(R.mipmap.video_zheng_chang_big_middle_icon);
                tvTopStates.setText(getString(R.string.already_up_lock));
                break;
            default:
                break;
        }
    }

    @Override
    public void getOpenCountSuccess(int count) {
        tvOpenLockTimes.setText(count + "");
    }

    @Override
    public void getOpenCountFailed(BaseResult baseResult) {

    }

    @Override
    public void getOpenCountThrowable(Throwable throwable) {

    }

    @Override
    public void onWifiLockOperationEvent(String wifiSN, WifiLockOperationBean.EventparamsBean eventParams) {
        if (!TextUtils.isEmpty(wifiSN) && wifiLockInfo != null && wifiSN.equals(wifiLockInfo.getWifiSN()) && eventParams.getEventType() == 1) {
            handler.removeCallbacks(refreshAfterLock);
            if (eventParams.getEventCode() == 1) {
                Logger5.log("门锁状态上报  上锁");
                isOpening = false;
                wifiLockInfo.setOpenStatusTime(System.currentTimeMillis() / 1000);
                wifiLockInfo.setOpenStatus(1);
                changeLockStatus(5);
                WifiLockInfoStore wifiLockInfoStore = new WifiLockInfoStore();
                wifiLockInfoStore.save(wifiLockInfo);
                handler.postDelayed(refreshAfterLock, 1000);
            } else if (eventParams.getEventCode() == 3) {
                Logger5.log("门锁状态上报  主锁舌伸出");
                isOpening = false;
                wifiLockInfo.setOpenStatusTime(System.currentTimeMillis() / 1000);
                wifiLockInfo.setOpenStatus(3);
                changeLockStatus(9);
                WifiLockInfoStore wifiLockInfoStore = new WifiLockInfoStore();
                wifiLockInfoStore.save(wifiLockInfo);
            } else if (eventParams.getEventCode() == 2) {

                Logger5.log("门锁状态上报 开锁 resume=" + (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED));
                // If the page is not resumed, the record fetch is left to onResume through this
                // flag.
                operationChange = true;
                if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    mPresenter.getOperationRecordFromServer(wifiLockInfo.getWifiSN(), false);
                }
                isOpening = true;
                wifiLockInfo.setOpenStatus(2);
                mPresenter.getOpenCount(wifiLockInfo.getWifiSN());
                wifiLockInfo.setOpenStatusTime(System.currentTimeMillis() / 1000);
                changeLockStatus(4);
                WifiLockInfoStore wifiLockInfoStore = new WifiLockInfoStore();
                wifiLockInfoStore.save(wifiLockInfo);
            }
        }
    }

    /**
     * rlHasData is disabled when records are shown and enabled when they are empty.
     */
    public void changePage(boolean hasData) {
        if (hasData) {
            rlHasData.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            rlHasData.setEnabled(false);
        } else {
            rlHasData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            rlHasData.setEnabled(true);
        }
    }

    /**
     * Returns the first record of the first group, which is element 0 of the last list passed to
     * groupData. Returns null when there are no groups or the first group is empty.
     */
    private WifiLockOperationRecord getLastRecord() {
        WifiLockOperationRecord record = null;
        if (showDatas.size() > 0) {
            WifiLockOperationRecordGroup group = showDatas.get(0);
            if (group != null) {
                List<WifiLockOperationRecord> temp = group.getList();
                if (temp != null && temp.size() > 0) {
                    return temp.get(0);
                }
            }
        }
        return record;
    }

    /**
     * Groups runs of consecutive records that share a day, taken from the first 10 characters of
     * the formatted date. Record time is in seconds, hence the × 1000L. Days A, A, B, A give
     * groups A(2), B(1), A(1), because a day reappearing after another day starts a new group. A
     * null list yields the empty page.
     */
    private void groupData(List<WifiLockOperationRecord> list) {
        showDatas.clear();
        if (list != null) {
            int size = list.size();
            String date = "";
            for (int i = 0; i < size; i++) {
                WifiLockOperationRecord record = list.get(i);
                String time = DateUtils.formatDate(record.getTime() * 1000L).substring(0, 10);
                if (!time.equals(date)) {
                    date = time;
                    List<WifiLockOperationRecord> data = new ArrayList<>();
                    data.add(record);
                    showDatas.add(new WifiLockOperationRecordGroup(date, data));
                } else {
                    showDatas.get(showDatas.size() - 1).getList().add(record);
                }
            }
        }
        if (showDatas.size() > 0) {
            changePage(true);
        } else {
            changePage(false);
        }
        // Must follow the refill because the adapter reads showDatas directly. This also means
        // initRecycleView has to run before any groupData call.
        operationGroupRecordAdapter.notifyDataSetChanged();
    }

    private void initData() {
        if (wifiLockInfo == null) {
            return;
        }
        funcSet = wifiLockInfo.getFunctionSet();
        String localList = (String) SpUtil.get("WifiLockOperationRecord" + wifiLockInfo.getWifiSN(), "");
        // When nothing is cached, the parse may give null, which groupData treats as no records.
        List<WifiLockOperationRecord> localRecord = new Gson().fromJson(localList, new TypeToken<List<WifiLockOperationRecord>>() {
        }.getType());
        groupData(localRecord);
        // The cast assumes the stored count was saved as an Integer.
        int localCount = (int) SpUtil.get("wifiLockOpenCount" + wifiLockInfo.getWifiSN(), 0);
        tvOpenLockTimes.setText(localCount + "");

        int safeMd = wifiLockInfo.getSafeMode();
        int op = wifiLockInfo.getOperatingMode();
        int def = wifiLockInfo.getDefences();
        int openStatus = wifiLockInfo.getOpenStatus();
        int faceStatus = wifiLockInfo.getFaceStatus();
        int jieNengStatus = wifiLockInfo.getPowerSave();

        // Each changeLockStatus call fully overwrites the background and top text, so the last
        // applicable call wins. The order below sets the priority, from lowest to highest: base
        // open/closed, power save (8), face off (7), safe mode (6), double lock (3), defence (2).
        if (isOpening) {
            changeLockStatus(4);
        } else {
            if (openStatus == 3) {
                changeLockStatus(9);
            } else {
                changeLockStatus(5);
            }
        }

        if (jieNengStatus == 1) {
            changeLockStatus(8);  //节能
        }

        if (FunctionSupport.hasFunction92(wifiLockInfo.getFunctionSet())) {
            if (faceStatus == 0) {  //人脸关闭
                changeLockStatus(7);
            }
        }

        if (safeMd == 1) { //安全模式
            changeLockStatus(6);
        }

        if (op == 1) {  //双锁
            changeLockStatus(3);
        }
        if (def == 1) {  //布防
            changeLockStatus(2);
        }


        // A reported open (status 2) forces the open display over everything above, unless the
        // newest record is already this open. For example, open time 1000 and a type-2 record at
        // 1005 count as this record, so the higher-priority state stays.
        if (openStatus == 2) {
            long time = wifiLockInfo.getOpenStatusTime(); //开锁的时间
            WifiLockOperationRecord lastRecord = getLastRecord();
            long lastRecordTime = 0;  //最后一次同步记录时间
            boolean isThisRecord = false; //是否是本次记录
            if (lastRecord != null) {
                lastRecordTime = lastRecord.getTime();
                if (time > 0 && lastRecordTime > 0 && lastRecordTime > time && lastRecord.getType() == 2) {
                    isThisRecord = true;
                }
            }
            Logger5.log("openStatus " + openStatus + " " + lastRecordTime + ">?" + time);
            if (!isThisRecord) {
                changeLockStatus(4);
            }
        }

        long time = wifiLockInfo.getCreateTime();
        // A create time of 0 shows "0" instead of a day count measured from the epoch.
        if (time == 0) {
            createTime.setText("0");
        } else {
            long now = System.currentTimeMillis() / 1000;
            // Whole days in seconds. Now 1,000,000 and created 913,600 give 86,400 / 86,400 = 1
            // day. A negative value, where the creation time is later than now, is clamped to 0.
            long day = (now - time) / (24 * 60 * 60);

            if (day < 0) {
                day = 0;
            }
            createTime.setText(day + "");
        }
    }

    /**
     * The logging reads wifiLockInfo before any check, so callers must hold non-null info. The
     * isAdded guard stops getString being called while the fragment is detached, for example from
     * a delayed refresh.
     */
    public void changeLockStatus(int status) {
        Logger5.log("--selsavex--状态改变   " + status);
        Logger5.log("--selsavex--研发型号   " + wifiLockInfo.getProductModel());
        if (!isAdded()) {
            return;
        }
        setUpdateTime(wifiLockInfo);
        tvCenterMode.setVisibility(View.GONE);
        tvCenterContent.setVisibility(View.GONE);

        tvTopStates.setText("");
        ivTopIcon.setVisibility(View.VISIBLE);
        changeWifiLockStatus(status);
    }

    /**
     * Shows the open/lock time when it is set, otherwise the update time. Both zero leave the text
     * blank.
     */
    private void setUpdateTime(WifiLockInfo wifiLockInfo) {
        long updateTime = wifiLockInfo.getUpdateTime();  //更新时间
        long openStatusTime = wifiLockInfo.getOpenStatusTime();  //开锁和上锁时间
        tvUpdateTime.setText("");
        if (openStatusTime == 0) {
            if (updateTime > 0) {
                tvUpdateTime.setText(DateUtils.formatDateTime(updateTime) + "");
            }
        } else {
            tvUpdateTime.setText(DateUtils.formatDateTime(openStatusTime) + "");
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lly_record_bar || id == R.id.tv_more) {
            if (wifiLockInfo == null) {
                return;
            }
            ActivityRouter.getInstance().startLockRecord(getContext(), wifiLockInfo.getWifiSN(), 0);
        } else if (id == R.id.tv_synchronized_record) {
            if (wifiLockInfo == null) {
                return;
            }
            mPresenter.getOperationRecordFromServer(wifiLockInfo.getWifiSN(), true);
            mPresenter.getOpenCount(wifiLockInfo.getWifiSN());

        } else if (id == R.id.iv_external_big) {
            TextView textView = new TextView(getActivity());
            textView.setText(getString(R.string.not_enable_click));
            textView.setPadding(100, 80, 100, 80);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(15);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(textView);
            builder.show();
        }
    }

    /**
     * Binds the adapter to the shared showDatas list. onCreateView calls this before initData so
     * that groupData's notify has an adapter to reach.
     */
    private void initRecycleView() {
        operationGroupRecordAdapter = new WifiLockOperationGroupRecordAdapter(showDatas);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(operationGroupRecordAdapter);
        tvMore.setOnClickListener(this);
        llyRecordBar.setOnClickListener(this);
        tvSynchronizedRecord.setOnClickListener(this);
        ivBackGround.setOnClickListener(this);

        operationGroupRecordAdapter.setOnDataMoreListener(new WifiLockOperationGroupRecordAdapter.OnDataMoreListener() {
            @Override
            public void onClickMore() {
                ActivityRouter.getInstance().startLockRecord(getContext(), wifiLockInfo.getWifiSN(), 0);
            }
        });
    }

    private Runnable refreshAfterLock = new Runnable() {
        @Override
        public void run() {
            refreshData();

        }
    };

    /**
     * Reloads the lock info from the application cache and keeps the current object if the lookup
     * fails. It then redraws everything through initData. isOpening is kept.
     */
    private void refreshData() {
        if (wifiLockInfo != null) {
            WifiLockInfo tmp = MyApplication.getInstance().getWifiLockInfoBySn(wifiLockInfo.getWifiSN());
            if (tmp != null) {
                wifiLockInfo = tmp;
            }
            initData();
        }
    }

    @Override
    public void onResume() {
        // The first resume only arms needRefresh. Later resumes redraw from fresh lock info and
        // pick up any open event that arrived while the page was not resumed.
        super.onResume();
        if (needRefresh) {
            refreshData();
        }
        needRefresh = true;
        if (operationChange && wifiLockInfo != null) {
            operationChange = false;
            mPresenter.getOperationRecordFromServer(wifiLockInfo.getWifiSN(), false);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the delayed refresh so it cannot run after the fragment is destroyed.
        handler.removeCallbacks(refreshAfterLock);
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onServerNoData(boolean isClick) {
        if (isClick) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.no_data));
        }
    }

    @Override
    public void onWifiLockActionUpdate() {
        handler.removeCallbacks(refreshAfterLock);
        if (wifiLockInfo == null) {
            return;
        }
        WifiLockInfo tmp = MyApplication.getInstance().getWifiLockInfoBySn(wifiLockInfo.getWifiSN());
        if (tmp != null) {
            wifiLockInfo = tmp;
        }
        initData();
    }
}
