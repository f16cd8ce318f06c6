/*
 * Loads a lock's password data from the server, caches it as JSON and reports it to the attached
 * view; it also sends duress-alarm switch changes and flattens the password data into DuressBean
 * rows for display. setLockInfo must run before loadPasswordList or setDuressAlarmSwitch, because
 * both read lockInfo's product ID to pick an endpoint: product ID 1 uses the Alt/App variants,
 * every other value the plain ones. Each view callback is made only when isSafe() holds. List
 * subscriptions join compositeDisposable, while a switch request keeps its subscription in the
 * single disposable field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.DuressBean;
import com.selsavex.lock.publiclibrary.bean.WiFiLockPassword;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.http.postbean.SettingPwdDuressAlarmSwitchBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockGetPasswordListResult;

import java.util.ArrayList;
import java.util.List;

public class PasswordListPresenter<T> extends BasePresenter2<WiFiLockPasswordView> {
    /**
     * Read by both request methods to choose the endpoint; if it is still null when either is
     * called, the call throws.
     */
    public WifiLockInfo lockInfo;
    /**
     * Subscription of the latest switch request; handed to dispose() before the next request
     * starts, then replaced in onSubscribe.
     */
    public Disposable disposable;

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(WiFiLockPasswordView view) {
        super.attachView(view);
    }

    /**
     * Both branches handle the response identically and differ only in the endpoint, which is
     * fixed by lockInfo's product ID at call time.
     */
    public void loadPasswordList(String lockId ){
        if (lockInfo.getProductID()!=1){
            LockApi.getWifiLockPasswordList(lockId, MyApplication.getInstance().getUid())
                    .subscribe(new ResultObserver2<WifiLockGetPasswordListResult>() {
                        @Override
                        public void onAckErrorCode(BaseResult result) {
                            if (isSafe()) {
                                mViewRef.get().onResultFailed(result);
                            }
                        }

                        @Override
                        public void onFailed(Throwable th) {
                            if (isSafe()) {
                                mViewRef.get().onError(th);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Added to the presenter's composite alongside other list
                            // subscriptions rather than to the single disposable field.
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(WifiLockGetPasswordListResult wifiLockGetPasswordListResult) {
                            WiFiLockPassword wiFiLockPassword = wifiLockGetPasswordListResult.getData();
                            Gson gson = new Gson();
                            String json = gson.toJson(wiFiLockPassword);
                            Logger2.log("服务器数据是   " + json);
                            // Cached per lock, e.g. lockId "A1" gives key
                            // "WifiLockPasswordListA1"; this write happens before the isSafe()
                            // check, so the cache is refreshed even when no view can receive the
                            // result.
                            SpUtils.putShareData("WifiLockPasswordList" + lockId, json);
                            // Without a usable view the result is dropped after caching.
                            if (isSafe()) {
                                mViewRef.get().onPasswordListLoaded(wiFiLockPassword);
                            }
                        }
                    });
        }else {
            // Product ID 1: same handling against the alternate list endpoint, so an edit to one
            // observer has to be mirrored in the other to keep both products consistent.
            LockApi.getWifiLockPasswordListAlt(lockId, MyApplication.getInstance().getUid())
                    .subscribe(new ResultObserver2<WifiLockGetPasswordListResult>() {
                        @Override
                        public void onAckErrorCode(BaseResult result) {
                            if (isSafe()) {
                                mViewRef.get().onResultFailed(result);
                            }
                        }

                        @Override
                        public void onFailed(Throwable th) {
                            if (isSafe()) {
                                mViewRef.get().onError(th);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(WifiLockGetPasswordListResult wifiLockGetPasswordListResult) {
                            WiFiLockPassword wiFiLockPassword = wifiLockGetPasswordListResult.getData();
                            Gson gson = new Gson();
                            String json = gson.toJson(wiFiLockPassword);
                            Logger2.log("服务器数据是   " + json);
                            // Same key scheme as the other branch, so either endpoint overwrites
                            // the same cached entry for a lock.
                            SpUtils.putShareData("WifiLockPasswordList" + lockId, json);
                            if (isSafe()) {
                                mViewRef.get().onPasswordListLoaded(wiFiLockPassword);
                            }
                        }
                    });
        }

    }

    /**
     * The uid, serial and new switch value go into one request bean shared by both endpoint
     * branches.
     */
    public void setDuressAlarmSwitch(String wifiSN,int duressAlarmSwitch){
        SettingPwdDuressAlarmSwitchBean bean = new SettingPwdDuressAlarmSwitchBean(MyApplication.getInstance().getUid(), wifiSN, duressAlarmSwitch);
        // Runs before subscribing, so the field still refers to the previous request; the new
        // subscription replaces it in onSubscribe.
        dispose(disposable);
        if (lockInfo.getProductID()!=1){
            LockApi.setDuressAlarmSwitch(bean)
                    .subscribe(new ResultObserver2<BaseResult>() {
                        @Override
                        public void onAckErrorCode(BaseResult result) {
                            if (isSafe()) {
                                mViewRef.get().onResultSuccess(result);
                            }
                        }

                        @Override
                        public void onFailed(Throwable th) {
                            if (isSafe()) {
                                mViewRef.get().onError(th);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept in the field rather than the composite so the next call can
                            // reach exactly this request.
                            disposable = d;
                        }

                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            // Set before the isSafe() check, so the refresh flag is raised even if
                            // the view has detached.
                            MyApplication.getInstance().setNeedRefresh(true);
                            if (isSafe()) {
                                mViewRef.get().onResultSuccess(baseResult);
                            }
                        }
                    });
        }else {
            // Product ID 1 sends the same bean to the app-side switch endpoint; the callbacks
            // mirror the other branch.
            LockApi.setAppDuressAlarmSwitch(bean)
                    .subscribe(new ResultObserver2<BaseResult>() {
                        @Override
                        public void onAckErrorCode(BaseResult result) {
                            if (isSafe()) {
                                mViewRef.get().onResultSuccess(result);
                            }
                        }

                        @Override
                        public void onFailed(Throwable th) {
                            if (isSafe()) {
                                mViewRef.get().onError(th);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            MyApplication.getInstance().setNeedRefresh(true);
                            if (isSafe()) {
                                mViewRef.get().onResultSuccess(baseResult);
                            }
                        }
                    });
        }

    }

    public void setLockInfo(WifiLockInfo lockInfo) {
        this.lockInfo = lockInfo;
    }

    /**
     * Builds a flat list: a header row per credential kind (kind 1 passwords, kind 2 fingerprints)
     * followed by one row per entry, merged with its nickname and duress settings by matching num.
     * A null argument yields null, while data with no passwords or fingerprints yields an empty
     * list. Example: passwords of types 0 and 1 plus one fingerprint give four rows: header 1, the
     * type-0 password, header 2, the fingerprint.
     */
    public List<DuressBean> buildDuressList(String wifiSN, WiFiLockPassword wiFiLockPassword) {
        List<DuressBean> duressBeans = null;

        if (wiFiLockPassword == null) {
            return duressBeans;
        }

        duressBeans = new ArrayList<>();

        //生成密码类型的胁迫报警开关列表
        if (wiFiLockPassword.getPwdList() != null && wiFiLockPassword.getPwdList().size() > 0) {
            // The header is added whenever the list is non-empty, even if every entry is then
            // skipped by the type filter.
            duressBeans.add(new DuressBean(wifiSN, 1, true));

            for (WiFiLockPassword.PwdListBean pwdListBean : wiFiLockPassword.getPwdList()) {

                // Only type-0 passwords get a row.
                if (pwdListBean.getType() != 0) {
                    continue;
                }

                // Two-digit fallback name: num 5 gives "05", num 12 gives "12".
                String defaultNickname = "";
                if(pwdListBean.getNum()>9) {
                    defaultNickname = pwdListBean.getNum()+"";
                }else {
                    defaultNickname = "0"+pwdListBean.getNum();
                }
                // Stays empty when no nickname entry has this num; the padded fallback is used
                // only when a matching entry has an empty name. If several entries share the num,
                // the last one wins.
                String nickname = "";
                if(wiFiLockPassword.getPwdNickname()!=null && wiFiLockPassword.getPwdNickname().size()>0) {
                    for (WiFiLockPassword.PwdNicknameBean pwdNicknameBean : wiFiLockPassword.getPwdNickname()) {
                        if(pwdNicknameBean.getNum() == pwdListBean.getNum()) {
                            if(pwdNicknameBean.getNickName().isEmpty()) {
                                nickname = defaultNickname;
                            }else {
                                nickname = pwdNicknameBean.getNickName();
                            }
                        }
                    }

                }

                // Defaults are switch 0 and an empty account when no duress entry matches; with
                // repeated nums the last match wins.
                int duressAlarmSwitch = 0;
                String duressAlarmAccount = "";
                if(wiFiLockPassword.getPwdDuress()!=null && wiFiLockPassword.getPwdDuress().size()>0) {
                    for (WiFiLockPassword.DuressBean pwdDuressBean : wiFiLockPassword.getPwdDuress()) {
                        if(pwdDuressBean.getNum() == pwdListBean.getNum()) {
                            duressAlarmAccount = pwdDuressBean.getDuressAlarmAccount();
                            duressAlarmSwitch = pwdDuressBean.getPwdDuressSwitch();
                        }
                    }

                }


                // The row carries kind 1, the duress state, the password's num and creation time,
                // and the resolved nickname.
                duressBeans.add(new DuressBean(wifiSN, 1, duressAlarmSwitch,duressAlarmAccount,pwdListBean.getNum(),pwdListBean.getCreateTime(),nickname));
            }

        }

        //生成指纹类型的胁迫报警开关列表
        if (wiFiLockPassword.getFingerprintList() != null && wiFiLockPassword.getFingerprintList().size() > 0) {
            // Fingerprint header; unlike passwords, every fingerprint below gets a row with no
            // type filter.
            duressBeans.add(new DuressBean(wifiSN, 2, true));
            for (WiFiLockPassword.FingerprintListBean fingerprintListBean : wiFiLockPassword.getFingerprintList()) {
                String defaultNickname = "";
                // Same two-digit padding as for passwords, e.g. num 3 gives "03".
                if(fingerprintListBean.getNum()>9) {
                    defaultNickname = fingerprintListBean.getNum()+"";
                }else {
                    defaultNickname = "0"+fingerprintListBean.getNum();
                }
                String nickname = "";

                // Nickname and duress lookups follow the password rules, including
                // last-match-wins, but read the fingerprint lists.
                if(wiFiLockPassword.getFingerprintNickname()!=null && wiFiLockPassword.getFingerprintNickname().size()>0) {
                    for (WiFiLockPassword.FingerprintNicknameBean fingerprintNicknameBean : wiFiLockPassword.getFingerprintNickname()) {
                        if(fingerprintNicknameBean.getNum() == fingerprintListBean.getNum()) {
                            if(fingerprintNicknameBean.getNickName().isEmpty()) {
                                nickname = defaultNickname;
                            }else {
                                nickname = fingerprintNicknameBean.getNickName();
                            }
                        }
                    }

                }

                int duressAlarmSwitch = 0;
                String duressAlarmAccount = "";
                if(wiFiLockPassword.getFingerprintDuress()!=null && wiFiLockPassword.getFingerprintDuress().size()>0) {
                    // Fingerprint duress entries share the password DuressBean type, so the switch
                    // is read through getPwdDuressSwitch.
                    for (WiFiLockPassword.DuressBean fingerprintDuressBean : wiFiLockPassword.getFingerprintDuress()) {
                        if(fingerprintDuressBean.getNum() == fingerprintListBean.getNum()) {
                            duressAlarmAccount = fingerprintDuressBean.getDuressAlarmAccount();
                            duressAlarmSwitch = fingerprintDuressBean.getPwdDuressSwitch();
                        }
                    }
                }

                 // Kind 2 row with the same field order as the password rows.
                 duressBeans.add(new DuressBean(wifiSN, 2, duressAlarmSwitch, duressAlarmAccount,fingerprintListBean.getNum(),fingerprintListBean.getCreateTime(),nickname));
                }

            }
        // Non-null here even when both lists were absent or empty.
        return duressBeans;

    }

}
