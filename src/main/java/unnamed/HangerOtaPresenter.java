/*
 * Runs the clothes-hanger firmware screen: it asks the server whether a gateway needs an upgrade,
 * starts an upgrade from the server's task list, and unbinds the hanger. Each method builds a
 * LockApi request, applies RxSchedulers.applySchedulers(), and subscribes an HttpObserver whose
 * callbacks pass results to the view in mViewRef. Every view call is guarded by isSafe(), so a
 * result that arrives while it returns false is dropped. needUpdate receives the same UpgradeTask
 * list type that startHangerUpgrade accepts.
 */
package unnamed;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.http.postbean.HangerMultiOTABean;
import com.selsavex.lock.publiclibrary.http.postbean.HangerUpgradeMultiOTABean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.ClothesHangerMachineUnBindResult;
import com.selsavex.lock.publiclibrary.http.result.MultiCheckOTAResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HangerOtaPresenter<T> extends BasePresenter<HangerUpgradeView> {
    private Disposable deleteDeviceDisposable;

    @Override
    public void detachView() {
        super.detachView();
    }


    @Override
    public void attachView(HangerUpgradeView mView) {
        super.attachView(mView);
    }


    public void checkHangerUpdate(String gwId, String fileUrl, String fileMd5) {
        // The file URL and MD5 travel as two OTAParams tagged 7 and 6, in that order.
        List<HangerMultiOTABean.OTAParams> list = new ArrayList<>();
        list.add(new HangerMultiOTABean.OTAParams(7, fileUrl));
        list.add(new HangerMultiOTABean.OTAParams(6, fileMd5));
        LockApi.checkHangerMultiOta(1, gwId, list, "KdsMxchipHanger").compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver<MultiCheckOTAResult>() {
            @Override
            public void onSubscribed(Disposable d) {
            }

            @Override
            public void onSuccessResult(MultiCheckOTAResult backEntityResult) {
                // getCode() + "" turns the code into a string whatever its declared type, so a
                // code of 200 matches "200" here and 210 matches the branch below.
                if ("200".equals(backEntityResult.getCode() + "")) {
                    if (isSafe()) {
                        mViewRef.get().needUpdate(backEntityResult.getData().getUpgradeTask());  //需要升级
                    }
                } else if ("210".equals(backEntityResult.getCode() + "")) {
                    if (isSafe()) {
                        mViewRef.get().noUpdate();
                        //无需升级
                    }
                } else {
                    if (isSafe()) {
                        // Any other code, for example 500, is repacked with its message into a
                        // plain BaseResult, so checkUpdateFailed gets the same type it receives
                        // from onAckErrorCode.
                        BaseResult result = new BaseResult();
                        result.setCode(backEntityResult.getCode());
                        result.setMsg(backEntityResult.getMsg());
                        mViewRef.get().checkUpdateFailed(result);
                    }
                }
            }


            // Server-reported error codes and thrown failures go to separate view methods, keeping
            // a rejected request apart from a transport exception.
            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                if (isSafe()) {
                    mViewRef.get().checkUpdateFailed(baseResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().checkUpdateThrowable(e);
                }
            }
        });
    }

    public void deleteHangerDevice(String gwId) {
        LockApi.unbindClothesHanger(gwId).compose(RxSchedulers.applySchedulers()).subscribe(new HttpObserver<ClothesHangerMachineUnBindResult>() {
            @Override
            public void onSubscribed(Disposable d) {
            }

            @Override
            public void onSuccessResult(ClothesHangerMachineUnBindResult backEntityResult) {
                // Only code 200 counts as success: the view is told first, then the device list is
                // reloaded through getAllDevicesByMqtt(true). A success result with any other code
                // triggers no callback.
                if ("200".equals(backEntityResult.getCode() + "")) {
                    if (isSafe()) {
                        mViewRef.get().onDeleteDeviceSuccess();
                        MyApplication.getInstance().getAllDevicesByMqtt(true);
                    }
                }
            }


            @Override
            public void onAckErrorCode(BaseResult baseResult) {
                if (isSafe()) {
                    mViewRef.get().onDeleteDeviceFailed(baseResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isSafe()) {
                    mViewRef.get().onDeleteDeviceThrowable(e);
                }
            }
        });
    }

    public void startHangerUpgrade(String gwId, List<MultiCheckOTAResult.UpgradeTask> list) {
        List<HangerUpgradeMultiOTABean.UpgradeTaskBean> upgradeTaskBeans = new ArrayList<>();
        // Copies five fields from each task in the order devNum, fileLen, fileUrl, fileMd5,
        // fileVersion; an empty list sends an empty task list.
        for (int i = 0; i < list.size(); i++) {
            upgradeTaskBeans.add(new HangerUpgradeMultiOTABean.UpgradeTaskBean(list.get(i).getDevNum(), list.get(i).getFileLen(), list.get(i).getFileUrl(), list.get(i).getFileMd5(), list.get(i).getFileVersion()));
        }
        // Uses the same device-type string as the check request in checkHangerUpdate.
        LockApi.upgradeHangerMultiOta(gwId, "KdsMxchipHanger", upgradeTaskBeans)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HttpObserver<BaseResult>() {

                    @Override
                    public void onSubscribed(Disposable d) {

                    }

                    // A successful response calls nothing on the view; only error codes and
                    // throwables are reported.
                    @Override
                    public void onSuccessResult(BaseResult baseResult) {

                    }

                    @Override
                    public void onAckErrorCode(BaseResult baseResult) {
                        if (isSafe()) {
                            mViewRef.get().updateFailed(baseResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isSafe()) {
                            mViewRef.get().updateThrowable(e);
                        }
                    }
                });
    }
}
