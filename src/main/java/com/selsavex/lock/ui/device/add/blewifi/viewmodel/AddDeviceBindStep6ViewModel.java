/*
 * Drives fingerprint enrollment on the lock over characteristic 0000ffc1. sendAddFingerprint
 * writes command 54, and a 0xFF reply makes it mark the screen ready and call sendCmd35 with user
 * id 3. sendCmd35 writes command 53 and turns its 0x35 replies into step numbers, a result of 1,
 * or a restart through sendAddFingerprint. Step progress and results reach the screen through
 * stepClickObservable and addFingerprintResult. step_click advances the same step value by hand.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep5SuccessActivity;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceBindStep6SuccessActivity;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;

import unnamed.BleManager;
import unnamed.PacketFrame2;
import unnamed.HexUtil;
import unnamed.PacketBuilder;
import unnamed.CryptoUtil;
import unnamed.BleCommandCallback;
import unnamed.TimeoutCommand;
import unnamed.Logger;

public class AddDeviceBindStep6ViewModel extends BaseBleViewModel {
    private Step6UiChangeObservable mUIChangeObservable;
    public int[] imgBgRes = {R.mipmap.fingerprint_step, R.mipmap.fingerprint_step2,
            R.mipmap.fingerprint_step3, R.mipmap.fingerprint_step4,
            R.mipmap.fingerprint_step5, R.mipmap.fingerprint_step6,
            R.mipmap.fingerprint_step7, R.mipmap.fingerprint_step8};
    public MutableLiveData<Byte> addFingerprintResult = new MutableLiveData<>();

    /**
     * isReadyAdd starts false and is set true on the first 0xFF reply to command 54;
     * stepClickObservable carries the current step and starts with no value.
     */
    public class Step6UiChangeObservable {

        //是否可以添加
        public MutableLiveData<Boolean> isReadyAdd = new MutableLiveData<>();
        public ObservableBoolean hitClickObservable = new ObservableBoolean(false);
        public MutableLiveData<Integer> stepClickObservable = new MutableLiveData<>();


        public Step6UiChangeObservable() {
            isReadyAdd.setValue(false);
        }
    }

    public Step6UiChangeObservable getUIChangeObservable() {
        if (mUIChangeObservable == null) {
            mUIChangeObservable = new Step6UiChangeObservable();
        }
        return mUIChangeObservable;
    }

    public View.OnClickListener hint_click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
    /**
     * Each click advances the step by one, from no value to 1 and on up to 8; a click at 8 opens
     * the success screen and any other value is left unchanged. Three clicks from the start give
     * 3.
     */
    public View.OnClickListener step_click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mUIChangeObservable.stepClickObservable.getValue() == null) {
                mUIChangeObservable.stepClickObservable.setValue(1);
            } else if (mUIChangeObservable.stepClickObservable.getValue() == 1) {
                mUIChangeObservable.stepClickObservable.setValue(2);
            } else if (mUIChangeObservable.stepClickObservable.getValue() == 2) {
                mUIChangeObservable.stepClickObservable.setValue(3);
            } else if (mUIChangeObservable.stepClickObservable.getValue() == 3) {
                mUIChangeObservable.stepClickObservable.setValue(4);
            } else if (mUIChangeObservable.stepClickObservable.getValue() == 4) {
                mUIChangeObservable.stepClickObservable.setValue(5);
            } else if (mUIChangeObservable.stepClickObservable.getValue() == 5) {
                mUIChangeObservable.stepClickObservable.setValue(6);
            } else if (mUIChangeObservable.stepClickObservable.getValue() == 6) {
                mUIChangeObservable.stepClickObservable.setValue(7);
            } else if (mUIChangeObservable.stepClickObservable.getValue() == 7) {
                mUIChangeObservable.stepClickObservable.setValue(8);
            } else if (mUIChangeObservable.stepClickObservable.getValue() == 8) {
                startActivity(AddDeviceBindStep6SuccessActivity.class);
            }
        }
    };

    public View.OnClickListener toStep6Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(AddDeviceBindStep5SuccessActivity.class);
        }
    };

    public MutableLiveData<Byte> getAddFingerprintResult() {
        return addFingerprintResult;
    }

    /**
     * Does nothing unless the connection reports connected. The 0x36 listener removes itself on
     * its first reply, so each call handles one reply.
     */
    public void sendAddFingerprint(BleDevice device) {
        byte[] pwds = device.getPwds();
        byte[] buildCommand54 = PacketBuilder.buildCommand54(0x02, 0x3, 255, 0, new byte[0], device.getPwds());
        if (BleManager.getInstance().getConnection(device).isConnected()) {
            BleManager.getInstance().getConnection(device).addNotifyCallback(new BleCommandCallback(0x36) {
                @Override
                public void onNotify(BleDevice notifyDevice, PacketFrame2 response, String target) {
                    BleManager.getInstance().getConnection(device).removeNotifyCallback(this);
                    byte[] decrypt = CryptoUtil.decrypt(response.extractPayload(), pwds);
                    Logger.d("sendAddFingerprint------ cmd = " + response.getCmd() + ",Payload =  " + HexUtil.bytesToHex(decrypt));
                    // -1 is 0xFF as a signed byte. On it, command 53 is sent with user id 3 and
                    // step 1 is posted; any other status byte goes to addFingerprintResult.
                    if (decrypt[0] == -1) {
                        // Not null here because the constructor set false. getUIChangeObservable
                        // must have run first, since this reads mUIChangeObservable directly.
                        if (!mUIChangeObservable.isReadyAdd.getValue()) {
                            mUIChangeObservable.isReadyAdd.postValue(true);
                        }
                        sendCmd35(device, 0x3);
                        mUIChangeObservable.stepClickObservable.postValue(1);
                    } else {
                        // postValue is used because LiveData accepts it from any thread.
                        addFingerprintResult.postValue(decrypt[0]);
                    }
                }
            });
            BleManager.getInstance().getConnection(device).write("0000ffc1-0000-1000-8000-00805f9b34fb", buildCommand54, null);
        }
    }

    /**
     * Encrypts command 53 with the key read at call time and listens with a TimeoutCommand for
     * 0x35 replies, which may arrive several times per call. Byte 2 is the status and byte 4 the
     * step.
     */
    public void sendCmd35(BleDevice device, int userId) {
        byte[] pwds = device.getPwds();
        byte[] cmd35Tmp = PacketBuilder.buildCommand53(0x02, userId, 0, 255, pwds);
        if (BleManager.getInstance().getConnection(device).isConnected()) {
            BleManager.getInstance().getConnection(device).addNotifyCallback(new TimeoutCommand(0x35) {
                @Override
                public void onNotify(BleDevice notifyDevice, PacketFrame2 response, String target) {
                    byte[] decrypt = CryptoUtil.decrypt(response.extractPayload(), pwds);
                    Logger.d("sendCmd35------  command = " + response.getCmd() + ",Payload =" + HexUtil.bytesToHex(decrypt));
                    int fail = decrypt[2];
                    // Status 0 is ignored. The listener stays for the next 0x35 reply.
                    if (fail == 0) {
                        return;
                    }

                    // 0xFC reports progress: byte 4 is posted as the current step, and the
                    // listener stays for further replies.
                    if (fail == -4) {//0xfc
                        mUIChangeObservable.stepClickObservable.postValue((int) decrypt[4]);
                        return;
                    }
                    // Any other status ends this call's listening.
                    BleManager.getInstance().getConnection(notifyDevice).removeNotifyCallback(this);

                    // 0xFD posts result 1. Statuses other than 0, 0xFC, 0xFD and 0xFF remove the
                    // listener and post nothing.
                    if (fail == -3) {//0xfd
                        addFingerprintResult.postValue((byte) 1);
                        return;
                    }
                    if (fail == -1) { //0xff
                        BleManager.getInstance().getConnection(device).removeNotifyCallback(this);
                        mUIChangeObservable.stepClickObservable.postValue((int) decrypt[4]);
                        // Command 54 is sent again, and its 0xFF reply issues command 53 anew, so
                        // enrollment cycles through both commands.
                        sendAddFingerprint(device);
                    }
                }
            });
            BleManager.getInstance().getConnection(device).write("0000ffc1-0000-1000-8000-00805f9b34fb", cmd35Tmp, null);
        }
    }
}
