/*
 * Shows a cat eye's status to a user who is not an admin of it: name, battery level, battery
 * reading time and online state. The device arrives from the home screen as a HomeShowBean in the
 * "cateInfo" extra. loadCateInfo reads it, draws the first state from the gateway and network
 * conditions, then attaches the presenter to the gateway and device ids and starts listening for
 * device, gateway and network events. The presenter callbacks filter by id, update the shared
 * cateInfo object, and redraw through updatePowerInfo and updateOnlineState. Clicks open playback
 * with the gateway's credentials, open the more screen and take back a rename, or start a live
 * video once VPN preparation and audio permission are in place.
 */
package com.selsavex.lock.activity.device.cateye.more;

import android.Manifest;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.cateye.VideoCallBackActivity;
import com.selsavex.lock.activity.cateye.VideoVActivity;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;
import com.selsavex.lock.publiclibrary.bean.GatewayInfo;
import com.selsavex.lock.utils.BatteryView;
import com.selsavex.lock.utils.PermissionTipsUtil;

import java.util.List;

import net.valnerel.cmapi.util.LogUtils;

import unnamed.AuthorizationView;
import unnamed.CateEyePresenter;
import unnamed.ColorRes;
import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.Logger2;
import unnamed.NetworkUtils;
import unnamed.StringResourceIds3;
import unnamed.TimeFormatter;
import unnamed.ViewIds4;

/**
 * Cateye 授权后非管理员权限页面
 */

public class CateyeAuthorizationFunctionActivity extends BaseActivity<AuthorizationView, CateEyePresenter<AuthorizationView>> implements View.OnClickListener, AuthorizationView {
    //被授权的猫眼信息
    public CateEyeInfo cateInfo;

    /**
     * These views are bound in initViews. updatePowerInfo and updateOnlineState check them for
     * null before use, so a layout without some of them only skips part of the redraw.
     */
    public ImageView ivBack, ivExternalBig, ivExternalMiddle, ivExternalSmall, ivInnerMiddle, ivInnerSmall;
    public TextView tvName, tvInner, tvExternal, tvDate, tvNumber;
    public RelativeLayout rlIcon, rlTitleBar;
    public LinearLayout llLookBack, llMore;
    public BatteryView batteryView;


    /**
     * Static bridge used from the permission callback in requestRecordPermission. It just calls
     * launchVideoActivity on the given activity.
     */
    public static void startVideoActivity(CateyeAuthorizationFunctionActivity activity) {
        activity.launchVideoActivity();
    }

    @Override
    public CateEyePresenter<AuthorizationView> createPresenter() {
        return new CateEyePresenter<>();
    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void onServerEventChanged(String gwId, String cateyeSn, String event) {
        if (cateInfo == null) return;
        if (cateInfo.getGwID().equals(gwId) && cateInfo.getServerInfo().getDeviceId().equals(cateyeSn)) {
            cateInfo.getServerInfo().setEvent_str(event);
            updatePowerInfo(cateInfo.getPower(), event, cateInfo.getPowerTimeStamp());
            updateOnlineState(event);
        }
    }


    @Override
    public void onOfflineEvent(String gwId, String event) {
        if (cateInfo == null) return;
        if (cateInfo.getGwID().equals(gwId)) {
            if ("offline".equals(event)) {
                cateInfo.getServerInfo().setEvent_str(event);
                Logger2.log(cateInfo.getPower() + "离线时猫眼的电量是多少  ");
                updatePowerInfo(cateInfo.getPower(), event, cateInfo.getPowerTimeStamp());
                updateOnlineState(event);
            }
        }
    }

    @Override
    public void onDeviceOffline() {
        if (cateInfo != null) {
            updateOnlineState("offline");
            updatePowerInfo(cateInfo.getPower(), "offline", cateInfo.getPowerTimeStamp());
        }
    }


    @Override
    public void onDeviceEventChanged(String gwId, int battery, String event) {
        if (cateInfo == null) return;
        if (cateInfo.getServerInfo().getDeviceId().equals(gwId)) {
            String eventStr = cateInfo.getServerInfo().getEvent_str();
            updatePowerInfo(battery, eventStr, event);
            updateOnlineState(eventStr);
        }
    }

    @Override
    public void onPowerChanged(String gwId, String event) {
        if (cateInfo == null) return;
        if (cateInfo.getServerInfo().getDeviceId().equals(gwId)) {
            cateInfo.setPowerTimeStamp(event);
            String eventStr = cateInfo.getServerInfo().getEvent_str();
            updatePowerInfo(cateInfo.getPower(), eventStr, cateInfo.getPowerTimeStamp());
            updateOnlineState(eventStr);
        }
    }


    public final void initViews(View view) {
        rlTitleBar = view.findViewById(ViewIds4.title_bar);
        ivBack = view.findViewById(ViewIds4.iv_back);
        tvName = view.findViewById(ViewIds4.tv_name);
        ivExternalBig = view.findViewById(ViewIds4.iv_external_big);
        ivExternalMiddle = view.findViewById(ViewIds4.iv_external_middle);
        ivExternalSmall = view.findViewById(ViewIds4.iv_external_small);
        ivInnerSmall = view.findViewById(ViewIds4.iv_inner_small);
        ivInnerMiddle = view.findViewById(ViewIds4.iv_inner_middle);
        tvInner = view.findViewById(ViewIds4.tv_inner);
        rlIcon = view.findViewById(ViewIds4.rl_icon);
        tvExternal = view.findViewById(ViewIds4.tv_external);
        tvDate = view.findViewById(ViewIds4.tv_date);
        LinearLayout llPower = view.findViewById(ViewIds4.ll_power);
        llLookBack = view.findViewById(ViewIds4.ll_look_back);
        llMore = view.findViewById(ViewIds4.ll_more);
        batteryView = view.findViewById(ViewIds4.iv_power);
        tvNumber = view.findViewById(ViewIds4.iv_number);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_cateye_authorization_function);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        View view = getWindow().getDecorView();
        initViews(view);
        setListeners();
        loadCateInfo();
        // 根据状态栏高度设置titleBar的上边距
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rlTitleBar.getLayoutParams());
        // These new params keep only the old width and height and replace all margins, leaving
        // just a top margin. That margin is 0 when the platform dimension cannot be found.
        params.setMargins(0, getStatusBarHeight(), 0, 0);
        rlTitleBar.setLayoutParams(params);
    }

    /**
     * 获取状态栏的高度
     */
    public int getStatusBarHeight() {
        int statusbarHeight = 0;
        int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusbarHeight = this.getResources().getDimensionPixelSize(identifier);
        }
        return statusbarHeight;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getIntent() != null) {
            // 移除传过来的数据
            getIntent().removeExtra("cateInfo");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.iv_back) {
            finish();
        } else if (id == ViewIds4.ll_look_back) {
            // Takes the first gateway whose serial number equals the cat eye's gateway id. With no
            // match it shows the refresh toast and opens nothing.
            GatewayInfo gatewayInfo = null;
            List<GatewayInfo> gatewayList = MyApplication.getInstance().getGatewayList();
            for (GatewayInfo info : gatewayList) {
                if (cateInfo.getGwID().equals(info.getServerInfo().getDeviceSN())) {
                    //找到匹配的网关
                    gatewayInfo = info;
                    break;
                }
            }
            if (gatewayInfo == null) {
                Toast.makeText(this, getString(StringResourceIds3.refresh_geteway), Toast.LENGTH_SHORT).show();
                return;
            }
            String deviceId = null;
            String gatewayId = null;
            String meUsername = null;
            String mePwd = null;
            // Any exception here leaves the remaining values null. Missing credentials then fail
            // the check below and show the refresh toast.
            try {
                deviceId = cateInfo.getServerInfo().getDeviceId();
                gatewayId = cateInfo.getGwID();
                meUsername = gatewayInfo.getServerInfo().getMeUsername();
                mePwd = gatewayInfo.getServerInfo().getMePwd();
            } catch (Exception e) {
            }

            Intent intent = new Intent(this, VideoCallBackActivity.class);
            intent.putExtra("gatewayId", gatewayId);
            intent.putExtra("deviceId", deviceId);
            // Only the two credentials are checked. gatewayId and deviceId are passed through even
            // if they are null.
            if (!TextUtils.isEmpty(meUsername) && !TextUtils.isEmpty(mePwd)) {
                intent.putExtra("meUserName", meUsername);
                intent.putExtra("mePwd", mePwd);
                startActivity(intent);
            } else {
                Toast.makeText(this, getString(StringResourceIds3.refresh_geteway), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (id == ViewIds4.ll_more) {
            // Passes the CateEyeInfo itself, not the HomeShowBean this screen received, together
            // with isadmin 0. Request code 1003 is the one onActivityResult reads a new name from.
            Intent intent = new Intent(CateyeAuthorizationFunctionActivity.this, CateyeMoreActivity.class);
            intent.putExtra("cateInfo", cateInfo);
            intent.putExtra("isadmin", 0);
            startActivityForResult(intent, 1003);
        } else if (id == ViewIds4.rl_icon) {
            // While the static flag on VideoVActivity is set, the user sees a toast and no new
            // call is started.
            if (VideoVActivity.isDestroying) {
                Toast.makeText(this, getString(StringResourceIds3.video_destory_time), Toast.LENGTH_SHORT).show();
            } else {
                // Audio permission is requested only when checkVpnPermission reports the VPN is
                // already prepared. After the system consent screen, nothing resumes for request
                // code 11, so the icon has to be tapped again.
                if (checkVpnPermission()) {
                    // 获取录音权限后进行视频通话
                    requestRecordPermission();
                }


            }
        }
    }

    /**
     * When permission is granted the live video opens. On cancel nothing happens.
     */
    public final void requestRecordPermission() {
        PermissionTipsUtil.getInstance().withPermissions(Manifest.permission.RECORD_AUDIO)
                .withCallback(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        CateyeAuthorizationFunctionActivity.startVideoActivity(CateyeAuthorizationFunctionActivity.this);
                    }

                    @Override
                    public void cancel() {

                    }
                }).checkAndShowPermissions(this);
    }

    /**
     * VpnService.prepare returns null when this app is already prepared. In that case the flag
     * becomes true and onActivityResult is called directly with code 11. Otherwise the system
     * consent activity is started with code 11 and the method returns false.
     */
    public boolean checkVpnPermission() {
        boolean isNeedRequestVpnPermission = false;
        Intent intent = VpnService.prepare(this);
        if (intent == null) {
            isNeedRequestVpnPermission = true;
        }
        LogUtils.d(isNeedRequestVpnPermission + " 已授权  未授权 ");
        if (intent != null)
            startActivityForResult(intent, 11);
        else onActivityResult(11, RESULT_OK, null);
        return isNeedRequestVpnPermission;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                if (name != null) {
                    if (cateInfo != null) {
                        cateInfo.getServerInfo().setNickName(name);
                    }
                    if (tvName != null) {
                        tvName.setText(name);
                    }
                }

            }
        }
    }

    public final void setListeners() {
        ivBack.setOnClickListener(this);
        llLookBack.setOnClickListener(this);
        llMore.setOnClickListener(this);
        rlIcon.setOnClickListener(this);
    }

    //从首页传递过来的对象
    public final void loadCateInfo() {
        // With no extra, the method returns early and leaves cateInfo null. Every presenter
        // callback then returns at its null guard, and the presenter is never attached.
        HomeShowBean homeShowBean = (HomeShowBean) (getIntent().getSerializableExtra("cateInfo"));
        if (homeShowBean == null) return;
        cateInfo = (CateEyeInfo) homeShowBean.getObject();
        // 优先显示nickName，否则显示设备ID
        if (cateInfo != null) {
            if (!TextUtils.isEmpty(cateInfo.getServerInfo().getNickName())) {
                tvName.setText(cateInfo.getServerInfo().getNickName());
            } else {
                tvName.setText(cateInfo.getServerInfo().getDeviceId());
            }

            String gwId = cateInfo.getGwID();
            String cateyeSn = cateInfo.getServerInfo().getDeviceId();
            // 根据网关和网络状态更新电量及在线状态
            if (!TextUtils.isEmpty(cateInfo.getGwID())) {
                GatewayInfo gwInfo = MyApplication.getInstance().getGatewayById(cateInfo.getGwID());
                if (gwInfo != null) {
                    // With the network up, the cat eye's own event is drawn first and then
                    // replaced by offline if the gateway's event is "offline". For example, a cat
                    // eye marked "online" behind an "offline" gateway is shown offline.
                    if (NetworkUtils.isNetworkAvailable()) {
                        updatePowerInfo(cateInfo.getPower(), cateInfo.getServerInfo().getEvent_str(), cateInfo.getPowerTimeStamp());
                        updateOnlineState(cateInfo.getServerInfo().getEvent_str());
                        if (gwInfo.getEvent_str() != null && gwInfo.getEvent_str().equals("offline")) {

                            updatePowerInfo(cateInfo.getPower(), "offline", cateInfo.getPowerTimeStamp());
                            updateOnlineState("offline");
                        }
                    } else {
                        updatePowerInfo(cateInfo.getPower(), "offline", cateInfo.getPowerTimeStamp());
                        updateOnlineState("offline");
                    }
                }
            }
            // The presenter is attached before the listeners start, so events can be tied to these
            // ids. The callbacks above still filter by id themselves.
            presenter.attachDevice(cateInfo.getGwID(), cateInfo.getServerInfo().getDeviceId());

            presenter.listenDeviceEvents();
            presenter.listenGatewayState();
            presenter.listenNetworkState();
        }
    }

    //    根据网关状态更新电量状态
    public final void updatePowerInfo(int power, String event, String powerTimeStamp) {
        if (power > 100) {
            power = 100;
        }
        if (power < 0) {
            power = 0;
        }

        if (batteryView != null) {
            batteryView.setPower(power);
            tvNumber.setText(power + "%");
            if ("online".equals(event)) {
                if (power <= 20) {
                    batteryView.setColor(ColorRes.cFF3B30);
                    batteryView.setBorderColor(ColorRes.white);
                } else {
                    batteryView.setColor(ColorRes.c25F290);
                    batteryView.setBorderColor(ColorRes.white);
                }
            } else {
                batteryView.setColor(ColorRes.cD6D6D6);
                batteryView.setBorderColor(ColorRes.c949494);


            }

        }
        long timeStamp = -1;
        // A null timestamp means "now", so the first label below is shown. Otherwise the text is
        // parsed as milliseconds.
        if (powerTimeStamp == null) {
            timeStamp = System.currentTimeMillis();
        } else {
            timeStamp = Long.parseLong(powerTimeStamp);
        }
        if (timeStamp != -1) {
            if (tvDate != null) {
                // The buckets count elapsed time, not calendar days. A reading 3 hours old shows
                // today with its time, 30 hours old shows yesterday, and 50 hours old shows the
                // full date. A future timestamp gives a negative difference and falls into the
                // first bucket.
                if (System.currentTimeMillis() - timeStamp < 60 * 60 * 1000) {
                    tvDate.setText(getString(StringResourceIds3.device_detail_power_date));
                } else if (System.currentTimeMillis() - timeStamp < 24 * 60 * 60 * 1000) {
                    tvDate.setText(getString(StringResourceIds3.today) + " " + TimeFormatter.formatTime(timeStamp));
                } else if (System.currentTimeMillis() - timeStamp < 2 * 24 * 60 * 60 * 1000) {
                    tvDate.setText(getString(StringResourceIds3.yesterday) + " " + TimeFormatter.formatTime(timeStamp));
                } else {
                    tvDate.setText(TimeFormatter.formatDateTime(timeStamp));
                }
            }
        }
    }

    //更新猫眼状态信息
    public void updateOnlineState(String event) {
        // Only the exact string "online" counts as online. A null event or any other value draws
        // the offline state.
        int deviceState = 2;//1：表示在线 2 表示离线

        if ("online".equals(event)) {
            deviceState = 1;
        } else {
            deviceState = 2;
        }
        switch (deviceState) {
            case 1:
                // If any of these views is missing, the method returns before changing any of
                // them, so the screen is never left half-updated.
                if (ivExternalBig == null || ivExternalMiddle == null || ivExternalSmall == null || ivInnerMiddle == null || ivInnerSmall == null || tvInner == null || tvExternal == null) {
                    return;
                }
                ivExternalBig.setVisibility(View.VISIBLE);
                ivExternalBig.setImageResource(DrawableResources4.bluetooth_lock_close_big_middle_icon_back);
                ivExternalMiddle.setVisibility(View.GONE);
                ivExternalSmall.setVisibility(View.GONE);
                ivInnerMiddle.setVisibility(View.VISIBLE);
                ivInnerMiddle.setImageResource(DrawableResources4.cateye_online);
                ivInnerSmall.setVisibility(View.VISIBLE);
                ivInnerSmall.setImageResource(DrawableResources4.gate_lock_close_inner_small_icon);
                // In the online state the inner small icon ends up GONE, while the offline branch
                // uses INVISIBLE, which keeps its layout space.
                ivInnerSmall.setVisibility(View.GONE);
                tvInner.setVisibility(View.VISIBLE);
                tvInner.setText(getString(StringResourceIds3.click_outside_door));
                tvInner.setTextColor(getResources().getColor(ColorRes.white));
                tvExternal.setVisibility(View.VISIBLE);
                tvExternal.setTextColor(getResources().getColor(ColorRes.cC6F5FF));
                tvExternal.setText(getString(StringResourceIds3.cateye_online));
                break;
            case 2:
                if (ivExternalBig == null || ivExternalMiddle == null || ivExternalSmall == null || ivInnerMiddle == null || ivInnerSmall == null || tvInner == null || tvExternal == null) {
                    return;
                }
                ivExternalBig.setVisibility(View.VISIBLE);
                ivExternalBig.setImageResource(DrawableResources4.bluetooth_lock_close_big_middle_icon_noline_back);
                ivExternalMiddle.setVisibility(View.GONE);
                ivExternalSmall.setVisibility(View.GONE);
                ivInnerMiddle.setVisibility(View.VISIBLE);
                ivInnerMiddle.setImageResource(DrawableResources4.cateye_offline);
                ivInnerSmall.setVisibility(View.INVISIBLE);
                tvInner.setVisibility(View.VISIBLE);
                tvInner.setText(getString(StringResourceIds3.device_has_offline));
                tvInner.setTextColor(getResources().getColor(ColorRes.c14A6F5));
                tvExternal.setVisibility(View.VISIBLE);
                tvExternal.setTextColor(getResources().getColor(ColorRes.cC6F5FF));
                tvExternal.setText(getString(StringResourceIds3.cateye_offline));
                break;
            default:
                break;
        }
    }

    /**
     * isCallIn false marks this call as started from this screen. The CateEyeInfo is passed under
     * the same "cateInfo" key that this screen reads as a HomeShowBean.
     */
    public final void launchVideoActivity() {
        Intent callIn = new Intent(CateyeAuthorizationFunctionActivity.this, VideoVActivity.class);
        callIn.putExtra("isCallIn", false);
        callIn.putExtra("cateInfo", cateInfo);
        startActivity(callIn);
    }
}
