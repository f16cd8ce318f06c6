/*
 * Shows the home screen for one Wi‑Fi lock, picked by the "wifiSn" argument, as a status icon with
 * captions plus date-grouped operation records and counters. State comes from the lock info cached
 * in MyApplication and from SpUtil, and initData pushes it to the views. It is redrawn when the
 * presenter calls back with server records or open counts, when lock events or action updates
 * arrive, and on later resumes. initData applies several status codes in a fixed order, and each
 * changeLockStatus call redraws the views, so the last matching code wins. A lock type argument of
 * 6 switches the drawing and the big icon's click to the video-lock variants.
 */
package com.selsavex.lock.fragment.home;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockCallingActivity;
import com.selsavex.lock.adapter.WifiLockOperationGroupRecordAdapter;
import com.selsavex.lock.bean.WifiLockOperationRecordGroup;
import com.selsavex.lock.mvp.mvpbase.BaseFragment;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockOperationRecord;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.mqtt.eventbean.WifiLockOperationBean;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.WifiLockPowerHelper;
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
 *   @這有個info變動掃描方法 onWifiLockActionUpdate();从这个去更新 ui 、 执行动作去更新info
 *
 * */
public class WifiVideoLockFragment extends BaseFragment<WifiVideoLockView, WifiVideoLockPresenter<WifiVideoLockView>> implements View.OnClickListener, WifiVideoLockView,
        View.OnLongClickListener {


    private ImageView ivBackGround;
    /**
     * 最上方图标
     */
    private ImageView ivTopIcon;

    /**
     * 中间的图标
     */
    private ImageView ivCenterIcon;
    private RelativeLayout rlIcon;
    private TextView tvTopStates;
    private TextView tvSynchronizedRecord;
    private RecyclerView recycleview;
    private ViewGroup llyRecordBar;
    private TextView tvMore;
    private RelativeLayout rlHasData;
    //无数据
    private TextView tvNoData;
    private TextView createTime;
    private TextView tvUpdateTime;
    private TextView tvOpenLockTimes;

    private TextView tvCenterContent;
    private TextView tvCenterMode;

    /**
     * Serial number from the arguments; it is used only for the first cache lookup and the first
     * presenter loads, and later code reads the serial from wifiLockInfo.
     */
    private String wifiSN = "";
    /**
     * Lock info taken from the MyApplication cache. refreshData and onWifiLockActionUpdate replace
     * it with a fresh lookup, and lock events edit it in place before saving it. It stays null
     * when the serial was not found, and then most of the page does nothing.
     */
    private WifiLockInfo wifiLockInfo;
    /**
     * Set only by an unlock event and cleared by lock or bolt events; while it is true, initData
     * starts from the opened status instead of the one derived from openStatus.
     */
    private boolean isOpening = false;
    /**
     * Adapter over showDatas; it is created in initRecycleView and must exist before groupData
     * runs.
     */
    private WifiLockOperationGroupRecordAdapter operationGroupRecordAdapter;
    /**
     * This is the same list instance the adapter holds, so groupData rebuilds it in place and then
     * notifies the adapter; assigning a new list here would detach it from the adapter.
     */
    private List<WifiLockOperationRecordGroup> showDatas = new ArrayList<>();
    private String funcSet;
    //首次 onResume 时不刷新
    private boolean needRefresh;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifi_video_lock_layout, null);
        // Views are bound first because initRecycleView attaches listeners to them and initData
        // draws into them.
        bindView(view);
        initRecycleView();

        // The arguments are required here: the serial is read as a Serializable, and a lock type
        // of 6 selects the video-lock drawing and click handling.
        wifiSN = (String) getArguments().getSerializable("wifiSn");
        int wifi_lock_type = getArguments().getInt("wifi_lock_type");
        isVideoLock = wifi_lock_type == 6;

        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
        // Without cached info nothing is loaded or drawn, and click handling later returns early.
        if (wifiLockInfo != null) {
            // Results come back through getOpenCountSuccess and onLoadServerRecord; the false flag
            // keeps this first sync silent, so no toast is shown.
            mPresenter.getOpenCount(wifiSN);
            mPresenter.loadServerRecord(wifiSN, false);
            mPresenter.fetchPage(1, wifiSN);
            mPresenter.loadPage(1, wifiSN);
            initData();
        }
        rlIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rlIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // setUpdateTime fills this view, but it stays hidden on this page.
        tvUpdateTime.setVisibility(View.GONE);

        return view;
    }

    @Override
    public WifiVideoLockPresenter<WifiVideoLockView> createPresenter() {
        return new WifiVideoLockPresenter<>();
    }

    private void bindView(View view) {
        ivBackGround = view.findViewById(R.id.iv_external_big);
        ivTopIcon = view.findViewById(R.id.iv_inner_small);
        ivCenterIcon = view.findViewById(R.id.iv_center_icon);
        rlIcon = view.findViewById(R.id.rl_icon);
        tvTopStates = view.findViewById(R.id.tv_external);
        //同步记录
        tvSynchronizedRecord = view.findViewById(R.id.tv_synchronized_record);
        recycleview = view.findViewById(R.id.recycleview);
        llyRecordBar = (ViewGroup) view.findViewById(R.id.lly_record_bar);
        tvMore = view.findViewById(R.id.tv_more);
        //设置页面是否隐藏
        rlHasData = view.findViewById(R.id.rl_has_data);
        tvNoData = view.findViewById(R.id.tv_no_data);
        //在第几天创建
        createTime = view.findViewById(R.id.create_time);
        //更新时间
        tvUpdateTime = view.findViewById(R.id.tv_update_time);
        tvOpenLockTimes = view.findViewById(R.id.tv_open_lock_times);

        tvCenterContent = view.findViewById(R.id.tv_center_content);
        tvCenterMode = view.findViewById(R.id.tv_center_mode);
    }


    /**
     * 修改wifi门锁的状态
     *
     * @param status 当前的状态
     */
    private void changeWifiLockStatus(int status) {

        // Sets the default center icon; only the cases that need another icon replace it, and the
        // default case leaves the background and caption from the previous call.
        ivCenterIcon.setImageResource(R.mipmap.bluetooth_lock_safe_inner_midder_icon);
        // Codes as chosen by initData and the event handler: 2 defences, 3 operating mode, 4
        // opened, 5 locked, 6 safe mode, 7 face off, 8 power save, 9 bolt out.
        switch (status) {
            case 2: //布防 = 远程报警
                ivBackGround.setImageResource(R.mipmap.video_bu_fang_big_middle_icon);
                tvTopStates.setText(getString(R.string.already_open_alarm));
                break;

            case 3: //反锁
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
            case 9: //主锁舌伸出
                ivBackGround.setImageResource(R.mipmap.video_zheng_chang_big_middle_icon);
                tvTopStates.setText(getString(R.string.already_up_lock));
                break;

            default:
                break;
        }
    }

    /**
     * Returns the first record of the first group, or null when there are no groups or the first
     * group is empty; groups keep input order, so this is the first record of the last list given
     * to groupData.
     */
    private WifiLockOperationRecord getLastRecord() {
        if (showDatas.size() > 0) {
            WifiLockOperationRecordGroup wifiLockOperationRecordGroup = showDatas.get(0);
            if (wifiLockOperationRecordGroup != null) {
                List<WifiLockOperationRecord> list = wifiLockOperationRecordGroup.getList();
                if (list != null && list.size() > 0) {
                    return list.get(0);
                }
            }
        }
        return null;
    }

    /**
     * Splits records into groups of consecutive entries whose formatted time shares its first 10
     * characters, keeping input order. For example, three records with the same prefix followed by
     * one that differs give groups of 3 and 1. A later record that matches the first prefix again
     * opens a third group rather than joining the first.
     */
    private void groupData(List<WifiLockOperationRecord> list) {
        showDatas.clear();
        if (list != null) {
            String lastDate = "";
            for (int i = 0; i < list.size(); i++) {
                WifiLockOperationRecord wifiLockOperationRecord = list.get(i);
                // Record times are treated as seconds, the same unit as the openStatusTime values
                // set from currentTimeMillis()/1000, and are scaled to milliseconds for
                // formatting.
                String time = DateUtils.formatTime(wifiLockOperationRecord.getTime() * 1000);
                // The formatted string must be at least 10 characters long, or substring throws.
                String timeStamp = time.substring(0, 10);
                if (!timeStamp.equals(lastDate)) {
                    List<WifiLockOperationRecord> newList = new ArrayList<>();
                    newList.add(wifiLockOperationRecord);
                    WifiLockOperationRecordGroup wifiLockOperationRecordGroup = new WifiLockOperationRecordGroup(timeStamp, newList);
                    showDatas.add(wifiLockOperationRecordGroup);
                    lastDate = timeStamp;
                } else {
                    List<WifiLockOperationRecord> list1 = showDatas.get(showDatas.size() - 1).getList();
                    list1.add(wifiLockOperationRecord);
                }
            }
        }
        // A null or empty list shows the no-data view instead of the record list.
        if (showDatas.size() > 0) {
            changePage(true);
        } else {
            changePage(false);

        }
        // A full notify is used because the shared list was rebuilt in place.
        operationGroupRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws everything from wifiLockInfo and the SpUtil caches. It runs on create, on resume
     * refreshes, on lock-action updates, and in the delayed refresh after a lock event.
     */
    private void initData() {
        if (wifiLockInfo == null) {
            return;
        }
        funcSet = wifiLockInfo.getFunctionSet();
        // Cached records are stored as JSON under a key built from the serial; when only the
        // default is there, the parse yields null, and groupData treats that as no records.
        String json = (String) SpUtil.get("WifiLockOperationRecord" + wifiLockInfo.getWifiSN(), "");
        // The anonymous TypeToken subclass keeps the List element type for Gson at run time.
        List<WifiLockOperationRecord> operationRecordsForShow = new Gson().fromJson(json, new TypeToken<List<WifiLockOperationRecord>>() {
        }.getType());
        groupData(operationRecordsForShow);
        // Shows the cached count at once; getOpenCountSuccess overwrites it when the server
        // answers.
        int openLockTimes = (Integer) SpUtil.get("wifiLockOpenCount" + wifiLockInfo.getWifiSN(), 0);
        tvOpenLockTimes.setText(openLockTimes + "");

        int safeMode = wifiLockInfo.getSafeMode();
        int operatingMode = wifiLockInfo.getOperatingMode();
        int defences = wifiLockInfo.getDefences();

        int openStatus = wifiLockInfo.getOpenStatus();

        int faceStatus = wifiLockInfo.getFaceStatus();
        int powerSave = wifiLockInfo.getPowerSave();

        // Draws the base status first: opened while an unlock is pending, bolt out for openStatus
        // 3, otherwise locked. The checks below then overwrite it, and the later ones win:
        // defences over operating mode, over safe mode, over face off, over power save, over the
        // base.
        if (isOpening) {
            changeLockStatus(4);
        } else {
            if (openStatus == 3) {
                changeLockStatus(9);
            } else {
                changeLockStatus(5);
            }
        }
        if (powerSave == 1) {//省电模式处于打开状态优先级高 一层
            changeLockStatus(8);
        }
        //人脸关闭优先级高  二层
        if (FunctionSupport.hasFunction92(wifiLockInfo.getFunctionSet())) {
            if (faceStatus == 0) {//为0是关闭
                changeLockStatus(7);
            }
        }

        if (safeMode == 1) {
            changeLockStatus(6);
        }
        if (operatingMode == 1) {
            changeLockStatus(3);
        }
        if (defences == 1) {
            changeLockStatus(2);
        }

        // The opened state overrides all the modes above unless the newest record is a later entry
        // of type 2. For example, with openStatusTime 1000 and a newest type-2 record at 1005,
        // hasNew is set and the mode status stays. The same record at 995, any other type, or
        // either time being 0 draws opened.
        if (openStatus == 2) {
            long openStatusTime = wifiLockInfo.getOpenStatusTime();
            long time = 0;
            WifiLockOperationRecord lastRecord = getLastRecord();
            boolean hasNew = false;
            if (lastRecord != null) {
                time = lastRecord.getTime();
                if (openStatusTime > 0 && time > 0) {

                    if (time > openStatusTime && lastRecord.getType() == 2) {
                        hasNew = true;
                    }
                }
            }

            Logger5.log("openStatus " + openStatus + " " + time + ">?" + openStatusTime);
            if (!hasNew) {
                changeLockStatus(4);
            }
        }


        long createTime1 = wifiLockInfo.getCreateTime();

        // A create time of 0 shows 0 days.
        if (createTime1 == 0) {
            createTime.setText("0");
        } else {
            long nowTime = System.currentTimeMillis() / 1000;
            // Whole days since creation, in seconds: a lock created 90000 s ago gives 90000/86400
            // = 1 day. A create time in the future would go negative, so it is clamped to 0.
            long createTimeCache = (nowTime - createTime1) / (24 * 3600);

            if (createTimeCache < 0) {
                createTimeCache = 0;
            }
            createTime.setText(createTimeCache + "");
        }
    }


    /**
     * Needs bindView to have run; the adapter's more-data callback opens the same record screen as
     * the more link, with the same 0 argument.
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
            public void onDataMore() {
                ActivityRouter.getInstance().startLockRecord(getContext(), wifiLockInfo.getWifiSN(), 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every handled click needs the lock serial, so clicks do nothing without cached info.
        if (wifiLockInfo == null) {
            return;
        }
        switch (v.getId()) {
            // Each of these ids opens the record screen for this lock.
            case R.id.tv_more:
            case R.id.lly_record_bar:
            case R.id.rl_device_dynamic:
                ActivityRouter.getInstance().startLockRecord(getContext(), wifiLockInfo.getWifiSN(), 0);
                break;
            // User-started sync: the true flag lets the callbacks toast success, no data or
            // failure, and the open count is refreshed alongside.
            case R.id.tv_synchronized_record:
                mPresenter.loadServerRecord(wifiLockInfo.getWifiSN(), true);
                mPresenter.getOpenCount(wifiLockInfo.getWifiSN());
                break;
            case R.id.iv_external_big:
                // Video locks open the calling screen unless
                // WifiLockPowerHelper.checkPowerSaveWarning returns true; other lock types get a
                // dialog whose message text view is built in code.
                if (isVideoLock) {
                    if (!WifiLockPowerHelper.checkPowerSaveWarning(getContext(), wifiLockInfo)) {
                        Intent intent = new Intent(getContext(), WifiVideoLockCallingActivity.class);
                        intent.putExtra("wifi_video_lock_calling", 0);
                        intent.putExtra("wifiSn", wifiLockInfo.getWifiSN());
                        startActivity(intent);
                    }
                } else {
                    TextView textView = new TextView(getActivity());
                    textView.setText("不可点击");
                    textView.setPadding(100, 80, 100, 80);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(15);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setView(textView);
                    builder.show();
                }

                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    /**
     * Set once in onCreateView from the lock type; read by changeLockStatus and by the big icon's
     * click.
     */
    private boolean isVideoLock;

    /**
     * 改变门锁的状态
     *
     * @param status 门锁的状态
     */
    public void changeLockStatus(int status) {
        Logger5.log("--selsavex--状态改变   " + status);
        Logger5.log("--selsavex--研发型号   " + wifiLockInfo.getProductModel());
        // getString needs the fragment to be attached, so events or delayed refreshes that arrive
        // after detachment draw nothing.
        if (!isAdded()) {
            return;
        }
        //更新时间
        setUpdateTime(wifiLockInfo);
        // The center caption views are shown only for video locks.
        if (isVideoLock) {
            tvCenterMode.setVisibility(View.VISIBLE);
            tvCenterContent.setVisibility(View.VISIBLE);
        } else {
            tvCenterMode.setVisibility(View.GONE);
            tvCenterContent.setVisibility(View.GONE);
        }
        // Resets the top caption, and for video locks presets it to the locked text;
        // changeVideoLockStatus replaces that text only for code 4.
        tvTopStates.setText("");
        ivTopIcon.setVisibility(View.VISIBLE);
        if (isVideoLock) {
            tvTopStates.setText(getString(R.string.videolock_locked));
            changeVideoLockStatus(status);
        } else {
            changeWifiLockStatus(status);
        }
    }

    /**
     * Picks the time to show: openStatusTime when it is nonzero, else updateTime when it is
     * positive, else nothing.
     */
    private void setUpdateTime(WifiLockInfo wifiLockInfo1) {
        long updateTime = wifiLockInfo1.getUpdateTime();
        long openStatusTime = wifiLockInfo1.getOpenStatusTime();
        //更新时间
        tvUpdateTime.setText("");


        if (openStatusTime == 0) {
            if (updateTime > 0) {
                tvUpdateTime.setText(DateUtils.formatDateTime(updateTime) + "");
            }
        } else {
            tvUpdateTime.setText(DateUtils.formatDateTime(openStatusTime) + "");
        }

    }


    /**
     * Runs refreshAfterLock; a Handler built with no arguments uses the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler();

    /**
     * 改变页面 提示没数据
     */
    public void changePage(boolean show) {
        // With data, the list container is shown and disabled; without data, it is hidden and
        // enabled, and the no-data text is shown.
        if (show) {
            rlHasData.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            rlHasData.setEnabled(false);
        } else {
            rlHasData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            rlHasData.setEnabled(true);
        }
    }

    @Override
    public void getOpenCountSuccess(int openCount) {
        tvOpenLockTimes.setText("" + openCount);
    }

    @Override
    public void getOpenCountFailed(BaseResult baseResult) {

    }

    @Override
    public void getOpenCountThrowable(Throwable t) {

    }


    /**
     * 改变可视猫眼的状态
     */
    public void changeVideoLockStatus(int status) {
        // Unlike changeWifiLockStatus, no default icon is set first. Case 4 leaves the background
        // and mode caption from whatever status was drawn before, so in initData an opened state
        // keeps the mode background chosen earlier. Case 7 keeps the previous mode caption.
        switch (status) {

            case 2: //布防 = 远程报警
                ivBackGround.setImageResource(R.mipmap.video_bu_fang_big_middle_icon);
                ivCenterIcon.setImageResource(R.mipmap.wifi_video_lock_home_middle_icon);
                tvCenterContent.setText(getString(R.string.click_door_info));
                tvCenterMode.setText(getString(R.string.arming_mode));
                break;

            case 3: //反锁
                ivBackGround.setImageResource(R.mipmap.bluetooth_double_lock_big_middle_icon);
                ivCenterIcon.setImageResource(R.mipmap.wifi_video_lock_home_middle_icon);
                tvCenterContent.setText(getString(R.string.click_door_info));
                tvCenterMode.setText(tvCenterMode.getText() + "");
                tvCenterMode.setText(getString(R.string.anti_lock_mode));
                break;

            case 4: //开锁
                ivCenterIcon.setImageResource(R.mipmap.wifi_video_lock_home_middle_icon);
                tvCenterMode.setText(tvCenterMode.getText() + "");
                tvCenterContent.setText(getString(R.string.click_door_info));
                tvTopStates.setText(getString(R.string.videolock_opened));
                break;

            case 5: //关锁
                ivBackGround.setImageResource(R.mipmap.video_zheng_chang_big_middle_icon);
                ivCenterIcon.setImageResource(R.mipmap.wifi_video_lock_home_middle_icon);
                tvCenterContent.setText(getString(R.string.click_door_info));
                tvCenterMode.setText(getString(R.string.normal_mode_two));
                break;

            case 6: //安全
                ivBackGround.setImageResource(R.mipmap.video_an_quan_big_middle_icon);
                ivCenterIcon.setImageResource(R.mipmap.wifi_video_lock_home_middle_icon);
                tvCenterContent.setText(getString(R.string.click_door_info));
                tvCenterMode.setText(getString(R.string.safe_mode));
                break;
            case 7://人脸关闭
                ivBackGround.setImageResource(R.mipmap.wifi_lock_face_model_close);
                ivCenterIcon.setImageResource(R.mipmap.wifi_video_lock_home_middle_icon);
                tvCenterContent.setText(getString(R.string.click_door_info));
                break;
            case 8://节能
                ivBackGround.setImageResource(R.mipmap.video_jie_neng_big_middle_icon);
                ivCenterIcon.setImageResource(R.mipmap.wifi_video_lock_home_middle_icon);
                tvCenterContent.setText(getString(R.string.power_Save_mode));
                tvCenterMode.setText("");
                break;
            case 9: //主锁舌伸出
                ivBackGround.setImageResource(R.mipmap.video_zheng_chang_big_middle_icon);
                ivCenterIcon.setImageResource(R.mipmap.wifi_video_lock_home_middle_icon);
                tvCenterContent.setText(getString(R.string.click_door_info));
                tvCenterMode.setText(tvCenterMode.getText() + "");
                break;

            default:
                break;
        }
        // Whatever a case wrote, the center content ends as the power-save text when power save is
        // on, and as the click hint otherwise.
        if (wifiLockInfo.getPowerSave() == 1) {
            tvCenterContent.setText(getString(R.string.power_Save_mode));
        } else {
            tvCenterContent.setText(getString(R.string.click_door_info));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes pull fresh info from the app cache, since events may have changed it while
        // the fragment was in the background.
        if (needRefresh) {
            refreshData();
        }
        needRefresh = true;
        // An unlock seen while the fragment was not resumed is caught up here by reloading records
        // once. An unlock that already reloaded while resumed also leaves the flag set, so that
        // unlock reloads once more on the next resume.
        if (operationChange && wifiLockInfo != null) {
            operationChange = false;
            mPresenter.loadServerRecord(wifiLockInfo.getWifiSN(), false);
        }

    }

    private volatile boolean operationChange = false;

    /**
     * Delayed refresh scheduled after a lock event. Every new lock event, onWifiLockActionUpdate
     * and onDestroy remove it, so it does not run after onDestroy.
     */
    private Runnable refreshAfterLock = new Runnable() {
        @Override
        public void run() {
            refreshData();
        }
    };

    /**
     * Takes a fresh copy from the MyApplication cache when one exists, keeps the current object
     * otherwise, then redraws.
     */
    private void refreshData() {
        if (wifiLockInfo != null) {
            WifiLockInfo wifiLockInfo1 = MyApplication.getInstance().getWifiLockInfoBySn(wifiLockInfo.getWifiSN());
            if (wifiLockInfo1 != null) {
                wifiLockInfo = wifiLockInfo1;
            }
            initData();
        }
    }

    /**
     * 锁活动
     */
    @Override
    public void onWifiLockActionUpdate() {
        // A pushed update supersedes any pending delayed refresh, which would redo the same work.
        handler.removeCallbacks(refreshAfterLock);
        if (wifiLockInfo == null) {
            return;
        }
        WifiLockInfo wifiLockInfoBySn = MyApplication.getInstance().getWifiLockInfoBySn(wifiLockInfo.getWifiSN());
        if (wifiLockInfoBySn != null) {
            wifiLockInfo = wifiLockInfoBySn;
        }
        initData();
    }

    @Override
    public void onLoadServerRecord(List<WifiLockOperationRecord> result, boolean isByUser) {
        // Server records replace the groups shown; groupData clears them first, so nothing is
        // merged with the cached records.
        groupData(result);
        if (isByUser) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.sync_success));
        }
    }

    @Override
    public void onLoadServerRecordFailed(Throwable e, boolean isByUser) {
        // Failures are toasted only for a user-started sync; automatic loads fail silently.
        if (isByUser) {
            ToastUtils.showShort(R.string.synv_failed);
        }
    }

    @Override
    public void onLoadServerRecordFailedServer(BaseResult baseResult, boolean isByUser) {
        if (isByUser) {
            ToastUtils.showShort(R.string.synv_failed);
        }
    }

    @Override
    public void onServerNoData(boolean isByUser) {
        if (isByUser) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.no_data));
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed refresh so it does not touch a destroyed fragment.
        handler.removeCallbacks(refreshAfterLock);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onWifiLockOperationEvent(String wifiSN, WifiLockOperationBean.EventparamsBean eventparams) {
        //门锁状态上报
        if (!TextUtils.isEmpty(wifiSN) && wifiLockInfo != null) {
            // Only status reports (event type 1) for this lock's serial are handled; other
            // serials, event types and event codes are ignored.
            if (wifiSN.equals(wifiLockInfo.getWifiSN()) && eventparams.getEventType() == 1) {
                handler.removeCallbacks(refreshAfterLock);
                //关锁
                if (eventparams.getEventCode() == 1) {
                    Logger5.log("门锁状态上报  上锁");
                    // Lock: clears the pending-open flag, records the time in seconds and status
                    // 1, draws locked, and saves the info. One second later refreshData redraws it
                    // from the app cache, which layers the active modes on top.
                    isOpening = false;
                    wifiLockInfo.setOpenStatusTime(System.currentTimeMillis() / 1000);
                    wifiLockInfo.setOpenStatus(1);
                    changeLockStatus(5);
                    new WifiLockInfoStore()
                            .save(wifiLockInfo);
                    handler.postDelayed(refreshAfterLock, 1000);

                } else {
                    if (eventparams.getEventCode() == 3) {
                        Logger5.log("门锁状态上报  主锁舌伸出");
                        // Bolt out works like the lock case with status 3, but schedules no
                        // delayed refresh.
                        isOpening = false;
                        wifiLockInfo.setOpenStatusTime(System.currentTimeMillis() / 1000);
                        wifiLockInfo.setOpenStatus(3);
                        changeLockStatus(9);
                        new WifiLockInfoStore()
                                .save(wifiLockInfo);
                    } else if (eventparams.getEventCode() == 2) {
                        // Unlock: marks the records stale for the next resume and reloads them now
                        // if resumed. It then sets the opening flag so later initData calls start
                        // from opened, refreshes the open count, draws opened, and saves.
                        Logger5.log("门锁状态上报 开锁 resume=" + (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED));
                        operationChange = true;
                        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                            mPresenter.loadServerRecord(wifiLockInfo.getWifiSN(), false);
                        }
                        isOpening = true;
                        wifiLockInfo.setOpenStatus(2);
                        mPresenter.getOpenCount(wifiLockInfo.getWifiSN());
                        wifiLockInfo.setOpenStatusTime(System.currentTimeMillis() / 1000);
                        changeLockStatus(4);
                        new WifiLockInfoStore()
                                .save(wifiLockInfo);
                    }


                }
            }
        }
    }
}
