/*
 * Edits one alarm mode of smart detection, wander when alarmMode is 1 and invade otherwise, as a
 * sensing distance or a radar area plus a time value. It saves the setting to the lock over
 * Bluetooth and then reports it to the cloud. onBindingCreated draws the stored area bits on
 * radarAreaView. connectDevice checks the network and connects, and a connected state triggers
 * sendDistanceCommand, which packs a 16-byte setting, waits for the lock's reply and then reports
 * the same values. Every outcome of sendDistanceCommand is posted to
 * settingViewModel.resultLiveData, and setAlarmMode must run before onBindingCreated so the right
 * stored shape is drawn.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.Invade;
import com.selsavex.lock.publiclibrary.bean.Wander;
import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.RadarAreaView;
import com.zensatix.lock.R;

import java.util.ArrayList;
import java.util.HashMap;

public class IntelligentDistanceFragment extends BaseFragment2 {

    /**
     * Holds the distance level, stay and interval times and the stored shapes; it is read when
     * packing the command and updated after a successful save.
     */
    public IntelligentSettingActivity.IntelligentSettingViewModel settingViewModel;
    /**
     * Activity-scoped, so it gives the current device (BLE MAC, Wi-Fi SN) and the connect state
     * shared with the hosting activity.
     */
    public ShareViewModel shareViewModel;
    /**
     * Taken from the binding in onBindingCreated; its select string supplies the four area bytes
     * when the distance level is 4.
     */
    public RadarAreaView radarAreaView;

    /**
     * Any value other than 1, including the default 0, takes the invade branch everywhere in this
     * class.
     */
    public int alarmMode;//1:徘徊，2:入侵

    /**
     * These static getters let the anonymous callbacks in sendDistanceCommand reach the fields
     * through IntelligentDistanceFragment.this.
     */
    public static IntelligentSettingActivity.IntelligentSettingViewModel getSettingViewModel(IntelligentDistanceFragment fragment) {
        return fragment.settingViewModel;
    }

    public static int getAlarmMode(IntelligentDistanceFragment fragment) {
        return fragment.alarmMode;
    }

    public static RadarAreaView getRadarAreaView(IntelligentDistanceFragment fragment) {
        return fragment.radarAreaView;
    }

    public static ShareViewModel getShareViewModel(IntelligentDistanceFragment fragment) {
        return fragment.shareViewModel;
    }

    @Override
    public ResponseRegistry createRegistry() {
        // Hands settingViewModel to the layout as binding variable 53, so initViewModels must
        // already have set it when this runs.
        return new ResponseRegistry(Integer.valueOf(R.layout.intelligent_distance_fragment), Integer.valueOf(53), settingViewModel);
    }

    @Override
    public void initViewModels() {
        settingViewModel = createViewModel(IntelligentSettingActivity.IntelligentSettingViewModel.class);
        // Taken from the activity rather than the fragment, so connection state and the current
        // device are shared with the activity and its other screens.
        shareViewModel = createActivityViewModel(ShareViewModel.class);
    }

    @Override
    public void connectDevice() {
        super.connectDevice();
        // Each failed check returns without showing progress or starting a scan; a busy device
        // returns silently.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
            return;
        }
        if (!ConnectivityUtil.isConnected(MyApplication.getInstance())) {
            showError(requireContext().getString(R.string.net_error));
            return;
        }
        if (shareViewModel.isBleDeviceBusy(shareViewModel.getCurrentDevice().getBleMac())) {
            return;
        }
        //主动连接设备
        shareViewModel.getConnectState().removeObservers(this);
        // The observer removed just above is replaced here, so a retry from the dialog registers
        // one observer rather than stacking another.
        shareViewModel.getConnectState().observe(this, new LiveDataObserver<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                dismissProgress();
                // State 2 leads straight to sending the setting; states 0 and 1 only dismiss the
                // progress and keep waiting.
                if (bleStateEvent.state == 2) {
                    sendDistanceCommand();
                } else if (bleStateEvent.state < 0) {
                    showError(getStringRes(R.string.ble_connect_fail));
                    showCommonDialog(getStringRes(R.string.tips), getStringRes(R.string.ble_connect_fail), getStringRes(R.string.back), getStringRes(R.string.retry), new CommonDialog.ClickHandler() {
                        @Override
                        public void onConfirm(View view, String content) {
                            // Retry runs the whole check-and-connect sequence again, which
                            // replaces the observer on the connect state.
                            connectDevice();
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                }
            }
        });
        // Scanning and connecting go through the permission check; results arrive later through
        // the connect state observed above.
        shareViewModel.scanAndConnectWithPermission(requireActivity(), shareViewModel.getCurrentDevice().getBleMac(), new PermissionCallback(this));
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding, Bundle savedInstanceState) {
        // The cast relies on createRegistry having inflated intelligent_distance_fragment.
        radarAreaView = ((IntelligentDistanceFragmentBinding)binding).radarAreaView;
        setCancelable(true);
        String selectString = "";
        // The stored shape is a string that ByteUtil turns into bits; an empty one leaves the
        // radar with no cells selected.
        if (alarmMode == 1) {

            if (!TextUtils.isEmpty(settingViewModel.wanderShape.getValue())) {
                selectString = ByteUtil.toBinaryString(settingViewModel.wanderShape.getValue());

                // Left-pads to 32 bits so each character index matches a radar cell, e.g. "101"
                // becomes 29 zeros then "101", selecting cells 29 and 31.
                if (selectString.length() < 32) {
                    selectString = String.format("%32s", selectString).replace(" ", "0");
                }
                BleLog.errorWithTag("智能看家 mRadarAreaView", "alarmMode == 1" + ByteUtil.toBinaryString(settingViewModel.wanderShape.getValue()));
            }
        } else {
            if (!TextUtils.isEmpty(settingViewModel.invadeShape.getValue())) {
                selectString = ByteUtil.toBinaryString(settingViewModel.invadeShape.getValue());
                if (selectString.length() < 32) {
                    selectString = String.format("%32s", selectString).replace(" ", "0");
                }

                BleLog.errorWithTag("智能看家 mRadarAreaView", "alarmMode == 2" + ByteUtil.toBinaryString(settingViewModel.invadeShape.getValue()));
            }
        }
        ArrayList<Integer> select = new ArrayList<>();
        if (!TextUtils.isEmpty(selectString)) {
            final char[] charArray = selectString.toCharArray();
            // Collects the index of every '1' counted from the left, so the first character is
            // cell 0.
            for (int i = 0; i < charArray.length; i++) {
                if (charArray[i] == '1') {
                    select.add(i);
                }
            }
            radarAreaView.setSelect(select);
        }

        // Level 4 means area mode, so the hint switches text; any other level shows the distance
        // hint.
        settingViewModel.distanceLevel.observe(this, new LiveDataObserver<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer ==4) {
                    ((IntelligentDistanceFragmentBinding)binding).distanceHint.setText(getStringRes(R.string.outside_sensing_distance2));
                } else {
                    ((IntelligentDistanceFragmentBinding)binding).distanceHint.setText(getStringRes(R.string.outside_sensing_distance1));
                }
            }
        });
    }



    /**
     * The Integer is unboxed on assignment, so a null argument throws.
     */
    public void setAlarmMode(Integer alarmMode) {
        this.alarmMode = alarmMode;
    }

    public void sendDistanceCommand() {
        // The progress is shown before the connection check, so even the no-connection path
        // reports through resultLiveData.
        showProgress(SelsavexApplication.getResString(R.string.is_setting_now));
        ClientConnection conn = DeviceRegistry.getInstance().getConnectionByMac(shareViewModel.getCurrentDevice().getBleMac());
        // Without a live connection nothing is sent; the error message goes to resultLiveData for
        // the activity to show.
        if (conn == null) {
            ApiResponse errorMesssage = new ApiResponse();
            errorMesssage.setMessage(SelsavexApplication.getResString(R.string.ble_not_conn_retry_pls));
            settingViewModel.resultLiveData.postValue(errorMesssage);
            return;
        }
        // 16-byte layout: byte 0 is always 1 and byte 1 the mode; wander uses bytes 2–8 and invade
        // bytes 9–15, and every other byte is zeroed.
        byte[] setting = new byte[16];
        setting[0] = 1;

        // Level times 10, e.g. level 3 gives 30; the same value is reported to the cloud even at
        // level 4, when the lock gets 0 instead.
        int distance = settingViewModel.distanceLevel.getValue() * 10;
        BleLog.errorWithTag("智能看家 changeDistance", "alarmMode " + alarmMode + " distance " + distance);
        if (alarmMode == 1) {
            setting[1] = 1;
            // Level 4 sends the radar area in place of a distance: byte 2 is 0 and bytes 3–6 carry
            // the 32 area bits.
            if (settingViewModel.distanceLevel.getValue() == 4) {
                setting[2] = 0;
                BleLog.errorWithTag("setArea", " setArea " + radarAreaView.getSelectString());

                byte[] fourBytes = ByteUtil.binaryToBytes(radarAreaView.getSelectString());
                setting[3] = fourBytes[0];
                setting[4] = fourBytes[1];
                setting[5] = fourBytes[2];
                setting[6] = fourBytes[3];
            } else {
                // The cast keeps the low 8 bits, so level 3 is sent as 30.
                setting[2] = (byte) distance;
                setting[3] = 0;
                setting[4] = 0;
                setting[5] = 0;
                setting[6] = 0;
            }
            // Stay time goes in bytes 7–8 as the two bytes from intToTwoBytes, in the order that
            // method gives.
            setting[7] = ByteUtil.intToTwoBytes(settingViewModel.stayTime.getValue())[0];
            setting[8] = ByteUtil.intToTwoBytes(settingViewModel.stayTime.getValue())[1];
            setting[9] = 0;
            setting[10] = 0;
            setting[11] = 0;
            setting[12] = 0;
            setting[13] = 0;
            setting[14] = 0;
            setting[15] = 0;


        } else {
            // Invade mode zeroes the wander block and writes its own block from byte 9.
            setting[1] = 2;
            setting[2] = 0;
            setting[3] = 0;
            setting[4] = 0;
            setting[5] = 0;
            setting[6] = 0;
            setting[7] = 0;
            setting[8] = 0;

            // Same area rule as wander, shifted: byte 9 is 0 and bytes 10–13 carry the area bits.
            if (settingViewModel.distanceLevel.getValue() == 4) {
                BleLog.errorWithTag("setArea", " setArea " + radarAreaView.getSelectString());

                byte[] fourBytes = ByteUtil.binaryToBytes(radarAreaView.getSelectString());
                setting[9] = 0;
                setting[10] = fourBytes[0];
                setting[11] = fourBytes[1];
                setting[12] = fourBytes[2];
                setting[13] = fourBytes[3];
            } else {
                setting[9] = (byte) distance;
                setting[10] = 0;
                setting[11] = 0;
                setting[12] = 0;
                setting[13] = 0;
            }

            // Detection interval time fills the last two bytes, 14–15.
            setting[14] = ByteUtil.intToTwoBytes(settingViewModel.detectionIntervalTime.getValue())[0];
            setting[15] = ByteUtil.intToTwoBytes(settingViewModel.detectionIntervalTime.getValue())[1];
        }
        BleLog.errorWithTag("toChange", " toChange " + ByteUtils2.toHexString(setting));
        // Wraps the setting as command 0x49 with the session key taken from the connection.
        byte[] sendCmd = DoorLockProtocol.buildLargeCmd6Command((byte) 0x49, setting, conn.getSessionInfo().getKey().getBytes());
        // The callback is registered before the write below and is matched by the command and tsn
        // read from sendCmd; onTimeout fires if no reply comes within the 10000 given.
        conn.connect(new BleCommandCallback(BlePacket.commandOf(sendCmd), BlePacket.tsnOf(sendCmd), 10000L) {
            @Override
            public void onResponse(BleDevice device, BlePacket packet, String nonce) {
                // The payload is checked with the device key; a first byte of 0 means the lock
                // accepted the setting.
                byte[] result = ByteUtil.checkPayload(packet.extractPayload(), device.getKey());

                if (result[0] == 0) {
                    HashMap<String, String> reportMap = new HashMap<>();
                    if (getAlarmMode(IntelligentDistanceFragment.this) == 1) {
                        Wander wander = new Wander();
                        wander.setDistance(distance);
                        // In area mode the sent shape is posted to the view model as hex, so
                        // reopening this fragment redraws the same cells.
                        if (getSettingViewModel(IntelligentDistanceFragment.this).distanceLevel.getValue() == 4) {
                            byte[] shapeBytes = ByteUtil.binaryToBytes(getRadarAreaView(IntelligentDistanceFragment.this).getSelectString());
                            getSettingViewModel(IntelligentDistanceFragment.this).wanderShape.postValue(ByteUtils2.toHexString(shapeBytes));
                            wander.setShape(ByteUtils2.toHexString(shapeBytes));
                        } else {
                            // Outside area mode an empty shape is reported, and onBindingCreated
                            // then selects no cells.
                            wander.setShape("");
                        }
                        wander.setSecond(getSettingViewModel(IntelligentDistanceFragment.this).stayTime.getValue());
                        reportMap.put("wander", new Gson().toJson(wander));
                    } else {
                        Invade invade = new Invade();
                        invade.setDistance(distance);
                        if (getSettingViewModel(IntelligentDistanceFragment.this).distanceLevel.getValue() == 4) {
                            byte[] shapeBytes = ByteUtil.binaryToBytes(getRadarAreaView(IntelligentDistanceFragment.this).getSelectString());
                            getSettingViewModel(IntelligentDistanceFragment.this).invadeShape.postValue(ByteUtils2.toHexString(shapeBytes));
                            invade.setShape(ByteUtils2.toHexString(shapeBytes));
                        } else {
                            invade.setShape("");
                        }
                        invade.setSecond(getSettingViewModel(IntelligentDistanceFragment.this).detectionIntervalTime.getValue());
                        reportMap.put("invade", new Gson().toJson(invade));
                    }
                    // Only after the lock accepts is the cloud told; the whole Wander or Invade
                    // object goes as JSON under one key.
                    DeviceApi.setReport(getShareViewModel(IntelligentDistanceFragment.this).getCurrentDevice().getWifiSN(), 23, reportMap)
                            .subscribe(new ApiCallback<ApiResponse>() {
                                @Override
                                public void onFailure(Throwable e, String errorMessage) {
                                    super.onFailure(e, errorMessage);
                                    ApiResponse errorMesssage = new ApiResponse();
                                    errorMesssage.setMessage(errorMessage);
                                    getSettingViewModel(IntelligentDistanceFragment.this).resultLiveData.postValue(errorMesssage);
                                }

                                @Override
                                public void onSuccess(ApiResponse model) {
                                    // finishOnSave is set to false before the result is posted on
                                    // both the success and the complete path.
                                    getSettingViewModel(IntelligentDistanceFragment.this).finishOnSave.setValue(Boolean.FALSE);

                                    getSettingViewModel(IntelligentDistanceFragment.this).resultLiveData.postValue(model);
                                }

                                @Override
                                public void onComplete(ApiResponse model) {
                                    getSettingViewModel(IntelligentDistanceFragment.this).finishOnSave.setValue(Boolean.FALSE);

                                    getSettingViewModel(IntelligentDistanceFragment.this).resultLiveData.postValue(model);
                                }
                            });

                } else {
                    ApiResponse errorMesssage = new ApiResponse();
                    // The failure reason is read from byte 4 of the raw reply, masked to 0–255,
                    // and reported with code -1.
                    ErrorCodeException exception = new ErrorCodeException(packet.getRawData()[4] & 0xFF);
                    errorMesssage.setMessage(exception.getMessage());
                    errorMesssage.setCode(-1);
                    getSettingViewModel(IntelligentDistanceFragment.this).resultLiveData.postValue(errorMesssage);
                }
                Logger2.info("收到原始数据是   " + ByteUtil.toHexString(packet.getRawData()));
            }

            @Override
            public void onTimeout() {
                // A timeout is reported with code -2, so observers can tell it from a refusal by
                // the lock (code -1).
                ApiResponse errorMesssage = new ApiResponse();
                errorMesssage.setMessage(SelsavexApplication.getResString(R.string.op_timeout_retry_pls));
                errorMesssage.setCode(-2);
                getSettingViewModel(IntelligentDistanceFragment.this).resultLiveData.postValue(errorMesssage);
            }
        });

        // Writes the built command to the fixed characteristic UUID; the lock's answer comes back
        // to the callback registered above.
        conn.publishLegacy("0000ffe5-0000-1000-8000-00805f9b34fb", sendCmd, null);
    }

    /**
     * Shows the BLE connecting progress text only; it starts no connection by itself.
     */
    public void showConnecting() {
        showBleConnecting();


    }

    private void showBleConnecting() {
        showProgress(getStringRes(R.string.ble_connecting));
    }


}
