/*
 * Runs the Bluetooth scan step of adding a lock. It reads product ids and a sale id from the
 * intent and may first show a press-button dialog. It then starts ripple animations, a 30-second
 * countdown and, one second later, a device search in the view model, whose observed list fills
 * the adapter. Once five seconds have passed and the list is non-empty, the ripple area gives way
 * to the list. If the countdown ends with no devices, it opens the no-device screen with the same
 * pid and saleId and closes. showBTNotTurnON swaps the layout to the Bluetooth-disabled panel.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.library.adapter.base.BaseQuickAdapter;
import com.selsavex.library.adapter.base.listener.OnItemClickListener;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.ActivityAddDeviceSelectDeviceBinding;
import com.selsavex.lock.ui.device.add.blewifi.adapter.DeviceSelectListAdapter;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.view.WaveView;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceSelectDeviceViewModel;
import com.selsavex.lock.utils.DeviceAddRouter;
import com.selsavex.lock.utils.DialogUtils;

import java.util.ArrayList;

import unnamed.ApiResultCallback;
import unnamed.BleManager;
import unnamed.CloudStorageService;
import unnamed.CountDownHelper;
import unnamed.H5Navigator;

/**
 * 查找到的设备列表
 */
public class AddDeviceSelectDeviceActivity
        extends BaseBleActivity<AddDeviceSelectDeviceViewModel, ActivityAddDeviceSelectDeviceBinding> {

    private DeviceSelectListAdapter mDeviceSelectListAdapter = new DeviceSelectListAdapter();
    private WaveView mWaveView, mWaveViewTop;
    /**
     * Created only on the first beginSearch call; the null check keeps a later call from starting
     * a second timer. It is cancelled in onDestroy.
     */
    private CountDownHelper mCount30S;     //30s倒计时


    /**
     * Product ids from the "pid" extra. They are passed to the search and forwarded to the
     * no-device screen. In shortBle mode the first entry is read, so the list must be non-empty
     * there.
     */
    private ArrayList<String> pidLists;
    private String saleId;
    boolean showTips = false;
    /**
     * When true, the search waits for the press dialog's click instead of starting at once.
     */
    boolean shortBle = false;
    private CloudStorageService cloudStorageService;


    @Override
    public void initData() {
        // getStringArrayListExtra gives null when the extra is absent, and that null is then
        // passed to the search and the no-device screen.
        pidLists = getIntent().getStringArrayListExtra("pid");
        saleId = getIntent().getStringExtra("saleId");
        showTips = getIntent().getBooleanExtra("showTips", true);
        shortBle = getIntent().getBooleanExtra("shortBle", false);
        // Only the dialog's click listener calls beginSearch in this branch, so nothing is scanned
        // until the user confirms.
        if (shortBle) {
            DialogUtils.showBlePressDialog(AddDeviceSelectDeviceActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    beginSearch();

                }
            }, pidLists.get(0));
        } else {
            beginSearch();
        }
    }

    @Override
    public void initDataNoPermission() {
        // Only initialises the view model. No animation, countdown or search is started from here.
        viewModel.init();
    }

    @Override
    public void initView() {

    }

    private void beginSearch() {
        //查找锁
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The back listener above is set before this return, so back still works. When Bluetooth
        // is off and a BLE service exists, no animation, timer or search starts.
        if (!BleManager.getInstance().isBluetoothEnabled() && MyApplication.getInstance().getBleService() != null) {
            return;
        }

        bindingView.tvTips.setVisibility(View.INVISIBLE);
        bindingView.llBtDisable.setVisibility(View.GONE);
        bindingView.llWaveView.setVisibility(View.VISIBLE);

        bindingView.rvSearchedLocks.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rvSearchedLocks.setAdapter(mDeviceSelectListAdapter);

        //设置波动动画
        mWaveView = bindingView.waveView;
        mWaveView.setDuration(2500);
        mWaveView.setStyle(Paint.Style.FILL);
        mWaveView.setColor(Color.parseColor("#BDD8FF"));
        mWaveView.setInterpolator(new FastOutLinearInInterpolator());
        mWaveView.start();


        mWaveViewTop = bindingView.waveViewTop;
        mWaveViewTop.setDuration(2000);
        mWaveViewTop.setStyle(Paint.Style.FILL);
        mWaveViewTop.setColor(Color.parseColor("#BDD8FF"));
        mWaveViewTop.setInterpolator(new FastOutLinearInInterpolator());
        mWaveViewTop.start();

        //点击事件
        mDeviceSelectListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped device is stored as the selected device before routing. getItem is
                // read twice for the same position.
                BleManager.getInstance().setSelectBleDevice(mDeviceSelectListAdapter.getItem(position));
                //点击后跳转
                DeviceAddRouter.routeToAddActivity(mDeviceSelectListAdapter.getItem(position).getDistributionModel(), AddDeviceSelectDeviceActivity.this, false, null);
            }
        });
        //搜索
        if (mCount30S == null) {
            // A total of 30000 ms with a 1000 ms tick interval, so about 30 ticks.
            mCount30S = new CountDownHelper(30000, 1000);
            mCount30S.start();
            mCount30S.setCountDownListener(new CountDownHelper.CountDownListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("SelectDevice", " millisUntilFinished " + millisUntilFinished);

                    // UI changes are posted with runOnUiThread so they run on the main thread
                    // whichever thread delivers the tick.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //卡了5s之后可以停止动态搜索图了
                            if (millisUntilFinished < 25000) {
                                // Runs only after at least 5 s have elapsed. A tick with 24000 ms
                                // left and two devices found hides the waves and shows the list.
                                // At 26000 ms left nothing changes. Later ticks repeat the same
                                // visibility settings, so doing it again is harmless.
                                if (viewModel.getBleDevices().getValue() != null && viewModel.getBleDevices().getValue().size() > 0) {
                                    mWaveView.stop();
                                    bindingView.rvSearchedLocks.setVisibility(View.VISIBLE);
                                    bindingView.rlSearching.setVisibility(View.VISIBLE);
                                    bindingView.nlView.setVisibility(View.VISIBLE);
                                    bindingView.llWaveView.setVisibility(View.GONE);
                                    bindingView.llBtDisable.setVisibility(View.GONE);

                                }
                            }
                        }
                    });
                }

                @Override
                public void onFinish() {
                    // A null list counts the same as an empty one. Either one after 30 s means no
                    // device was found.
                    if (viewModel.getBleDevices().getValue() == null || viewModel.getBleDevices().getValue().size() == 0) {
                        //倒计时结束仍未搜索到设备，跳转到无设备页面
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("pid", pidLists);
                        bundle.putString("saleId", saleId);
                        startActivity(AddDeviceSearchNoDeviceActivity.class, bundle);
                        finish();
                    }
                    // Whether or not devices were found, the top ripple stops and a static image
                    // replaces it.
                    mWaveViewTop.clearRipples();
                    mWaveViewTop.setVisibility(View.GONE);
                    bindingView.ivWaveViewTop.setVisibility(View.VISIBLE);
                }
            });
        }

        //有新的设备搜索到了以后 更新列表
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The user may close the screen during the one-second delay. In that case no
                // search is started and no observer is attached.
                if (isFinishing()) {
                    return;
                }
                // The search is started, then the list is observed with this activity as lifecycle
                // owner, so updates stop once it is destroyed.
                viewModel.searchDevices(AddDeviceSelectDeviceActivity.this, pidLists);
                viewModel.getBleDevices().observe(AddDeviceSelectDeviceActivity.this, new Observer<ArrayList<BleDevice>>() {
                    @Override
                    public void onChanged(ArrayList<BleDevice> bleDevices) {
                        // Each emission replaces the adapter's whole list. The saleId is handed
                        // over after the list is set.
                        mDeviceSelectListAdapter.setList(bleDevices);
                        mDeviceSelectListAdapter.setSaleId(saleId);

                    }
                });
            }
        }, 1000);
        // Shows a loading indicator, creates the H5Navigator on first use and requests cloud data.
        // Both callbacks hide the indicator, and errors also toast the result message.
        bindingView.tvBleDeviceSize.setOnClickListener(view -> {
            showLoading(getString(R.string.loading));
            if (cloudStorageService == null) {
                cloudStorageService = new H5Navigator();
            }
            cloudStorageService.requestCloudData(this, new ApiResultCallback() {
                @Override
                public void onSuccess(BaseResult result) {
                    hideLoading();
                }

                @Override
                public void onError(BaseResult result) {
                    hideLoading();
                    ToastUtils.showShort(result.getMsg());
                }
            });

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is in place when the base activity's
        // onCreate runs.
        setContent(R.layout.activity_add_device_select_device);
        super.onCreate(savedInstanceState);
        //手机常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from opening the no-device screen after this activity is gone.
        if (mCount30S != null) {
            mCount30S.cancel();
        }
    }

    @Override
    public void showBTNotTurnON() {
        // mWaveView may still be null if beginSearch never ran or returned early, so it is stopped
        // only when set.
        if (mWaveView != null) {
            mWaveView.stop();
        }
        bindingView.rvSearchedLocks.setVisibility(View.GONE);
        bindingView.rlSearching.setVisibility(View.GONE);
        bindingView.nlView.setVisibility(View.GONE);
        bindingView.llWaveView.setVisibility(View.GONE);
        bindingView.llBtDisable.setVisibility(View.VISIBLE);
    }

}
