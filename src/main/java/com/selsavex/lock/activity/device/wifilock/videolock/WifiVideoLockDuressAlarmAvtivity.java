/*
 * Lets the user switch the duress alarm on or off for the lock named by the "wifiSn" extra, and
 * lists duress entries that the presenter builds from that lock's password list. The list comes
 * from a cached JSON copy in shared preferences when one exists; otherwise the presenter loads it
 * and answers through onPasswordListLoaded. Tapping an entry opens the setting screen, and an
 * edited entry comes back through onNewIntent and onResume to replace its row. The switch changes
 * only local state; leaving the screen calls saveAndExit, which submits the state when it differs
 * from the lock record, and the result callbacks toast and close the screen.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.adapter.DuressAlarmAdapter;
import com.selsavex.lock.bean.DuressBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WiFiLockPassword;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

import unnamed.ColorRes;
import unnamed.LayoutRes;
import unnamed.PasswordListPresenter;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WiFiLockPasswordView;

public class WifiVideoLockDuressAlarmAvtivity extends BaseActivity<WiFiLockPasswordView, PasswordListPresenter<WiFiLockPasswordView>> implements WiFiLockPasswordView{

    public ImageView selectSwitch;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public WifiLockInfo wifiLockInfo;
    public String wifiSn = "";
    /**
     * 0 means off and 1 means on; saveAndExit compares it with the record's duress switch to
     * decide whether to submit.
     */
    public int alarmSwitchState;
    public DuressAlarmAdapter duressAdapter;
    public List<DuressBean> duressList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_video_lock_duress_alarm);
        StatusBarUtils.setStatusBarColor(this, ColorRes.white);

        // Views are found first, because click binding and loadData use them; loadData also
        // creates the adapter before filling it.
        findViews();
        bindClickListeners();
        loadData();
    }

    @Override
    public PasswordListPresenter<WiFiLockPasswordView> createPresenter() {
        return new PasswordListPresenter<>();
    }

    @Override
    public void onResultSuccess(BaseResult s) {
        // The result code is compared as a string with "200"; either way the screen closes after
        // the toast.
        if ("200".equals("" + s.getCode())) {
            ToastUtils.showShort(StringResourceIds3.set_success);
            finish();
        } else {
            ToastUtils.showShort(StringResourceIds3.set_failed);
            finish();
        }
    }

    @Override
    public void onPasswordListLoaded(WiFiLockPassword wifiPassword) {
        if (duressList != null) {
            duressList.clear();
        }
        // The presenter builds the rows from the lock set by setLockInfo, so loadData must have
        // run first.
        duressList = presenter.buildDuressList(wifiSn,wifiPassword);
        duressAdapter.setNewData(duressList);
    }

    @Override
    public void onResultFailed(BaseResult f) {
        // Failures only toast and leave the screen open, so the user can retry by leaving again.
        ToastUtils.showShort(StringResourceIds3.set_failed);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(StringResourceIds3.set_failed);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed; when a change is submitted, the screen closes only later
            // in onResultSuccess.
            saveAndExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so onResume reads the position and bean extras returned by
        // the setting screen.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        //当前修改选择了具体的密码
        if(getIntent().hasExtra("duressPasswordPositionInfo")){
            // A missing or negative position, with -1 as the default, skips the update and leaves
            // the key in place.
            int positionInfo = getIntent().getIntExtra("duressPasswordPositionInfo",-1);
            if(positionInfo<0){
                return;
            }
            DuressBean duressBean = (DuressBean) getIntent().getSerializableExtra("duressPasswordInfo");
            duressAdapter.setData(positionInfo,duressBean);
            // Removing the position key makes later resumes skip this block until a new intent
            // brings another edit.
            getIntent().removeExtra("duressPasswordPositionInfo");
        }
    }

    public final void loadData() {

        wifiSn = getIntent().getStringExtra("wifiSn");
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        presenter.setLockInfo(wifiLockInfo);

        // The adapter must exist before the cached or loaded list is handed to it.
        initRecyclerView();
        //先从本地读取数据
        String data = (String) SpUtils.getShareData("WifiLockPasswordList" + wifiSn,"");
        // An empty value or the literal text "null" counts as no cache and triggers a load through
        // the presenter.
        if (!TextUtils.isEmpty(data) && !data.equals("null")) {
            Gson gson = new Gson();
            WiFiLockPassword wifiPassword = gson.fromJson(data, WiFiLockPassword.class);
            duressList = presenter.buildDuressList(wifiSn,wifiPassword);
            duressAdapter.setNewData(duressList);
        }else{
            presenter.loadPasswordList(wifiSn);
        }

        // With no lock record, the switch stays unselected and alarmSwitchState stays 0;
        // saveAndExit then just finishes.
        if(wifiLockInfo!=null){
            if(wifiLockInfo.getDuressAlarmSwitch()==0){
                recyclerView.setVisibility(View.GONE);
                selectSwitch.setSelected(false);
                this.alarmSwitchState = 0;
            }else{
                recyclerView.setVisibility(View.VISIBLE);
                selectSwitch.setSelected(true);
                this.alarmSwitchState = 1;
            }
        }
        
    }

    public final void bindClickListeners() {
        selectSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch toggles only the view and local state; nothing is sent until
                // saveAndExit.
                if (v.isSelected()) {
                    recyclerView.setVisibility(View.GONE);
                    selectSwitch.setSelected(false);
                    alarmSwitchState = 0;
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    selectSwitch.setSelected(true);
                    alarmSwitchState = 1;
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndExit();
            }
        });

    }
    // 初始化RecyclerView
    public final void initRecyclerView() {
        duressAdapter = new DuressAlarmAdapter(LayoutRes.item_duress_alarm);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(duressAdapter);
        duressAdapter.setOnClickDuressNotificationListener((v,positionInfo,data)->{
            openDuressSetting(v,positionInfo,data);
        });
    }

    private void openDuressSetting(View view,int positionInfo, DuressBean data) {
        // Passes the serial, row position and entry; the setting screen is expected to return them
        // through the same extra keys that onResume reads.
        Intent intent = new Intent(this, WifiVideoLockSettingDuressAlarmAvtivity.class);
        intent.putExtra("wifiSn",data.getWifiSN());
        intent.putExtra("duressPasswordPositionInfo",positionInfo);
        intent.putExtra("duressPasswordInfo",data);
        startActivity(intent);

    }

    public final void findViews() {
        selectSwitch = findViewById(ViewIds4.iv_duress_select);
        backButton = findViewById(ViewIds4.back);
        recyclerView = findViewById(ViewIds4.recycler);
    }

    public final void saveAndExit() {
        //如果相等则直接退出
        if(wifiLockInfo == null || alarmSwitchState == wifiLockInfo.getDuressAlarmSwitch()){
            finish();
        }else{
            //如果不相等，提交开关状态
            presenter.setDuressAlarmSwitch(wifiSn,alarmSwitchState);
        }

    }
}
