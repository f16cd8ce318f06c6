/*
 * Shows a lock's record history in tabs and also serves as the entry point to its cloud-storage
 * pages, ads and search. init builds the tab list (an optional visitor tab, then alarm, then
 * operation), wires the banner and notice bar, and registers observers on two view models. Clicks
 * either open cloud pages directly through an H5Navigator or ask ShareViewModel for a data token,
 * whose result arrives later in an observer that opens the matching H5 URL. When the source type
 * is 1, a Bluetooth connection is started on request and the first successful connection triggers
 * a Bluetooth record fetch. init and getDataBindingConfig both read viewModel, so they depend on
 * initViewModel having assigned it first.
 */
package com.selsavex.lock.ui.device.record;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.kaadasproducer.SelsavexProducer;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.bean.BannerData;
import com.selsavex.lock.bean.SaveCloudStorageBean;
import com.selsavex.lock.databinding.LockRecordActivityBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeDialogActivity;
import com.selsavex.lock.ui.notification.NotificationActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.AppUrlConfig;
import unnamed.ApiResultCallback;
import unnamed.ActivityRouter;
import unnamed.CloudStorageService;
import unnamed.DataBindingConfig;
import unnamed.DensityUtil;
import unnamed.H5Navigator;
import unnamed.LogUtil;

public class LockRecordActivity extends BaseActivity {

    /**
     * Obtained per activity; holds the lock info, order status, banner results and the Bluetooth
     * record flow for this screen.
     */
    private LockRecordViewModel viewModel;
    /**
     * Obtained through getApplicationScopeViewModel; Bluetooth connection state and the
     * cloud-storage token results reach this screen through its LiveData.
     */
    private ShareViewModel shareViewModel;
    /**
     * Read from the intent in init and again in onNewIntent, then handed to the view model;
     * onResume passes it to the banner and order-status requests.
     */
    private String wifiSn;
    //云存储
    private CloudStorageService cloudStorageService;
    /**
     * Starts with an empty list and is refilled by the getBannerDataResult observer.
     */
    private ImageAdapter bannerAdapter;
    private Banner banner;
    /**
     * Kept in a field so the dialog's activate callback can dismiss the dialog it belongs to.
     */
    private Dialog adDialog;

    /**
     * Filled once in init in a fixed order: optional visitor, then alarm, then operation. Alarm is
     * therefore always at size minus 2 and operation at size minus 1, whichever tabs exist.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    //是否要获取蓝牙记录数据
    private boolean fetchBleRecordWhenConnected;

    /**
     * Puts no record-type extra, so setPageIndexIfNeed reads the default of 0 and opens the first
     * tab.
     */
    public static void startActivity(Context context, String wifiSn) {
        Intent intent = new Intent(context, LockRecordActivity.class);
        intent.putExtra("wifiSn", wifiSn);//门锁wifi二维码id
        context.startActivity(intent);
    }

    /**
     * push_event_to_record_type picks the first tab shown: 1 opens alarm, 2 opens operation, and
     * any other value opens the first tab.
     */
    public static void startActivity(Context context, String wifiSn, int push_event_to_record_type) {
        Intent intent = new Intent(context, LockRecordActivity.class);
        intent.putExtra("wifiSn", wifiSn);//门锁wifi二维码id
        intent.putExtra("push_event_to_record_type", push_event_to_record_type);
        context.startActivity(intent);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the activity-scoped view model to the layout's viewModel variable.
        return new DataBindingConfig(R.layout.lock_record_activity, BR.viewModel, viewModel);
    }


    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        LockRecordActivityBinding dataBinding = (LockRecordActivityBinding) binding;
        // The serial is handed to the view model before any of the other view-model calls below.
        wifiSn = getIntent().getStringExtra("wifiSn");
        viewModel.setWifiSn(wifiSn);

        // The Bluetooth observers are registered only for source type 1; with any other value this
        // screen never starts a connection.
        if (viewModel.getSourceType() == 1) {
            viewModel.needConnectBle().observe(this, needConnectBle -> {
                if (Boolean.TRUE.equals(needConnectBle)) {
                    // For locks whose function set passes isShortBle, the user first sees a press
                    // dialog for the lock's pid, and scanning starts only after they tap it; other
                    // locks start scanning straight away.
                    boolean isShortBle = FunctionUtil.isShortBle(viewModel.getWifiLockInfo().getFunctionSet());
                    if (isShortBle) {
                        DialogUtils.showBlePressDialog(LockRecordActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareViewModel.scanAndConnectBleDevicesWithTips(LockRecordActivity.this, "", new PermissionTipsUtil.PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted() {
                                        showLoading(getString(R.string.ble_connecting));
                                        shareViewModel.scanAndConnectBleDevices(viewModel.getBleMac());
                                    }
                                });
                                fetchBleRecordWhenConnected = true;
                            }
                        }, viewModel.getWifiLockInfo().getPid());
                    } else {
                        shareViewModel.scanAndConnectBleDevicesWithTips(LockRecordActivity.this, "", new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(viewModel.getBleMac());
                            }
                        });
                        fetchBleRecordWhenConnected = true;
                    }
                }
            });
            // Every state update hides the loading shown in onPermissionGranted; states that are
            // neither 2 nor negative do nothing else.
            shareViewModel.getBLEState().observe(this, state -> {
                hideLoading();
                // 2: connected, negative: connection failed
                if (state.state == 2) {
                    // The connected device's MAC is stored in the view model before the record
                    // fetch, which may use it.
                    viewModel.setBleMac(shareViewModel.getCurrentBleMac());
                    if (fetchBleRecordWhenConnected) {
                        fetchBleRecordWhenConnected = false;
                        viewModel.fetchBleRecordWhenConnected();
                    } else {
                        toast(getString(R.string.ble_connect_successfully));
                    }
                } else if (state.state < 0) {
                    toast(getString(R.string.ble_connect_fail));
                    viewModel.bleConnectFail();
                }
            });
        }



        // The visitor tab is optional, so tab positions shift by one; later code counts alarm and
        // operation positions from the end of the list.
        if (viewModel.canShowVisitorRecord()) {
            fragments.add(new VisitorRecordFragment());
        }
        fragments.add(new AlarmRecordFragment());
        fragments.add(new OperationRecordFragment());

        dataBinding.viewPager.setAdapter(new PageAdapter(getSupportFragmentManager()));
        // With at most three tabs, a limit of 3 keeps every tab's fragment alive while swiping.
        dataBinding.viewPager.setOffscreenPageLimit(3);
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
        // The title bar's right button opens notifications for this lock's serial.
        dataBinding.titleBar.setTitleRightOnClick(v -> {
            Intent intent = new Intent(LockRecordActivity.this, NotificationActivity.class);
            intent.putExtra("wifiSn", wifiSn);
            startActivity(intent);
        });


        // Handles order-token results. On success the token is appended to the cloud-order H5
        // route, e.g. data "abc" gives base URL +
        // "smart-h5/app_web_h5/#/cloudOrder?dataToken=abc". Type "trajectories" opens the
        // dialog-style web activity instead. On failure the server message is toasted.
        shareViewModel.orderSaveCloudStorageData.observe(this, saveCloudStorageBean -> {
            if (saveCloudStorageBean.getResult().isSuccess()) {
                String url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/";
                url += "#/cloudOrder?dataToken=" + saveCloudStorageBean.getResult().getData();
                Intent intent = new Intent(LockRecordActivity.this, JavascriptCallNativeActivity.class);
                if (saveCloudStorageBean.getType().equals("trajectories")) {
                    intent = new Intent(this, JavascriptCallNativeDialogActivity.class);
                }
                intent.putExtra("url", url);
                intent.putExtra("noTitle", true);
                intent.putExtra("pubParam", true);
                intent.putExtra("from", "LockRecordActivity");
                startActivity(intent);
            } else {
                toast(saveCloudStorageBean.getResult().getMsg());
            }
        });

        // Unlike the order observer, this one does not check isSuccess; the token goes straight
        // into the #/cloudStorage route.
        shareViewModel.cloudStorageData.observe(this, saveCloudStorageBean -> {
            String url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/";
            url += "#/cloudStorage?dataToken=" + saveCloudStorageBean.getResult().getData();
            Intent intent = new Intent(LockRecordActivity.this, JavascriptCallNativeActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("noTitle", true);
            intent.putExtra("pubParam", true);
            intent.putExtra("from", "LockRecordActivity");
            startActivity(intent);
        });

        // Same URL pattern as above, but for the #/cloudActiveCode route.
        shareViewModel.cloudActiveCode.observe(this, saveCloudStorageBean -> {
            String url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/";
            url += "#/cloudActiveCode?dataToken=" + saveCloudStorageBean.getResult().getData();
            Intent intent = new Intent(LockRecordActivity.this, JavascriptCallNativeActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("noTitle", true);
            intent.putExtra("pubParam", true);
            intent.putExtra("from", "LockRecordActivity");
            startActivity(intent);
        });

        // The notice bar is shown only when a status exists and says to show it.
        // setCompoundDrawables draws nothing without bounds, so the icon's bounds are set to its
        // minimum size first.
        viewModel.getOrderStatus().observe(this, status -> {
            if (status != null && status.isShowStatus()) {
                dataBinding.tvNotice.setVisibility(View.VISIBLE);
                Drawable icon = getResources().getDrawable(status.getIcon());
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                dataBinding.tvNotice.setCompoundDrawables(icon, null, null, null);
                dataBinding.tvNotice.setText(status.getDescribe());
                dataBinding.tvNotice.setTextColor(status.getColor());

            } else {
                dataBinding.tvNotice.setVisibility(View.GONE);
            }
        });

        // The notice routes by order status through packageManagementClick.
        dataBinding.tvNotice.setOnClickListener(v -> {
            packageManagementClick();
        });

        // If the lock info is missing, both cloud entries keep their layout defaults. Search
        // follows AI cloud-storage support; the video collection is only ever made visible, when
        // the function set contains code 236.
        WifiLockInfo wifiLockInfo = viewModel.getWifiLockInfo();
        if (wifiLockInfo != null) {
            //云空间相册
            dataBinding.searchText.setVisibility(wifiLockInfo.getSupportAICloudStorage() ? View.VISIBLE : View.GONE);
            //云空间视频合集
            if (!TextUtils.isEmpty(wifiLockInfo.getFunctionSet())) {
                if (FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 236)) {
                    dataBinding.tvVideoCollection.setVisibility(View.VISIBLE);
                }
            }
        }
        // toCloudWebPage branches on this exact path to open the video list instead of a web
        // route.
        dataBinding.tvVideoCollection.setOnClickListener(v -> {

            toCloudWebPage("#/video_list");
        });
        dataBinding.adBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline locks get the Wi-Fi tip and nothing opens; if the lock info is null this
                // check is skipped.
                if (viewModel.getWifiLockInfo() != null) {
                    if (!viewModel.getWifiLockInfo().getDistributedNetwork()) {
                        showSingleBtnMsgDialog(getString(R.string.lock_wifi_not_connected), (v, editContext) -> {
                        });
                        return;
                    }
                }

                // Status -1 or 0 opens the cloud-storage page. Any other status is decided by the
                // first banner's type: type 1 opens an ad dialog, type 2 requests a storage token,
                // and other types do nothing.
                if (viewModel.getOrderStatusResult().getStatus() == -1 ||
                        viewModel.getOrderStatusResult().getStatus() == 0) {
                    toCloudWebPage("#/cloudStorage");
                } else {
                    if (viewModel.getBannerResult().getValue().get(0).getBannerType() == 1) {
                        // Activating logs an analytics event and requests an order token with
                        // source "cloudStorage"; the result reaches the orderSaveCloudStorageData
                        // observer.
                        adDialog = DialogUtils.showAdDialog(wifiSn, LockRecordActivity.this, new DialogUtils.ActivateCallback() {
                            @Override
                            public void onActivate() {
                                SelsavexProducer.getClient().putEvent("selsavex_y2_purchasebanner_click");
                                orderSaveCloudStorageData("cloudStorage", null, null);
                                adDialog.dismiss();
                            }
                        });


                    } else if (viewModel.getBannerResult().getValue().get(0).getBannerType() == 2) {
                        saveCloudStorageData();
                    }
                }
            }
        });
        // Called after the adapter and tabs are set up, so the posted page change targets the real
        // pages.
        setPageIndexIfNeed(dataBinding.viewPager);

        banner = dataBinding.adBg;
        bannerAdapter = new ImageAdapter(Collections.<BannerData>emptyList());
        bannerAdapter.setClick(new ImageAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(BannerData data, int position) {


                // A new navigator is made on each click instead of using the cloudStorageService
                // field.
                CloudStorageService cloudStorageService = new H5Navigator();
                WifiLockInfo wifiLockInfo = viewModel.getWifiLockInfo();

                // Jump type "1" opens an in-app cloud page using the lock shown on this
                // screen. Type "2" opens a plain web link. Other types are only logged.
                if (TextUtils.equals("1", data.getJumpType())) {
                    if (wifiLockInfo == null) {
                        return;
                    }
                    // The banner's link URL is used as the page path, together with the serial,
                    // the pid and whether function code 211 is present.
                    cloudStorageService.openCloudPage(LockRecordActivity.this, data.getLinkUrl(),
                            wifiLockInfo.getWifiSN(),
                            wifiLockInfo.getPid(),
                            FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 211),
                            new ApiResultCallback() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    hideLoading();
                                }

                                @Override
                                public void onFailure(BaseResult result) {
                                    hideLoading();
                                    toast(result.getMsg());
                                }
                            });

                } else if (TextUtils.equals("2", data.getJumpType())) {
                    cloudStorageService.openWebLink(LockRecordActivity.this, data.getLinkUrl(), null);
                } else {
                    LogUtil.log(data.getJumpType() + " 未实现的跳转类型 ：" + data.getLinkUrl());
                }
            }
        });
        // The banner has 12 dp rounded corners, converted to pixels for the current screen
        // density.
        banner.addBannerLifecycleObserver(this) //添加生命周期观察者
                .setBannerRound(DensityUtil.dpToPx(this, 12.0F))
                .setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColorRes(R.color.white);

        // The banner hides itself whenever the list it receives is empty.
        viewModel.getBannerDataResult().observe(this, datas -> {
            bannerAdapter.setDatas(datas);
            banner.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
        });
        // Opens the React Native AI cloud-search route with the lock's serial as esn.
        dataBinding.searchText.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("router", "/pages/ai-cloud-search");
            bundle.putString("esn", viewModel.getWifiLockInfo().getWifiSN());
            startActivity(ReactNativeJSActivity.class, bundle);
        });

    }

    /**
     * Single-button dialog whose button handler does nothing.
     */
    private void deviceNoWiFiTips() {
        showSingleBtnMsgDialog(getString(R.string.lock_wifi_not_connected), (view, editContext) -> {
        });
    }

    /**
     * Posted so it runs after the pager has processed its adapter; false switches pages without
     * animation. Example: with the visitor tab there are 3 pages, so type 1 gives index 1 (alarm);
     * without it there are 2 pages, so type 1 gives index 0 (alarm).
     */
    private void setPageIndexIfNeed(ViewPager viewPager) {
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                int currentItem = viewPager.getCurrentItem();
                int push_event_to_record_type = getIntent().getIntExtra("push_event_to_record_type", 0);
                LogUtil.log("doorbellingservice=" + push_event_to_record_type);
                if (push_event_to_record_type == 1) {
                    viewPager.setCurrentItem(fragments.size() - 2, false);
                } else if (push_event_to_record_type == 0) {
                    viewPager.setCurrentItem(0, false);
                } else if (push_event_to_record_type == 2) {
                    viewPager.setCurrentItem(fragments.size() - 1, false);
                } else {
                    viewPager.setCurrentItem(0, false);
                }
            }
        });
    }

    /**
     * Shows loading first; each later exit hides it, either the validation failure here or either
     * callback. A lock with an empty serial or pid gets a generic failure toast.
     */
    private void toCloudWebPage(String path) {
        showLoading(getString(R.string.loading));
        if (cloudStorageService == null) {
            cloudStorageService = new H5Navigator();
        }

        WifiLockInfo wifiLockInfo = viewModel.getWifiLockInfo();
        if (wifiLockInfo == null || TextUtils.isEmpty(wifiLockInfo.getWifiSN()) || TextUtils.isEmpty(wifiLockInfo.getPid())) {
            hideLoading();
            toast(getString(R.string.fail));
            return;
        }
        ApiResultCallback apiResultCallback = new ApiResultCallback() {
            @Override
            public void onSuccess(BaseResult result) {
                hideLoading();
            }

            @Override
            public void onFailure(BaseResult result) {
                hideLoading();
                toast(result.getMsg());
            }
        };
        if (TextUtils.equals(path, "#/video_list")) {
            // The video list gets an orientation of 270 when the function set passes isP2pPl, and
            // 90 otherwise.
            int orientation = FunctionUtil.isP2pPl(wifiLockInfo.getFunctionSet()) ? 270 : 90;
            cloudStorageService.openVideoList(wifiLockInfo.getWifiSN(), wifiLockInfo.getPid(), orientation, LockRecordActivity.this, apiResultCallback);
        } else {
            // Every other path opens as a cloud web route, with a flag for function code 211.
            cloudStorageService.openCloudPage(LockRecordActivity.this, path,
                    wifiLockInfo.getWifiSN(),
                    wifiLockInfo.getPid(),
                    FunctionUtil.containsAnyFunction(wifiLockInfo.getFunctionSet(), 211),
                    apiResultCallback);

        }

    }

    @Override
    public void initViewModel() {
        // The record view model belongs to this activity, while the shared one comes from
        // application scope.
        viewModel = getActivityScopeViewModel(LockRecordViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras. Only the serial is refreshed:
        // the tabs and the first page chosen in init are not rebuilt.
        setIntent(intent);
        wifiSn = getIntent().getStringExtra("wifiSn");
        viewModel.setWifiSn(wifiSn);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner and order status are reloaded on every resume, but only when the lock is loaded
        // and its cloud-storage value is 1; the results reach the observers registered in init.
        if (viewModel.getWifiLockInfo() != null) {
            if (viewModel.getWifiLockInfo().getCloudStorage() == 1) {
                viewModel.getBanner(wifiSn);
                viewModel.getOrderStatus(wifiSn);
            }
        }
    }

    /**
     * Requests an order token using the lock's serial, pid and name, a true flag and the given
     * source. The result is handled by the orderSaveCloudStorageData observer.
     */
    public void orderSaveCloudStorageData(String source, String userId, String mobile) {
        Map<String, String> map = shareViewModel.getAppSaveData();
        shareViewModel.orderCloudStorageData(viewModel.getWifiLockInfo().getWifiSN(),
                viewModel.getWifiLockInfo().getPid(),
                viewModel.getWifiLockInfo().getLockName(),
                true, source, map);
    }

    /**
     * Offline locks get the Wi-Fi tip. Statuses 0, 1 and -1 open the cloud-storage page, 2 opens
     * the order page, and any other status does nothing.
     */
    public void packageManagementClick() {
        if (!viewModel.getWifiLockInfo().getDistributedNetwork()) {
            deviceNoWiFiTips();// 设备离线时提示
        } else {
            if (viewModel.getOrderStatusResult().getStatus() == 0 || viewModel.getOrderStatusResult().getStatus() == 1 || viewModel.getOrderStatusResult().getStatus() == -1) {

                toCloudWebPage("#/cloudStorage");

            } else if (viewModel.getOrderStatusResult().getStatus() == 2) {
                toCloudWebPage("#/cloudOrder");
            }
        }

    }

    /**
     * Uses the screen's lock if loaded, otherwise the shared current lock, and requests nothing if
     * both are null. The token reaches the cloudStorageData observer.
     */
    public void saveCloudStorageData() {
        Map<String, String> appSaveData = shareViewModel.getAppSaveData();
        //获取正常的wifi锁，为空获取当前选中
        WifiLockInfo wifiLockInfo = viewModel.getWifiLockInfo();
        if (wifiLockInfo == null) {
            wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
        }
        if (wifiLockInfo == null) {
            return;
        }
        shareViewModel.saveCloudStorageData(wifiLockInfo.getWifiSN(), wifiLockInfo.getPid(), appSaveData);
    }

    public void cloudTrajectories(String source) {
        Map<String, String> map = shareViewModel.getAppSaveData();
        // An empty serial from the view model is replaced by the shared current lock's serial.
        String wifiSn = viewModel.getWifiSn();
        //防护
        if (TextUtils.isEmpty(wifiSn)) {
            WifiLockInfo wifiLockInfo = shareViewModel.getCurrentWifiLockInfo();
            wifiSn = wifiLockInfo.getWifiSN();
        }
        shareViewModel.cloudTrajectories(wifiSn, source, map);
    }

    @Override
    public void finish() {
        // If MainActivity is not among the tracked activities, it is started before this screen
        // closes.
        if (!BaseMvvmApplication.getInstance().getActLifecycle().containsActivity("com.selsavex.lock.ui.MainActivity")) {
            ActivityRouter.getInstance().startMainActivity(this, null);
        }
        super.finish();
    }

    /**
     * Reads the outer fragments list, so that list must be filled before setAdapter is called in
     * init. Any fragment that is neither visitor nor alarm gets the operation title.
     */
    public class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            Fragment fragment = fragments.get(position);
            if (fragment instanceof VisitorRecordFragment) {
                return getResources().getString(R.string.visitor_record);
            } else if (fragment instanceof AlarmRecordFragment) {
                return getResources().getString(R.string.alarm_record);
            } else {
                return getResources().getString(R.string.operation_record);
            }
        }
    }

    /**
     * Each banner page is a full-size, center-cropped ImageView whose image Glide loads from the
     * item's URL.
     */
    public class ImageAdapter extends BannerAdapter<BannerData, ImageAdapter.ImageViewHolder> {

        OnBannerClickListener click;


        public ImageAdapter(List<BannerData> datas) {
            super(datas);
        }

        //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
        @Override
        public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ImageViewHolder(imageView);
        }

        /**
         * Must be called before items bind, because onBindView attaches a listener only when click
         * is set; init does this before setAdapter.
         */
        public void setClick(OnBannerClickListener click) {
            this.click = click;
        }

        @Override
        public void onBindView(ImageViewHolder holder, BannerData data, int position, int size) {


            //图片加载自己实现
            Glide.with(LockRecordActivity.this)
                    .load(data.getImageUrl())
                    .centerCrop()
                    .into(holder.imageView);
            // The listener captures this bind's data and position, replacing whatever a recycled
            // view had before.
            if (click != null) {
                holder.imageView.setOnClickListener(v -> {
                    click.onBannerClick(data, position);
                });
            }
        }

        /**
         * 定义一个OnBannerClickListener接口
         */
        public interface OnBannerClickListener {
            void onBannerClick(BannerData data, int position);
        }

        /**
         * The item's root view is the ImageView itself, so no layout lookup is needed.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public ImageViewHolder(@NonNull ImageView itemView) {
                super(itemView);
                this.imageView = itemView;
            }
        }
    }
}
