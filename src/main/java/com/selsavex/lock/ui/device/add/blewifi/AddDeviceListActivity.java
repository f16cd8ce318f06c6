/*
 * Runs the add-device screen: a scan of nearby Bluetooth devices at the top of a collapsible app
 * bar, and below it a category list beside a product list with pinned section headers. initData
 * gets the needed permissions and then calls initBtData, which starts the scan and binds the view
 * model's LiveData to the found-device grid, wave animations and the bluetooth-disabled panel.
 * initView and initDataNoPermission bind both lists and send each tapped product or found device
 * to the matching add flow. The category list and product list stay in step through
 * productRvScrollLis, a map where category i sits at product row 2i, and the title height captured
 * after layout. Timers started in onResume and stopped in onPause add a not-found hint and end the
 * scan, and onActivityResult routes QR scan results by their text.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.listener.OnItemClickListener;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.addDevice.zigbeelocknew.AddDeviceZigbeeLockNewZeroActivity;
import com.selsavex.lock.activity.device.clotheshangermachine.ClothesHangerMachineAddFirstActivity;
import com.selsavex.lock.activity.device.wifilock.addk20.AddK20LockStepOneActivity;
import com.selsavex.lock.activity.device.wifilock.newadd.WifiLockAddNewFirstActivity;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.data.add.bean.SearchMulItem;
import com.selsavex.lock.databinding.ActivityAddDeviceList1Binding;
import com.selsavex.lock.pllock.plAddLock.plAddLockUi.PLAddLockGuideActivity;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.ui.device.add.blewifi.adapter.DeviceListAdapter;
import com.selsavex.lock.ui.device.add.blewifi.adapter.DeviceListTypeAdapter;
import com.selsavex.lock.ui.device.add.blewifi.adapter.SearchBleDeviceBindingAdapter;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.view.WaveView;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceListViewModel;
import com.selsavex.lock.ui.device.wifilock.doorcontact.add.DoorContactActivity;
import com.selsavex.lock.utils.DeviceAddRouter;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ApiResultCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.CloudStorageService;
import unnamed.H5Navigator;
import unnamed.Logger5;
import unnamed.PairModeUtil;
import unnamed.ResultTransformers;

/**
 * The base activity is typed with this screen's view model and binding, which supply viewModel and
 * bindingView.
 */
public class AddDeviceListActivity extends BaseBleActivity<AddDeviceListViewModel, ActivityAddDeviceList1Binding> {


    /**
     * A soft reference lets finishActivity reach the current screen; onDestroy clears it, so the
     * static field does not keep a destroyed screen alive.
     */
    private static SoftReference<AddDeviceListActivity> sInstanceRef = new SoftReference<>(null);

    /**
     * Holds the found Bluetooth devices shown in the three-column grid; its data list is also read
     * by the 30-second not-found check.
     */
    private SearchBleDeviceBindingAdapter mSearchBleDeviceBindingAdapter = new SearchBleDeviceBindingAdapter();
    private DeviceListTypeAdapter mDeviceListTypeAdapter = new DeviceListTypeAdapter();
    /**
     * Created in initView over multList, so the product-list observer must refill multList in
     * place rather than replace it.
     */
    private DeviceListAdapter mDeviceListDeviceAdapter;
    private WaveView mWaveView;
    private WaveView mWaveViewTop;
    private List<SearchMulItem> multList = new ArrayList<>();
    /**
     * False while a category tap scrolls the product list by code, so the scroll listener does not
     * resize the title or reselect a category during that jump.
     */
    private AtomicBoolean productRvScrollLis = new AtomicBoolean(true);
    /**
     * Kept up to date by the app bar offset listener and read by the scroll listener and the
     * 30-second timer.
     */
    private AtomicBoolean appbarLayoutIsExpand = new AtomicBoolean(true);
    /**
     * Both heights stay 0 until a delayed read about 100 ms after layout; the offset listener
     * checks for a value above 0 before it applies the initial height.
     */
    private int tvManualAddTitleHeight;
    private int tvManualAddTitleInitialHeight;
    /**
     * The three timers exist only between onResume and onPause; the 30-second one is created only
     * when the 1-minute one fires.
     */
    private Disposable scanTimer1m;
    private Disposable scanTimer3m;
    private Disposable scanTimer30s;
    private CloudStorageService cloudStorageService;

    /**
     * Stops the Bluetooth scan before finishing, so scanning does not go on after the screen
     * closes; both the title back button and the system back key come here.
     */
    private void backPress() {
        BleManager.getInstance().stopScan();
        finish();
    }

    /**
     * Lets other screens close this one; it does nothing if no instance is registered or it is
     * already finishing, and finish is posted to the UI thread so any thread may call it.
     */
    public static void finishActivity() {
        AddDeviceListActivity instance = sInstanceRef.get();
        if (instance != null && !instance.isFinishing()) {
            instance.runOnUiThread(instance::finish);
        }
    }

    @Override
    public void onDestroy() {
        // Only clears the reference if it still points to this instance, so a newer instance
        // registered in its own onCreate is not dropped when an older one is destroyed.
        if (sInstanceRef.get() == this) {
            sInstanceRef.clear();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The search and scan-code icons in the shared title bar are shown only on this screen.
        bindingView.includeTitle.ivSearchDevice.setVisibility(View.VISIBLE);
        bindingView.includeTitle.ivScanCode.setVisibility(View.VISIBLE);
        // On Android 12 and later the Bluetooth permission is asked first, then location, and
        // initBtData runs only after both are granted; a cancel at the first step leaves the scan
        // UI unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionTipsUtil.getInstance().requestBluetooth().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    PermissionTipsUtil.getInstance().requestLocation().setCallBack(this::initBtDataAfterLocation).callPermission(AddDeviceListActivity.this);
                }

                @Override
                public void cancel() {

                }

                public final void initBtDataAfterLocation() {
                    initBtData();
                }
            }).callPermission(this);

        } else {
            // Below Android 12 no runtime Bluetooth permission exists, so setup goes straight on
            // and initBtData makes its own combined request.
            initBtData();
        }
    }

    /**
     * Starts the scan after a combined location and Bluetooth request and binds every scan-related
     * observer and animation.
     */
    public void initBtData() {
        if (BleManager.getInstance().isBluetoothEnabled() || MyApplication.getInstance().getBleService() == null) {

            //增加蓝牙权限判断
            PermissionTipsUtil.getInstance().requestLocationAndBluetooth().setCallBack(new  PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    // The scan starts only on grant; results arrive through getBleDevices and
                    // needRefreshDevice.
                    viewModel.sanBleDevices(AddDeviceListActivity.this);
                }
                @Override
                public void onPermissionDenied() {
                }
                @Override
                public void cancel() {
                    // Cancelling posts false to hasPermission, and the observer below then shows
                    // the bluetooth-disabled panel in place of the scan area.
                    viewModel.hasPermission.postValue(false);
                }
            }).callPermission(this);

            // Until the first device list arrives, only the wave animation shows.
            bindingView.rvSearchBleDeviceFound.setVisibility(View.GONE);
            bindingView.llWaveView.setVisibility(View.VISIBLE);

            viewModel.getBleDevices().observe(this, new Observer<ArrayList<BleDevice>>() {
                @Override
                public void onChanged(ArrayList<BleDevice> bleDevices) {
                    // A device list arriving stops the 1-minute timer, so the not-found hint and
                    // the later 30-second check never run once results come in.
                    if (scanTimer1m != null && !scanTimer1m.isDisposed()) {
                        scanTimer1m.dispose();
                    }
                    bindingView.rvSearchBleDeviceFound.setVisibility(View.VISIBLE);
                    bindingView.tvBleDeviceSize.setVisibility(View.VISIBLE);
                    bindingView.llWaveView.setVisibility(View.GONE);
                    // An empty list still swaps the wave for the grid but keeps the old
                    // "searching" text and colours.
                    if (!bleDevices.isEmpty()) {
                        bindingView.tvSearchingDevice.setText(String.format(getString(R.string.num_devices_found), bleDevices.size()));
                        bindingView.tvSearchingDevice.setTextColor(Color.parseColor("#4e95ff"));
                        bindingView.waveViewTop.setColor(Color.parseColor("#4e95ff"));
                    }
                    getSearchBleDeviceBindingAdapter(AddDeviceListActivity.this).setList(bleDevices);
                }
            });


            // Shows a loading state and starts a request through a CloudStorageService that is
            // created once as an H5Navigator and reused; loading ends on either result, and only a
            // failure shows its message.
            bindingView.tvBleDeviceSize.setOnClickListener(v -> {
                showLoading(getString(R.string.loading));
                if (cloudStorageService == null) {
                    cloudStorageService = new H5Navigator();
                }
                cloudStorageService.request(this, new ApiResultCallback() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        hideLoading();
                    }

                    @Override
                    public void onFailure(BaseResult result) {
                        hideLoading();
                        ToastUtils.showShort(result.getMsg());
                    }
                });


            });

            //刷新列表
            viewModel.needRefreshDevice.observe(this, new Observer<BleDevice>() {
                @Override
                public void onChanged(BleDevice bleDevice) {
                    // A single device changed in place, so the whole grid is redrawn rather than
                    // one item.
                    getSearchBleDeviceBindingAdapter(AddDeviceListActivity.this).notifyDataSetChanged();
                }
            });

            viewModel.getHasPermission().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // True shows the scan header and hides the disabled panel; false hides the
                    // header, the grid and the wave and stops the top wave animation.
                    if (aBoolean) {
                        bindingView.llBtDisable.setVisibility(View.GONE);
                        bindingView.rlTop.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.llBtDisable.setVisibility(View.VISIBLE);
                        bindingView.rlTop.setVisibility(View.GONE);
                        bindingView.rvSearchBleDeviceFound.setVisibility(View.GONE);
                        bindingView.llWaveView.setVisibility(View.GONE);
                        bindingView.waveViewTop.stop();
                    }

                }
            });


            // Both wave views use the same colour and interpolator; the bottom one spreads in 2500
            // ms, the top one in 2000 ms.
            mWaveView = bindingView.waveView;
            //设置周期时长，即view扩散的速度
            mWaveView.setDuration(2500);
            mWaveView.setStyle(Paint.Style.FILL);
            //设置颜色
            mWaveView.setColor(Color.parseColor("#BDD8FF"));
            //设置差值器，就是散播的形式
            mWaveView.setInterpolator(new FastOutLinearInInterpolator());
            //进行启动了~
            mWaveView.start();

            mWaveViewTop = bindingView.waveViewTop;
            //设置周期时长，即view扩散的速度
            mWaveViewTop.setDuration(2000);
            mWaveViewTop.setStyle(Paint.Style.FILL);
            //设置颜色
            mWaveViewTop.setColor(Color.parseColor("#BDD8FF"));
            //设置差值器，就是散播的形式
            mWaveViewTop.setInterpolator(new FastOutLinearInInterpolator());
            //进行启动了~
            mWaveViewTop.start();
            bindingView.appBarLatyout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // The bar counts as expanded until it reaches its full scroll range; with a
                    // range of 300, an offset of -299 is expanded and -300 is collapsed.
                    appbarLayoutIsExpand.set(Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange());

                    // Re-expanding gives the manual-add title back its full height, which the
                    // scroll listener may have shrunk or set to 0.
                    if (appbarLayoutIsExpand.get() && tvManualAddTitleInitialHeight > 0) {
                        bindingView.tvManualAddTitle.setHeight(tvManualAddTitleInitialHeight);
                    }
                }
            });

            // The bar opens expanded unless the intent carries a "scan" extra, in which case it
            // starts collapsed.
            bindingView.appBarLatyout.setExpanded(getIntent().getIntExtra("scan", -1) == -1);

            // Read after a delay because the view has no height before layout; this value is the
            // threshold the scroll listener compares the list offset against.
            bindingView.tvManualAddTitle.postDelayed(() -> tvManualAddTitleHeight = bindingView.tvManualAddTitle.getHeight(), 100);
        }
    }


    /**
     * Loads the category list and products; this path needs no Bluetooth permission.
     */
    @Override
    public void initDataNoPermission() {
        viewModel.deviceTypeList.observe(this, list -> mDeviceListTypeAdapter.setList(list));

        mDeviceListTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A category tap collapses the app bar so the product list has room.
                bindingView.appBarLatyout.setExpanded(false);

                getDeviceListTypeAdapter(AddDeviceListActivity.this).setCurrentPos(position);
                getProductRvScrollLis(AddDeviceListActivity.this).set(false);
                // Each category takes two rows in the product list, so category 3 scrolls to row
                // 6; the scroll listener maps back by halving the pinned header position.
                int pos = position * 2;

                LinearLayoutManager layoutManager = (LinearLayoutManager) bindingView.rvDeviceSmartLock.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                }
                // The scroll listener is turned back on 100 ms later, after the jump has settled,
                // and the title is given its full height back.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getProductRvScrollLis(AddDeviceListActivity.this).set(true);
                        bindingView.tvManualAddTitle.setHeight(tvManualAddTitleInitialHeight);
                    }
                }, 100);
            }
        });

        viewModel.getProducts(this, 1);
        viewModel.getProductList().observe(this, list ->
        {
            // Null and empty both clear the list; either way the list is changed in place because
            // the adapter holds this same list object.
            if (list == null || list.size() == 0) {
                multList.clear();
                mDeviceListDeviceAdapter.notifyDataSetChanged();
            } else {
                multList.clear();
                multList.addAll(list);
                mDeviceListDeviceAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void initView() {

        bindingView.includeTitle.tvTitle.setText(getString(R.string.add_device));

        // Found devices are shown three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);


        bindingView.rvSearchBleDeviceFound.setLayoutManager(manager);

        bindingView.rvDeviceSelectType.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvDeviceSmartLock.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvSearchBleDeviceFound.setNestedScrollingEnabled(true);
        bindingView.rvSearchBleDeviceFound.setAdapter(mSearchBleDeviceBindingAdapter);
        bindingView.rvDeviceSelectType.setAdapter(mDeviceListTypeAdapter);

        // Captures the title's laid-out height 100 ms after setup; every later height change is
        // measured against this value.
        bindingView.tvManualAddTitle.postDelayed(() -> tvManualAddTitleInitialHeight = bindingView.tvManualAddTitle.getHeight(), 100);
        mDeviceListDeviceAdapter = new DeviceListAdapter(multList, this);
        // The decoration pins items of view type 1 as section headers, and its pinned header
        // position drives the category selection.
        final PinnedHeaderItemDecoration itemDecoration = new PinnedHeaderItemDecoration.Builder(1).enableDivider(false).disableHeaderClick(false).create();
        bindingView.rvDeviceSmartLock.addItemDecoration(itemDecoration);
        bindingView.rvDeviceSmartLock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!getProductRvScrollLis(AddDeviceListActivity.this).get()) {
                    return;
                }

                // While the list offset is within the title height, the title shrinks by the
                // distance scrolled when the bar is collapsed; with height 120 and offset 50 it
                // becomes min(120 - 50, 120) = 70. When the bar is expanded it keeps its full
                // height.
                if (recyclerView.computeVerticalScrollOffset() <= tvManualAddTitleHeight) {
                    if (getAppbarLayoutIsExpand(AddDeviceListActivity.this).get()) {
                        bindingView.tvManualAddTitle.setHeight(tvManualAddTitleInitialHeight);
                    } else {
                        int titleHeight = Math.min(getTvManualAddTitleHeight(AddDeviceListActivity.this) - recyclerView.computeVerticalScrollOffset(), getTvManualAddTitleInitialHeight(AddDeviceListActivity.this));
                        bindingView.tvManualAddTitle.setHeight(titleHeight);
                    }
                } else {
                    // Past that distance, the title is hidden only while the bar is collapsed.
                    if (!getAppbarLayoutIsExpand(AddDeviceListActivity.this).get()) {
                        bindingView.tvManualAddTitle.setHeight(0);
                    }
                }

                // With header position 4 the category at 2 is selected; this is the reverse of the
                // doubling in the category tap handler.
                getDeviceListTypeAdapter(AddDeviceListActivity.this).setCurrentPos(itemDecoration.getPinnedHeaderPosition() / 2);
            }
        });
        bindingView.rvDeviceSmartLock.setAdapter(mDeviceListDeviceAdapter);
        mDeviceListDeviceAdapter.setOnDeviceClickListener(bean ->
        {
            // Products with no distribution model are routed by abbreviation alone.
            if (bean.getDistributionModel() == null) {
                DeviceAddRouter.routeToAddByName(bean.getAbbreviation(), this);
            } else {
                String model = bean.getDistributionModel();
                String pid = bean.getPid();
                ArrayList<String> pidList = new ArrayList<>();
                ArrayList<String> multiPidList = bean.getPidList();
                // A single pid wins; a list of pids is used only when pid is empty and the list is
                // non-empty. With pid "" and a list of [a, b], pidList becomes [a, b].
                if (!TextUtils.isEmpty(pid)) {
                    pidList.add(pid);
                } else if (multiPidList != null) {
                    if (multiPidList.size() > 0) {
                        pidList = multiPidList;
                    }
                }
                // The two WiFi&BLE models go to device selection with the whole pid list; the
                // variant ending in "_c" also sets shortBle. This screen closes after the
                // hand-off.
                if (model.equals("Selsavex_WiFi&BLE_pro") || model.equals("Selsavex_WiFi&BLE_c")) {
                    Bundle pid1 = new Bundle();
                    pid1.putStringArrayList("pid", pidList);
                    pid1.putString("saleId", bean.getSaleId());
                    pid1.putBoolean("showTips", true);
                    if (model.equals("Selsavex_WiFi&BLE_c")) {
                        pid1.putBoolean("shortBle", true);
                    }
                    startActivity(AddDeviceSelectDeviceActivity.class, pid1);
                    finish();
                } else if (model.equals("BLE_fast_ex")) {
                    startActivity(DoorContactActivity.class);
                    finish();
                } else if (model.equals("Selsavex_YSH_WiFi_camera_Fast")) {

                    Bundle bundle = new Bundle();
                    bundle.putString("router", "/pages/device-bind");
                    // Here the first entry of the pid list comes before the single pid, the
                    // opposite order from pidList above; the page opens at the device-bind route.
                    bundle.putString("pid", (multiPidList != null && multiPidList.size() > 0) ? multiPidList.get(0) : pid);
                    startActivity(ReactNativeJSActivity.class, bundle);


                    finish();
                } else {
                    // Any other model is routed by its model name with one pid, and this screen is
                    // not finished here.
                    Bundle b = new Bundle();
                    b.putString("pid", (multiPidList != null && multiPidList.size() > 0) ? multiPidList.get(0) : pid);
                    DeviceAddRouter.routeToAddActivity(model, this, true, b);
                }
            }


        });
        mSearchBleDeviceBindingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The device is looked up by grid position twice, once to route by its model and
                // once to record it as the selected device before the screen closes.
                DeviceAddRouter.routeToAddActivity(viewModel.getBleDeviceByPosition(position).getDistributionModel(), AddDeviceListActivity.this, true, null);
                BleManager.getInstance().setSelectBleDevice(viewModel.getBleDeviceByPosition(position));
                finish();
            }
        });

        // Tapping the device-count label re-expands the bar so the scan results are visible again.
        bindingView.tvBleDeviceSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.appBarLatyout.setExpanded(true);
            }
        });
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPress(AddDeviceListActivity.this);
            }
        });
        bindingView.includeTitle.ivSearchDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AddDeviceSearchActivity.class);
            }
        });
        bindingView.includeTitle.ivScanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An open connection to the current device is released before scanning, as long as
                // the shared view model has a non-empty MAC.
                ShareViewModel shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
                if (shareViewModel != null && shareViewModel.getCurrentBleMac() != null && !TextUtils.isEmpty(shareViewModel.getCurrentBleMac())) {
                    BleConnection2 connectionByMac = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac());
                    if (connectionByMac != null && connectionByMac.isConnected()) {
                        BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()).release();
                    }
                }

                Intent openCameraIntent = new Intent(AddDeviceListActivity.this, QrCodeScanActivity.class);
                // Request code 1009 is the value onActivityResult checks to handle the scan text.
                startActivityForResult(openCameraIntent, 1009);

            }
        });

        bindingView.rlTop.setOnClickListener(view -> bindingView.appBarLatyout.setExpanded(true));
        // Opens the system Bluetooth settings; the screen does not react to coming back from
        // there.
        bindingView.tvGoToOpenBt.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });
    }

    /**
     * These static accessors give the listeners and anonymous classes above access to this
     * instance's fields and back handling.
     */
    public static AtomicBoolean getProductRvScrollLis(AddDeviceListActivity addWifiActivity) {
        return addWifiActivity.productRvScrollLis;
    }

    public static Disposable getScanTimer1m(AddDeviceListActivity addWifiActivity) {
        return addWifiActivity.scanTimer1m;
    }

    public static int getTvManualAddTitleHeight(AddDeviceListActivity addWifiActivity) {
        return addWifiActivity.tvManualAddTitleHeight;
    }

    public static DeviceListTypeAdapter getDeviceListTypeAdapter(AddDeviceListActivity addWifiActivity) {
        return addWifiActivity.mDeviceListTypeAdapter;
    }

    public static int getTvManualAddTitleInitialHeight(AddDeviceListActivity addWifiActivity) {
        return addWifiActivity.tvManualAddTitleInitialHeight;
    }

    public static SearchBleDeviceBindingAdapter getSearchBleDeviceBindingAdapter(AddDeviceListActivity addAddDeviceListActivity) {
        return addAddDeviceListActivity.mSearchBleDeviceBindingAdapter;
    }

    public static AtomicBoolean getAppbarLayoutIsExpand(AddDeviceListActivity addWifiActivity) {
        return addWifiActivity.appbarLayoutIsExpand;
    }

    public static void handleBackPress(AddDeviceListActivity addWifiActivity) {
        addWifiActivity.backPress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scan with data is handled; the branches are tried in order, so a text
        // that matches an earlier test never reaches a later one.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1009) {//二维码扫描
                String result = data.getStringExtra(com.king.zxing.CameraScan.SCAN_RESULT);
                Logger5.d("扫描结果是   " + result);
                // Takes everything after the first '=': for "SN=ABC123" the index is 2, so the
                // text from index 3, "ABC123", is logged.
                if (result.contains("SN=")) {
                    int index = result.indexOf("=");
                    int length = result.substring(0, index).length();
                    String substring = result.substring(length + 1, result.length());
                    Log.e("QrScan ", substring);
                } else if (result.contains("SN-GW") && result.contains("MAC-") && result.contains(" ")) {//扫码添加网关
                    // The serial is the first space-separated token with "SN-" removed, so
                    // "SN-GW01 MAC-xx" gives "GW01".
                    String s = result.split(" ")[0].replace("SN-", "");
                    Intent intent = new Intent(AddDeviceListActivity.this, AddDeviceZigbeeLockNewZeroActivity.class);
                    intent.putExtra("deviceSN", s);
                    Logger5.d("设备SN是   " + s);
                    startActivity(intent);
                } else if (result.contains("_WiFi_")) {
                    // Exact matches pick the video, pro-camera and guide flows; the guide match
                    // ignores case, and any other "_WiFi_" text falls back to the plain WiFi flow.
                    if (result.equals("selsavex_WiFi_camera")) {
                        Intent intentWifi = new Intent(AddDeviceListActivity.this, WifiLockAddNewFirstActivity.class);
                        intentWifi.putExtra("wifiModelType", "WiFi&VIDEO");
                        startActivity(intentWifi);
                    } else if (result.equals("selsavex_WiFi_camera_pro")) {
                        Intent intentWifi = new Intent(AddDeviceListActivity.this, AddK20LockStepOneActivity.class);
                        startActivity(intentWifi);
                    } else if (result.equalsIgnoreCase("Selsavex_PL_WiFi_camera")) {
                        Intent intentWifi = new Intent(AddDeviceListActivity.this, PLAddLockGuideActivity.class);
                        startActivity(intentWifi);
                    } else {
                        Intent intentWifi = new Intent(AddDeviceListActivity.this, WifiLockAddNewFirstActivity.class);
                        intentWifi.putExtra("wifiModelType", "WiFi");
                        startActivity(intentWifi);

                    }
                } else if (result.contains("http://qr01.cn/EYopdB")) {
                    Intent intentWifi = new Intent(AddDeviceListActivity.this, WifiLockAddNewFirstActivity.class);
                    intentWifi.putExtra("wifiModelType", "WiFi");
                    startActivity(intentWifi);
                } else if (result.contains("_WiFi&BLE_")) {
                    String[] split = result.split("_");
                    // Text of four or more underscore parts that mentions SmartHanger goes to the
                    // hanger flow only when the pair mode looked up for part 1 equals part 2. For
                    // a_S1_M1_SmartHanger, the lookup for S1 must return M1; otherwise it falls
                    // through to the WiFi&BLE lock flow.
                    if (split != null && split.length > 0 && split.length >= 4 && result.contains("SmartHanger")) {
                        String saleId = split[1];
                        if (PairModeUtil.getPairMode(saleId).equals(split[2])) {
                            //跳转至衣架
                            Intent intentWifi = new Intent(AddDeviceListActivity.this, ClothesHangerMachineAddFirstActivity.class);
                            intentWifi.putExtra("wifiModelType", split[2]);
                            startActivity(intentWifi);

                            // Returning here keeps the generic WiFi&BLE flow below from also
                            // starting.
                            return;
                        }
                    }
                    Intent intentWifi = new Intent(AddDeviceListActivity.this, WifiLockAddNewFirstActivity.class);
                    intentWifi.putExtra("wifiModelType", "WiFi&BLE");
                    startActivity(intentWifi);
                } else if (result.contains("WiFi&VIDEO") || result.contains("selsavex_WiFi_camera")) {
                    Intent intentCamera = new Intent(AddDeviceListActivity.this, WifiLockAddNewFirstActivity.class);
                    intentCamera.putExtra("wifiModelType", "WiFi&VIDEO");
                    startActivity(intentCamera);
                } else {
                    // Any text that matches no branch only shows a toast, and the screen stays
                    // open.
                    showErrorQR();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same stop-scan-then-finish path as the title button.
        backPress();
    }

    public void showErrorQR() {
        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.unknow_qr1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout id and the static reference are both set before the base class setup runs.
        setContent(R.layout.activity_add_device_list1);
        sInstanceRef = new SoftReference<>(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each timer is disposed on pause so none fires on a hidden screen; onResume makes new
        // ones, so the countdowns start over after every resume.
        if (scanTimer1m != null && !scanTimer1m.isDisposed()) {
            scanTimer1m.dispose();
        }

        if (scanTimer3m != null && !scanTimer3m.isDisposed()) {
            scanTimer3m.dispose();
        }

        if (scanTimer30s != null && !scanTimer30s.isDisposed()) {
            scanTimer30s.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After 1 minute with no device list, the not-found hint shows and a 30-second timer
        // starts. If the grid is still empty when it fires, the status text and top wave turn
        // orange and the bar collapses, but only if it was still expanded.
        scanTimer1m = Observable.timer(1, TimeUnit.MINUTES)
                .compose(ResultTransformers.applySchedulers())
                .subscribe(aLong -> {
                    bindingView.tvNotFindTips.setVisibility(View.VISIBLE);
                    scanTimer30s = Observable.timer(30, TimeUnit.SECONDS).compose(ResultTransformers.applySchedulers()).subscribe(aLong1 -> {
                        List<BleDevice> data = mSearchBleDeviceBindingAdapter.getData();
                        if (data.isEmpty()) {
                            bindingView.tvSearchingDevice.setText(getString(R.string.add_device_not_find_tips));

                            if (appbarLayoutIsExpand.get()) {
                                bindingView.tvSearchingDevice.setTextColor(Color.parseColor("#FF792A"));
                                bindingView.waveViewTop.setColor(Color.parseColor("#FF792A"));
                                bindingView.appBarLatyout.setExpanded(false);
                            }
                        }
                    });
                });
        // The scan is stopped after 3 minutes whether or not devices were found; it is not
        // restarted on this screen.
        scanTimer3m = Observable.timer(3, TimeUnit.MINUTES)
                .compose(ResultTransformers.applySchedulers())
                .subscribe(aLong -> BleManager.getInstance().stopScan());
    }

}
