/*
 * Runs the first Bluetooth binding step for a lock picked earlier and kept in BleManager as the
 * selected device. initData builds the serial and product id from that device, asks the view model
 * for product data, and then waits for the set-pressed flag before it connects. Once connected,
 * things-mode devices take a server path: getBindRandomCodeResult leads to a TLV bind request over
 * Bluetooth, then bleBind, then getBindResult. Other devices move through numbered states reported
 * by getBleDeviceBindRequestState. Each outcome opens step 2, a failure screen, an already-bound
 * screen or the device list, and then finishes this screen. Two countdowns, one of 30000 and one
 * of 60000, run alongside this flow.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.data.add.bean.QueryProductByEsn;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep1Binding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep1ViewModel;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.LanguageUtil;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.tencent.mm.opensdk.utils.Log;

import java.util.List;
import java.util.TimeZone;

import unnamed.BleCallback2;
import unnamed.BleManager;
import unnamed.BleScanCallback2;
import unnamed.CountDownHelper;
import unnamed.DialogClickListener;
import unnamed.HexUtil;
import unnamed.HomeDeviceManager;
import unnamed.ImageViewBinder;
import unnamed.Logger;
import unnamed.Logger5;

/**
 * The alertDialog field is shared by several dialogs, and each dismiss listener reads it at click
 * time, so it dismisses whichever dialog was stored last.
 */
public class AddDeviceBindStep1Activity extends BaseBleActivity<AddDeviceBindStep1ViewModel, ActivityAddDeviceBindStep1Binding> {
    private String deviceSn;
    private CountDownHelper mCount30S;
    private CountDownHelper mCount60S;
    private AlertDialog alertDialog;
    private String mFrom ="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContent(R.layout.activity_add_device_bind_step1);
        super.onCreate(savedInstanceState);
        viewModel.setContext(this);

    }


    @Override
    public void onBackPressed() {
        backPress();
    }


    private void backPress() {
        // The cancel button does nothing more. Confirm clears the selected device in BleManager so
        // it is not reused, then closes this screen.
        DialogUtils.showTwoButtonDialog(getString(R.string.exit_the_bluetooth_connection_title),
                getString(R.string.exit_the_bluetooth_connection_content),
                getString(R.string.cancel),
                getString(R.string.confirm),
                new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                }, new DialogClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        BleManager.getInstance().setSelectBleDevice(null);
                        finish();
                        return false;
                    }
                });
    }

    @Override
    public void initData() {
        final BleDevice bleDevice = BleManager.getInstance().getSelectBleDevice();
        // mFrom decides whether a scan runs here, whether onDestroy stops it, and where the 60000
        // countdown navigates when it ends.
        mFrom = getIntent().getStringExtra("from");
        // The if has no braces, so it guards only the startScan call. The scan callbacks are
        // empty, so the scan runs only for its side effects inside BleManager.
        if ("WiFiLockNoAdminFragment".equals(mFrom))
        BleManager.getInstance().startScan(new BleScanCallback2() {
            @Override
            public void onLeScan(BleDevice device) {

            }

            @Override
            public void onScanning(BleDevice result) {

            }

            @Override
            public void onScanComplete(List<BleDevice> results, int currentConfig) {

            }
        });
        // The status row stays hidden until the set-pressed observer reports true.
        bindingView.rlBtStatus.setVisibility(View.INVISIBLE);
        // With no selected device there is nothing to bind, so the screen closes before any
        // observer or timer is set up.
        if (bleDevice == null) {
            finish();
            return;
        }
        Log.e("Activate ", " 是否激活  "+ bleDevice.isActivate());
        if (!bleDevice.isActivate()) {
            // initData keeps going after showing this dialog. The set-pressed observer then
            // ignores presses while the device is not activated. The dialog cannot be cancelled:
            // clicking tv_content3 copies the lock SN to the clipboard and leaves the dialog open,
            // and any other click closes the dialog and the screen.
            alertDialog = DialogUtils.showNoCertificationDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_content3) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(bleDevice.getLockSn());
                        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.copy_success));
                    } else {
                        alertDialog.dismiss();
                        finish();
                    }
                }
            }, bleDevice.getLockSn());
            alertDialog.setCancelable(false);
        }
        // For things-mode devices the serial is the model followed by the SN minus its first three
        // characters, so model "M01" and SN "K20123" give "M01123", and the pid is the model.
        // Otherwise the pid is the first three characters of the SN. Both branches need an SN of
        // at least three characters.
        if (bleDevice.isThingsModeDevice()) {
            String model = bleDevice.getDeviceModel();
            viewModel.pid.setValue(model);
            deviceSn = model + bleDevice.getDeviceSN().substring(3);
        } else {
            deviceSn = bleDevice.getDeviceSN();
            viewModel.pid.setValue(deviceSn.substring(0, 3));
        }
        Logger5.debug("device------connectDevice deviceSn", deviceSn + " " + deviceSn.length() + " deviceMac=" + bleDevice.getDeviceMAC());
        // If isSn rejects the built serial, the flow stops here: no product query, no observers
        // and no timers are set, and the dialog only closes the screen.
        if (!AddDeviceBindStep1ViewModel.isSn(deviceSn)) {
            alertDialog = DialogUtils.showNoEsnDialog(AddDeviceBindStep1Activity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    finish();
                }
            });
            return;
        }
        viewModel.queryProductByPid(viewModel.pid.getValue());
        // On success the product's set image goes into ivSet, with set_schematic shown while
        // loading and on error. The same queryProduct value later supplies resetUrl for the
        // already-bound screen.
        viewModel.queryProduct.observe(this, new Observer<BaseResult<QueryProductByEsn>>() {
            @Override
            public void onChanged(BaseResult<QueryProductByEsn> mQueryProductByEsnBaseResult) {
                if (mQueryProductByEsnBaseResult.isSuccess()) {
                    Glide.with(AddDeviceBindStep1Activity.this).load(mQueryProductByEsnBaseResult.getData().getNetworkImgSetUrl()).placeholder(R.mipmap.set_schematic).error(R.mipmap.set_schematic).into(bindingView.ivSet);
                }
            }
        });
        bleDevice.getSetPressed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.e("device------ setPressed 用户是否按set按键", " " + aBoolean);
                // While the device is not activated, presses are ignored and the status row is
                // left as it was.
                if (!bleDevice.isActivate()) {
                    Log.e("device------ setPressed 用户是否激活", " " + bleDevice.isActivate());
                    return;
                }

                // Cancelling the 30000 countdown keeps the searching dialog from appearing once
                // the user has pressed set. connectDevice then starts the link, and the result
                // comes back through the connection-state observer.
                if (aBoolean) {
                    if (mCount30S!=null){
                        mCount30S.cancel();
                    }
                    viewModel.connectDevice(bleDevice);
                }

                bindingView.rlBtStatus.setVisibility(aBoolean ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // The parameter shadows the outer bleDevice, so this block uses the device object
        // delivered by the connection state.
        viewModel.getBleDeviceConnectedState().observe(this, new Observer<BleDevice>() {
            @Override
            public void onChanged(BleDevice bleDevice) {
                Logger.debug("device------  Connected  " + bleDevice.isConnected());
                if (bleDevice.isConnected()) {
                    // Marks step one as done and starts the loading animation on step two. It also
                    // stops the step-one animation that initView started.
                    bindingView.ivLoading1.setBackgroundResource(R.mipmap.success_icon);
                    bindingView.ivLoading2.setBackgroundResource(R.mipmap.bind_loading);
                    bindingView.tvBtCertification.setTextColor(Color.parseColor("#4E95FF"));
                    bindingView.tvBtConnect.setText(R.string.bluetooth_connect_success);
                    bindingView.ivLoading1.clearAnimation();
                    bindingView.tvBtCertification.setText(getResources().getString(R.string.bluetooth_certification));
                    //设置选中的蓝牙设备
                    BleManager.getInstance().setSelectBleDevice(bleDevice);
                    ImageViewBinder.bind(AddDeviceBindStep1Activity.this, bindingView.ivLoading2);
                    // Things-mode devices are stored as both the current and the selected device
                    // and their MAC is saved under the model-based serial. A random code is then
                    // requested, with reset flag 1 when the lock reports a reset and 0 otherwise.
                    // Other devices go straight to sendBindRequest.
                    if (bleDevice.isThingsModeDevice()) {
                        BleManager.getInstance().setBleDevice(bleDevice);
                        BleManager.getInstance().setSelectBleDevice(bleDevice);
                        String modelSn = bleDevice.getDeviceModel() + bleDevice.getDeviceSN().substring(3, bleDevice.getDeviceSN().length());
                        HomeDeviceManager.getInstance().saveMacForSn(modelSn, bleDevice.getDeviceMAC());
                        viewModel.getBindRandomCode(modelSn, bleDevice.isLockReset() ? 1 : 0);
                    } else {
                        viewModel.sendBindRequest(bleDevice, AddDeviceBindStep1Activity.this);
                    }
                } else {
                    // Any report that the device is not connected leads to the failure screen with
                    // connected=false.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("connected", false);
                    AddDeviceBindStep1Activity.this.startActivity(AddDeviceBindStep1FailedActivity.class, bundle);
                    AddDeviceBindStep1Activity.this.finish();

                }
            }
        });
        viewModel.getBindRandomCodeResult.observe(AddDeviceBindStep1Activity.this, result -> {
            // Code 202 with data means the lock is already bound. The admin name is passed as
            // "phone", plus the reset image URL when the product query succeeded.
            if (result.getCode() == 202 && result.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", result.getData().getAdminName());
                if (viewModel.queryProduct.getValue() != null && viewModel.queryProduct.getValue().isSuccess()) {
                    bundle.putString("resetUrl", viewModel.queryProduct.getValue().getData().getNetworkImgResetUrl());
                }
                startActivity(AddDeviceBindStep1FailedBoundActivity.class, bundle);
                finish();
                return;
            }
            if (result.isSuccess()) {
                // Sends the server's encrypted value over the device's things-model connection
                // with a limit of 1000 * 10. The device reply is hex-encoded and passed to bleBind
                // along with the same reset flag and the default time zone ID. A Bluetooth error,
                // or a failed random-code result, leads to the failure screen with
                // authFailed=true.
                BleManager.getInstance().getConnectionByMac(bleDevice.getDeviceMAC()).getThingsModelControl().sendTlvBindRequest(result.getData().getEncrypt(), 1000 * 10, new BleCallback2<byte[]>() {
                    @Override
                    public void onSuccess(byte[] value) {
                        String modelSn = bleDevice.getDeviceModel() + bleDevice.getDeviceSN().substring(3, bleDevice.getDeviceSN().length());
                        viewModel.bleBind(modelSn, HexUtil.toHexString(value), bleDevice.isLockReset() ? 1 : 0, TimeZone.getDefault().getID());
                    }

                    @Override
                    public void onError(int errorCode, Object exception) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("authFailed", true);
                        AddDeviceBindStep1Activity.this.startActivity(AddDeviceBindStep1FailedActivity.class, bundle);
                        AddDeviceBindStep1Activity.this.finish();
                    }
                });
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("authFailed", true);
                AddDeviceBindStep1Activity.this.startActivity(AddDeviceBindStep1FailedActivity.class, bundle);
                AddDeviceBindStep1Activity.this.finish();
            }

        });
        viewModel.getBindResult.observe(AddDeviceBindStep1Activity.this, result -> {
            if (result.getCode() == 202 && result.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", result.getData().getAdminName());
                if (viewModel.queryProduct.getValue() != null && viewModel.queryProduct.getValue().isSuccess()) {
                    bundle.putString("resetUrl", viewModel.queryProduct.getValue().getData().getNetworkImgResetUrl());
                }
                startActivity(AddDeviceBindStep1FailedBoundActivity.class, bundle);
                finish();
                return;
            }
            // On success the MAC comes from BleManager.getBleDevice(), which the things-mode
            // connect branch sets. The device list is also asked to refresh, tagged with this
            // class's simple name.
            if (result.isSuccess()) {
                Bundle bundle = new Bundle();
                bundle.putString("deviceSn", deviceSn);
                bundle.putString("deviceMac", BleManager.getInstance().getBleDevice().getDeviceMAC());
                viewModel.startActivity(AddDeviceBindStep2Activity.class, bundle);
                shareViewModel.refreshDevice(new RefreshBean(AddDeviceBindStep1Activity.class.getSimpleName()));
                finish();
            } else if (result.getCode()== 1099 && !TextUtils.isEmpty(result.getMsg())){
                ToastUtils.showLong(result.getMsg());
                startActivity(AddDeviceListActivity.class);
                finish();
            } else
                ToastUtils.showShort(result.getMsg());
        });

        viewModel.getBleDeviceBindRequestState().observe(AddDeviceBindStep1Activity.this, new Observer<BleDevice>() {
            @Override
            public void onChanged(BleDevice bleDevice) {
                Bundle bundle1 = new Bundle();
                Bundle bundle2 = new Bundle();
                // Each state number picks the next step. States 1, 5, 7 and 9 send the next
                // request through the view model and wait for the next state. States 4, 11, 12, 14
                // and 15 leave the screen. States 2, 6, 8 and 10 also leave, except for reason
                // "451". Any other state is ignored.
                switch (bleDevice.getCurrentState()) {
                    case 1:
                        viewModel.sendPinCodeTokenToBleDevice(bleDevice, bleDevice.getPinCode());
                        break;
                    case 4:
                        bundle1.putBoolean("authFailed", true);
                        AddDeviceBindStep1Activity.this.startActivity(AddDeviceBindStep1FailedActivity.class, bundle1);
                        AddDeviceBindStep1Activity.this.finish();
                        break;
                    case 2:
                    case 6:
                    case 8:
                    case 10:
                        // A failure reason of exactly "451" shows the no-ESN dialog instead of the
                        // failure screen. Any other reason, or an empty one, opens the failure
                        // screen with authFailed=true.
                        if (!TextUtils.isEmpty(bleDevice.getBindServerFailedReason()) && bleDevice.getBindServerFailedReason().equals("451")){
                            AddDeviceBindStep1Activity.this.alertDialog = DialogUtils.showNoEsnDialog(AddDeviceBindStep1Activity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    finish();
                                }
                            });
                        }else {
                            bundle1.putBoolean("authFailed", true);

                            AddDeviceBindStep1Activity.this.startActivity(AddDeviceBindStep1FailedActivity.class, bundle1);
                            AddDeviceBindStep1Activity.this.finish();
                        }

                        break;


                    // States 5 and 9 both call sendBindDeviceInfoToServer, with 1 and 0 as the
                    // second argument.
                    case 5:
                        viewModel.sendBindDeviceInfoToServer(bleDevice, 1, AddDeviceBindStep1Activity.this);
                        break;
                    case 7:
                        viewModel.sendBleDeviceBindResponse(bleDevice, bleDevice.getSha1());
                        break;
                    case 9:
                        viewModel.sendBindDeviceInfoToServer(bleDevice, 0, AddDeviceBindStep1Activity.this);
                        break;
                    case 11:
                        //绑定成功
                        bundle2.putString("deviceSn", deviceSn);
                        bundle2.putString("deviceMac", bleDevice.getDeviceMAC());
                        viewModel.startActivity(AddDeviceBindStep2Activity.class, bundle2);
                        shareViewModel.refreshDevice(new RefreshBean(AddDeviceBindStep1Activity.class.getSimpleName()));
                        AddDeviceBindStep1Activity.this.finish();
                        break;
                    case 12:
                        ToastUtils.showLong(bleDevice.getBindServerFailedReason());
                        bundle1.putBoolean("authFailed", true);
                        AddDeviceBindStep1Activity.this.startActivity(AddDeviceBindStep1FailedActivity.class, bundle1);
                        AddDeviceBindStep1Activity.this.finish();
                        break;
                    case 14:
                        AddDeviceBindStep1Activity.this.startActivity(AddDeviceListActivity.class);
                        AddDeviceBindStep1Activity.this.finish();
                        break;
                    // Here the failure-reason field carries the value passed as "phone" to the
                    // already-bound screen.
                    case 15:
                        bundle1.putString("phone", bleDevice.getBindServerFailedReason());
                        if (viewModel.queryProduct.getValue() != null && viewModel.queryProduct.getValue().isSuccess()) {
                            bundle1.putString("resetUrl", viewModel.queryProduct.getValue().getData().getNetworkImgResetUrl());
                        }
                        startActivity(AddDeviceBindStep1FailedBoundActivity.class, bundle1);
                        AddDeviceBindStep1Activity.this.finish();
                        break;
                    default:
                        break;
                }
            }


        });

        // When the 30000 countdown ends with no set press having cancelled it, the searching
        // dialog appears. Each timer is created only if its field is still null.
        if (mCount30S == null) {
            mCount30S = new CountDownHelper(30000, 1000);
            mCount30S.start();
            mCount30S.setCountDownListener(new CountDownHelper.CountDownListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    DialogUtils.showWifiSearchingDialog(AddDeviceBindStep1Activity.this);
                }
            });
        }
        if (mCount60S == null) {
            mCount60S = new CountDownHelper(60000, 1000);
            mCount60S.start();
            mCount60S.setCountDownListener(new CountDownHelper.CountDownListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // When the 60000 countdown ends, the device list opens only if this screen was
                    // entered from AddDeviceListActivity. The scan is stopped whatever mFrom is.
                    // Then the JavascriptCallNativeActivity instance, if one exists, is finished
                    // along with this screen, and any exception from that is ignored.
                    if (!TextUtils.isEmpty(mFrom) && mFrom.equals("AddDeviceListActivity")){
                        startActivity(AddDeviceListActivity.class);
                    }
                    BleManager.getInstance().stopScan();
                    try {
                        if (JavascriptCallNativeActivity.instance != null)
                            JavascriptCallNativeActivity.instance.finish();
                        finish();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        // Keeps the screen on so the display stays awake during the countdowns and the Bluetooth
        // exchange.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindingView.includeTitle.tvTitle.setText(getString(R.string.add_device));
        // Starts the step-one loading animation. The connection observer clears it once the device
        // connects.
        ImageViewBinder.bind(this, bindingView.ivLoading1);
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPress();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Like the start in initData, this unbraced if stops the scan only for the
        // WiFiLockNoAdminFragment entry. Both timers are then cancelled so their finish handlers
        // do not run for this closed screen.
        if ("WiFiLockNoAdminFragment".equals(mFrom))
        BleManager.getInstance().stopScan();
        if (mCount30S != null) {
            mCount30S.cancel();
        }
        if (mCount60S != null) {
            mCount60S.cancel();
        }
    }
}
