/*
 * Hosts the app's three-tab main screen and the cloud-storage promotion built around it. LiveData
 * from the view models drives the screen: pageIndex swaps the tab icons, the current device
 * decides whether to request the lock's SHOW_CLOUD_DIALOG param, and ShareViewModel's adType picks
 * between the promotion dialog ("0"), the floating window ("1") and hiding that window ("2"). Both
 * purchase paths call orderCloudStorageData, and its result returns through
 * orderSaveCloudStorageData to open an H5 order page. The screen also shows update and advert
 * dialogs, uploads a push token on each start, and reacts to finish and app-in-front broadcasts.
 */
package com.selsavex.lock.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.igexin.sdk.PushManager;
import com.selsavex.kaadasproducer.SelsavexProducer;
import com.selsavex.lock.BR;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.login.PersonalVerifyFingerPrintActivity;
import com.selsavex.lock.activity.login.PersonalVerifyGesturePasswordActivity;
import com.selsavex.lock.bean.AdvertiseMentBean;
import com.selsavex.lock.bean.CheckAppNewVersionBean;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.bean.SaveCloudStorageBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.GatewayOtaNotifyBean;
import com.selsavex.lock.publiclibrary.ota.gatewayota.GatewayOTADialogActivity;
import com.selsavex.lock.publiclibrary.xm.DoorbellingService;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeDialogActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.MainViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.zensatix.lock.R;

import java.util.Map;

import unnamed.SpUtils;
import unnamed.Logger2;
import com.selsavex.lock.databinding.MainActivityBinding;
import com.bumptech.glide.Glide;
import unnamed.H5Navigator;
import unnamed.CommonPopupWindow;
import unnamed.MmkvUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import unnamed.PopupTouchListener;
import com.bumptech.glide.RequestBuilder;
import unnamed.ServerUrlConfig;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.TimeFormatter;
import unnamed.UserSession;
import unnamed.AppEnv;
import com.selsavex.lock.utils.DialogUtils;
import androidx.lifecycle.Observer;
import unnamed.WifiStateManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import unnamed.StorageProvider;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import unnamed.DialogHelper3;
import unnamed.StorageReader;
import unnamed.RomUtils2;
import unnamed.RomDetector;
import unnamed.BaseClickProxy;
import unnamed.LanguageUtil;
import unnamed.DataBindingConfig;
import com.selsavex.lock.widget.CommonAlertDialog;

public class MainActivity extends BaseActivity implements DefaultHardwareBackBtnHandler {
    /**
     * Its currentDevice value is handed on to shareViewModel.setCurrentDevice in the observer set
     * up in initViewModel.
     */
    public HomeViewModel homeViewModel;
    public MainViewModel mainViewModel;
    /**
     * Comes from getApplicationScopeViewModel, and CloudStorageCallback and IconBgClickListener
     * also reach it through this public field.
     */
    public ShareViewModel shareViewModel;
    /**
     * The promotion dialog shown when adType becomes "0". It starts as an empty Dialog from
     * initPurchaseDialog.
     */
    public Dialog cloudStorageDialog;
    /**
     * The purchase dialog, replaced by IconBgClickListener and by the "0" dialog's activate path
     * and closed by their callbacks. It also starts as an empty Dialog.
     */
    public Dialog purchaseDialog;
    /**
     * Time in ms of the last back press that showed the exit toast. It is 0 until then, so the
     * first press always shows the toast.
     */
    public long lastBackPressTime;

    /**
     * Shown for adType "1" or a home-tab tap. It is dismissed on the other tabs, on adType "2",
     * and when the current device is null or fails the promotion checks.
     */
    public CommonPopupWindow blessingBagWindow;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Tab clicks are not bound here; setupClickListeners wires them by hand.
        return new DataBindingConfig(R.layout.main_activity, BR.viewModel, mainViewModel).addBindingParam(BR.clickEvent, new NoOpBindingHandler());
    }

    @Override
    public void initViewModel() {
        mainViewModel = getActivityScopeViewModel(MainViewModel.class);
        mainViewModel.setLang();

        mainViewModel.getGatewayOtaNotifyBean().observe(this, bean -> {
            showGatewayOtaNotify(bean);
        });
        mainViewModel.getNewVersion().observe(this, bean -> {
            showNewVersionDialog(bean);
        });
        // ShareViewModel
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        homeViewModel = getActivityScopeViewModel(HomeViewModel.class);
        // Asks for a device refresh tagged with this class's simple name; onNewIntent repeats it.
        shareViewModel.refreshDevice(new RefreshBean(MainActivity.class.getSimpleName()));
        mainViewModel.getAdvertiseMentBean().observe(this, bean -> {
            showAdIfNeeded(bean);
        });
        // Order results from either purchase path arrive here.
        shareViewModel.orderSaveCloudStorageData.observe(this, this::handleCloudStorageResult);
        homeViewModel.currentDevice.observe(MainActivity.this, new Observer<HomeShowBean>() {
            @Override
            public void onChanged(HomeShowBean bean) {
                // A null device means no lock is selected, so the floating window is hidden.
                if (bean == null) {
                    if (blessingBagWindow!=null&&blessingBagWindow.isShowing()){
                        blessingBagWindow.dismiss();
                    }
                    return;
                }
                shareViewModel.setCurrentDevice(bean);
                // Promotion checks: device type 6, a lock with a non-empty SN, cloudStorage 1,
                // isAdmin 1 and no goods cloud status. Failing any of them falls to the else
                // branch, which hides the window.
                if (bean.getDeviceType()==6&&shareViewModel.getCurrentWifiLockInfo()!=null&&!TextUtils.isEmpty(shareViewModel.getCurrentWifiLockInfo().getWifiSN())&&shareViewModel.getCurrentWifiLockInfo().getCloudStorage()==1&&shareViewModel.getCurrentWifiLockInfo().getIsAdmin()==1&& TextUtils.isEmpty(shareViewModel.getCurrentWifiLockInfo().getGoodsCloudStatus())){
                    boolean isShow = MmkvUtils.getBooleanById("configShow", "guideShow", false);
                    // This becomes non-empty once the "0" branch of the adType observer has run,
                    // because that branch stores the lock's SN under this key.
                    String s = (String)SpUtils.getProtectedShareData("show_yuncun"+MyApplication.getInstance().getUid(),"");
                    // Example: on a first visit with guideShow true and no stored key, the param
                    // is set to "0". After the dialog has shown, the key holds the SN and this
                    // write is skipped.
                    if (TextUtils.isEmpty(s)&&isShow){
                        shareViewModel.setUserParam(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), "SHOW_CLOUD_DIALOG", "0");
                    }
                    // Unlike the empty check above, this one needs goodsCloudStatus to be null,
                    // not just an empty string.
                    if (shareViewModel.getCurrentWifiLockInfo().getGoodsCloudStatus()==null&&isShow){
                        // The param is only requested while neither the promotion dialog nor the
                        // purchase dialog is on screen. Both fields are non-null once
                        // initPurchaseDialog has run.
                        if (cloudStorageDialog!=null&&!cloudStorageDialog.isShowing()){
                            if (purchaseDialog!=null&&!purchaseDialog.isShowing()){
                                shareViewModel.getUserParam(shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                            }

                        }
                    }
                }else {
                    if (blessingBagWindow!=null&&blessingBagWindow.isShowing()){
                        blessingBagWindow.dismiss();
                    }
                }
            }
        });
    }

    private void handleCloudStorageResult(SaveCloudStorageBean it) {
        // On success the returned data becomes the dataToken of the H5 order URL. On failure only
        // the server's message is toasted.
        if (it.getResult().isSuccess()) {

            String newUrl = ServerUrlConfig.getHttpUrl() + "smart-h5/app_web_h5/";
            // Example: data "t1" gives the HTTP base followed by
            // smart-h5/app_web_h5/#/cloudOrder?dataToken=t1.
            String url = newUrl + "#/cloudOrder?" + "dataToken=" + it.getResult().getData();
            Intent intent = new Intent(MainActivity.this, JavascriptCallNativeActivity.class);
            // Type "trajectories" opens the dialog-style page. The "cloudStorage" orders placed
            // from this screen open the full-screen page.
            if (it.getType().equals("trajectories")) {
                intent = new Intent(MainActivity.this, JavascriptCallNativeDialogActivity.class);
            }
            intent.putExtra("url", url);
            intent.putExtra("noTitle", true);
            intent.putExtra("pubParam", true);
                intent.putExtra("from", "LockRecordActivity");
            startActivity(intent);
        } else {
            toast(it.getResult().getMsg());
        }
    }



    public class NoOpBindingHandler extends BaseClickProxy {


    }


    /**
     * Forwards a gateway OTA notice to GatewayOTADialogActivity, passing the bean as the
     * "gateway_ota_upgrade" extra.
     */
    private void showGatewayOtaNotify(GatewayOtaNotifyBean notifyBean) {
        Logger2.d("网关ota升级通知 gatewayNotifyOtaSuccess");
        Intent toGWotaSucc = new Intent();
        toGWotaSucc.setClass(this, GatewayOTADialogActivity.class);
        toGWotaSucc.putExtra("gateway_ota_upgrade", notifyBean);
        startActivity(toGWotaSucc);
    }

    /**
     * Both buttons record the dialog time through saveAppDialogTime, and only confirm opens the
     * store. A null content falls back to the default revision text.
     */
    private void showNewVersionDialog(final CheckAppNewVersionBean result) {
        final CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .setTitle(getString(R.string.app_has_new_version))
                .setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .setContent2(result.getContent() == null ? getResources().getString(R.string.app_revision_and_upgrade) : result.getContent())
                .setButtons(getString(R.string.update_next), getString(R.string.update_now))
                .build();
        dialog.setCallback(new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View view, String inputContent) {
                mainViewModel.saveAppDialogTime();
                openAppMarket(result);
            }

            @Override
            public void onCancelClick(View view) {
                mainViewModel.saveAppDialogTime();
            }
        });
        dialog.show(this);
    }

    /**
     * Shows an advert at most once per sign for each user. Adverts missing an image, a forward URL
     * or a sign are ignored. A sign whose uid-plus-sign value is already stored under the uid+"ad"
     * key is skipped. Example: uid 42 and sign abc store "42abc" under "42ad", so a later onStart
     * bringing sign abc returns early.
     */
    private void showAdIfNeeded(AdvertiseMentBean advertiseMentBean) {
        if (advertiseMentBean == null || TextUtils.isEmpty(advertiseMentBean.getImageUrl()) || TextUtils.isEmpty(advertiseMentBean.getForwardUrl()) || TextUtils.isEmpty(advertiseMentBean.getSign())) {
            return;
        }
        String lastId = (String) SpUtils.getProtectedShareData(MyApplication.getInstance().getUid() + "ad", "");
        if (TextUtils.equals(lastId, MyApplication.getInstance().getUid() + advertiseMentBean.getSign())) {
            return;
        }

        showAdDialog(advertiseMentBean);
    }

    /**
     * The dialog is not cancelable, so only the close icon or a tap on the image dismisses it. The
     * image tap also opens the forward URL through H5Navigator.
     */
    public final void showAdDialog(AdvertiseMentBean advertiseMentBean) {
        Dialog dialog = new Dialog(this, R.style.AdDialog);
        View inflate = View.inflate(getApplication(), R.layout.dialog_ad, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.show();

        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        ImageView ivBg = inflate.findViewById(R.id.iv_ad_bg);
        //图片加载框架
        ((RequestBuilder<?>) Glide.with(this)
                .load(advertiseMentBean.getImageUrl())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(ivBg);
        // The image skips the memory cache but may still be served from the disk cache.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new H5Navigator().openUrl(MainActivity.this, advertiseMentBean.getForwardUrl(), null);
            }
        });
        // The sign is recorded as soon as the dialog shows, so closing it without tapping still
        // counts as seen.
        SpUtils.putProtectedShareData(MyApplication.getInstance().getUid() + "ad", MyApplication.getInstance().getUid() + advertiseMentBean.getSign());
    }

    public final void openAppMarket(CheckAppNewVersionBean result) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));//跳转到应用商店
        if (intent.resolveActivity(getPackageManager()) != null) {//跳转之前判断手机上是否存在应用商店

            startActivity(intent);//跳转到应用商店

        } else {//不存在
            intent.setData(Uri.parse("https://sj.qq.com/appdetail/" + getPackageName()));//跳转到网页版应用远程商店，此处以腾讯应用宝为例
            if (intent.resolveActivity(getPackageManager()) != null) {//跳转之前判断手机上是否存在浏览器
                startActivity(intent);//跳转到浏览器
            }

        }
    }

    /**
     * Called on every onStart. With AppEnv enabled, Huawei or Honor ROMs upload the stored
     * HUAWEI_KEY or fetch a token (code 3), MIUI uploads nothing, and other phones upload the
     * PushManager client id (code 2). The phone message switch is then uploaded while
     * PHONE_MSG_UPLOAD_STATUS is false. Otherwise Huawei is handled the same way and other phones
     * use FCM (code 6).
     */
    public final void registerPush() {
        if (AppEnv.getEnabled()) {
            if (RomDetector.isHuawei() || RomUtils2.isEmuiOrHonor()) {
                String huaweiKey = (String) SpUtils.getShareData("HUAWEI_KEY", "");
                if (TextUtils.isEmpty(huaweiKey)) {
                    requestHuaweiToken();
                } else {
                    mainViewModel.uploadToken(3, huaweiKey);
                }
            } else if (RomUtils2.isMiui()) {
            } else {
                // The id cached in MMKV wins. PushManager is asked only when that id is empty, and
                // the id is uploaded whichever source gave it.
                String getTuiRegisteId = MmkvUtils.getStringByIdWithDefault("share_data", "clientId_GetTui", "");
                String registeId = getTuiRegisteId;
                Logger2.d("devuser---JpushId-->---" + registeId);
                if (TextUtils.isEmpty(getTuiRegisteId)) {
                    registeId = PushManager.getInstance().getClientid(MyApplication.getInstance());
                }
                mainViewModel.uploadToken(2, registeId);
            }

            //上传手机通知消息开关状态
            boolean phoneMsgUploadStatus = (boolean) SpUtils.getShareData("PHONE_MSG_UPLOAD_STATUS", false);
            if (!phoneMsgUploadStatus) {
                mainViewModel.uploadPhoneMessage();
            }
        } else {//google push
            if (RomDetector.isHuawei() || RomUtils2.isEmuiOrHonor()) {
                String huaweiKey = (String) SpUtils.getShareData("HUAWEI_KEY", "");
                if (TextUtils.isEmpty(huaweiKey)) {
                    requestHuaweiToken();
                } else {
                    mainViewModel.uploadToken(3, huaweiKey);
                }

            } else {
                try {
                    int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
                    // 0 is ConnectionResult.SUCCESS. Without Play services no token is requested,
                    // and any exception here is printed and dropped.
                    if (result == 0) {
                        //开启fmc
                         FirebaseApp.initializeApp(MainActivity.this);
                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(this::handleFcmToken);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A failed FCM token task uploads nothing.
     */
    private void handleFcmToken(Task<String> task) {
        if (task.isSuccessful()) {
            mainViewModel.uploadToken(6, task.getResult());
        }
    }

    /**
     * Fetches the HMS token on a new thread, so the call stays off the main thread. An empty token
     * is not uploaded and an ApiException is only logged. If HUAWEI_KEY is still empty at the next
     * onStart, registerPush calls this again.
     */
    public final void requestHuaweiToken() {
        new Thread() {
            @Override
            public void run() {
                try {
                    String appid = AGConnectServicesConfig.fromContext(MainActivity.this).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(MainActivity.this).getToken(appid, "HCM");
                    if (!TextUtils.isEmpty(token)) {
                        mainViewModel.uploadToken(3, token);
                    }
                } catch (ApiException e) {
                    Log.e("videopath", "get token failed, " + e);
                }
            }
        }.start();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch through a new intent reloads the devices the same way initViewModel does.
        shareViewModel.refreshDevice(new RefreshBean(MainActivity.class.getSimpleName()));
    }

    /**
     * The finish action closes this activity. The app-in-front action asks for fingerprint or
     * gesture verification. If needSendOnFrontAction is false, one return is let through: the flag is reset
     * to true and nothing opens.
     */
    public class AppStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions arrive on the single receiver registered in registerAppReceiver.
            if (intent.getAction().equals("action.activity.finish")) {
                Log.e("home", " SYSTEM_EXIT");
                MainActivity.this.finish();
            } else if (intent.getAction().equals("action.app.in.front")) {
                Log.e("home", " SYSTEM_APP_IN_FRONT");
                if (!((SelsavexApplication) MyApplication.getInstance()).isNeedSendOnFrontAction()) {
                    ((SelsavexApplication) MyApplication.getInstance()).setNeedSendOnFrontAction(true);
                    return;
                }

                // The gesture password is read from protected prefs under uid+"handPassword", and
                // the fingerprint status from StorageReader under uid+"fingerStatus".
                String gestureUnit = (String) SpUtils.getProtectedShareData(MyApplication.getInstance().getUid() + "handPassword", "");
                //获取指纹状态
                String fingerStatus = StorageReader.read(StorageProvider.get(MyApplication.getInstance()), MyApplication.getInstance().getUid() + "fingerStatus");
                // Fingerprint comes first: with both set only the fingerprint screen opens, and
                // with neither set nothing opens.
                if (!TextUtils.isEmpty(fingerStatus)) {
                    Intent verifyIntent = new Intent(MainActivity.this, PersonalVerifyFingerPrintActivity.class);
                    MainActivity.this.startActivity(verifyIntent);
                } else if (!TextUtils.isEmpty(gestureUnit)) {//手势密码

                    Intent verifyIntent = new Intent(MainActivity.this, PersonalVerifyGesturePasswordActivity.class);
                    verifyIntent.putExtra("source", "WelcomeActivity");
                    MainActivity.this.startActivity(verifyIntent);
                }
            }
        }
    }

    @Override
    public void init(final ViewDataBinding binding, Bundle savedInstanceState) {
        startDoorbellService();
        requestPermissions();
        setupClickListeners();
        registerAppReceiver();
        initSelsavexProducer();
        initPopups();
        mainViewModel.init();
    }

    /**
     * Any exception from startService, such as the platform refusing a background service start,
     * is swallowed so init can go on.
     */
    public final void startDoorbellService() {
        try {
            startService(new Intent(this, DoorbellingService.class));
        } catch (Exception ignored) {
        }
    }

    public final void requestPermissions() {
        // Only a state of -1 triggers the notification permission request, and its callback
        // rechecks the state afterwards.
        int state = MyApplication.getInstance().checkPermissionState();
        if (state == -1) {
            PermissionTipsUtil.getInstance().withPermissions(Manifest.permission.POST_NOTIFICATIONS).setCallBack(() -> MyApplication.getInstance().checkPermissionState()).callPermission(this);
        }
    }

    public final void setupClickListeners() {
        ((MainActivityBinding) getBinding()).menuHome.setMaxFrame(1);
        ((MainActivityBinding) getBinding()).menuHome.setOnClickListener(this::onBlessingBagClick);
        ((MainActivityBinding) getBinding()).menuNoti.setOnClickListener(this::onNotiClick);
        ((MainActivityBinding) getBinding()).menuMine.setOnClickListener(this::onMineClick);
        // Tab clicks only change the page index. This observer then moves the pager and swaps the
        // icons.
        mainViewModel.getPageIndex().observe(this, this::updateTabIcons);
    }

    /**
     * Shows the account-logout notice if one is pending, then tags the analytics client with the
     * user id and a fixed brand string.
     */
    public final void initSelsavexProducer() {
        showAccountLogoutDialogIfNeeded();
        SelsavexProducer.getClient().setUserID(UserSession.getInstance().getUserId());
        SelsavexProducer.getClient().setBrand("Lockmaker");
    }

    /**
     * Switches to tab 0. The floating window is shown only when adType is "1", the window is not
     * already showing, a lock is selected, the device list is non-empty, and the lock passes the
     * admin, cloudStorage, goodsCloudStatus and delete-tag checks.
     */
    private void onBlessingBagClick(View v) {
        mainViewModel.changeIndex(0);
        if (blessingBagWindow!=null&& !TextUtils.isEmpty((CharSequence) shareViewModel.getAdType().getValue())&& shareViewModel.getAdType().getValue().equals("1")&&!blessingBagWindow.isShowing()&&shareViewModel.getCurrentWifiLockInfo()!=null&&shareViewModel.getDeviceList()!=null&&shareViewModel.getDeviceList().getValue().size()>0&& shareViewModel.getCurrentWifiLockInfo().getIsAdmin()==1&&shareViewModel.getCurrentWifiLockInfo().getCloudStorage()==1&&TextUtils.isEmpty(shareViewModel.getCurrentWifiLockInfo().getGoodsCloudStatus())&&!shareViewModel.isDeleteTagForDeviceByWifiSN(shareViewModel.getCurrentWifiLockInfo().getWifiSN())){
            View button = findViewById(R.id.vp);
            Display display = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            float y1=(float)point.y;
            // Half the display height becomes the y offset; for example, a height of 2400 px gives
            // 1200.
            int y =(int)(y1/2);
            blessingBagWindow.showAt(button, Gravity.END, 0, y);
        }
    }

    /**
     * Leaving the home tab for notifications always hides the floating window.
     */
    private void onNotiClick(View v) {
        mainViewModel.changeIndex(1);
        if (blessingBagWindow!=null){
            blessingBagWindow.dismiss();
        }
    }

    /**
     * Same as onNotiClick, for tab 2.
     */
    private void onMineClick(View v) {
        mainViewModel.changeIndex(2);
        if (blessingBagWindow!=null){
            blessingBagWindow.dismiss();
        }


    }

    /**
     * Moves the pager without smooth scrolling, plays the chosen tab's animation and sets the
     * other two tabs to idle images. Example: index 1 sets home and mine idle and animates
     * notifications. Other indexes change no icons.
     */
    private void updateTabIcons(Integer tabIndex) {
        ((MainActivityBinding) getBinding()).vp.setCurrentItem(tabIndex, false);
        switch (tabIndex) {
            case 0:
                ((MainActivityBinding) getBinding()).menuNoti.setIdleBackground(R.drawable.home_noti1);
                ((MainActivityBinding) getBinding()).menuMine.setIdleBackground(R.drawable.home_mine1);
                ((MainActivityBinding) getBinding()).menuHome.playAnimationFromResource(R.drawable.icon_home_dr);
                break;
            case 1:
                ((MainActivityBinding) getBinding()).menuHome.setIdleBackground(R.drawable.home_icon1);
                ((MainActivityBinding) getBinding()).menuMine.setIdleBackground(R.drawable.home_mine1);
                ((MainActivityBinding) getBinding()).menuNoti.playAnimationFromResource(R.drawable.icon_noti_dr);

                break;
            case 2:
                ((MainActivityBinding) getBinding()).menuHome.setIdleBackground(R.drawable.home_icon1);
                ((MainActivityBinding) getBinding()).menuNoti.setIdleBackground(R.drawable.home_noti1);
                ((MainActivityBinding) getBinding()).menuMine.playAnimationFromResource((R.drawable.icon_mine_dr));
                break;
        }
    }

    /**
     * Keeps the receiver in appStateReceiver so that onDestroy can unregister it.
     */
    public final void registerAppReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.activity.finish");
        intentFilter.addAction("action.app.in.front");
        appStateReceiver = new MainActivity.AppStateReceiver();
        registerReceiver(appStateReceiver, intentFilter);
    }

    public final void initPopups() {
        initPurchaseDialog();
        initBlessingBagWindow();
        shareViewModel.getAdType().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // "0" shows the promotion dialog. Storing the SN under "show_yuncun"+uid first
                // stops the currentDevice observer from writing "0" again.
                if (s.equals("0")) {
                    if (cloudStorageDialog!=null&&cloudStorageDialog.isShowing()){
                        cloudStorageDialog.dismiss();
                    }
                    SpUtils.putProtectedShareData("show_yuncun" + MyApplication.getInstance().getUid(), shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                    // Activate closes this dialog, then either reports that the lock has no
                    // network or opens the purchase dialog. Cancel closes it and falls back to the
                    // floating window.
                    cloudStorageDialog = DialogUtils.showAdDialogWithListener(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), MainActivity.this, new DialogUtils.ActivateCallback() {
                        @Override
                        public void onActivate() {
                            if (cloudStorageDialog!=null&&cloudStorageDialog.isShowing()){
                                cloudStorageDialog.dismiss();
                            }
                            if (shareViewModel.getCurrentWifiLockInfo() != null && !shareViewModel.getCurrentWifiLockInfo().getDistributedNetwork()) {
                                // Confirming the message switches adType to "1", which shows the
                                // floating window, and stores "1" for the lock.
                                showMsgDialog(getString(R.string.device_no_wifi_cannt_use_func), (v, content) -> {
                                    // The check avoids posting "1" again and rewriting the param
                                    // when adType already holds "1".
                                    if (!shareViewModel.getAdType().getValue().equals("1")){
                                        shareViewModel.getAdType().postValue("1");
                                        shareViewModel.setUserParam(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), "SHOW_CLOUD_DIALOG", "1");
                                    }
                                });
                                return;
                            }
                            purchaseDialog = DialogUtils.showPopupAdDialog(shareViewModel.getCurrentWifiLockInfo().getWifiSN(),MainActivity.this, new DialogUtils.ActivateCallback() {
                                @Override
                                public void onActivate() {
                                    // The type "cloudStorage" makes handleCloudStorageResult open
                                    // the full-screen order page, and the param is set to "2".
                                    Map params = shareViewModel.getAppSaveData();
                                    shareViewModel.orderCloudStorageData(shareViewModel.getCurrentWifiLockInfo().getWifiSN(),shareViewModel.getCurrentWifiLockInfo().getPid(),shareViewModel.getCurrentWifiLockInfo().getLockName(),true,"cloudStorage",params);
                                    purchaseDialog.dismiss();
                                    shareViewModel.setUserParam(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), "SHOW_CLOUD_DIALOG", "2");
                                    SelsavexProducer.getClient().putEvent("selsavex_y1_homepage_popup1_click");
                                }

                            },new View.OnClickListener(){
                                @Override
                                public void onClick(View v) {
                                    purchaseDialog.dismiss();
                                    // Closing the purchase dialog works like cancelling the
                                    // promotion: adType goes to "1" and the floating window
                                    // appears.
                                    if (!shareViewModel.getAdType().getValue().equals("1")){
                                        shareViewModel.getAdType().postValue("1");
                                        shareViewModel.setUserParam(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), "SHOW_CLOUD_DIALOG", "1");
                                    }
                                }
                            });
                        }

                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (cloudStorageDialog!=null&&cloudStorageDialog.isShowing()){
                                cloudStorageDialog.dismiss();
                            }
                            // postValue delivers later on the main thread, so the observer's "1"
                            // branch shows the floating window after this callback returns.
                            if (!shareViewModel.getAdType().getValue().equals("1")){
                                shareViewModel.getAdType().postValue("1");
                                shareViewModel.setUserParam(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), "SHOW_CLOUD_DIALOG", "1");
                            }
                            SelsavexProducer.getClient().putEvent("selsavex_y1_homepage_popup1_cancelclicking");
                        }
                    });
                } else if (s.equals("1")) {
                    // "1" shows the floating window at half the display height unless it is
                    // already up.
                    if (blessingBagWindow!=null&&!blessingBagWindow.isShowing()){
                        View button = findViewById(R.id.vp);
                        Display display = getWindowManager().getDefaultDisplay();
                        Point point = new Point();
                        display.getSize(point);
                        float y1=(float)point.y;
                        int y =(int)(y1/2);
                        blessingBagWindow.showAt(button, Gravity.END, 0, y);
                    }


                } else if (s.equals("2")) {
                    // "2" hides the window. Any other value does nothing.
                    blessingBagWindow.dismiss();
                }
            }
        });
    }

    /**
     * Empty dialogs, so the null and isShowing checks in the currentDevice observer can pass
     * before either real dialog has been shown.
     */
    private void initPurchaseDialog() {
        cloudStorageDialog = new Dialog(this);
        purchaseDialog = new Dialog(this);

    }


    /**
     * Taps on the icon go to IconBgClickListener. The close icon stores "2" for the lock, logs a
     * cancel event and hides the window.
     */
    private void initBlessingBagWindow() {
        blessingBagWindow = new CommonPopupWindow<>(this);
        blessingBagWindow.setLayoutId(R.layout.window_blessing_bag);
        blessingBagWindow.setTouchListener(new PopupTouchListener() {
            @Override
            public boolean onTouch(View popupWindow, MotionEvent event) {

                return false;
            }
        });
        blessingBagWindow.create();
        blessingBagWindow.setViewClickListener(R.id.icon_bg, new IconBgClickListener(this));
        blessingBagWindow.setViewClickListener(R.id.icon_close, new CommonPopupWindow.OnViewClickListener<ImageView>() {
            @Override
            public void onClick(CommonPopupWindow popupWindow, ImageView view) {
                shareViewModel.setUserParam(shareViewModel.getCurrentWifiLockInfo().getWifiSN(), "SHOW_CLOUD_DIALOG", "2");
                SelsavexProducer.getClient().putEvent("selsavex_y1_homepage_floatingwindow_cancelclicking");
                blessingBagWindow.dismiss();
            }
        });
    }

    /**
     * Shows a one-button notice when a logout time is stored. The time is reset to 0 before the
     * dialog opens, so each stored time is shown only once.
     */
    public final void showAccountLogoutDialogIfNeeded() {
        long time = MyApplication.getInstance().getAccountLogoutTime();
        Logger2.i("showAccountLogoutDialogIfNeed, accountLogoutTime=" + time);
        if (time <= 0) {
            return;
        }
        // The stored time is scaled by 1000 before formatting; for example, 5 becomes 5000.
        String dateStr = TimeFormatter.formatDate(time * 1000);
        String msg = String.format(LanguageUtil.appContext.getString(R.string.account_logout_stop_dialog), dateStr);
        String title = LanguageUtil.appContext.getString(R.string.account_logout_stop_dialog_title);
        //置空
        MyApplication.getInstance().setAccountLogoutTime(0);
        DialogHelper3.getInstance().showSingleButtonEditDialog(this, title, msg, LanguageUtil.appContext.getString(R.string.query), null);
        Logger2.i("showAccountLogoutDialogIfNeed, dateStr=" + dateStr);
    }

    @Override
    public void onStart() {
        // Runs on every start, so the advert check and the push token upload repeat each time the
        // screen returns. The sign stored by showAdDialog keeps one advert from showing twice.
        super.onStart();
        MyApplication.getInstance().setMainActivityStarted(true);
        mainViewModel.getAd();
        registerPush();
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiStateManager.getInstance().check();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering throws if the receiver was never registered, and that exception is
        // swallowed.
        try {
            if (appStateReceiver != null) {
                unregisterReceiver(appStateReceiver);
            }
        } catch (Exception ignored) {
        }
    }

    /** The React Native tab reports this screen to React as its host, and hands back presses that JS leaves here. */
    @Override
    public void invokeDefaultOnBackPressed() {
        onBackPressed();
    }

    /**
     * Set in registerAppReceiver and read in onDestroy.
     */
    public AppStateReceiver appStateReceiver;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ToastUtils.cancel();
                finishAffinity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
