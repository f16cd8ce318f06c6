/*
 * Checks a device for an OTA update through LockApi, shows the outcome in an OtaUpdateView, drives
 * the device connection through the DeviceManager singleton, and reports the new version.
 * checkOtaUpgrade stores the server answer in otaResult, and sendOtaResult reports that stored
 * value, so a successful check has to come first. The device identifiers are static fields shared
 * by every instance: setDeviceInfo writes them and connectDevice reads them. Every view call is
 * guarded by isViewAttached, and the subscriptions are collected in the inherited disposables.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResultData;
import com.selsavex.lock.publiclibrary.http.result.CheckOTAResult;
import com.selsavex.lock.publiclibrary.http.result.CheckOtaResultNew;
import com.selsavex.lock.publiclibrary.xm.bean.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class OtaUpdatePresenter<T> extends BasePresenter2<OtaUpdateView> {

    /**
     * Holds the latest check subscription, which is also added to disposables.
     */
    public Disposable disposable;
    /**
     * Set only on a 200 answer received while the view is attached; sendOtaResult reports it and
     * reads its module code.
     */
    public CheckOtaResultNew otaResult;
    /**
     * Shared by all instances and empty until setDeviceInfo runs.
     */
    public static String deviceDid = "";
    public static String p2pPassword = "";
    public static String deviceSn = "";
    /**
     * Copied once when the class is initialised, so a later reassignment of
     * DeviceManager.serviceString does not reach this field.
     */
    public static String serviceString = DeviceManager.serviceString;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void attachView(OtaUpdateView view) {
        super.attachView(view);
    }

    /**
     * The answer is observed on the Android main thread, so the view methods below run on the UI
     * thread.
     */
    public void checkOtaUpgrade(String deviceSN,String  hardVersion,int moduleCode) {
        disposable = LockApi.checkOtaResultNew(1,deviceSN, hardVersion,moduleCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResultData<CheckOtaResultNew>>() {
                    @Override
                    public void accept(BaseResultData<CheckOtaResultNew> checkOtaResultNewBaseResultData) throws Exception {
                        Logger.debug("检查OTA升级数据   " + checkOtaResultNewBaseResultData.toString());
                        // The code is compared as a string built with "" + getCode(), so the test
                        // works whatever type getCode returns. Besides 200, code 401 shows
                        // loading, 102 starts the download, 210 or 500 hides loading, and any
                        // other code shows the server message.
                        if ("200".equals("" + checkOtaResultNewBaseResultData.getCode()) ) {
                            if (isViewAttached()) {
                                // If the view has detached, a 200 answer is dropped and otaResult
                                // keeps its earlier value.
                                otaResult = checkOtaResultNewBaseResultData.getData();
                                // Only the file version is filled in, which is all the dialog
                                // receives from the answer.
                                CheckOTAResult.UpdateFileInfo updateFileInfo = new CheckOTAResult.UpdateFileInfo();
                                updateFileInfo.setFileVersion(otaResult.getOtaVersion());
                                viewRef.get().showUpdateDialog(updateFileInfo,deviceSN,otaResult.getOtaVersion(),moduleCode);
                            }
                        } else if ("401".equals("" + checkOtaResultNewBaseResultData.getCode())) {
                            if (isViewAttached()) {
                                viewRef.get().showLoading();
                            }
                        } else if ("102".equals("" + checkOtaResultNewBaseResultData.getCode())) {
                            if (isViewAttached()) {
                                viewRef.get().onDownloadStart();
                            }
                        } else if ("210".equals("" + checkOtaResultNewBaseResultData.getCode())||"500".equals("" + checkOtaResultNewBaseResultData.getCode())) {
                            if (isViewAttached()) {
                                viewRef.get().hideLoading();
                            }
                        } else {
                            if (isViewAttached()) {
                                viewRef.get().showVersion(checkOtaResultNewBaseResultData.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            viewRef.get().showError(throwable);
                        }
                        Logger.debug("检查OTA升级数据 失败  " + throwable.getMessage());
                    }
                });
        disposables.add(disposable);
    }


    /**
     * Builds a DeviceInfo from the static identifiers and registers a callback before issuing
     * command 3. Only onConnected acts: it adds a JSON-result callback and then calls connect(1).
     */
    public void connectDevice() {

        DeviceInfo deviceInfo = new DeviceInfo();

        deviceInfo.setDeviceDid(deviceDid);
        deviceInfo.setP2pPassword(p2pPassword);
        deviceInfo.setDeviceSn(deviceSn);
        deviceInfo.setServiceString(serviceString);
        DeviceManager.getInstance().addCallback(new DeviceManager.DeviceCallback() {
            @Override
            public void onStatus(String status) {

            }

            @Override
            public void onNotice(String noticeString) {

            }

            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onErrorCode(int errorCode) {

            }

            @Override
            public void onConnected() {

                // A result of "ok" closes the session, and any other value clears the checking
                // flag, as does an answer without a "result" key.
                DeviceManager.getInstance().addCallback2(new DeviceManager.DeviceCallback2() {
                    @Override
                    public void onJsonResult(JSONObject jsonObject) {
                        // Answers that arrive after the view detaches are ignored, which is why
                        // the catch block can call the view without a new check.
                        if (isViewAttached()) {
                            try {
                                String result = jsonObject.getString("result");
                                //升级成功，关闭
                                if (result.equals("ok")) {
                                    releaseSession();
                                } else {
                                    //升级失败
                                    if (isViewAttached()) {
                                        viewRef.get().setCheckingOta(false);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                viewRef.get().setCheckingOta(false);
                            }
                        }
                    }
                });
                // Connection failures are reported to the view and clear the checking flag.
                try {
                    DeviceManager.getInstance().connect(1);
                } catch (Exception e) {
                    if (isViewAttached()) {
                        viewRef.get().showError(e);
                        viewRef.get().setCheckingOta(false);
                    }
                }
            }

            @Override
            public void onEvent(String event) {

            }
        });
        // Sent after the callback is registered, so the callback is already in place when the
        // command is issued.
        DeviceManager.getInstance().sendCommand(3, deviceInfo);
    }

    /**
     * Closes the DeviceManager session; the JSON callback calls it when the device answers "ok".
     */
    public final void releaseSession() {
        DeviceManager.getInstance().close();
    }

    /**
     * Stops streaming and listening but does not call close; releaseSession does that separately.
     */
    public void disconnectDevice(){
        DeviceManager.getInstance().stopStreaming();
        DeviceManager.getInstance().stopListening();
    }

    /**
     * Overwrites the static identifiers for every instance, while serviceString is left unchanged.
     */
    public void setDeviceInfo(WifiLockInfo wifiLockInfo) {

        deviceDid = wifiLockInfo.getDevice_did();
        deviceSn = wifiLockInfo.getDevice_sn();
        p2pPassword = wifiLockInfo.getP2p_password();
    }

    /**
     * Reports otaResult from the last check along with autoCheckUpgrade. onComplete and onError
     * both end in onUpdateFinished, so the view finishes whichever way the request goes.
     */
    public void sendOtaResult(CheckOTAResult.UpdateFileInfo updateFileInfo, String autoCheckUpgrade) {
        LockApi.reportOtaVersion(otaResult,autoCheckUpgrade)
                .subscribe(new ResultObserver2<BaseResult>() {
                    @Override
                    public void onComplete() {
                        if(isViewAttached()){
                            viewRef.get().onUpdateFinished();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if(isViewAttached()){
                            viewRef.get().onUpdateFinished();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked with the check subscriptions in the shared disposables.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if(isViewAttached()){
                            viewRef.get().showProgress(otaResult.getModuleCode());
                        }
                    }
                });
    }

}
