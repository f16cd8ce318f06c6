/*
 * Drives the smart-key and door-contact sub-device screens. It scans for nearby BLE devices and
 * binds or unbinds a sub-device over Bluetooth, either with direct sub-device commands or through
 * a things-model SubDeviceManager, then records the change on the server. It also handles OTA
 * checks and downloads, nicknames and a password lookup by serial. Every asynchronous answer is
 * delivered by posting to one of the LiveData or SingleLiveEvent fields that the screen observes.
 * Both bind paths read the product model from checkEsnResult, so checkSmartKey must have posted a
 * result with data first; the unbind paths read the sub serial from detailItem, so setDetailItem
 * must come first.
 */
package com.selsavex.lock.viewModel.smartkey;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.CheckAllSmartKeyBean;
import com.selsavex.lock.bean.CheckSmartKeyBean;
import com.selsavex.lock.bean.CheckSnBean;
import com.selsavex.lock.bean.GetPwdBySnBean;
import com.selsavex.lock.bean.MasterDeviceBean;
import com.selsavex.lock.bean.OTAFileBean;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.thingsmodelmanager.ThingsModelManager;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BleCallback2;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.ApiRequests;
import unnamed.ApiRequests2;
import unnamed.BlePermissionConstants;
import unnamed.BleScanCallback2;
import unnamed.ChannelRequestHandler;
import unnamed.DeviceInfo2;
import unnamed.ErrorCodes;
import unnamed.EventResult;
import unnamed.LocationHelper;
import unnamed.Logger5;
import unnamed.PacketBuilder;
import unnamed.PacketFrame2;
import unnamed.PermissionRequester;
import unnamed.ResultObserver;
import unnamed.ByteUtils3;
import unnamed.ScanConfig;
import unnamed.SubBindDeviceListener;
import unnamed.SubDeviceManager;
import unnamed.TimeoutCallback;
import unnamed.ResponseCallback;

public class SmartKeyViewModel extends BaseViewModel {

    /**
     * Starts as an empty list, so observers never see null before the first load; subEquipmentList
     * and setMasterDeviceBean replace the whole list rather than editing it.
     */
    public MutableLiveData<List<SubEquipmentDeviceBean>> subEquipmentDeviceBeanList = new MutableLiveData<>(new ArrayList<SubEquipmentDeviceBean>());
    public MutableLiveData<String> deviceSn = new MutableLiveData<>();
    /**
     * Filled by init from the lock's blue-key status.
     */
    public MutableLiveData<Boolean> open = new MutableLiveData<>();
    /**
     * Becomes true on each matching scan result, and false only when a scan ends with nothing
     * found.
     */
    public SingleLiveEvent<Boolean> isSearch = new SingleLiveEvent<>();
    public MutableLiveData<SubEquipmentDeviceBean> detailItem = new MutableLiveData<>();

    //门磁的版本号是否有更新
    public final MutableLiveData<Boolean> doorContactVersionHasNew = new MutableLiveData<>();
    //添加智能钥匙数量超限制
    public final SingleLiveEvent<Boolean> addSmartKeyFull = new SingleLiveEvent<>();
    //查询最新的固件版本号
    public final HashMap<Integer, CheckAllSmartKeyBean> upgradeData = new HashMap<>();
    //检查是否有更新
    public final SingleLiveEvent<BaseResult<CheckSmartKeyBean>> result = new SingleLiveEvent<>();
    //下载更新文件
    public final SingleLiveEvent<BaseResult<List<OTAFileBean>>> fileResult = new SingleLiveEvent<>();
    //解绑子设备
    public final SingleLiveEvent<BaseResult> unbindSubResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResult> bindSmartKeyResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResult> updateNameResult = new SingleLiveEvent<>();
    public final SingleLiveEvent<Map> setResult = new SingleLiveEvent<>();
    /**
     * The same list instance is cleared at each new search and posted again through bleDevices
     * after every hit, so observers hold a reference whose contents keep changing.
     */
    public ArrayList<BleDevice> mBleDevices = new ArrayList<>();
    public MutableLiveData<ArrayList<BleDevice>> bleDevices = new MutableLiveData<>();
    /**
     * Both bind methods read getValue().getData().getProductModel() from this, so it must hold a
     * result with data before a bind succeeds.
     */
    private SingleLiveEvent<BaseResult<CheckSnBean>> checkEsnResult = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> isSet = new MutableLiveData<>(false);

    public MutableLiveData<String> sn = new MutableLiveData<>();
    public MutableLiveData<String> mac = new MutableLiveData<>();

    public MutableLiveData<MasterDeviceBean> selectDevice = new MutableLiveData<>();

    public SingleLiveEvent<Integer> searchBleState = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> connectBleState = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> bindBleState = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResult<GetPwdBySnBean>> pwd1 = new SingleLiveEvent<>();


    public SingleLiveEvent<Boolean> bindDoorContactState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showRebindView = new SingleLiveEvent<>();



    public MutableLiveData<ArrayList<BleDevice>> getBleDevices() {
        return bleDevices;
    }

    /**
     * Set by the things-model bind listener and used straight after in
     * sendSmartKeyBindForThingsModel; both fields stay empty strings until a bind succeeds.
     */
    private String mProductModel="";
    private String subVersion="";

    public SingleLiveEvent<BaseResult<CheckSnBean>> getCheckEsnResult() {
        return checkEsnResult;
    }

    public MutableLiveData<List<SubEquipmentDeviceBean>> getList() {
        return subEquipmentDeviceBeanList;
    }

    public MutableLiveData<Boolean> getOpen() {
        return open;
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the previous instance no
     * longer get the values init posts.
     */
    public void setOpen(MutableLiveData<Boolean> open) {
        this.open = open;
    }

    /**
     * Leaves open untouched when the info or its status is null; any status other than "1", such
     * as "0", posts false.
     */
    public void init(final WifiLockInfo wifiLockInfo) {
        if (wifiLockInfo != null && wifiLockInfo.getBlueKeyStatus() != null) {
            //开关有响应，改变开关的状态
            open.postValue(wifiLockInfo.getBlueKeyStatus().equals("1"));
        }

    }

    public MutableLiveData<ArrayList<BleDevice>> mListMutableLiveData;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Created fresh on every onCreate, so it is null before the lifecycle callback runs.
        mListMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Both callbacks post the server answer to checkEsnResult, whose product model the bind
     * methods read later.
     */
    public  void checkSmartKey(String esn, String sn) {
        ApiRequests2.checkSmartKey(esn, sn)
                .subscribe(new ResultObserver<BaseResult<CheckSnBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<CheckSnBean> result) {
                        checkEsnResult.postValue(result);
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<CheckSnBean> result) {
                        checkEsnResult.postValue(result);
                    }
                });

    }

    /**
     * Only onNext posts: code 1131 sends true, and every other code, including success, sends
     * false.
     */
    public void checkSmartKeyNum(String sn) {
        //刷新当前添加设备的最新状态
        ApiRequests2.checkSmartKeyNum(sn)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult result) {
                        // The answer is handled in onNext; the key-check result (checkEsnResult)
                        // is the search page's, which would otherwise open the bind page at once.
                    }

                    @Override
                    public void onNext(@NonNull BaseResult result) {
                        if (result.getCode() == 1131) {
                            /**
                             * 1131：绑定数量已达上限
                             */
                            addSmartKeyFull.postValue(true);
                        } else {
                            addSmartKeyFull.postValue(false);
                        }
                    }
                });
    }

    /**
     * Order matters: location services are checked before permissions are asked. A full grant then
     * drops the current connection, stops any running scan, empties the old results and starts a
     * new filtered scan.
     */
    public void searchDevices(Context context) {

        Log.e("devlog"," searchDevices ");
        if (!LocationHelper.isLocationEnabled(context)) {
            ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.check_phone_not_open_gps_please_open));
            return;
        }
        PermissionRequester.with(context)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(BlePermissionConstants.BluetoothPermissionName.BLUETOOTH)
                .request(new PermissionRequester.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant starts no scan and posts no event.
                        if (all) {
                            BleDevice bleDevice = BleManager.getInstance().getBleDevice();
                            if (bleDevice != null) {

                                // Disconnecting and stopping the earlier scan means only devices
                                // found by this scan fill the cleared list.
                                BleManager.getInstance().disconnect(bleDevice);

                            }
                            BleManager.getInstance().stopScan();
                            Logger5.log("devlog device------XXPermissions  ok");
                            mBleDevices.clear();
                            ScanConfig config = new ScanConfig();
                            String name = "Best Core BLE";
                            config.setDeviceName(name);
                            // 30 * 1000 ms gives a 30-second scan.
                            config.setScanTimeout(30 * 1000);
                            BleManager.getInstance().startScanWithFilter(config, new BleScanCallback2() {
                                @Override
                                public void onScanning(BleDevice result) {
                                    Logger5.log("device------ " + "getDeviceName  " + result.getDeviceName());
                                    Logger5.log("device------ " + "getDeviceSN  " + result.getDeviceSN());
                                }

                                @Override
                                public void onScanResult(BleDevice result) {
                                    try {
                                        // The name is checked again even with the filter; a result
                                        // with a null name throws here, and the catch logs it and
                                        // drops that device.
                                        if (result.getDeviceName().contains(name)) {
                                            mBleDevices.add(result);
                                            getBleDevices().postValue(mBleDevices);
                                            isSearch.postValue(true);
                                        }
                                    } catch (Exception e) {
                                        Logger5.log("device------ " + "onScanResult" + "------>" + e.getMessage());
                                    }
                                }

                                @Override
                                public void onScanFinished(List<BleDevice> scanResultList, int exception) {
                                    Logger5.log("device------ " + "onScanFinished ");
                                    // When at least one device was found nothing is posted at the
                                    // end, so the screen keeps the true values sent during the
                                    // scan.
                                    if (mBleDevices != null && mBleDevices.size() == 0) {
                                        isSearch.postValue(false);
                                    }


                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Logger5.log("device------XXPermissions  权限不全");
                    }
                });


    }

    /**
     * Selects which branch executeSubDeviceOperation runs and when it calls its success action.
     */
    public enum OperationType {
        BIND,
        UNBIND
    }

    /**
     * Looks up the things-model manager for sn and sends its requests over the BLE connection for
     * bleMac. For BIND, success is reported only through onSubBind, which stores subVersion and
     * mProductModel before running onSuccessAction. For UNBIND, onResult runs the action. Errors
     * and timeouts from either operation post to bindSmartKeyResult.
     */
    private void executeSubDeviceOperation(OperationType operationType,
                                           final String sn,
                                           final String esn,
                                           final int moduleCode,
                                           final String bleMac,
                                           @Nullable String reserved,
                                           final Runnable onSuccessAction) {
        final SubDeviceManager manager = ThingsModelManager.Companion.getInstance().getSubDeviceManager(sn);
        // With no manager for this serial, nothing is sent and code -1 with the not-available text
        // is posted.
        if (manager == null) {
            postBindResult(-1, null, R.string.not_available);
            return;
        }
        ChannelRequestHandler requestHandler = new ChannelRequestHandler(RequestChannel.BLE) {
            @Override
            public void onSendRequest(@NonNull TimeoutCallback callback) {
                BleConnection2 bleConnection = BleManager.getInstance().getConnectionByMac(bleMac);
                if (bleConnection == null) {
                    // When no connection exists for the MAC, nothing is written and code -1 with
                    // the disconnected text is posted.
                    postBindResult(-1, null, R.string.ble_dis_connect);
                } else {
                    bleConnection.getChannel().send(callback.requestCmd.toBytes(), 15 * 1000, new BleCallback2<byte[]>() {
                        @Override
                        public void onSuccess(byte[] data) {
                        }
                    });
                }
            }
        };
        ResponseCallback<Void> resultCallback = new ResponseCallback<Void>() {
            @Override
            public void onResult(@NonNull EventResult<Void> result) {
                // For BIND this does nothing, because bind completion comes through the
                // SubBindDeviceListener.
                if (operationType == OperationType.UNBIND) {
                    onSuccessAction.run();
                }
            }

            @Override
            public void onError(int code, @NonNull String error) {
                // Passes the device's own code and text through; since msg is non-null, the text
                // wins over any resource string.
                postBindResult(code, error.toString(), null);
            }

            @Override
            public void onTimeOut() {
                postBindResult(-1, null, R.string.op_timeout_retry_pls);
            }
        };
        if (operationType == OperationType.BIND) {
            manager.bindSubDevice(esn, moduleCode, reserved, requestHandler, new SubBindDeviceListener() {
                @Override
                public void onSubBind(int status,
                                      @NonNull String subEsn,
                                      int subModuleCode,
                                      @Nullable String modelNumber,
                                      @Nullable Long bindTime,
                                      @Nullable String subDeviceUniqueString,
                                      @Nullable String subVersion,
                                      @Nullable String productModel,
                                      @Nullable RequestChannel channel) {
                    // Events from channels other than BLE are ignored.
                    if (channel == RequestChannel.BLE) {
                        if (status == ErrorCodes.INSTANCE.getSuccessCode()) {
                            // The qualified name is needed because the subVersion parameter
                            // shadows the field.
                            SmartKeyViewModel.this.subVersion = subVersion;
                            mProductModel = productModel;
                            onSuccessAction.run();
                        } else {
                            postBindResult(-1, null, R.string.bind_failed);
                        }
                    }
                }
            }, resultCallback);
        } else if (operationType == OperationType.UNBIND) {
            // The reserved value is used only when binding.
            manager.unbindSubDevice(esn, moduleCode, requestHandler, resultCallback);
        }

    }

    /**
     * A given msg wins over msgResId, and with both null the message stays unset. For example,
     * (-1, null, R.string.bind_failed) posts code -1 with the localized bind-failed text.
     */
    private void postBindResult(int code, @Nullable String msg, @Nullable Integer msgResId) {
        BaseResult result = new BaseResult();
        result.setCode(code);
        if (msg != null) {
            result.setMsg(msg);
        } else if (msgResId != null) {
            result.setMsg(SelsavexApplication.getStringByResId(msgResId));
        }
        bindSmartKeyResult.postValue(result);
    }

    /**
     * A stored "language_set" value wins: any value containing "zh" maps to zh_CN and anything
     * else to en_US. When none is stored, the system locale decides, and only a locale string
     * containing "zh_CN" gives zh_CN. For example, stored "zh_TW" gives zh_CN, but with nothing
     * stored a zh_TW locale gives en_US.
     */
    public static String getH5language(Context context) {
        String webUrlLanguage;
        SharedPreferences sharedPreferences = context.getSharedPreferences("protect_share_data", Context.MODE_PRIVATE);
        String strLanguage = sharedPreferences.getString("language_set", "");
        if (!TextUtils.isEmpty(strLanguage)) {
            if (strLanguage.contains("zh")) {
                webUrlLanguage = "zh_CN";
            } else {
                webUrlLanguage = "en_US";
            }
        } else {
            if (context.getResources().getConfiguration().locale.toString().contains("zh_CN")) {
                webUrlLanguage = "zh_CN";
            } else {
                webUrlLanguage = "en_US";
            }
        }
        return webUrlLanguage;
    }

    public void bindSubEquipment(String esn, String subSn, String productModel, String subVersion, String subModule, String nickName) {
        // Failures become code -1 with the exception message, and server answers pass through
        // unchanged. All of them land on bindSmartKeyResult, the same event the BLE stage uses for
        // its errors.
        ApiRequests2.bindSubEquipment(esn, subSn, productModel, subVersion, subModule, nickName).subscribe(new ResultObserver<BaseResult>() {

            @Override
            public void onError(Throwable e, String errorMsg) {
                super.onError(e, errorMsg);
                BaseResult result = new BaseResult();
                result.setCode(-1);
                result.setMsg(e.getMessage());
                bindSmartKeyResult.postValue(result);
            }

            @Override
            public void onSuccess(@NonNull BaseResult result) {
                bindSmartKeyResult.postValue(result);

            }

            @Override
            public void onNext(@NonNull BaseResult response) {
                bindSmartKeyResult.postValue(response);
            }

        });
    }

    public void updateSubNickName(String esn, String subNickname, String subSn) {
        // The request receives esn, subSn, subNickname, which is not the order of this method's
        // own parameters.
        ApiRequests2.updateSubNickName(esn, subSn, subNickname).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(@NonNull BaseResult result) {
                updateNameResult.postValue(result);
            }

            @Override
            public void onNext(@NonNull BaseResult result) {
                updateNameResult.postValue(result);
            }
        });
    }


    public void subEquipmentList(String esn, String subModuleCode) {
        // Replaces the observed list with the server data for this lock and module code.
        ApiRequests2.subEquipmentList(esn, subModuleCode).subscribe(new ResultObserver<BaseResult<List<SubEquipmentDeviceBean>>>() {
            @Override
            public void onSuccess(@NonNull BaseResult<List<SubEquipmentDeviceBean>> result) {
                subEquipmentDeviceBeanList.postValue(result.getData());
            }

            @Override
            public void onNext(@NonNull BaseResult<List<SubEquipmentDeviceBean>> result) {
                subEquipmentDeviceBeanList.postValue(result.getData());
            }
        });
    }

    public void setDetailItem(SubEquipmentDeviceBean bean) {
        detailItem.postValue(bean);
    }

    public void setMasterDeviceBean(List<SubEquipmentDeviceBean> list) {
        // Replaces the whole observed sub-device list with the given one.
        subEquipmentDeviceBeanList.postValue(list);
    }

    /**
     * Sends the bind command to the device found by MAC, with a 60,000 ms callback timeout. The
     * decrypted reply is read as byte 0 status, bytes 1–5 nickname, byte 6 module code and bytes
     * 7–15 version, so the payload must be at least 16 bytes long. On success the binding is
     * recorded on the server and the device gets an acknowledgement.
     */
    public void sendSmartKeyBind(byte type, String esn, String sn, String macAddress) {
        BleDevice bleDevice = BleManager.getInstance().findDevice(macAddress);
        BleManager.getInstance().getConnection(bleDevice).getSubDeviceCommands().sendSubDeviceBind(type, esn, sn,new BleCallback2(60_000) {
            @Override
            public void onError(int mErrorCode, Object mErrorMessage) {
                super.onError(mErrorCode, mErrorMessage);
                bindDoorContactState.postValue(false);
            }

            @Override
            public void onSuccess(Object response) {
                PacketFrame2 frame = (PacketFrame2) response;
                byte payload[] = frame.extractPayload();
                //解密
                payload = ByteUtils3.decrypt(payload, bleDevice.getAuthKey().getBleAuthKey());
                byte bytes[] = new byte[5];
                byte mac[] = new byte[9];
                // Bytes 7..15, nine bytes, are decoded as UTF-8 into the version string, and bytes
                // 1..5 into the nickname.
                System.arraycopy(payload,7,mac,0,9);
                System.arraycopy(payload,1,bytes,0,5);
                String version = new String(mac, StandardCharsets.UTF_8);
                String subnickName = new String(bytes, StandardCharsets.UTF_8);
                // Success needs status 0 and module code 12. For example, payload[0]=0 with
                // payload[6]=12 binds, while payload[0]=1 posts false.
                if (payload[0] == 0 && payload[6]==12) {
                    bindDoorContactState.postValue(true);

                    // Passes the lock's serial as bindSubEquipment's esn and this method's esn as
                    // the sub serial, with module "12".
                    bindSubEquipment(bleDevice.getDeviceSN(),esn,checkEsnResult.getValue().getData().getProductModel(), version,"12",subnickName);

                    // The acknowledgement is built from the header of the raw, still-encrypted
                    // payload, not from the decrypted copy.
                    byte[] replyBytes = PacketBuilder.extractHeaderPart(frame.extractPayload(), true);
                    PacketFrame2 bytesFrame = new PacketFrame2(replyBytes);
                    //响应
                    BleManager.getInstance().getConnection(bleDevice).writeFrame(bytesFrame, null);
                } else {
                    bindDoorContactState.postValue(false);
                }
            }
        });
    }

    public void sendSmartKeyBindForThingsModel(String deviceSn,String esn, String nikname, String macAddress) {
        // deviceSn picks the manager, esn is the sub-device and the nickname goes in the reserved
        // slot. After a successful bind, the server call gets the stored subVersion and puts
        // mProductModel in the nickname position.
        executeSubDeviceOperation(OperationType.BIND, deviceSn, esn, 12, macAddress, nikname, () -> {
            bindSubEquipment(deviceSn,esn, checkEsnResult.getValue().getData().getProductModel(),subVersion,"12",mProductModel);
        });
    }

    public void unbindSubdev(String macAddress, int moduleCode, String esn) {

        BleDevice bleDevice = BleManager.getInstance().findDevice(macAddress);
        // Takes the sub serial from detailItem. The server record is deleted only when the device
        // reports success; otherwise no event is posted. The server call always uses module "12",
        // whatever moduleCode was sent to the device.
        BleManager.getInstance().getConnection(bleDevice).getSubDeviceCommands().sendSubDeviceUnbind(moduleCode, detailItem.getValue().getSubSN(), new BleCallback2<DeviceInfo2>() {
            @Override
            public void onSuccess(DeviceInfo2 response) {
                if (response.isSuccess()) {
                    subEquipmentDelete(esn, "12", detailItem.getValue().getSubSN());
                }

            }
        });
    }

    public void unbindSubdevForThingsDevice(String macAddress, String esn) {
        // Passes esn as the manager's serial and the detailItem sub serial as the esn argument,
        // with module 12. Device errors post to bindSmartKeyResult, not to unbindSubResult.
        executeSubDeviceOperation(OperationType.UNBIND, esn, detailItem.getValue().getSubSN(),
                12, macAddress, null, () -> {
            subEquipmentDelete(esn, "12", detailItem.getValue().getSubSN());
        });
    }

    public void subEquipmentDelete(String esn, String subModuleCode, String subSN) {
        // Both callbacks post the server answer to unbindSubResult.
        ApiRequests2.subEquipmentDelete(esn, subModuleCode, subSN).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(@NonNull BaseResult result) {
                unbindSubResult.postValue(result);
            }

            @Override
            public void onNext(@NonNull BaseResult result) {
                unbindSubResult.postValue(result);
            }
        });

    }


    public void checkUpdate(String sn, int moduleCode, String version) {
        // Network errors become code -1 with errorMsg. Only the onSuccess path rewrites the
        // message for code 210; onNext passes the answer on unchanged.
        ApiRequests.checkSmartKeyOta(sn, moduleCode, version)

                .subscribe(new ResultObserver<BaseResult<CheckSmartKeyBean>>() {
                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        super.onError(e, errorMsg);
                        BaseResult<CheckSmartKeyBean> result = new BaseResult<>();
                        result.setMsg(errorMsg);
                        result.setCode(-1);
                        SmartKeyViewModel.this.result.postValue(result);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResult<CheckSmartKeyBean> result) {
                        int code = result.getCode();
                        if (code == 210) {
                            /**
                             * 当前已经是最新的版本
                             */
                            result.setMsg(SelsavexApplication.getStringByResId(R.string.new_version));
                        }
                        SmartKeyViewModel.this.result.postValue(result);
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<CheckSmartKeyBean> result) {
                        SmartKeyViewModel.this.result.postValue(result);
                    }
                });

    }

    /**
     * 查询是否需要升级
     * deviceSn
     * "moduleCode":12,门磁
     * version
     */
    public void checkUpgradeAll(final String deviceSN, final String version, final String isDeveloper) {
        // Builds a one-entry request for module 12 with the current version.
        Map<String, Object> map = new HashMap<>();
        map.put("moduleCode", 12);
        map.put("version", version);
        List<Map<String, Object>> lists = new ArrayList<>();
        lists.add(map);
        ApiRequests.checkAllSmartKeyOta(deviceSN, (List) lists, isDeveloper)
                .subscribe(new ResultObserver<BaseResult<List<CheckAllSmartKeyBean>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<List<CheckAllSmartKeyBean>> result) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<List<CheckAllSmartKeyBean>> result) {
                        List<CheckAllSmartKeyBean> data = result.getData();
                        for (CheckAllSmartKeyBean item : data) {
                            int module = item.getModuleCode();
                            // No false is ever posted, so when no module-12 entry comes back the
                            // flag keeps its earlier value.
                            if (module == 12) {
                                // 12 门磁版本检测
                                //检查到新的版本直接刷新
                                doorContactVersionHasNew.postValue(true);
                                upgradeData.put(12, item);
                            }
                        }
                    }
                });
    }

    public void confirmUpgrade(String deviceSN, String type, String targetVersion, String version, String isDeveloper) {
        // Network errors become code -1 with errorMsg, and every server answer is posted unchanged
        // to fileResult.
        ApiRequests.pushOtaFiles(deviceSN, type, targetVersion, version, isDeveloper)
                .subscribe(new ResultObserver<BaseResult<List<OTAFileBean>>>() {
                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        super.onError(e, errorMsg);
                        BaseResult<List<OTAFileBean>> result = new BaseResult<>();
                        result.setMsg(errorMsg);
                        result.setCode(-1);
                        fileResult.postValue(result);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResult<List<OTAFileBean>> result) {
                        fileResult.postValue(result);
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<List<OTAFileBean>> result) {
                        fileResult.postValue(result);
                    }

                });
    }


    public void getPwd1(String esn) {
        // Both callbacks post the server answer to pwd1.
        ApiRequests2.getPwdBySn(esn)
                .subscribe(new ResultObserver<BaseResult<GetPwdBySnBean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResult<GetPwdBySnBean> result) {
                        pwd1.postValue(result);
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<GetPwdBySnBean> result) {
                        pwd1.postValue(result);
                    }
                });


    }

}
