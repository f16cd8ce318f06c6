/*
 * Lets the user set either a sensing distance or a radar area for one of two alarm modes, writes
 * that setting to the lock over Bluetooth when the user goes back, and reports it to the server
 * once the lock accepts it. init turns the stored hex shape for the current mode into selected
 * radar cells. onBackPressed checks the network, waits for a Bluetooth connection if needed and
 * then calls toChange. toChange builds and sends the payload and, from the reply, posts outcomes
 * to the activity-scoped view model's setResult, which it shares with the other setting fragments.
 * setAlarmMode must run before init and toChange, since both branch on alarmMode.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.pir;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.IntelligentDistanceFragmentBinding;
import com.selsavex.lock.publiclibrary.bean.Invade;
import com.selsavex.lock.publiclibrary.bean.Wander;
import com.selsavex.lock.publiclibrary.ble.BleProtocolFailedException;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.lock.widget.RadarAreaView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiRequests;
import unnamed.BleCommandCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.BleResponse;
import unnamed.BleStateEvent;
import unnamed.ByteUtils;
import unnamed.DataBindingConfig;
import unnamed.HexUtil;
import unnamed.LockCommandPacket;
import unnamed.ByteUtils3;
import unnamed.Logger;
import unnamed.NetworkUtils2;
import unnamed.PacketFrame2;
import unnamed.NetworkUtil;
import unnamed.ResultObserver;

public class IntelligentDistanceFragment extends BaseFragment {
    /**
     * A value of 1 selects the stay fields and payload layout; any other value, including the
     * default 0, selects the detection-interval fields and layout.
     */
    private int alarmMode;
    private IntelligentDistanceFragmentBinding mBinding;
    private RadarAreaView mRadarAreaView;
    private ShareViewModel shareViewModel;
    private IntelligentSettingActivity.IntelligentSettingViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(Integer.valueOf(R.layout.intelligent_distance_fragment), Integer.valueOf(78), viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle bundle) {
        IntelligentDistanceFragmentBinding distanceBinding = (IntelligentDistanceFragmentBinding) binding;
        mRadarAreaView = distanceBinding.radarView;
        mBinding = distanceBinding;
        setBackPressedEnable(true);
        String s;
        if (alarmMode == 1) {
            if (!TextUtils.isEmpty(viewModel.stayShape.getValue())) {
                s = ByteUtils.hexToBinaryString(viewModel.stayShape.getValue());
                // pad the area bits to 32 with leading zeros
                if (s.length() < 32) {
                    // Example: "101" becomes 29 spaces plus "101", then 29 zeros plus "101", so
                    // the last bit lands on cell index 31.
                    s = String.format("%32s", s).replace(" ", "0");
                }
                Logger.e("\u667a\u80fd\u770b\u5bb6 mRadarAreaView",
                        "alarmMode == 1" + ByteUtils.hexToBinaryString(viewModel.stayShape.getValue()));
            } else {
                s = "";
            }
        } else if (!TextUtils.isEmpty(viewModel.detectionIntervalShape.getValue())) {
            // Same decoding and padding as the stay branch, but for the detection-interval shape.
            s = ByteUtils.hexToBinaryString(viewModel.detectionIntervalShape.getValue());
            if (s.length() < 32) {
                s = String.format("%32s", s).replace(" ", "0");
            }
            Logger.e("\u667a\u80fd\u770b\u5bb6 mRadarAreaView",
                    "alarmMode == 2" + ByteUtils.hexToBinaryString(viewModel.detectionIntervalShape.getValue()));
        } else {
            s = "";
        }
        // Each '1' character gives its index as a selected cell; for the padded "101" example the
        // list is [29, 31].
        ArrayList<Integer> list = new ArrayList<>();
        // An empty string leaves the radar view's selection as it was, because setSelect is not
        // called.
        if (!TextUtils.isEmpty(s)) {
            char[] cs = s.toCharArray();
            for (int i = 0; i < cs.length; i++) {
                if (cs[i] == '1') {
                    list.add(Integer.valueOf(i));
                }
            }
            mRadarAreaView.setSelect(list);
        }
        // Level 4 is the level at which toChange sends the radar area instead of a distance, so it
        // gets its own tip text.
        viewModel.distanceLv.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer.intValue() == 4) {
                    ((IntelligentDistanceFragmentBinding) binding).tvDistanceTips
                            .setText(IntelligentDistanceFragment.this.getString(R.string.outside_sensing_distance2));
                } else {
                    ((IntelligentDistanceFragmentBinding) binding).tvDistanceTips
                            .setText(IntelligentDistanceFragment.this.getString(R.string.outside_sensing_distance1));
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(IntelligentSettingActivity.IntelligentSettingViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Going back is what saves the setting; either network check failing shows a message and
        // returns before any Bluetooth work starts.
        super.onBackPressed();
        if (!NetworkUtils2.isNetworkConnected(MyApplication.getInstance())) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
            toast(getResources().getString(R.string.net_error));
            return;
        }
        ShareViewModel shareViewModel = this.shareViewModel;
        // When the lock's Bluetooth link is already ready, the write happens at once and no state
        // observer is registered.
        if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
            toChange();
            return;
        }
        // Dropping earlier observers keeps repeated back presses from stacking observers, each of
        // which would call toChange on the same state change.
        this.shareViewModel.getBLEState().removeObservers(this);
        this.shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent event) {
                int state = event.state;
                // State 2 starts the write; any negative state is a failure; all other states are
                // ignored while the connection is in progress.
                if (state == 2) {
                    hideLoading();
                    toChange();
                } else if (state < 0) {
                    hideLoading();
                    toast(getString(R.string.ble_connect_fail));
                    showMsgDialog(getString(R.string.tips),
                            getString(R.string.ble_connect_fail),
                            getString(R.string.back),
                            getString(R.string.retry), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String s) {
                            // Retry runs the whole back-press flow again, including both network
                            // checks.
                            IntelligentDistanceFragment.this.onBackPressed();
                        }

                        @Override
                        public void onCancelClick(View view) {}
                    });
                }
            }
        });
        // Starts scanning for and connecting to the lock by its Bluetooth MAC, passing a callback
        // that shows the connecting text.
        this.shareViewModel.scanAndConnectBleDevicesWithTips(getActivity(),
                this.shareViewModel.getCurrentWifiLockInfo().getBleMac(),
                () -> showLoading(getString(R.string.ble_connecting)));
    }

    /**
     * Unboxing means a null argument throws a NullPointerException.
     */
    public void setAlarmMode(Integer integer) {
        alarmMode = integer;
    }

    /**
     * Builds the 16-byte payload, sends it as command 73 and handles the lock's reply, then the
     * server's reply. Failures post codes to setResult: -2 for a timeout, -1 when the lock rejects
     * the command.
     */
    public void toChange() {
        showLoading(SelsavexApplication.getStringByResId(R.string.is_setting_now));
        BleConnection2 connection = BleManager.getInstance().getConnection(shareViewModel.getCurrentWifiLockInfo().getBleMac());
        // With no connection for the lock's MAC, only a message is posted to setResult and nothing
        // is sent.
        if (connection == null) {
            BaseResult result = new BaseResult<>();
            result.setMsg(SelsavexApplication.getStringByResId(R.string.ble_not_conn_retry_pls));
            viewModel.setResult.postValue(result);
            return;
        }
        // Byte 0 is always 1 and byte 1 holds the mode (1 or 2); each mode fills its own distance,
        // area and time bytes and sets the other mode's bytes to zero.
        byte[] bs = new byte[16];
        bs[0] = 1;
        // The level is scaled by ten, so level 3 gives 30; at level 4 the value 40 still goes into
        // the server report, but the lock gets 0 in the distance byte.
        int distance = viewModel.distanceLv.getValue().intValue() * 10;
        Logger.e("\u667a\u80fd\u770b\u5bb6 changeDistance", "alarmMode " + alarmMode + " distance " + distance);
        if (alarmMode == 1) {
            bs[1] = 1;
            if (viewModel.distanceLv.getValue().intValue() == 4) {
                bs[2] = 0;
                Logger.e("setArea", " setArea " + mRadarAreaView.getSelectString());
                // The radar selection string must convert to at least four bytes, or the reads
                // below go past the end of the array.
                byte[] areaBytes = ByteUtils.binaryStringToBytes(mRadarAreaView.getSelectString());
                bs[3] = areaBytes[0];
                bs[4] = areaBytes[1];
                bs[5] = areaBytes[2];
                bs[6] = areaBytes[3];
            } else {
                // The cast keeps only the low 8 bits of the scaled distance.
                bs[2] = (byte) distance;
                bs[3] = 0;
                bs[4] = 0;
                bs[5] = 0;
                bs[6] = 0;
            }
            // toTwoBytes is called once per byte; element 0 goes to byte 7 and element 1 to byte
            // 8.
            bs[7] = HexUtil.toTwoBytes(viewModel.stayTime.getValue().intValue())[0];
            bs[8] = HexUtil.toTwoBytes(viewModel.stayTime.getValue().intValue())[1];
            bs[9] = 0;
            bs[10] = 0;
            bs[11] = 0;
            bs[12] = 0;
            bs[13] = 0;
            bs[14] = 0;
            bs[15] = 0;
        } else {
            bs[1] = 2;
            bs[2] = 0;
            bs[3] = 0;
            bs[4] = 0;
            bs[5] = 0;
            bs[6] = 0;
            bs[7] = 0;
            bs[8] = 0;
            if (viewModel.distanceLv.getValue().intValue() == 4) {
                Logger.e("setArea", " setArea " + mRadarAreaView.getSelectString());
                byte[] areaBytes = ByteUtils.binaryStringToBytes(mRadarAreaView.getSelectString());
                bs[9] = 0;
                bs[10] = areaBytes[0];
                bs[11] = areaBytes[1];
                bs[12] = areaBytes[2];
                bs[13] = areaBytes[3];
            } else {
                bs[9] = (byte) distance;
                bs[10] = 0;
                bs[11] = 0;
                bs[12] = 0;
                bs[13] = 0;
            }
            // The detection-interval time takes the last two bytes, in the same element order as
            // the stay time.
            bs[14] = HexUtil.toTwoBytes(viewModel.detectionIntervalTime.getValue().intValue())[0];
            bs[15] = HexUtil.toTwoBytes(viewModel.detectionIntervalTime.getValue().intValue())[1];
        }
        Logger.e("toChange", " toChange " + HexUtil.encodeHex(bs));
        // The packet is built with the Bluetooth auth key of the connected device.
        byte[] packet = LockCommandPacket.buildPayloadPacket((byte) 73, bs, connection.getBleDevice().getAuthKey().getBleAuthKey());
        // The callback is matched to the reply by the packet's command and sequence and times out
        // after 10000 ms. It is registered before writeData so that a reply arriving at once
        // already has a handler.
        connection.addCallback(new BleCommandCallback(BleResponse.getCommand(packet), BleResponse.getSequence(packet), 10000L) {
            @Override
            public void onTimeout() {
                BaseResult result = new BaseResult<>();
                result.setMsg(SelsavexApplication.getStringByResId(R.string.op_timeout_retry_pls));
                result.setCode(-2);
                viewModel.setResult.postValue(result);
            }

            @Override
            public void onReceive(BleDevice device, PacketFrame2 response, String s) {
                // The decrypted payload's first byte is the lock's status; any value other than 0
                // is turned into an error message built from byte 4 of the raw reply, read as 0 to
                // 255.
                if (ByteUtils3.decrypt(response.extractPayload(), device.getPwds())[0] != 0) {
                    BaseResult result1 = new BaseResult<>();
                    result1.setMsg(new BleProtocolFailedException(response.getData()[4] & 0xff).getMessage());
                    result1.setCode(-1);
                    viewModel.setResult.postValue(result1);
                } else {
                    // On success the setting is sent to the server as JSON under "wander" for mode
                    // 1 or "invade" otherwise. The shape is kept only at level 4 and is an empty
                    // string at other levels.
                    HashMap map = new HashMap<>();
                    if (alarmMode == 1) {
                        Wander wander = new Wander();
                        wander.setDistance(distance);
                        if (viewModel.distanceLv.getValue().intValue() == 4) {
                            byte[] areaBytes = ByteUtils.binaryStringToBytes(mRadarAreaView.getSelectString());
                            // Posting the new hex shape lets init show the saved area the next
                            // time this screen is built.
                            viewModel.stayShape.postValue(HexUtil.encodeHex(areaBytes));
                            wander.setShape(HexUtil.encodeHex(areaBytes));
                        } else {
                            wander.setShape("");
                        }
                        wander.setSecond(viewModel.stayTime.getValue().intValue());
                        map.put("wander", new Gson().toJson(wander));
                    } else {
                        Invade invade = new Invade();
                        invade.setDistance(distance);
                        if (viewModel.distanceLv.getValue().intValue() == 4) {
                            byte[] areaBytes = ByteUtils.binaryStringToBytes(mRadarAreaView.getSelectString());
                            viewModel.detectionIntervalShape.postValue(HexUtil.encodeHex(areaBytes));
                            invade.setShape(HexUtil.encodeHex(areaBytes));
                        } else {
                            invade.setShape("");
                        }
                        invade.setSecond(viewModel.detectionIntervalTime.getValue().intValue());
                        map.put("invade", new Gson().toJson(invade));
                    }
                    // Server success and server failure both set finish to false and pass the
                    // server's result on; onError posts only its message.
                    ApiRequests.setDeviceReport(shareViewModel.getCurrentWifiLockInfo()
                            .getWifiSN(), 23, map).subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onError(Throwable e, String s) {
                            super.onError(e, s);
                            BaseResult result = new BaseResult<>();
                            result.setMsg(s);
                            viewModel.setResult.postValue(result);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            viewModel.finish.setValue(Boolean.FALSE);
                            viewModel.setResult.postValue(result);
                        }

                        @Override
                        public void onFailed(BaseResult result) {
                            viewModel.finish.setValue(Boolean.FALSE);
                            viewModel.setResult.postValue(result);
                        }
                    });
                }
                // Logs the raw reply for every response, whether the lock accepted or rejected the
                // command.
                Logger.d("\u6536\u5230\u539f\u59cb\u6570\u636e\u662f   " + ByteUtils.bytesToHex(response.getData()));
            }
        });
        // Runs last, so the reply callback above is already registered when the packet goes out.
        connection.writeData("0000ffe5-0000-1000-8000-00805f9b34fb", packet, null);
    }
}
