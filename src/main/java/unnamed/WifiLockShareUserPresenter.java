/*
 * Loads the share-user list for one Wi-Fi lock and shows it on the attached WifiLockShareView. The
 * lock's entry in MyApplication picks one of two LockApi endpoints. Both branches handle replies
 * the same way, caching the returned list as JSON in SpUtils under "WifiLockShareUserList" plus
 * gwId and then showing it. Server error codes go to showResult and failures go to showError.
 */
package unnamed;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockShareResult;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WifiLockShareUserPresenter<T> extends BasePresenter2<WifiLockShareView> {

    //获取wifi锁好友列表
    public void loadShareUsers(String gwId) {
        // gwId serves as the lookup key here and as the device argument of the request; a null
        // result is checked below before use.
        WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(gwId);
        // Locks with product ID 1, or whose function set holds code 137, use the
        // detail endpoint. A lock missing from MyApplication, and every other lock, use the info
        // endpoint.
        if (  wifiLockInfo != null &&
                (
                    wifiLockInfo.getProductID() == 1 ||
                    FunctionUtil.isFunctionCode(wifiLockInfo.getFunctionSet(), 137)
                )
        ) {
            LockApi.getWifiShareResultAlt(gwId, MyApplication.getInstance().getUid())
                    .subscribe(new ResultObserver2<WifiLockShareResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Tracked in compositeDisposable with the presenter's other
                            // subscriptions.
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onAckErrorCode(BaseResult shareGWIdResult) {
                            // Replies carrying an error code are shown as a result, not as an
                            // error.
                            if (isViewAttached()) {
                                viewRef.get().showResult(shareGWIdResult);
                            }
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            if (isViewAttached()) {
                                viewRef.get().showError(e);
                            }
                        }

                        @Override
                        public void onSuccess(WifiLockShareResult shareGWIdResult) {
                            List<WifiLockShareResult.WifiLockShareUser> data = null;
                            data = shareGWIdResult.getData();
                            Gson gson = new Gson();
                            String listStr = gson.toJson(data);
                            // The cache is written even when no view is attached; Gson writes a
                            // null list as "null".
                            SpUtils.putShareData("WifiLockShareUserList" + gwId, listStr);
                            if (isViewAttached()) {

                                viewRef.get().showShareUsers(data);

                            }
                        }
                    });
        }else {
            // Callbacks match the branch above exactly, and only the endpoint differs, so a change
            // to one branch's handling needs the same change here.
            LockApi.getWifiShareResult(gwId, MyApplication.getInstance().getUid())
                    .subscribe(new ResultObserver2<WifiLockShareResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onAckErrorCode(BaseResult shareGWIdResult) {
                            if (isViewAttached()) {
                                viewRef.get().showResult(shareGWIdResult);
                            }
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            if (isViewAttached()) {
                                viewRef.get().showError(e);
                            }
                        }

                        @Override
                        public void onSuccess(WifiLockShareResult shareGWIdResult) {
                            List<WifiLockShareResult.WifiLockShareUser> data = null;
                            data = shareGWIdResult.getData();
                            Gson gson = new Gson();
                            String listStr = gson.toJson(data);
                            // Same key as the other branch, so whichever endpoint answered last
                            // overwrites the cached list.
                            SpUtils.putShareData("WifiLockShareUserList" + gwId, listStr);
                            if (isViewAttached()) {

                                viewRef.get().showShareUsers(data);

                            }
                        }
                    });
        }
    }


}
