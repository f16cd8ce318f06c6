/*
 * Scans a QR code from the live camera or from a picked gallery image and sends the decoded text
 * to a device-adding screen. Camera frames arrive through the DefaultCameraScan built in
 * initCameraAndBt once camera permission is granted on resume. Gallery images are copied to the
 * cache by uriToFile and decoded with QrDecoder. Both paths meet in qrCheckResult, which either
 * asks the server about a PID through getPIDInfo or goes straight to toDistributionNetwork, where
 * ordered substring checks choose the next activity. Analysis is paused while a result is handled
 * and is switched back on by showErrorQR or a dialog confirm, so a rejected code lets scanning
 * continue.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.addDevice.zigbeelocknew.AddDeviceZigbeeLockNewZeroActivity;
import com.selsavex.lock.activity.device.clotheshangermachine.ClothesHangerMachineAddFirstActivity;
import com.selsavex.lock.activity.device.wifilock.addk20.AddK20LockStepOneActivity;
import com.selsavex.lock.activity.device.wifilock.newadd.WifiLockAddNewFirstActivity;
import com.selsavex.lock.bean.MasterDeviceBean;
import com.selsavex.lock.databinding.DeviceScanNewQrcodeBinding;
import com.selsavex.lock.databinding.DeviceScanNewQrcodeV6Binding;
import com.selsavex.lock.pllock.plAddLock.plAddLockUi.PLAddLockGuideActivity;
import com.selsavex.lock.publiclibrary.bean.QRInfoResult;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.QRActivityViewModel;
import com.selsavex.lock.ui.device.wifilock.doorcontact.add.DoorContactActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.lock.widget.image.GlideImageLoader;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiRequests2;
import unnamed.AppUrlConfig;
import unnamed.ClickUtils;
import unnamed.ImagePickerConfig;
import unnamed.ImageViewBinder;
import unnamed.LockApi;
import unnamed.Logger5;
import unnamed.NetworkUtil;
import unnamed.PairModeUtil;
import unnamed.QrDecoder;
import unnamed.QrScanHelper;
import unnamed.RequestParamsHelper;
import unnamed.ResultObserver;
import com.google.zxing.Result;

public class QrCodeScanActivity extends BaseBleActivity<QRActivityViewModel, DeviceScanNewQrcodeBinding> {
    /**
     * Same value as the literal 101 that onActivityResult compares requestCode against.
     */
    private static final int REQUEST_CODE = 101;
    private ActivityResultLauncher<Intent> albumLaucher;
    private ImageView back;
    private TextView find_qrcode;
    private ArrayList<ImageItem> images;
    private ImageView iv_scan;
    private View mBack;
    /**
     * Built in initCameraAndBt only after camera permission is granted, so it can still be null
     * before then; most uses check for null first.
     */
    private DefaultCameraScan mCameraScan;
    private CustomDialog mCustomDialog;
    private View mTouchLightLayout;
    private RelativeLayout titleBar;
    private LinearLayout touchLightLayout;
    /**
     * Torch state, flipped by each tap on tv_light in onViewClicked.
     */
    private boolean isOpenLight = false;
    /**
     * Taken from the "scanType" extra and passed on unchanged as "scan" when the user switches to
     * manual adding.
     */
    int scan = 0;
    /**
     * Taken from the "form" extra. "DoScanApi" makes camera results go back to the caller, and the
     * DoorContactActivity class name limits accepted codes to door sensors and sends back
     * navigation to that screen.
     */
    private String formActivity = null;
    /**
     * Set just before the photo picker opens and cleared in its callback; onResume skips camera
     * setup while it is true.
     */
    private boolean isPickMedia = false;
    /**
     * A null Uri, as when the picker is cancelled, does nothing. Otherwise the image is copied to
     * a cache file and decoded, and only the first code found is checked. When nothing is found,
     * live analysis is turned back on and a not-found toast is shown. A failed copy shows the
     * error toast.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri result) {
            Logger5.d("onActivityResult", "0" + QrCodeScanActivity.this.isPickMedia);
            QrCodeScanActivity.this.isPickMedia = false;
            if (result != null) {
                try {
                    File file = QrCodeScanActivity.this.uriToFile(result);
                    if (file != null) {
                        QrScanHelper.prepare();
                        QrDecoder.init(QrCodeScanActivity.this);
                        List<String> result2 = QrDecoder.decode(BitmapFactory.decodeFile(file.getAbsolutePath()));
                        if (!result2.isEmpty()) {
                            QrCodeScanActivity.this.qrCheckResult(result2.get(0));
                            return;
                        }
                        // Re-enables camera analysis so that live scanning continues after a
                        // picked image gave no code.
                        if (QrCodeScanActivity.this.mCameraScan != null) {
                            QrCodeScanActivity.this.mCameraScan.setAnalyzeImage(true);
                        }
                        ToastUtils.showLong(R.string.qrcode_not_found);
                    }
                } catch (IOException e) {
                    QrCodeScanActivity.this.showErrorQR();
                }
            }
        }
    });
    /**
     * Starts empty and is sent back as ScanQrCodeResult when request 101 ends without RESULT_OK.
     */
    private String result = "";

    @Override
    public boolean showBleDisableTips() {
        return false;
    }

    /**
     * Looks up views from the window's decor view, so it works on whatever layout was set. mBack
     * and back refer to the same view. The light button flips its own selected state and then lets
     * onViewClicked flip isOpenLight, so the two stay in step only because each tap toggles both.
     */
    private void bindView(View view) {
        this.back = (ImageView) view.findViewById(R.id.iv_back);
        this.touchLightLayout = (LinearLayout) view.findViewById(R.id.touch_light_layout);
        this.titleBar = (RelativeLayout) view.findViewById(R.id.title_bar);
        this.mBack = view.findViewById(R.id.iv_back);
        this.mTouchLightLayout = view.findViewById(R.id.touch_light_layout);
        this.mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                QrCodeScanActivity.this.onViewClicked(v);
            }
        });
        final View lightView = view.findViewById(R.id.tv_light);
        lightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                lightView.setSelected(!lightView.isSelected());
                QrCodeScanActivity.this.onViewClicked(v);
            }
        });
    }

    /**
     * Asks the server about a PID and picks one of four outcomes. Brand "18" is rejected. If the
     * returned app host is not part of the current base URL, a region-change H5 page opens. If
     * AppSoftware contains "1" or "2", the original text goes to toDistributionNetwork. If it
     * contains "3", a mini-program guide page opens. Anything else shows the error toast. Each
     * page that opens finishes this activity.
     */
    private void getPIDInfo(String PID, final String resultStr) {
        Logger5.d("二维码PID判断", PID);
        LockApi.getQrInfo(PID).subscribe(new ResultObserver<BaseResult<QRInfoResult>>() {
            @Override
            public void onFailed(BaseResult<QRInfoResult> result) {
                Logger5.d("二维码PID判断", "result " + result.toString());
                QrCodeScanActivity.this.showErrorQR();
            }

            @Override
            public void onSuccess(BaseResult<QRInfoResult> result) {
                if (result.getData().getBrand().equals("18")) {
                    QrCodeScanActivity.this.showErrorQR();
                    return;
                }
                Logger5.d("二维码PID判断", " getHttpUrl " + AppUrlConfig.getHttpUrl() + " getAppHttpAddr " + result.getData().getAppHttpAddr());
                // Plain substring test: the current base URL only has to contain the returned
                // host, not equal it.
                if (!AppUrlConfig.getHttpUrl().contains(result.getData().getAppHttpAddr())) {
                    Logger5.d("二维码PID判断", "数据中心不同 supportCN " + result.getData().getDataCenter());
                    // The server's data center value is posted as "supportCN" to get a token for
                    // the region-change page.
                    Map maps2 = new HashMap();
                    maps2.put("supportCN", result.getData().getDataCenter());
                    RequestParamsHelper.postWithObserver(RequestParamsHelper.addDeviceParams(QrCodeScanActivity.this, maps2), new ResultObserver<BaseResult>() {
                        @Override
                        public void onFailed(BaseResult result2) {
                            QrCodeScanActivity.this.showErrorQR();
                        }

                        @Override
                        public void onSuccess(BaseResult result2) {
                            String url = AppUrlConfig.getHttpUrl() + "smart-h5/app_web_h5/#/app_change_region_teach";
                            Intent intent = new Intent(QrCodeScanActivity.this, JavascriptCallNativeActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("noTitle", true);
                            // The token is the toString of whatever data the response carries.
                            intent.putExtra("dataToken", result2.getData().toString());
                            intent.putExtra("pubParam", true);
                            QrCodeScanActivity.this.startActivity(intent);
                            QrCodeScanActivity.this.finish();
                        }
                    });
                } else if (result.getData().getAppSoftware().contains("1") || result.getData().getAppSoftware().contains("2")) {
                    Logger5.d("二维码PID判断", "支持APP");
                    QrCodeScanActivity.this.toDistributionNetwork(resultStr);
                } else if (!result.getData().getAppSoftware().contains("1") && result.getData().getAppSoftware().contains("3")) {
                    Logger5.d("二维码PID判断", "只支持小程序");
                    RequestParamsHelper.postWithObserver(RequestParamsHelper.buildDeviceParams(QrCodeScanActivity.this), new ResultObserver<BaseResult>() {
                        @Override
                        public void onFailed(BaseResult result2) {
                            QrCodeScanActivity.this.showErrorQR();
                        }

                        @Override
                        public void onSuccess(BaseResult result2) {
                            String url = AppUrlConfig.getHttpUrl() + "smart-h5/app_web_h5/#/mapp_teach";
                            Intent intent = new Intent(QrCodeScanActivity.this, JavascriptCallNativeActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("noTitle", true);
                            intent.putExtra("dataToken", result2.getData().toString());
                            intent.putExtra("pubParam", true);
                            QrCodeScanActivity.this.startActivity(intent);
                            QrCodeScanActivity.this.finish();
                        }
                    });
                } else {
                    QrCodeScanActivity.this.showErrorQR();
                }
            }
        });
    }

    /**
     * Worked example: "x?distributionModel=A;PID=P1 " splits on "?" into setting
     * "distributionModel=A;PID=P1 ". The part before the first ";" is logged, skipping the 18
     * characters of "distributionModel=". The PID is everything after "PID=" (4 characters),
     * trimmed, so the result is "P1". With no "?" or no ";" an exception is thrown and "" is
     * returned. Without "PID=", indexOf gives -1, so the value starts at index 3 of setting.
     */
    @NonNull
    private String getPid(String resultStr) {
        try {
            String[] result = resultStr.split("\\?");
            String setting = result[1];
            String distributionModelStr = setting.substring(0, setting.indexOf(";"));
            Log.e("xyz distributionModel", distributionModelStr.substring(distributionModelStr.indexOf("distributionModel=") + 18));
            String pid = setting.substring(setting.indexOf("PID=") + 4);
            return pid.trim();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Releases any earlier scanner before building a new one, because onResume calls this after
     * every granted permission check. For "DoScanApi" callers the text is returned with RESULT_OK
     * and the screen closes. Otherwise analysis is paused before qrCheckResult runs, so no second
     * code is handled while the first is still in progress.
     */
    private void initCameraAndBt() {
        PreviewView previewView = (PreviewView) findViewById(R.id.previewView);
        if (this.mCameraScan != null) {
            this.mCameraScan.release();
        }
        this.mCameraScan = new DefaultCameraScan(this, previewView);
        this.mCameraScan.setOnScanResultCallback(new CameraScan.OnScanResultCallback() {
            @Override
            public boolean onScanResultCallback(Result result2) {
                String qrResult = result2.getText().toString();
                if (TextUtils.equals("DoScanApi", QrCodeScanActivity.this.formActivity)) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("ScanQrCodeResult", qrResult);
                    // -1 is Activity.RESULT_OK.
                    QrCodeScanActivity.this.setResult(-1, resultIntent);
                    QrCodeScanActivity.this.finish();
                } else {
                    QrCodeScanActivity.this.mCameraScan.setAnalyzeImage(false);
                    QrCodeScanActivity.this.qrCheckResult(qrResult);
                }
                return true;
            }

            @Override
            public void onScanResultFailure() {
                CameraScan.OnScanResultCallback.super.onScanResultFailure();
            }
        });
        DefaultCameraScan cameraScan = this.mCameraScan;
        if (cameraScan != null) {
            // Beep and frame analysis are switched on before startCamera, so the first frames are
            // already analysed.
            cameraScan.setPlayBeep(true).setAnalyzeImage(true);
            cameraScan.startCamera();
        }
    }

    /**
     * Back reopens DoorContactActivity when the scan was started from it, then closes. The torch
     * button drives enableTorch from isOpenLight, and each step checks that the scanner exists.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (TextUtils.equals(this.formActivity, DoorContactActivity.class.getName())) {
                startActivity(new Intent(this, DoorContactActivity.class));
            }
            finish();
        } else if (id == R.id.tv_light) {
            if (!this.isOpenLight) {
                this.isOpenLight = true;
                DefaultCameraScan cameraScan = this.mCameraScan;
                if (cameraScan != null) {
                    cameraScan.enableTorch(true);
                }
            } else {
                this.isOpenLight = false;
                DefaultCameraScan cameraScan2 = this.mCameraScan;
                if (cameraScan2 != null) {
                    cameraScan2.enableTorch(false);
                }
            }
        }
    }

    /**
     * Empty text, or text that contains a fixed brand word in any case, is rejected at once. Text
     * with "PID=" and one of the two WiFi&BLE distribution models ending in "_c" or "_pro" is
     * first checked on the server through getPIDInfo. All other text, with or without a PID, goes
     * straight to toDistributionNetwork.
     */
    private void qrCheckResult(String resultStr) {
        if (TextUtils.isEmpty(resultStr) || TextUtils.isEmpty(resultStr) || resultStr.toLowerCase().contains("philips")) {
            showErrorQR();
            return;
        }
        Log.e("xyz resultStr", resultStr);
        // getPid runs for every PID-bearing code, but its value is used only on the server-check
        // path.
        if (resultStr.contains("PID=")) {
            String pid = getPid(resultStr);
            if (resultStr.contains("distributionModel=Selsavex_WiFi&BLE_c") || resultStr.contains("distributionModel=Selsavex_WiFi&BLE_pro")) {
                getPIDInfo(pid, resultStr);
                return;
            } else {
                toDistributionNetwork(resultStr);
                return;
            }
        }
        toDistributionNetwork(resultStr);
    }

    /**
     * Checks run in order and the first match wins, so a new rule placed lower can be hidden by a
     * broader substring above it. For example, any text with "_WiFi_" is handled before the
     * "_WiFi&BLE_" and "WiFi&VIDEO" checks further down. Most matched branches start the next
     * screen and finish this one.
     */
    private void toDistributionNetwork(String finalResultStr) {
        // A "_pro" model with a PID opens device selection with a one-item PID list and tips
        // hidden.
        if (finalResultStr.contains("PID=") && finalResultStr.contains("distributionModel=Selsavex_WiFi&BLE_pro")) {
            String pid = getPid(finalResultStr);
            ArrayList<String> array = new ArrayList<>();
            array.add(pid);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("pid", array);
            bundle.putBoolean("showTips", false);
            startActivity(AddDeviceSelectDeviceActivity.class, bundle);
            finish();
        } else if (TextUtils.equals(this.formActivity, DoorContactActivity.class.getName()) && !finalResultStr.contains("type=doorsensor&net=Blue")) {
            this.mCameraScan.setAnalyzeImage(false);
            showErrorQR();
        } else if (finalResultStr.contains("PID=") && finalResultStr.contains("distributionModel=Selsavex_WiFi&BLE_pro")) {
            String[] result = finalResultStr.split("\\?");
            String setting = result[1];
            String distributionModelStr = setting.substring(0, setting.indexOf(";"));
            Log.e("xyz distributionModel", distributionModelStr.substring(distributionModelStr.indexOf("distributionModel=") + 18));
            String pid = setting.substring(setting.indexOf("PID=") + 4);
            Log.e("xyz pid", pid);
            ArrayList<String> array = new ArrayList<>();
            array.add(pid);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("pid", array);
            bundle.putBoolean("showTips", false);
            startActivity(AddDeviceSelectDeviceActivity.class, bundle);
            finish();
        } else if (finalResultStr.contains("type=doorsensor&net=Blue")) {
            ApiRequests2.getMasterDevices("11").subscribe(new ResultObserver<BaseResult<List<MasterDeviceBean>>>() {
                @Override
                public void onFailed(BaseResult<List<MasterDeviceBean>> t) {
                    // A failed lookup shows the server's message in a centred, semi-transparent
                    // toast.
                    ToastUtils.make().setBgColor(Color.parseColor("#99000000")).setTextColor(Color.parseColor("#ffffff")).setGravity(Gravity.CENTER, 0, 0).show(t.getMsg());
                }

                @Override
                public void onSuccess(BaseResult<List<MasterDeviceBean>> t) {
                    if (t.getData() == null || t.getData().size() == 0) {
                        // With no master device a single-button tip dialog is shown, and analysis
                        // stays off until the user confirms it.
                        CommonAlertDialog commonAlertDialog = new CommonAlertDialog.Builder().setTitle(QrCodeScanActivity.this.getString(R.string.tips)).setSingleButton().setContent2(QrCodeScanActivity.this.getString(R.string.tip_add_sensor_not_device)).setContentColor(Color.parseColor("#666666")).build();
                        commonAlertDialog.setCallback(new CommonAlertDialog.AlertDialogButtonCallback() {
                            @Override
                            public void onConfirm(View dialogView, String message) {
                                QrCodeScanActivity.this.mCameraScan.setAnalyzeImage(true);
                                commonAlertDialog.dismiss();
                            }
                        });
                        commonAlertDialog.show(QrCodeScanActivity.this);
                        QrCodeScanActivity.this.mCameraScan.setAnalyzeImage(false);
                        return;
                    }
                    String[] qrCodeInfo = finalResultStr.split("&");
                    if (qrCodeInfo.length > 2 && qrCodeInfo[2].contains("ESN")) {
                        String[] snInfo = qrCodeInfo[2].split("=");
                        if (snInfo.length > 1 && !TextUtils.isEmpty(snInfo[1])) {
                            Intent intent = new Intent(QrCodeScanActivity.this, DoorContactActivity.class);
                            intent.putExtra("esn", snInfo[1]);
                            QrCodeScanActivity.this.startActivity(intent);
                            QrCodeScanActivity.this.finish();
                            return;
                        }
                        QrCodeScanActivity.this.showErrorQR();
                    }
                }
            });
        } else if (finalResultStr.contains("SN-GW") && finalResultStr.contains("MAC-") && finalResultStr.contains(" ")) {
            String[] strings = finalResultStr.split(" ");
            String device_sn = strings[0].replace("SN-", "");
            Intent intent = new Intent(this, AddDeviceZigbeeLockNewZeroActivity.class);
            intent.putExtra("deviceSN", device_sn);
            Logger5.log("设备SN是   " + device_sn);
            startActivity(intent);
            finish();
        } else if (finalResultStr.contains("_WiFi_")) {
            String name = finalResultStr;
            if (finalResultStr.contains("distributionModel")) {
                String[] distributionModelStr2 = finalResultStr.split("distributionModel=");
                if (distributionModelStr2.length > 1) {
                    name = distributionModelStr2[1];
                    if (name.contains("PID") || name.contains("pid")) {
                        String[] lstrDevInfo = name.split(";");
                        if (distributionModelStr2.length > 1) {
                            name = lstrDevInfo[0];
                        }
                    }
                }
            }
            // The React Native binding page receives the full scanned text as "link".
            if (name.equals("Selsavex_YSH_WiFi_camera_Fast")) {
                Intent intent = new Intent(this, ReactNativeJSActivity.class);
                intent.putExtra("router", "/pages/device-bind");
                intent.putExtra("link", finalResultStr);
                startActivity(intent);
                finish();
            } else if (name.equals("selsavex_WiFi_camera")) {
                Intent intent = new Intent(this, WifiLockAddNewFirstActivity.class);
                intent.putExtra("wifiModelType", "WiFi&VIDEO");
                startActivity(intent);
                finish();
            } else if (name.equals("selsavex_WiFi_camera_pro")) {
                startActivity(new Intent(this, AddK20LockStepOneActivity.class));
                finish();
            } else if (name.equalsIgnoreCase("Selsavex_PL_WiFi_camera_pro")) {
                Intent intent = new Intent(this, AddK20LockStepOneActivity.class);
                intent.putExtra("type", "Selsavex_PL_WiFi_camera_pro");
                startActivity(intent);
            } else if (name.toLowerCase().contains("Selsavex_PL_WiFi_camera".toLowerCase())) {
                String pid = getPid(finalResultStr);
                Intent intent = new Intent(this, PLAddLockGuideActivity.class);
                intent.putExtra("pid", pid);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, WifiLockAddNewFirstActivity.class);
                intent.putExtra("wifiModelType", "WiFi");
                startActivity(intent);
                finish();
            }
        } else if (finalResultStr.contains("http://qr01.cn/EYopdB")) {
            Intent intent = new Intent(this, WifiLockAddNewFirstActivity.class);
            intent.putExtra("wifiModelType", "WiFi");
            startActivity(intent);
            finish();
        } else if (finalResultStr.contains("_WiFi&BLE_")) {
            if (finalResultStr.contains("PID=") && finalResultStr.contains("distributionModel=Selsavex_WiFi&BLE_c")) {
                String pid = getPid(finalResultStr);
                ArrayList<String> array = new ArrayList<>();
                array.add(pid);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("pid", array);
                bundle.putBoolean("showTips", false);
                bundle.putBoolean("shortBle", true);
                startActivity(AddDeviceSelectDeviceActivity.class, bundle);
            } else {
                String resultStr = finalResultStr;
                String[] strings2 = resultStr.split("_");
                if (strings2.length > 0 && strings2.length >= 4 && finalResultStr.contains("SmartHanger") && PairModeUtil.getPairMode(strings2[1]).equals(strings2[2])) {
                    Intent intent = new Intent(this, ClothesHangerMachineAddFirstActivity.class);
                    intent.putExtra("wifiModelType", strings2[2]);
                    startActivity(intent);
                    finish();
                    return;
                }
                Intent intent = new Intent(this, WifiLockAddNewFirstActivity.class);
                intent.putExtra("wifiModelType", "WiFi&BLE");
                startActivity(intent);
            }
            // Shared finish for both the device-selection and WiFi&BLE lock paths; the hanger path
            // has already finished and returned.
            finish();
        } else if (!finalResultStr.contains("WiFi&VIDEO") && !finalResultStr.contains("selsavex_WiFi_camera")) {
            showErrorQR();
        } else {
            Intent intent = new Intent(this, WifiLockAddNewFirstActivity.class);
            intent.putExtra("wifiModelType", "WiFi&VIDEO");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Reads the platform's status_bar_height dimension. Returns 0 when the identifier is not
     * found.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public void initData() {
    }

    /**
     * The layout is drawn full screen under a light status bar, so the title bar is moved down by
     * the status bar height. The activity is registered with the application list and removed
     * again in onDestroy. Without a network a toast is shown and the method returns early, so the
     * help, album and manual-add listeners and the picker settings are never applied.
     */
    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        MyApplication.getInstance().addActivity(this);
        bindView(getWindow().getDecorView());
        this.scan = getIntent().getIntExtra("scanType", 0);
        this.formActivity = getIntent().getStringExtra("form");
        // New RelativeLayout params copy the title bar's current size, so only the top margin
        // changes.
        final ViewGroup.MarginLayoutParams params1 = new RelativeLayout.LayoutParams(this.titleBar.getLayoutParams());
        params1.setMargins(0, getStatusBarHeight(), 0, 0);
        this.titleBar.setLayoutParams(params1);
        this.find_qrcode = (TextView) findViewById(R.id.tvHelp);
        // Screens that only want the raw text back hide the help link.
        if (TextUtils.equals("DoScanApi", this.formActivity)) {
            this.find_qrcode.setVisibility(View.INVISIBLE);
        }
        this.iv_scan = (ImageView) findViewById(R.id.iv_scan);
        ImageViewBinder.bind(this, this.iv_scan);
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
            return;
        }
        this.find_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored unless ClickUtils accepts it. A failed token request does
                // nothing. On success the help page opens on top without closing the scanner.
                if (ClickUtils.isValidClick()) {
                    RequestParamsHelper.postWithObserver(RequestParamsHelper.buildDeviceParams(QrCodeScanActivity.this), new ResultObserver<BaseResult>() {
                        @Override
                        public void onFailed(BaseResult result) {
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            String url = AppUrlConfig.getHttpUrl() + "smart-h5/app_web_h5/#/app_find_device_qrCode";
                            Intent intent = new Intent(QrCodeScanActivity.this, JavascriptCallNativeActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("noTitle", true);
                            intent.putExtra("dataToken", result.getData().toString());
                            intent.putExtra("pubParam", true);
                            QrCodeScanActivity.this.startActivity(intent);
                        }
                    });
                }
            }
        });
        ((DeviceScanNewQrcodeV6Binding) getBinding()).tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QrCodeScanActivity.this.onAlbumClicked(view);
            }
        });
        // Sets the shared ImagePickerConfig to single selection, with no camera entry, Glide
        // loading and no cropping.
        ImagePickerConfig.getInstance().setMultiMode(false);
        ImagePickerConfig.getInstance().setShowCamera(false);
        ImagePickerConfig.getInstance().setImageLoader(new GlideImageLoader());
        ImagePickerConfig.getInstance().setCrop(false);
        ((DeviceScanNewQrcodeV6Binding) getBinding()).addManualLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QrCodeScanActivity.this.onAddManualClicked(view);
            }
        });
    }

    /**
     * Marks the picker as open before launch so onResume leaves the camera alone, then asks the
     * system picker for images only.
     */
    private void onAlbumClicked(View v) {
        this.isPickMedia = true;
        this.pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Manual adding replaces the scanner and keeps the scan type.
     */
    private void onAddManualClicked(View v) {
        Intent intent = new Intent(this, AddDeviceListActivity.class);
        intent.putExtra("scan", this.scan);
        startActivity(intent);
        finish();
    }

    /**
     * super must run first, because the registered pickMedia launcher gets its result through it.
     * Only request 101 is handled here. RESULT_OK with a non-empty "urlResult" passes that text
     * back as ScanQrCodeResult. An empty value shows the error toast and keeps the screen open.
     * Any other result code still returns RESULT_OK, but with the stored result string.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 101) {
            return;
        }
        if (resultCode == -1) {
            Intent resultIntent = new Intent();
            if (data.getStringExtra("urlResult") == null || TextUtils.isEmpty(data.getStringExtra("urlResult"))) {
                showErrorQR();
                return;
            }
            String scanResult = data.getStringExtra("urlResult");
            resultIntent.putExtra("ScanQrCodeResult", scanResult);
            setResult(-1, resultIntent);
            finish();
            return;
        }
        Intent resultIntent2 = new Intent();
        resultIntent2.putExtra("ScanQrCodeResult", this.result);
        setResult(-1, resultIntent2);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (TextUtils.equals(this.formActivity, DoorContactActivity.class.getName())) {
            startActivity(new Intent(this, DoorContactActivity.class));
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContent(R.layout.device_scan_new_qrcode_v6);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The torch is switched off before the scanner is released.
        DefaultCameraScan cameraScan = this.mCameraScan;
        if (cameraScan != null) {
            cameraScan.enableTorch(false);
            this.mCameraScan.release();
        }
        super.onDestroy();
        // Pairs with addActivity in initView.
        MyApplication.getInstance().removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger5.d("onActivityResult", "1" + this.isPickMedia);
        // While isPickMedia is true, set by onAlbumClicked, the permission request and camera
        // rebuild are skipped.
        if (!this.isPickMedia) {
            // Runs on every resume. Each granted callback releases the previous DefaultCameraScan
            // and builds a new one in its place.
            PermissionTipsUtil.getInstance().requestCamera().setCallBack(() -> QrCodeScanActivity.this.initCameraAndBt()).callPermission(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Stops the camera when the screen is hidden. The next onResume builds a new scanner through
     * the permission callback.
     */
    @Override
    public void onStop() {
        DefaultCameraScan cameraScan = this.mCameraScan;
        if (cameraScan != null) {
            cameraScan.stopCamera();
        }
        super.onStop();
    }

    /**
     * Common failure path: turns camera analysis back on so that scanning resumes, then shows the
     * invalid-code toast.
     */
    public void showErrorQR() {
        if (this.mCameraScan != null) {
            this.mCameraScan.setAnalyzeImage(true);
        }
        ToastUtils.showLong(R.string.qrcode_is_error);
    }

    /**
     * Copies the content behind the Uri into a cache file named "uri_" plus the current
     * milliseconds, with a ".jpg" extension whatever the image type. It copies in 4096-byte chunks
     * until read returns -1. Open, read and write failures are passed to the caller as
     * IOException.
     */
    public File uriToFile(Uri uri) throws IOException {
        InputStream inputStream = getContentResolver().openInputStream(uri);
        String fileName = "uri_" + System.currentTimeMillis() + ".jpg";
        File file = new File(getCacheDir(), fileName);
        try (InputStream input = inputStream; OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        }
        inputStream.close();
        return file;
    }
}
