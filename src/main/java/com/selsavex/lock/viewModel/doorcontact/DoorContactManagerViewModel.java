/*
 * Drives the door-contact and sub-device management screens: checking and pushing OTA firmware for
 * a lock's modules, listing sub-devices, renaming them, and unbinding one over BLE before removing
 * it on the server. Replies flow into LiveData fields that the views observe; check and upgrade
 * calls share the result field and are told apart by their code. unbindSubdev reads detailItem, so
 * a value posted by setDetailItem must have been delivered before it runs. A successful BLE unbind
 * then calls subEquipmentDelete, whose reply lands in unbindSubResult.
 */
package com.selsavex.lock.viewModel.doorcontact;

import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.CheckAllOtaBean;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.ble.model.BleDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiRequests;
import unnamed.ApiRequests2;
import unnamed.BleCallback2;
import unnamed.BleManager;
import unnamed.DeviceInfo2;
import unnamed.ResultObserver;
import unnamed.UserSession;

public class DoorContactManagerViewModel extends BaseViewModel {
    /**
     * 子设备列表
     */
    private MutableLiveData<List<SubEquipmentDeviceBean>> subEquipmentDeviceBeanList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<String> deviceSn = new MutableLiveData<>();
    public MutableLiveData<SubEquipmentDeviceBean> detailItem = new MutableLiveData<>();
    public final MutableLiveData<Boolean> doorContactVersionHasNew = new MutableLiveData<>();
    /**
     * Upgrade info keyed by module code, filled by checkUpgradeAll; only entries for code 11 are
     * stored.
     */
    public final HashMap<Integer, CheckAllOtaBean> upgradeData = new HashMap<>();
    /**
     * Shared by checkUpdate and confirmUpgrade; code -1 marks a local error and 299 a pushed
     * upgrade task.
     */
    public final MutableLiveData<BaseResult<CheckAllOtaBean>> result = new MutableLiveData<>();
    public final MutableLiveData<BaseResult> unbindSubResult = new MutableLiveData<>();
    /**
     * Map with key "data" for the server reply and, when posted from onNext, "name" for the new
     * nickname.
     */
    public final SingleLiveEvent<Map> setResult = new SingleLiveEvent<>();

    public void checkUpdate(String deviceId, int moduleCode, String moduleVersion) {
        ApiRequests.checkOtaUpgrade(deviceId, moduleCode, moduleVersion)
                .subscribe(new ResultObserver<BaseResult<CheckAllOtaBean>>() {

                    @Override
                    public void onError(Throwable e, String message) {
                        super.onError(e, message);
                        // Network errors are turned into a BaseResult with code -1 and the error
                        // message, so observers handle a single type.
                        BaseResult<CheckAllOtaBean> baseResult1 = new BaseResult<>();
                        baseResult1.setMsg(message);
                        baseResult1.setCode(-1);
                        result.postValue(baseResult1);
                    }

                    @Override
                    public void onSuccess(BaseResult<CheckAllOtaBean> result) {
                        // Code 210 gets its message replaced by the localized new-version string
                        // before posting.
                        if (result.getCode() == 210) {
                            result.setMsg(SelsavexApplication.getStringByResId(R.string.new_version));
                        }
                        DoorContactManagerViewModel.this.result.postValue(result);
                    }

                    @Override
                    public void onNext(BaseResult<CheckAllOtaBean> response) {
                        // onNext posts the reply unchanged, without the 210 message swap.
                        result.postValue(response);
                    }
                });
    }

    public void checkUpgradeAll(String deviceId) {
        ApiRequests.checkAllOta(deviceId)
                .subscribe(new ResultObserver<BaseResult<List<CheckAllOtaBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<CheckAllOtaBean>> response) {
                    }

                    @Override
                    public void onNext(BaseResult<List<CheckAllOtaBean>> result) {
                        List<CheckAllOtaBean> list = result.getData();
                        // Each module with an update is matched by code; module 11 sets the
                        // new-version flag and keeps its info for a later confirmUpgrade, other
                        // codes are ignored.
                        for (CheckAllOtaBean checkAllOtaBean : list) {
                            switch (checkAllOtaBean.getModuleCode()) {
                                case 11: //门磁模块
                                    doorContactVersionHasNew.postValue(true);
                                    upgradeData.put(11, checkAllOtaBean);
                                    break;
                            }
                        }
                    }
                });
    }

    public MutableLiveData<List<SubEquipmentDeviceBean>> getList() {

        return subEquipmentDeviceBeanList;
    }

    public void setDetailItem(SubEquipmentDeviceBean subEquipmentDeviceBean) {

        detailItem.postValue(subEquipmentDeviceBean);
    }


    public void confirmUpgrade(String deviceId, int moduleCode, String moduleType, String version) {
        ApiRequests.pushOtaUpgradeTask(deviceId, moduleCode, moduleType, version)
                .subscribe(new ResultObserver<BaseResult>() {
                    @Override
                    public void onError(Throwable e, String message) {
                        super.onError(e, message);
                        BaseResult<CheckAllOtaBean> baseResult1 = new BaseResult<>();
                        baseResult1.setMsg(message);
                        baseResult1.setCode(-1);
                        result.postValue(baseResult1);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        DoorContactManagerViewModel.this.result.postValue(result);
                    }

                    @Override
                    public void onNext(BaseResult response) {
                        // The reply code is overwritten with 299 so observers of the shared result
                        // can tell an upgrade push from a version check.
                        response.setCode(299);
                        result.postValue(response);
                    }
                });
    }

    public void setMasterDeviceBean(List<SubEquipmentDeviceBean> subEquipmentDeviceBeans) {
        // Replaces the whole list with the caller's data.
        subEquipmentDeviceBeanList.postValue(subEquipmentDeviceBeans);
    }

    /**
     * 删除子设备
     */
    public void subEquipmentDelete(String subSN, String deviceSN, String ownerUserId) {
        ApiRequests2.removeSubDevice(subSN, deviceSN, ownerUserId)
                .subscribe(new ResultObserver<BaseResult>() {


                    @Override
                    public void onSuccess(BaseResult result) {
                        unbindSubResult.postValue(result);
                    }

                    @Override
                    public void onNext(BaseResult response) {
                        unbindSubResult.postValue(response);
                    }
                });
    }

    public void subEquipmentList(String deviceSn, String deviceModel) {
        ApiRequests2.getSubEquipmentList(deviceSn, deviceModel)
                .subscribe(new ResultObserver<BaseResult<List<SubEquipmentDeviceBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<SubEquipmentDeviceBean>> result) {
                        // Writes through the static accessor to the private list; the posted data
                        // may be null if the reply carries none.
                        DoorContactManagerViewModel.getSubEquipmentList(DoorContactManagerViewModel.this).postValue(result.getData());
                    }

                    @Override
                    public void onNext(BaseResult<List<SubEquipmentDeviceBean>> response) {
                        DoorContactManagerViewModel.getSubEquipmentList(DoorContactManagerViewModel.this).postValue(response.getData());
                    }
                });

    }


    public void unbindSubdev(String name, int type, String sn) {
        BleDevice device = BleManager.getInstance().findDevice(name);
        // The BLE device is looked up by name and the sub-device SN comes from detailItem, so a
        // detail item must be set first.
        BleManager.getInstance().getConnection(device).getOperation().unbindSubDevice(type, detailItem.getValue().getSubSN(), new BleCallback2<DeviceInfo2>() {
            @Override
            public void onSuccess(DeviceInfo2 deviceInfo) {
                // The server record is removed only after the lock reports success; on a failed
                // BLE result nothing is sent to the server.
                if (deviceInfo.isSuccess()) {
                    //上报服务器
                    subEquipmentDelete(detailItem.getValue().getSubSN(), sn, UserSession.getInstance().getUid());
                }
            }
        });
    }

    /**
     * Returns the private list as a raw type so the anonymous callbacks and other callers can post
     * to it.
     */
    public static MutableLiveData getSubEquipmentList(DoorContactManagerViewModel viewModel) {
        return viewModel.subEquipmentDeviceBeanList;
    }

    //修改子设备名称
    public void updateSubNickName(String deviceSN, String subNickName, String subSN) {
        ApiRequests2.updateSubDeviceNickName(deviceSN, subNickName, subSN).subscribe(new ResultObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                Map<String, Object> map = new HashMap<>();
                // The map from onSuccess carries only the reply under "data"; onNext also adds the
                // new name.
                map.put("data", result);
                setResult.postValue(map);
            }

            @Override
            public void onNext(BaseResult response) {
                Map<String, Object> map = new HashMap<>();
                map.put("data", response);
                map.put("name", subNickName);
                setResult.postValue(map);
            }
        });
    }


}
