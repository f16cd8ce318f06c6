/*
 * Runs the step 5 screen where the user enters and confirms a password, then talks to the lock
 * over Bluetooth. verification rates the two entries by length and by simple patterns and feeds
 * passwordEasy and nextEnable. toStep6Click gates the action on those results, the network,
 * Bluetooth and authentication, then calls getLockPassword. getLockPassword sends command 17,
 * reads the 0x11 reply's user bitmap, and reports slot 0 through listNumber before calling
 * createPwd. sendAddPwd separately sends the password as command 54 and reports the 0x36 reply
 * status through createPwd.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.PacketFrame2;
import unnamed.ClickUtils;
import unnamed.HexUtil;
import unnamed.PacketBuilder;
import unnamed.CryptoUtil;
import unnamed.Logger;
import unnamed.Logger2;
import unnamed.LockCommandPacket;
import unnamed.NetworkUtil;
import unnamed.BleCommandCallback;

public class AddDeviceBindStep5ViewModel extends BaseBleViewModel {

    /**
     * 输入密码
     */
    public ObservableField<String> password1Filed = new ObservableField<>();
    public ObservableField<String> password2Filed = new ObservableField<>();
    /**
     * Starts false so toStep6Click can unbox it before verification has run; verification sets it
     * true only for an in-range pair that matches a simple pattern.
     */
    private MutableLiveData<Boolean> passwordEasy = new MutableLiveData<>(false);
    /**
     * Has no value until verification runs; then it is false for any entry outside 6 to 12
     * characters and true otherwise, easy or not.
     */
    private MutableLiveData<Boolean> nextEnable = new MutableLiveData<>();
    private Step5UiChangeObservable mUIChangeObservable;
    private MutableLiveData<Integer> stepNum = new MutableLiveData<>();
    private MutableLiveData<Byte> resultByte = new MutableLiveData<>();
    public  MutableLiveData<List<Integer>> listNumber = new MutableLiveData<>();
    /**
     * Starts at 0 and is passed unchanged to every createPwd call in this class.
     */
    public MutableLiveData<Integer> userId = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> hasFingerprint = new MutableLiveData<>();

    /**
     * Holds the show/hide password state, which starts false and is flipped by pwdShow1.
     */
    public class Step5UiChangeObservable {
        //显示密码
        public SingleLiveEvent<Boolean> passwordShowEvent1 = new SingleLiveEvent<>();

        public Step5UiChangeObservable() {
            passwordShowEvent1.setValue(false);
        }
    }

    /**
     * pwdShow1 reads mUIChangeObservable directly, so this getter must have run before that
     * listener fires.
     */
    public Step5UiChangeObservable getUIChangeObservable() {
        if (mUIChangeObservable == null) {
            mUIChangeObservable = new Step5UiChangeObservable();
        }
        return mUIChangeObservable;
    }
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        super.onStart(owner);

    }
    public View.OnClickListener toStep6Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in a fixed order: weak password, network, Bluetooth switched on, BLE
            // authentication, click debounce, then the two entries. Each failure shows a message
            // and stops before anything is written to the lock.
            if (getPasswordEasy().getValue()) {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.period_pwd_simple));
            } else{
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
                    return;
                }
                // 蓝牙未开启时提示用户
                if (!BleManager.getInstance().isBluetoothEnabled() && MyApplication.getInstance().getBleService() != null) {
                    MyApplication.getInstance().getBleService().handleBluetoothOff();
                    PermissionTipsUtil.getInstance().showBluetoothServiceIsCLoseDialog(v.getContext());
                    return;
                }
                if (!BaseBleViewModel.isAuth) {
                    ToastUtils.showLong(LanguageUtil.mContext.getString(R.string.bluetooth_no_connect));
                    return;
                }
                if(ClickUtils.isValidClick()){
                    // The loading indicator goes on before the entry checks, so each early return
                    // below turns it back off; on the path that reaches getLockPassword it stays
                    // on.
                    showSettingLoading.setValue(true);
                    String password1 = password1Filed.get();
                    String password2 = password2Filed.get();
                    if (TextUtils.isEmpty(password1)) {
                        showSettingLoading.setValue(false);
                        ToastUtils.showShort(v.getContext().getResources().getString(R.string.please_enter_password));
                        return;
                    }
                    if (TextUtils.isEmpty(password2)) {
                        showSettingLoading.setValue(false);
                        ToastUtils.showShort(v.getContext().getResources().getString(R.string.please_enter_password));
                        return;
                    }
                    // Entries must match exactly; length and pattern rules are not rechecked here
                    // and arrive only through passwordEasy from verification.
                    if (!(password1.equals(password2))) {
                        showSettingLoading.setValue(false);
                        ToastUtils.showShort(v.getContext().getResources().getString(R.string.the_two_passwords_are_inconsistent));
                        return;
                    }
                    BleDevice device = BleManager.getInstance().getBleDevice();
                    // Queries the lock for user type 1; the entered passwords are not passed on
                    // from here.
                    getLockPassword(device, 1);
                }
           }
        }
    };

    public MutableLiveData<Boolean> getPasswordEasy() {
        return passwordEasy;
    }

    //发送添加密码指令
    public void sendAddPwd(String pwd) {
        BleDevice device = BleManager.getInstance().getBleDevice();
        byte[] pwds = device.getPwds();
        //添加密码
        byte[] cmd54Tmp = PacketBuilder.buildCommand54(1, 3, 255, pwd.length(), pwd.getBytes(), pwds);
        BleConnection2 connector = BleManager.getInstance().getConnection(device);
        // The reply is decrypted with the notifying device's key, while the command above was
        // built with the key read from BleManager's current device.
        connector.addNotifyCallback(new BleCommandCallback(0x36) {
            @Override
            public void onNotify(BleDevice notifyDevice, PacketFrame2 response, String target) {
                byte[] decrypt = CryptoUtil.decrypt(response.extractPayload(), notifyDevice.getPwds());
                Logger.d("sendAddPwd------  command = " + response.getCmd() + ",Payload =" + HexUtil.bytesToHex(decrypt));
                if (decrypt[0] == 0x00) {

                    createPwd(device.getDeviceSN(), userId.getValue(), 0, 1, 0, 1, decrypt[3], "管理员密码0");
                    return;
                } else {
                    createPwd(device.getDeviceSN(), userId.getValue(), 0, 1, 0, 2, 0, "");
                }
            }
        });
        // Written to characteristic 0000ffe5, after the listener is registered so it is in place
        // when the reply comes.
        connector.write("0000ffe5-0000-1000-8000-00805f9b34fb", cmd54Tmp, null);
    }


    //密码是否简单校验
    public void verification(String password1, String password2) {
        if (password1.length() < 6 || password1.length() > 12 || password2.length() < 6 || password2.length() > 12) {
            passwordEasy.setValue(false);
            nextEnable.setValue(false);
            return;
        }
        if ((sameStr(password1) || sameStr(password2))
                || (isOrderNumeric(password1) || isOrderNumeric(password2))
                || (isOrderNumeric_(password1)|| isOrderNumeric_(password2))
        ) {
            passwordEasy.setValue(true);
            nextEnable.setValue(true);
            return;
        }
        passwordEasy.setValue(false);
        nextEnable.setValue(true);

    }
  //相同数字
    public static boolean sameStr(String str) {
        char a100 = str.charAt(0);
        for (int i = 0; i < str.length(); i++) {
            if (a100 != str.charAt(i)) {
                return false;
            }
        }
        return true;
    }
    //递增顺序
    public static boolean isOrderNumeric(String str) {
        if(str.equals("1234567890")){
            return true;
        }
        // Any non-digit makes the string not a sequence, so letters never count as simple here.
        for (int i = 0; i < str.length(); i++) {
            boolean isDigit = Character.isDigit(str.charAt(i));
            if (!isDigit) {
                return false;
            }
        }
        boolean isOrderNumeric = true;
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) {
                if (Integer.parseInt(str.charAt(i) + "") != Integer.parseInt(str.charAt(i - 1) + "") + 1) {
                    isOrderNumeric = false;
                    break;
                }
            }
        }
        return isOrderNumeric;

    }
    //递减顺序
    public static boolean isOrderNumeric_(String str) {
        for (int i = 0; i < str.length(); i++) {
            boolean isDigit = Character.isDigit(str.charAt(i));
            if (!isDigit) {
                return false;
            }
        }
        boolean isOrderNumeric = true;
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) {
                if (Integer.parseInt(str.charAt(i) + "") != Integer.parseInt(str.charAt(i - 1) + "") - 1) {
                    isOrderNumeric = false;
                    break;
                }
            }
        }
        return isOrderNumeric;

    }

    public MutableLiveData<Boolean> getNextEnable() {
        return nextEnable;
    }

    public MutableLiveData<Byte> getResultByte() {
        return resultByte;
    }



    /**
     * Writes command 17 for the given user type and waits for a 0x11 reply. A reply is processed
     * only when its first two decrypted bytes are both 1: the bitmap is scanned and createPwd is
     * called with code 0. Any other reply is ignored.
     */
    public void getLockPassword(BleDevice device, int userType) {
        byte[] userTypePwdCommand = LockCommandPacket.buildByteCommand17((byte) userType,device.getPwds());

        BleConnection2 connector = BleManager.getInstance().getConnection(device);
        connector.addNotifyCallback(new BleCommandCallback(0x11) {
            @Override
            public void onNotify(BleDevice notifyDevice, PacketFrame2 response, String target) {
                byte[] decrypt = CryptoUtil.decrypt(response.extractPayload(), device.getPwds());
                Logger2.log("send11  onNotify cmd  " + response.getCmd() + ",Payload = " + HexUtil.bytesToHex(decrypt));

                // Byte 2 of the decrypted reply is the slot count. Slots are read in groups of 8,
                // one byte per group starting at byte 3. For example, a count of 10 scans i = 0
                // and 1, which is slots 0 to 9.
                int length1 = decrypt[2] & 0xff;
                List<Integer> users = new ArrayList<>();

                if (decrypt[0] == (byte) 0x01 && decrypt[1] == (byte) 0x01) {
                    // Group i uses byte i + 3. More than 14 groups, meaning a count above 112,
                    // makes the handler return before createPwd, so such replies report nothing.
                    for (int i = 0; i * 8 < length1; i++) {
                        if (i > 13) {//超出可解析的用户位图范围
                            return;
                        }
                        for (int m = 0; m < 8; m++) {
                            int bleNumber = m + i * 8;
                            if (bleNumber >= length1) {
                                break;
                            }
                            // temp[m] picks bits from the most significant down, so slot i*8+m is
                            // bit 7-m of byte i+3. Slot 0 is 0x80 of byte 3, and slot 9 is 0x40 of
                            // byte 4.
                            int x6 = decrypt[i + 3] & temp[m];
                            if (x6 == temp[m] && bleNumber < length1) {
                                //有密码
                                Logger2.log("密码 bleNumber =  "+ bleNumber);
                                // Only slot 0 is recorded: listNumber receives [0] when that slot
                                // is occupied and is left untouched otherwise.
                                if (bleNumber == 0) {
                                    users.add(0);
                                    listNumber.postValue(users);
                                }
                            }
                            if (bleNumber >= length1) {
                                break;
                            }
                        }
                    }


                    // Runs once the scan finishes, whether or not slot 0 was found.
                    createPwd(device.getDeviceSN(), userId.getValue(), 0, 1, 0, 0, 0, "");
                    return;
                }
            }
        });
        connector.write("0000ffe5-0000-1000-8000-00805f9b34fb", userTypePwdCommand,null);
    }

    /**
     * Single-bit masks for positions 0 to 7 of a bitmap byte, highest bit first.
     */
    private int[] temp = {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};

    //显示或者隐藏密码
    public View.OnClickListener pwdShow1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The value set in the Step5UiChangeObservable constructor keeps getValue from being
            // null on the first toggle.
            mUIChangeObservable.passwordShowEvent1.setValue(!mUIChangeObservable.passwordShowEvent1.getValue());

        }
    };
}
