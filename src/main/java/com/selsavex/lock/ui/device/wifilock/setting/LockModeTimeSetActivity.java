/*
 * Lets the user pick one lock timing value on a seek bar and writes it to the lock. The write goes
 * either as a things-model property through the request sender or as a raw command over the lock's
 * BLE connection. The intent's type sets which value is edited, its bounds and its step; the seek
 * bar works in step units while selectedValue holds the real value. Every write goes through
 * setTime, which debounces and, when no BLE link is up, starts a scan-and-connect whose success in
 * the shared BLE state retries the write. A command write is confirmed by the lock's reply and
 * then reported to the server, and a successful write in either path copies the value into the
 * shared lock info.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.LockModeTimeSetActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.thingsmodelmanager.ThingsModelManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiManager;
import unnamed.ApiRequests;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleStateEvent;
import unnamed.ByteUtils3;
import unnamed.DataBindingConfig;
import unnamed.HexUtil;
import unnamed.LockCommandPacket;
import unnamed.Logger5;
import unnamed.PacketFrame2;
import unnamed.PropertyValue;
import unnamed.ResultObserver;
import unnamed.WifiLockCallback;

public class LockModeTimeSetActivity extends BaseActivity {
    /**
     * Values of the intent's "type" extra; initProperties maps each one to a title, a property
     * name and a range.
     */
    public static final int ROTATE = 0;
    public static final int REBOUND = 1;
    public static final int RELOCK = 2;
    public static final int WANDER = 3;
    public static final int INVADE = 4;
    private static final String PROPERTY_INVADE_TIME = "p_invade_time";
    private static final String PROPERTY_WANDER_TIME = "p_wander_time";
    private static final String PROPERTY_AUTO_RELOCK_TIME = "p_auto_relock_time";
    private static final String PROPERTY_BOLT_REBOUND_TIME = "p_bolt_rebound_time";
    private static final String PROPERTY_ROTATE_TIME = "p_rotate_time";

    private static final long COOLDOWN_TIME = 500; // 防抖动冷却时间（毫秒）
    /**
     * Time of the last setTime call that got past the cooldown; later calls within 500 ms of it
     * return without doing anything.
     */
    private long lastSetTime = 0;

    private ShareViewModel shareViewModel;
    /**
     * Command selector: 0x10 for RELOCK, 0x0f for REBOUND, 0x19 for ROTATE. WANDER and INVADE
     * never set it, so it stays 0 and those types take the default branches in sendLockCommand,
     * uploadResult and updateLockInfo.
     */
    private int setType;
    private String wifiSN;
    /**
     * Chosen value in real units (bar progress times step), kept current by onProgressChanged; it
     * is the value every write sends.
     */
    private int selectedValue;
    /**
     * Last confirmed value: the intent value at start, then the value of each successful write.
     * The add, sub and reconnect paths skip setTime when selectedValue equals it.
     */
    private int lastValue;

    /**
     * Bounds are in seek-bar units, not seconds; multiply them by step to get the displayed value.
     */
    private int minValue;
    private int maxValue;
    private int step;
    /**
     * Starts as the intent value in real units and is divided by step only when it is applied to
     * the bar.
     */
    private int progress;
    private int intiValue;
    /**
     * Not final: initProperties switches it for WANDER and INVADE before setupProperty reads it.
     */
    private String SERVICE_NAME = "lock_service";
    private String propertyName;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.lock_mode_time_set_activity, BR.viewModel, null);
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        LockModeTimeSetActivityBinding binding = (LockModeTimeSetActivityBinding) viewDataBinding;

        // A missing type defaults to REBOUND (1). The value extra is in real units, e.g. 300 for a
        // rotate time of three steps of 100.
        int type = getIntent().getIntExtra("type", 1);
        wifiSN = getIntent().getStringExtra("wifiSN");
        intiValue = getIntent().getIntExtra("value", 0);
        progress = intiValue;
        lastValue = intiValue;
        // Must run before setMax and setProgress below, which read maxValue and step.
        initProperties(type);

        binding.progressBar.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                // Pixel x of the minValue position on the track: usable width times (minValue -
                // min) / (max - min), plus the left padding. E.g. width 1000, no padding, bar 0..5
                // and minValue 2 give 400.
                float downThumbX = (float) (binding.progressBar.getWidth() - binding.progressBar.getPaddingLeft() - binding.progressBar.getPaddingRight()) * (minValue - binding.progressBar.getMin()) / (binding.progressBar.getMax() - binding.progressBar.getMin()) + binding.progressBar.getPaddingLeft();
                float x = event.getX();
                // Touches left of that point snap the bar to minValue and are consumed, so it
                // never tracks below it; other touches go on to the SeekBar's own handling.
                if (x < downThumbX) {
                    binding.progressBar.setProgress(minValue);
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        });

        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress is in step units. E.g. with step 100 and minValue 2, progress 1 gives
                // max(100, 200) = 200 and progress 3 gives 300.
                selectedValue = Math.max(progress * step, minValue * step);
                binding.tvTime.setText(selectedValue + "s");
                // Pushes the bar back to minValue, which fires this callback again with the
                // clamped value.
                if (progress < minValue) {
                    seekBar.setProgress(minValue);
                }
                // Disables sub at the lower bound and add at the upper bound.
                binding.ivSub.setEnabled(progress > minValue);
                binding.ivAdd.setEnabled(progress < maxValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Writes once per drag, on release, rather than at every progress step.
                setTime();
            }
        });

        binding.progressBar.setMax(maxValue);
        // Max is in step units, and the initial real value is divided by step, e.g. 300 / 100 = 3.
        binding.progressBar.setProgress(progress / step);
        // Labels show the bounds in real units, e.g. 5 * 100 gives "500s".
        binding.tvMax.setText(maxValue * step + "s");
        binding.tvMin.setText(minValue * step + "s");
        binding.ivSub.setOnClickListener(v -> {
            // setProgress fires onProgressChanged right away, so selectedValue is already updated
            // when it is compared with lastValue below.
            if (binding.progressBar.getProgress() > minValue) {
                binding.progressBar.setProgress(binding.progressBar.getProgress() - 1);
            }
            // At a bound the bar does not move, so this check stops a repeat write of the
            // confirmed value.
            if (lastValue == selectedValue) return;
            setTime();
        });
        binding.ivAdd.setOnClickListener(v -> {
            if (binding.progressBar.getProgress() < maxValue) {
                binding.progressBar.setProgress(binding.progressBar.getProgress() + 1);
            }
            if (lastValue == selectedValue) return;
            setTime();
        });

        // Reacts to the connection attempt started by handleBLEConnection; negative states are
        // failures.
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent event) {
                // 2: 蓝牙连接成功
                if (event.state == 2) {
                    hideLoading();
                    toast(getString(R.string.ble_connect_successfully));
                    // Retries the write that was waiting for the link unless the value is already
                    // confirmed. setTime's cooldown still drops it if the last accepted call was
                    // under 500 ms ago.
                    if (lastValue == selectedValue) return;
                    setTime();
                } else if (event.state < 0) {
                    hideLoading();
                    showConnectionDialog();
                }
            }
        });
    }

    /**
     * 显示连接对话框
     */
    private void showConnectionDialog() {
        // Confirm retries the whole write, which starts a new connection attempt if the lock is
        // still unlinked; cancel closes the screen.
        showMsgDialog(getString(R.string.tips), getString(R.string.ble_connect_fail), new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View v, String content) {
                setTime();
            }

            @Override
            public void onCancelClick(View v) {
                finish();
            }
        });
    }

    private void setTime() {
        long currentTime = System.currentTimeMillis();
        // Calls closer than 500 ms to the last accepted one are dropped, e.g. a tap at 1000 ms
        // then a release at 1300 ms sends only once.
        if (currentTime - lastSetTime < COOLDOWN_TIME) {
            return;
        }
        lastSetTime = currentTime;

        // 检查当前连接状态
        BleConnection2 mBleConnection = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentWifiLockInfo().getBleMac());
        if (null != mBleConnection && mBleConnection.isConnected()) {
            //已连接, 显示加载对话框并设置时间
            showLoading(getString(R.string.setting_up_wait));
            // Things-model locks (flag 1) set the property through the request sender; others get
            // a BLE command built from setType.
            if (shareViewModel.getCurrentWifiLockInfo().getIsThingModel() == 1) {
                setThingsModelProperty(mBleConnection);
            }else {
                sendLockCommand(mBleConnection);
            }
        } else {
            //未连接，启动蓝牙连接流程
            handleBLEConnection();
        }
    }

    /**
     * 处理蓝牙连接逻辑
     */
    private void handleBLEConnection() {
        // For locks flagged short-BLE in their function set, a press dialog is shown first and
        // scanning starts only from its button.
        if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            DialogUtils.showBlePressDialog(this, v -> {
                showLoading(getString(R.string.ble_connecting));
                shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentWifiLockInfo().getBleMac());
            }, shareViewModel.getCurrentWifiLockInfo().getPid());
        } else {
            showLoading(getString(R.string.ble_connecting));
            shareViewModel.scanAndConnectBleDevices(shareViewModel.getCurrentWifiLockInfo().getBleMac());
        }
    }

    /**
     * Things Model属性设置
     */
    private void setThingsModelProperty(BleConnection2 mBleConnection) {
        // Success here updates the shared lock info but leaves the screen open; errors go to
        // handleError with its retry dialog.
        ApiManager.getInstance().getRequestSender().setPropertiesMixed(new WifiLockCallback() {
            @Override
            public void onError(int errorCode, Exception e) {
                handleError(errorCode, e);
            }

            @Override
            public void onSuccess(BaseResult result) {
                hideLoading();
                updateLockInfo();
                toast(getString(R.string.set_success));
            }
        }, wifiSN, shareViewModel.getCurrentWifiLockInfo().getBleMac(),
                new PropertyValue(propertyName, SERVICE_NAME, null, selectedValue, null));
    }

    /**
     * 发送锁指令
     */
    private void sendLockCommand(BleConnection2 mBleConnection) {
        byte[] command;
        // setType 0x10 sends command 0x46 with the value as two bytes.
        if (setType == 0x10) {
            command = LockCommandPacket.buildPayloadPacket((byte) 0x46, HexUtil.toTwoBytes(selectedValue), mBleConnection.getAuthInfo().getAuthKey().getBleAuthKey());
        } else if (setType == 0x0f) {
            // Four-byte 0x45 payload with the value in the third byte; the cast keeps only the low
            // 8 bits, e.g. 300 becomes 44.
            byte[] sendData = new byte[]{(byte) 0xff, (byte) 0xff, (byte) selectedValue, (byte) 0xff};
            command = LockCommandPacket.buildPayloadPacket((byte) 0x45, sendData, mBleConnection.getAuthInfo().getAuthKey().getBleAuthKey());
        } else {
            // Six-byte 0x45 payload with the value in the last two bytes; ROTATE, WANDER and
            // INVADE (setType 0x19 or 0) reach this branch.
            byte[] sendData = new byte[]{(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, HexUtil.toTwoBytes(selectedValue)[0], HexUtil.toTwoBytes(selectedValue)[1]};
            command = LockCommandPacket.buildPayloadPacket((byte) 0x45, sendData, mBleConnection.getAuthInfo().getAuthKey().getBleAuthKey());
        }
        // The callback is registered before the write and keyed on the command and TSN parsed from
        // the built packet, with a 10 s timeout.
        mBleConnection.setCallback(new BleCommandCallback(PacketFrame2.parseCmd(command), PacketFrame2.parseTsn(command), 10000L) {
            @Override
            public void onTimeout() {
                hideLoading();
                showMsgDialog(getString(R.string.tips), getString(R.string.set_failed_and_reset), getDialogCallback());
            }

            @Override
            public void onResponse(BleDevice device, PacketFrame2 packetFrame, String packetTsn) {
                byte[] payload = packetFrame.extractPayload();
                byte[] pwds = device.getPwds();
                // The first entry from verifyPwds is the result code. Only 0 goes on to report the
                // change to the server; anything else shows the retry dialog.
                int errorCode = ByteUtils3.verifyPwds(payload, pwds)[0];
                if (errorCode != 0) {
                    hideLoading();
                    showMsgDialog(getString(R.string.tips), getString(R.string.set_failed_and_reset), getDialogCallback());
                } else {
                    uploadResult();
                }
            }
        });
        mBleConnection.writeCharacteristic("0000ffe5-0000-1000-8000-00805f9b34fb", command, null);
    }

    private void initProperties(int type) {
        LockModeTimeSetActivityBinding binding = (LockModeTimeSetActivityBinding) getBinding();
        switch (type) {
            // ROTATE uses fixed bounds 2..5 in steps of 100 (200 to 500 shown); the other types
            // read theirs from the things model.
            case ROTATE:
                binding.titleBarView.setTitleText(getString(R.string.rotation_stime));
                propertyName = PROPERTY_ROTATE_TIME;
                setType = 0x19;
                maxValue = 5;
                minValue = 2;
                step = 100;
                break;
            case REBOUND:
                setType = 0x0f;
                binding.titleBarView.setTitleText(getString(R.string.oblique_tongue_rebound_time));
                propertyName = PROPERTY_BOLT_REBOUND_TIME;
                setupProperty(PROPERTY_BOLT_REBOUND_TIME);
                break;
            case RELOCK:
                setType = 0x10;
                SERVICE_NAME = "lock_service";
                binding.titleBarView.setTitleText(getString(R.string.automatic_lock_time));
                propertyName = PROPERTY_AUTO_RELOCK_TIME;
                setupProperty(PROPERTY_AUTO_RELOCK_TIME);
                break;
            case WANDER:
                // SERVICE_NAME is set before setupProperty, which looks the property up under it.
                SERVICE_NAME = "trigger_sensor_service";
                binding.titleBarView.setTitleText(getString(R.string.pir_duration));
                propertyName = PROPERTY_WANDER_TIME;
                setupProperty(PROPERTY_WANDER_TIME);
                break;
            case INVADE:
                SERVICE_NAME = "trigger_sensor_service";
                binding.titleBarView.setTitleText(getString(R.string.customiz_a_selection_area5));
                propertyName = PROPERTY_INVADE_TIME;
                setupProperty(PROPERTY_INVADE_TIME);
                break;
        }
    }

    private void setupProperty(String method) {
        try {
            // Values are read as [min, max, step] in real units, and integer division turns the
            // bounds into step units. E.g. [5, 60, 5] gives step 5, minValue 1 and maxValue 12.
            List<Long> dataspecs = ThingsModelManager.Companion.getInstance().forDevice(wifiSN).getProperty(SERVICE_NAME, method).getValues();
            step = dataspecs.get(2).intValue();
            maxValue = dataspecs.get(1).intValue() / step;
            minValue = dataspecs.get(0).intValue() / step;
        } catch (Exception e) {
            maxValue = 9;
            minValue = 2;
            step = 1;
        }
    }

    @Override
    public void initViewModel() {
        // Application-scoped, so the lock info and BLE state it holds are shared across screens.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    /**
     * 处理错误
     */
    private void handleError(int errorCode, Exception e) {
        hideLoading();
        showMsgDialog(getString(R.string.tips), getString(R.string.set_failed_and_reset), new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View v, String content) {
                setTime();
            }

            @Override
            public void onCancelClick(View v) {
                finish();
            }
        });
        // Logged only when there is an exception; server failures pass null and are not logged.
        if (e != null) Logger5.e("Error code: " + errorCode, e);
    }

    /**
     * 获取对话框回调
     */
    private CommonAlertDialog.AlertDialogButtonCallback getDialogCallback() {
        // Same retry-or-close choice as handleError's dialog, used after a BLE timeout or a
        // rejected reply.
        return new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View v, String content) {
                setTime();
            }

            @Override
            public void onCancelClick(View v) {
                finish();
            }
        };
    }

    /**
     * 上传设置结果
     */
    private void uploadResult() {
        HashMap<String, Object> value = new HashMap<>();
        // The key follows setType; with setType 0 the map stays empty and the report is still
        // sent.
        if (setType == 0x10) {
            value.put("autoRelockTime", selectedValue);
        } else if (setType == 0x0f) {
            value.put("boltReboundTime", selectedValue);
        } else if (setType == 0x19) {
            value.put("rotateTime", selectedValue);
        }

        // Success closes the screen. Network errors pass -1 to handleError, and server failures
        // pass their result code.
        ApiRequests.setDeviceReport(wifiSN, setType, value).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onError(Throwable e, String message) {
                handleError(-1, new Exception(e));
            }

            @Override
            public void onFailed(BaseResult result) {
                handleError(result.getCode(), null);
            }

            @Override
            public void onSuccess(BaseResult result) {
                hideLoading();
                updateLockInfo();
                toast(getString(R.string.set_success));
                finish();
            }
        });
    }

    private void updateLockInfo() {
        // Marks the value as confirmed, so add, sub and reconnect do not resend it.
        lastValue = selectedValue;
        if (setType == 0x10) {
            shareViewModel.getCurrentWifiLockInfo().setAutoRelockTime(selectedValue);
        } else if (setType == 0x0f) {
            shareViewModel.getCurrentWifiLockInfo().setBoltReboundTime(selectedValue);
        } else if (setType == 0x19) {
            shareViewModel.getCurrentWifiLockInfo().setRotateTime(selectedValue);
        } else {
            // Reached only with a setType that is none of the three codes, so the type is read
            // again from the intent to pick the WANDER or INVADE bean.
            int type = getIntent().getIntExtra("type", 0);
            if (type == WANDER) {
                shareViewModel.getCurrentWifiLockInfo().getWanderBean().setSecond(selectedValue);
            } else if (type == INVADE) {
                shareViewModel.getCurrentWifiLockInfo().getInvade().setSecond(selectedValue);
            }
        }
        // Setting the same object again notifies observers of currentWiFiLockInfo, such as
        // OpenLockSettingActivity's view model, so they refresh.
        shareViewModel.currentWiFiLockInfo.setValue(shareViewModel.getCurrentWifiLockInfo());
    }
}
