/*
 * Handles the step after a successful bind that leads on to password setup. The click handler
 * checks network and Bluetooth, hands a disconnected stored device to connect-and-auth, and
 * otherwise shows loading and calls queryPasswordList with type 2. queryPasswordList writes
 * command 17 to a characteristic and listens for reply 0x11, decrypts the reply with the device's
 * auth key and walks a bitmap of password slots. If slot 0 is set, its index is posted to
 * listNumber, and after the walk createPwd runs with the selected index.
 */
package com.selsavex.lock.ui.device.add.blewifi.viewmodel;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AesCipher;
import unnamed.BleCommandCallback;
import com.selsavex.lock.ble.model.BleDevice;
import unnamed.BleManager;
import unnamed.BleConnection2;
import unnamed.ClickUtils;
import unnamed.HexUtil;
import unnamed.PacketBuilder;
import unnamed.PacketFrame2;
import unnamed.LanguageUtil;
import unnamed.Logger2;
import unnamed.NetworkUtils;
import androidx.lifecycle.MutableLiveData;

public class AddDeviceBindStep5SuccessViewModel extends  BaseBleViewModel{


    /**
     * Starts at 0 and is passed to createPwd after the slot walk.
     */
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
    public MutableLiveData<List<Integer>> listNumber = new MutableLiveData<>();//循环查密码结果
    public View.OnClickListener toStep6Click;
    /**
     * Mask j tests slot i*8+j in bitmap byte i; for example, 0x80 in data[3] marks slot 0, and
     * 0x40 in data[4] marks slot 9.
     */
    public int[] mPasswordTag = {1 << 7, 1 << 6, 1 << 5, 1 << 4, 1 << 3, 1 << 2, 1 << 1, 1 << 0};//表示放在字节中高位放在左，低位放在右
    public AddDeviceBindStep5SuccessViewModel(){

        toStep6Click= new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BleDevice con = BleManager.getInstance().getBleDevice();
                if(!NetworkUtils.isNetworkAvailable()){
                    ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
                    return;
                }

                if (!BleManager.getInstance().isBluetoothEnabled()&&MyApplication.getInstance().getBleService() != null) {
                    MyApplication.getInstance().getBleService().release();
                    PermissionTipsUtil.getInstance().showBluetoothDisabledDialog(view.getContext());
                    return;
                }
                // A disconnected device is handed to connectDeviceAndAuth and the click ends
                // there; no query is sent on that click.
                if(!con.isConnected()){
                    connectDeviceAndAuth(con);
                }else {
                    // A repeat click rejected by ClickUtils does nothing, and loading is left
                    // unchanged.
                    if (ClickUtils.isValidClick()) {
                        showSettingLoading.postValue(true);
                        queryPasswordList(con,2);
                    }
                }
            }
        };
    }
    /**
     * passwordType is cast to a byte, so values above 127 wrap to negative; the click passes 2.
     * The listener is added before writeTo so the reply is caught.
     */
    public void queryPasswordList(BleDevice con,int passwordType) {
        byte type = (byte) passwordType;
        byte[] passwordList = PacketBuilder.buildCommand17(type, con.getAuthKey().getBleAuthKey());
        BleConnection2 connection = BleManager.getInstance().getConnection(con);
        // onTimeout below removes this listener after the base class handling.
        connection.addListener(new BleCommandCallback(0x11, 500L) {
            @Override
            public void onNotify(BleDevice device, PacketFrame2 blePacket, String s) {
                byte[] data = blePacket.extractPayload();
                data = AesCipher.decrypt(data,con.getAuthKey().getBleAuthKey());
                Logger2.log("send11  onNotify cmd  " + blePacket.getCmd() + ",Payload = " + HexUtil.toHexString(data));
                // Slot count is byte 2 of the decrypted reply, read unsigned (0 to 255), and slot
                // bits start at its byte 3. With 10 slots, bytes 3 and 4 are read, the second for
                // slots 8 and 9.
                int maxNum = data[2] & 0xff;//获取设置的密码总长度
                List<Integer> passwordIndex = new ArrayList<Integer>();
                // Only a reply whose first two bytes are 0x01 and 0x02 is walked; any other reply
                // does nothing further here.
                if (data[0] == 0x01 && data[1] == 0x02) {
                    // i is the bitmap byte index, and the walk ends once i*8 reaches maxNum; with
                    // maxNum 0, control goes straight to createPwd.
                    for (int i = 0; ; i++) {
                        if (i * 8 >= maxNum) {
                            break;
                        } else {
                            // With maxNum above 112, the walk reaches i equal to 14 and returns
                            // before createPwd.
                            if (i > 13) {//防止数组越界
                                Log.e("lyy", "5555555");
                                return;
                            }
                            for (int j = 0; j < 8; j++) {
                                if (j + i * 8 >= maxNum) {//排除最后一个字节值不够8
                                    break;
                                } else {
                                    //比较当前主密码是否存在
                                    if ((data[i + 3] & mPasswordTag[j]) == mPasswordTag[j]) {//存在，按位与运算
                                        if (j + i * 8 < maxNum) {
                                            Logger2.log("密码 bleNumber =  " + (j + i * 8));
                                            // Only slot 0 is recorded, and listNumber changes
                                            // only when its bit is set.
                                            if (j + i * 8 == 0) {
                                                passwordIndex.add(0);
                                                listNumber.postValue(passwordIndex);
                                            }
                                        }
                                    }

                                }
                                if (j + i * 8 >= maxNum) {
                                    Log.e("lyy", "666666");
                                    return;
                                }
                            }
                        }
                    }
                    // Runs once after the walk with the current selectedIndex; the remaining
                    // arguments are constants.
                    createPwd(con.getDeviceSN(), selectedIndex.getValue(),4,1,0,0,0,"");
                }
            }

            @Override
            public void onTimeout() {
                super.onTimeout();
                connection.removeListener(this);
            }
        });
        // Writes the built command to the characteristic with this UUID, passing no write
        // callback.
        connection.writeTo("0000ffe5-0000-1000-8000-00805f9b34fb", passwordList, null);
    }
    /**
     * Returns the view model's own mask array, not a copy, so changes made through it affect the
     * slot walk.
     */
    public static int[] getPasswordBits(AddDeviceBindStep5SuccessViewModel add) {
        return add.mPasswordTag;
    }
}
