/*
 * Drives pairing a door contact to a master device: it loads the master devices for an ESN, checks
 * an ESN and password, fetches a password by kit id, sends a bind command over Bluetooth, and then
 * records the new sub-device with the server. Every result reaches the UI through LiveData fields
 * filled with postValue from network or Bluetooth callbacks, so values arrive after the call that
 * starts them returns. sendDoorMagnetismBind depends on earlier state: checkEsnResult must already
 * hold data from checkEsn, and the BLE manager must know the device with the given mac.
 */
package com.selsavex.lock.viewModel.doorcontact;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.CheckSnBean;
import com.selsavex.lock.bean.GetPwdBySnBean;
import com.selsavex.lock.bean.MasterDeviceBean;
import com.selsavex.lock.ble.model.BleDevice;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.BleManager;
import unnamed.BaseResultObserver;
import unnamed.ByteUtils3;
import unnamed.PacketBuilder;
import unnamed.PacketFrame2;
import unnamed.ApiRequests2;
import unnamed.BleCallback2;

public class DoorContactViewModel extends BaseViewModel {
    public MutableLiveData<String> doorContactSn = new MutableLiveData<>();
    /**
     * Starts as an empty list so observers of getList do not see null before the first fetch,
     * though a later fetch can still post null data.
     */
    private MutableLiveData<List<MasterDeviceBean>> MasterDeviceList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<MasterDeviceBean> selectDevice = new MutableLiveData<>();
    private MutableLiveData<BaseResult<CheckSnBean>> checkEsnResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSelectRedFlashing = new MutableLiveData<>(false);
    public SingleLiveEvent<Integer> searchBleState = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> connectBleState = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> bindBleState = new SingleLiveEvent<>();
    public MutableLiveData<BaseResult<GetPwdBySnBean>> pwd1 = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> bindDoorContactState = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showRebindView = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> showNodeviceView = new MutableLiveData<>(true);
    public MutableLiveData<BaseResult> bindDoorContactResult = new MutableLiveData<>();

    /**
     * This overload fills the device list, while the overload taking a single bean sets
     * selectDevice.
     */
    public void setMasterDeviceBean(List<MasterDeviceBean> listData)
    {
        MasterDeviceList.postValue(listData);
    }
    public void adminDeviceList(String esn){
        unnamed.ApiRequests2.getMasterDevices(esn)
                .subscribe(new unnamed.BaseResultObserver<BaseResult<List<MasterDeviceBean>>>() {
                    @Override
                    public void onFailed(BaseResult<List<MasterDeviceBean>> listBaseResult) {
                        //刷新Device列表
                      MasterDeviceList.postValue(listBaseResult.getData());
                        // A failed fetch always shows the no-device view, whatever data the failed
                        // result carried.
                        showNodeviceView.postValue(true);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<MasterDeviceBean>> listBaseResult) {
                        //刷新Device列表
                        MasterDeviceList.postValue(listBaseResult.getData());
                        // Null and empty data both count as having no devices, while a list with
                        // even one device hides the no-device view.
                        if (listBaseResult.getData() == null || listBaseResult.getData().size() == 0) {
                            showNodeviceView.postValue(true);
                        } else {
                            showNodeviceView.postValue(false);
                        }
                    }
                });
    }

    /**
     * Every outcome, whether success, server failure or transport error, is posted to
     * bindDoorContactResult, so one observer handles all three.
     */
    public void bindSubEquipment(String macAddr,String softVersion,String deviceSN,String deviceType,String deviceName){
        //新门磁与主设备关联
        unnamed.ApiRequests2.addSubEquipment(macAddr,softVersion,deviceSN,deviceType,deviceName,"").subscribe(new BaseResultObserver<BaseResult>() {
            @Override
            public void onError(Throwable throwable, String msg) {
                super.onError(throwable, msg);
                // A transport error has no server result, so one is built with code -1 and the
                // throwable's message.
                BaseResult bindResult = new BaseResult<>();
                bindResult.setCode(-1);
                bindResult.setMsg(throwable.getMessage());
                bindDoorContactResult.postValue(bindResult);
            }

            @Override
            public void onFailed(BaseResult baseResult) {
                bindDoorContactResult.postValue(baseResult);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                bindDoorContactResult.postValue(baseResult);
            }


        });
    }
    /**
     * The result lands in checkEsnResult, and sendDoorMagnetismBind later reads the product model
     * from its data.
     */
    public void checkEsn(String esn, String pwd) {
        unnamed.ApiRequests2.checkSn(esn, pwd)
                .subscribe(new BaseResultObserver<BaseResult<CheckSnBean>>() {

                    @Override
                    public void onFailed(BaseResult<CheckSnBean> baseResult) {
                      checkEsnResult.postValue(baseResult);
                    }

                    @Override
                    public void onSuccess(BaseResult<CheckSnBean> baseResult) {
                        checkEsnResult.postValue(baseResult);
                    }
                });

    }
    public MutableLiveData<BaseResult<CheckSnBean>> getCheckEsnResult() {
        return checkEsnResult;
    }

    public MutableLiveData<List<MasterDeviceBean>> getList() {
        return MasterDeviceList;
    }

    public void getPwd1(String kitId) {
        unnamed.ApiRequests2.getPwdBySn(kitId)
                .subscribe(new BaseResultObserver<BaseResult<GetPwdBySnBean>>() {
                    @Override
                    public void onError(Throwable t, String code) {
                        // On a transport error an empty BaseResult is posted, so observers of pwd1
                        // still receive a value instead of waiting.
                        pwd1.postValue(new BaseResult<>());
                    }

                    @Override
                    public void onFailed(BaseResult<GetPwdBySnBean> result) {
                        pwd1.postValue(result);
                    }

                    @Override
                    public void onSuccess(BaseResult<GetPwdBySnBean> result) {
                        pwd1.postValue(result);
                    }
                });

    }
    public void sendDoorMagnetismBind(byte openType, String macAddress, String authKey, String mac) {
            //绑定门磁

        BleDevice bleDevice = BleManager.getInstance().findDevice(mac);
        // The device looked up by mac also supplies the key that decrypts the reply and the SN
        // sent to the server, while the authKey argument is only forwarded in the bind command.
        BleManager.getInstance().getConnection(bleDevice).getSubDeviceCommands().sendSubDeviceBind(openType, macAddress, authKey,
                new BleCallback2(100 * 1000L) {


                    @Override
                    public void onFailure(int code, Object msg) {
                        super.onFailure(code, msg);
                        bindDoorContactState.postValue(false);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        // The callback's value is cast to a frame, and its payload is decrypted
                        // with the connected device's stored BLE auth key.
                        PacketFrame2 frame = (PacketFrame2) value;

                        //门磁添加成功后，将门磁和网关的关联关系发下去
                        byte[] payloadData = ByteUtils3.decrypt(frame.extractPayload(), bleDevice.getAuthKey().getBleAuthKey());
                        // The decrypted payload is read as follows: byte 0 is the status, bytes 1
                        // to 5 become customName, byte 6 is a second check, and bytes 7 to 15
                        // become macCode. A payload shorter than 16 bytes makes arraycopy throw.
                        byte[] bytes = new byte[5];
                        byte[] bytes1 = new byte[9];
                        System.arraycopy(payloadData, 7, bytes1, 0, 9);
                        System.arraycopy(payloadData, 1, bytes, 0, 5);
                        String macCode = new String(bytes1, StandardCharsets.UTF_8);
                        String customName = new String(bytes, StandardCharsets.UTF_8);

                        // Success needs 0x00 at index 0 and 0x0B at index 6. Any other pair posts
                        // false and sends nothing further.
                        if (payloadData[0] == 0x00 && payloadData[6] == 0x0B) {
                            //添加门磁成功
                            bindDoorContactState.postValue(true);
                            // The chain of getValue calls needs checkEsn to have already posted a
                            // result with data; otherwise it throws a NullPointerException inside
                            // the BLE callback.
                            bindSubEquipment(bleDevice.getDeviceSN(),macAddress,checkEsnResult.getValue().getData().getProductModel(),macCode,"11");
                            // The reply frame reuses the header of the received payload, built
                            // with the flag true. It is sent with a null callback, so its outcome
                            // is not tracked.
                            byte[] headerPart = PacketBuilder.extractHeaderPart(frame.extractPayload(), true);
                            PacketFrame2 rspFrame = new PacketFrame2(headerPart);
                            BleManager.getInstance().getConnection(bleDevice).sendFrame(rspFrame,null);
                        } else {
                            bindDoorContactState.postValue(false);
                        }

                    }
                });
    }



    public void setDoorContactSn(String doorContactSn) {
        // postValue delivers on the main thread later, so reading doorContactSn right after this
        // call may still return the old value.
        this.doorContactSn.postValue(doorContactSn);
    }

    public void setMasterDeviceBean(MasterDeviceBean masterDeviceBean) {
        this.selectDevice.postValue(masterDeviceBean);
    }

    //修改子设备名字
    public void updateSubNickName(String SN, String esn, String nickName) {
        // Both callbacks are empty, so the UI gets no report of whether a rename succeeded.
        unnamed.ApiRequests2.updateSubDeviceNickName(SN,esn,nickName)
                .subscribe(new BaseResultObserver<BaseResult>() {

                    @Override
                    public void onFailed(BaseResult baseResult) {
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                    }
                });
    }
}
