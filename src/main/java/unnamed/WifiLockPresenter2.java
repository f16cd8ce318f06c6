/*
 * Presenter for a Wi-Fi lock view: each public method starts one LockApi request or event
 * subscription and routes the outcome to DeviceInfoView callbacks, skipping the callback when no
 * view is attached. Results arrive either through ResultObserver2 (onSuccess, onError,
 * onAckErrorCode) or through plain success and error Consumers, and most subscriptions are stored
 * in the inherited disposables collection. Two pieces of state link calls: wifiSn, set by
 * setWifiSn and read by the lock-info listener, and checkOtaResult, stored by a successful
 * checkOta and sent by upgradeModule, so checkOta must succeed before upgradeModule. Successful
 * deletes, renames and push-switch updates also change shared app state through MyApplication and
 * SpUtils.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.postbean.MultiOTABean;
import com.selsavex.lock.publiclibrary.http.postbean.UpgradeMultiOTABean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResultData;
import com.selsavex.lock.publiclibrary.http.result.CheckAllOTAStatus;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.CheckOtaResultNew;
import com.selsavex.lock.publiclibrary.http.result.MultiCheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockVideoBindResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前支持
 * wifi锁
 *
 */
public class WifiLockPresenter2<T> extends BasePresenter2<DeviceInfoView> {

    /**
     * Serial of the lock this presenter follows; incoming lock-info events are compared against it
     * when they arrive, so a later setWifiSn affects only later events.
     */
    private String wifiSn;
    /**
     * Kept separately from the other subscriptions so watchWifiLockInfo can pass the old one to
     * dispose before subscribing again.
     */
    private Disposable wifiInfoDisposable;
    private Disposable checkOtaDisposable;
    /**
     * Last single-module OTA check result. checkOta writes it only on code 200 while a view is
     * attached, and upgradeModule reads it.
     */
    private CheckOtaResultNew checkOtaResult;

    /**
     * Requests the OTA status of all modules for the given serial; a successful reply hands the
     * returned data list straight to the view.
     */
    public void checkAllOtaStatus(String wifiSN) {
        LockApi.checkAllOta(wifiSN).subscribe(new ResultObserver2<BaseResultData<List<CheckAllOTAStatus>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseResultData<List<CheckAllOTAStatus>> result) {
                if (!isViewAttached()) {
                    return;
                }
                view.get().onAllOtaStatus(result.getData());
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                if (!isViewAttached()) {
                    return;
                }
                // Ack code 210 maps to onNoOtaStatus; any other ack code maps to onOtaFailed.
                if (!result.getCode().equals("210")) {
                    view.get().onOtaFailed();
                }else {
                    view.get().onNoOtaStatus();
                }
            }
        });
    }

    /**
     * Builds a two-entry parameter list, tagging fileVersion with 6 and moduleVersion with 7, and
     * asks for a combined upgrade check. Results are observed on the Android main thread.
     */
    public void checkMultiOta(String sn, String fileVersion, String moduleVersion) {
        List<MultiOTABean.OTAParams> list = new ArrayList<>();
        MultiOTABean.OTAParams OTAParams1 = new MultiOTABean.OTAParams(6, fileVersion);
        MultiOTABean.OTAParams OTAParams2 = new MultiOTABean.OTAParams(7, moduleVersion);
        list.add(OTAParams1);
        list.add(OTAParams2);
        LockApi.checkMultiOta(1,sn,list).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver2<MultiCheckOTAResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(MultiCheckOTAResult result) {
                // The 200 and 210 checks append an empty string to the code, so they match whether
                // the code is numeric or text. 200 passes the upgrade tasks to the view, 210
                // reports already latest, and unmatched codes go to onCheckOtaFailed.
                if ("200".equals(result.getCode() + "")) {
                   if (isViewAttached()) {
                       // getData() is dereferenced only on the 200 branch.
                       view.get().onNeedMultiUpgrade(result.getData().getUpgradeTask());
                   }
                } else if ("401".equals(result.getCode())) {
                    if (isViewAttached()) {
                        view.get().onUnauthorized();
                    }
                } else if ("102".equals(result.getCode())) {
                    if (isViewAttached()) {
                        view.get().onCheckOtaRejected();
                    }
                } else if ("210".equals(result.getCode() + "")) {
                  if (isViewAttached()) {
                      view.get().onAlreadyLatestVersion();
                  }

                } else {
                    if (isViewAttached()) {
                        view.get().onCheckOtaFailed(result.getCode());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
               if (isViewAttached()) {
                   view.get().onCheckOtaError(e);
               }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                // A 210 ack is treated as an up-to-date result rather than a failure; any other
                // ack code is forwarded to onCheckOtaFailed.
                if ("210".equals(result.getCode() + "")) {
                    if (isViewAttached()) {
                        view.get().onAlreadyLatestVersion();
                    }
                    return;
                }
                if (isViewAttached()) {
                    view.get().onCheckOtaFailed(result.getCode());
                }
            }
        });
    }



    /**
     * Checks a single module for an update; the subscription is kept in checkOtaDisposable and
     * also added to disposables. Code mapping: 200 needs upgrade, 401 unauthorized, 102 rejected,
     * 210 or 500 already latest, anything else failed.
     */
    public void checkOta(String wifiSn, String moduleCode, int status) {
        checkOtaDisposable = LockApi.checkOtaResultNew(1,wifiSn,moduleCode,status).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResultData<CheckOtaResultNew>>() {
                    @Override
                    public void accept(BaseResultData<CheckOtaResultNew> checkOTAResultBaseResultData) throws Exception {
                        Logger2.log("检查OTA升级数据   " + checkOTAResultBaseResultData.toString());
                        if ("200".equals(checkOTAResultBaseResultData.getCode() + "")) {
                            if (isViewAttached()) {
                                // The result is stored only while a view is attached, so if the
                                // view had detached, a later upgradeModule still sees the
                                // previously stored value.
                                checkOtaResult = checkOTAResultBaseResultData.getData();
                                // Only the OTA version is copied into the file info given to the
                                // view; the serial and status arguments are passed back unchanged.
                                CheckOTAResult.UpdateFileInfo info = new CheckOTAResult.UpdateFileInfo();
                                info.setFileVersion(checkOtaResult.getOtaVersion());
                                view.get().onNeedUpgrade(info, wifiSn, status);
                            }

                        } else if ("401".equals(checkOTAResultBaseResultData.getCode() + "")) {
                            if (isViewAttached()) {
                                view.get().onUnauthorized();
                            }

                        } else if ("102".equals(checkOTAResultBaseResultData.getCode() + "")) {
                            if (isViewAttached()) {
                                view.get().onCheckOtaRejected();
                            }

                        } else if ("210".equals(checkOTAResultBaseResultData.getCode() + "") || "500".equals(checkOTAResultBaseResultData.getCode() + "")) {
                            if (isViewAttached()) {
                                view.get().onAlreadyLatestVersion();
                            }
                        } else {
                            if (isViewAttached()) {
                                // Unlike checkMultiOta, this failure callback receives the
                                // server's message text rather than its code.
                                view.get().onCheckOtaFailed(checkOTAResultBaseResultData.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            view.get().onCheckOtaError(throwable);
                        }
                        Logger2.log("检查OTA升级数据 失败  " + throwable.getMessage());
                    }
                });
        disposables.add(checkOtaDisposable);
    }
    /**
     * 删除wifi锁
     */
    public void deleteWifiLock(String sn) {
        // Unbinds the current user (uid from MyApplication) from the lock share. On success it
        // marks app data for refresh and removes five cached entries keyed by a fixed prefix plus
        // the serial, e.g. WifiLockAlarmRecord followed by the serial.
        LockApi.unbindWifiLockShare(sn, MyApplication.getInstance().getUid()).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // The refresh flag and cache cleanup run before the attached-view check, so they
                // happen even when no view is attached.
                MyApplication.getInstance().setNeedRefresh(true);
                SpUtils.removeShareData("WifiLockAlarmRecord" + sn);
                SpUtils.removeShareData("WifiLockOperationRecord" + sn);
                SpUtils.removeShareData("wifiLockOpenCount" + sn);
                SpUtils.removeShareData("WifiLockShareUserList" + sn);
                SpUtils.removeShareData("WifiLockPasswordList" + sn);
                if (isViewAttached()) {
                    view.get().onDeleteSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.get().onDeleteError(e);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                if (isViewAttached()) {
                    view.get().onDeleteFailed(baseResult);
                }
            }
        });
    }

    public void deleteWifiVideoLock(String sn) {
        // Same flow as deleteWifiLock, but the request goes through bindWifiLockUid with a
        // WifiLockVideoBindResult reply, and success also clears the
        // wifi_video_lock_visitor_record entry for the serial.
        LockApi.bindWifiLockUid(sn, MyApplication.getInstance().getUid()).subscribe(new ResultObserver2<WifiLockVideoBindResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(WifiLockVideoBindResult wifiLockVideoBindResult) {
                MyApplication.getInstance().setNeedRefresh(true);
                SpUtils.removeShareData("WifiLockAlarmRecord"+sn);
                SpUtils.removeShareData("WifiLockOperationRecord"+sn);
                SpUtils.removeShareData("wifiLockOpenCount"+sn);
                SpUtils.removeShareData("WifiLockShareUserList" +sn);
                SpUtils.removeShareData("WifiLockPasswordList"+sn);
                SpUtils.removeShareData("wifi_video_lock_visitor_record"  + sn);
                if (isViewAttached()) {
                    view.get().onDeleteSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (isViewAttached()) {
                    view.get().onDeleteError(throwable);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                if (isViewAttached()) {
                    view.get().onDeleteFailed(baseResult);
                }
            }
        });
    }

    public void setWifiSn(String sn) {
        // Setting the serial restarts the lock-info subscription; matching uses the field's value
        // when each event arrives.
        this.wifiSn = sn;
        watchWifiLockInfo();
    }

    private void watchWifiLockInfo() {
        // Hands the previous subscription to dispose before creating a new one, so repeated
        // setWifiSn calls replace the listener instead of stacking more.
        dispose(wifiInfoDisposable);
        wifiInfoDisposable = MyApplication.getInstance().listenerWifiLockAction()
                .subscribe(new Consumer<WifiLockInfo>() {
                    @Override
                    public void accept(WifiLockInfo wifiLockInfo) throws Exception {
                        // Events with no lock info or an empty serial are dropped; the rest notify
                        // the view only when their serial equals wifiSn.
                        if (wifiLockInfo == null || TextUtils.isEmpty(wifiLockInfo.getWifiSN())) {
                            return;
                        }
                        if (wifiLockInfo.getWifiSN().equals(wifiSn) && isViewAttached()) {
                            view.get().onWifiLockInfoChanged();
                        }
                    }
                });
        disposables.add(wifiInfoDisposable);
    }

    /**
     * Forwards lock-info events for the given serial to the caller's consumer while a view is
     * attached. A null serial filters out every event, and a null consumer receives nothing. Each
     * call adds its own subscription without disposing earlier ones.
     */
    public void listenWifiLock(String wifiSn, Consumer<WifiLockInfo> consumer) {
        Disposable disposable = MyApplication.getInstance().listenerWifiLockAction()
                .filter(info -> wifiSn != null && wifiSn.equals(info.getWifiSN())).subscribe(new Consumer<WifiLockInfo>() {
            @Override
            public void accept(WifiLockInfo wifiLockInfo) throws Exception {
                if (!isViewAttached()) {
                    return;
                }
                if (consumer != null) {
                    consumer.accept(wifiLockInfo);
                }
            }
        });
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Sends the new nickname. On success it updates the cached lock info for that serial and marks
     * app data for refresh before telling the view.
     */
    public void renameWifiLock(String wifiSN, String nickName) {
        LockApi.updateWifiLockNickName(wifiSN, MyApplication.getInstance().getUid(), nickName).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).setLockNickname(nickName);
                MyApplication.getInstance().setNeedRefresh(true);
                if (isViewAttached()) {
                    view.get().onRenameSuccess();
                }

            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.get().onRenameError(e);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                if (isViewAttached()) {
                    view.get().onRenameFailed(baseResult);
                }
            }
        });
    }


    /**
     * Converts each server upgrade task into a request bean, copying device number, file length,
     * URL, MD5 and version in that constructor order, then submits all of them under saasId; an
     * empty list still sends a request with no tasks.
     */
    public void upgradeDevices(String saasId, List<MultiCheckOTAResult.UpgradeTask> upgradeTask) {
        List<UpgradeMultiOTABean.UpgradeTaskBean> upgradeTasks = new ArrayList<>();
        for (int i = 0; i < upgradeTask.size(); i++) {
            upgradeTasks.add(new UpgradeMultiOTABean.UpgradeTaskBean(upgradeTask.get(i).getDevNum(),
                    upgradeTask.get(i).getFileLen(),
                    upgradeTask.get(i).getFileUrl(),
                    upgradeTask.get(i).getFileMd5(),
                    upgradeTask.get(i).getFileVersion()));
        }
        // Success is not reported to the view; only errors and ack codes trigger onOtaFailed.
        LockApi.upgradeMultiOta(saasId,upgradeTasks).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseResult baseResult) {

            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    view.get().onOtaFailed();
                }
            }

            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                if (isViewAttached()) {
                    view.get().onOtaFailed();
                }
            }
        });
    }

    /**
     * 修改绑定的设备推送状态
     */
    public void updateSwitchStatus(int pushSwitch, String wifiSN) {
        Logger2.log("updateSwitchStatus " + pushSwitch);
        // On success the cached lock info takes the new push switch before the view is told, so
        // later reads of that lock from MyApplication see the new value.
        LockApi.updateWifiLockPushSwitch(wifiSN,MyApplication.getInstance().getUid(),pushSwitch).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onError(Throwable throwable) {
                if (isViewAttached()) {
                    view.get().onUpdatePushSwitchError(throwable);
                }
            }
            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                if (isViewAttached()) {
                    view.get().onUpdatePushSwitchFailed(baseResult);
                }
            }
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).setPushSwitch(pushSwitch);
                if (isViewAttached()) {
                    view.get().onUpdatePushSwitchSuccess(pushSwitch);
                }
            }
        });
    }

    public void upgradeModule(CheckOTAResult.UpdateFileInfo data, String wifiSN) {
        // Reports the stored checkOtaResult, not the data argument, so a checkOta call must have
        // succeeded with code 200 first. On success the view receives that stored result's module
        // code.
        LockApi.reportOtaVersion(checkOtaResult,wifiSN).subscribe(new ResultObserver2<BaseResult>() {
            @Override
            public void onError(Throwable throwable) {
                if (isViewAttached()) {
                    view.get().onOtaFailed();
                }
            }
            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                if (isViewAttached()) {
                    view.get().onOtaFailed();
                }
            }
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (isViewAttached()) {
                    view.get().onUpgradeModuleSuccess(checkOtaResult.getModuleCode());
                }
            }


        });
    }
}
