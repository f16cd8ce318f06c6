/*
 * Generates one-time passwords for the lock whose serial is set by setWifiSN, and lists that
 * lock's existing ones, publishing results and errors through live-data fields. A generated
 * password is decrypted with a key taken from the session token, and its validity window is
 * formatted in the lock's time zone before it is posted. setWifiSN must run before
 * generateOncePwd, which sends sn and reads the lock's zone. Registered as a saved-state provider
 * in onCreate, it writes the latest password and its time text in saveState and posts them back
 * after recreation.
 */
package com.selsavex.lock.viewModel.temppwd;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.GenerateOncePwdBean;
import com.selsavex.lock.bean.OncePwdBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.utils.LanguageUtil;
import com.kunminx.architecture.domain.message.MutableResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.AesDecrypter;
import unnamed.DateTimeUtils;
import unnamed.ErrorMessages;
import unnamed.Logger5;
import org.jetbrains.annotations.NotNull;
import unnamed.ResultObserver;
import unnamed.TempPwdRequests;
import unnamed.UserSession;
import unnamed.WifiLockInfoHelper;

public class OncePwdViewModel extends BaseViewModel implements SavedStateRegistry.SavedStateProvider {
    /**
     * Found by setWifiSN; the success path of generateOncePwd reads its zone id.
     */
    private WifiLockInfo wifiLockInfo;

    /**
     * Holds the latest generated password for later observers and for saveState; toSharePage
     * delivers the same bean only once.
     */
    public MutableLiveData<GenerateOncePwdBean> oncePwd = new MutableLiveData<>();
    public SingleLiveEvent<GenerateOncePwdBean> toSharePage = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingStatus = new SingleLiveEvent<>();
    public MutableResult<List<OncePwdBean>> oncePwdList = new MutableResult<>();
    public SingleLiveEvent<String> generateOncePwdError = new SingleLiveEvent<>();
    /**
     * Receives only failures with code 458, carrying the message from ErrorMessages instead of the
     * server's message.
     */
    public SingleLiveEvent<String> OncePwdFullError = new SingleLiveEvent<>();
    /**
     * Mirrors isDistributedNetwork after each setWifiSN call and starts as false.
     */
    public final MutableLiveData<Boolean> isEnableOncePwd = new MutableLiveData<>(false);
    /**
     * Sent unchanged with both requests; empty until setWifiSN is called.
     */
    public String sn = "";
    private boolean isDistributedNetwork;
    private boolean isAdmin;
    private boolean isOpenStateOfSafeMode;

    private static final String SAVED_PROVIDER = "saved_provider";
    private static final String DATA = "data";
    private static final String DATA_TIME = "data_time";

    /**
     * Must be called on the main thread, because loadingStatus is set here with setValue; the
     * callbacks use postValue instead.
     */
    public void generateOncePwd() {
        loadingStatus.setValue(true);
        TempPwdRequests.generateOncePwd(sn).subscribe(new ResultObserver<BaseResult<GenerateOncePwdBean>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
                generateOncePwdError.postValue(errorMessage);
                loadingStatus.postValue(false);
            }

            @Override
            public void onComplete() {
                loadingStatus.postValue(false);
            }

            @Override
            public void onFail(BaseResult<GenerateOncePwdBean> result) {
                if (result.getCode() == 458) {
                    OncePwdFullError.postValue(ErrorMessages.getOncePwdFullMessage());
                } else {
                    generateOncePwdError.postValue(result.getMsg());
                }
            }

            @Override
            public void onSuccess(BaseResult<GenerateOncePwdBean> result) {
                GenerateOncePwdBean oncePwdBean = result.getData();
                // The password arrives encrypted, and the key is the last 16 characters of the
                // session token: a 40-character token gives characters 24 to 39. A token shorter
                // than 16 characters makes substring throw.
                String pwd = oncePwdBean.getTemporaryPwd();
                String token = UserSession.getInstance().getToken();
                String passwordPwd = token.substring(token.length() - 16);

                String plain = AesDecrypter.decrypt(pwd, passwordPwd);
                oncePwdBean.setPwd(plain);

                // The string resource is filled with the start and end times in the lock's zone,
                // which needs setWifiSN to have found a lock.
                String formatTime = LanguageUtil.mContext.getResources().getString(R.string.once_pwd_effect_time);
                formatTime = String.format(formatTime,
                        DateTimeUtils.formatRelativeDateTimeInZone(oncePwdBean.getStartTime(), OncePwdViewModel.getWifiLockInfo(OncePwdViewModel.this).getZoneId()),
                        DateTimeUtils.formatRelativeDateTimeInZone(oncePwdBean.getEndTime(), OncePwdViewModel.getWifiLockInfo(OncePwdViewModel.this).getZoneId()));

                oncePwdBean.setFormatTime(formatTime);

                oncePwd.postValue(oncePwdBean);
                toSharePage.postValue(oncePwdBean);
            }
        });
    }

    public void getOncePwdList() {
        // Errors and failures are ignored and leave oncePwdList as it was; a null list is posted
        // as an empty one, so observers never receive null.
        TempPwdRequests.listOncePwds(sn).subscribe(new ResultObserver<BaseResult<List<OncePwdBean>>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
            }

            @Override
            public void onFail(BaseResult<List<OncePwdBean>> result) {
            }

            @Override
            public void onSuccess(BaseResult<List<OncePwdBean>> result) {
                List<OncePwdBean> list = result.getData();
                if (list == null) {
                    list = new ArrayList<>();
                }
                oncePwdList.postValue(list);
            }

        });
    }

    /**
     * Looks in the application's cache first, then in WifiLockInfoHelper. If neither finds the
     * lock, wifiLockInfo stays null and the three flags keep their previous values.
     */
    public void setWifiSN(String sn) {
        this.sn = sn;
        wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(sn);
        if (wifiLockInfo != null) {
            isDistributedNetwork = wifiLockInfo.getDistributedNetwork();
        } else {
            wifiLockInfo = WifiLockInfoHelper.getInstance().findByWifiSn(sn);
            if (wifiLockInfo != null) {
                isDistributedNetwork = wifiLockInfo.getDistributedNetwork();
            }
        }

        if (wifiLockInfo != null) {
            // Each field counts as true only when it is 1; any other value counts as false.
            isAdmin=wifiLockInfo.getIsAdmin()==1;
            isOpenStateOfSafeMode=wifiLockInfo.getSafeMode()==1;
        }
        isEnableOncePwd.postValue(isDistributedNetwork);
    }

    /**
     * Returns null if setWifiSN found no lock.
     */
    public static WifiLockInfo getWifiLockInfo(OncePwdViewModel model) {
        return model.wifiLockInfo;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isDistributedNetwork() {
        return isDistributedNetwork;
    }

    public boolean isOpenStateOfSafeMode() {
        return isOpenStateOfSafeMode;
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {
        // The owner must be a SavedStateRegistryOwner or the cast throws; registering the same key
        // twice on one registry also throws, so this runs once per registry.
        SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) owner;
        SavedStateRegistry registry = registryOwner.getSavedStateRegistry();

        registry.registerSavedStateProvider(SAVED_PROVIDER, this);
        Bundle state =
                registry.consumeRestoredStateForKey(SAVED_PROVIDER);
        // Only the password and its time text are restored, and only into oncePwd, so toSharePage
        // does not fire again. A bundle saved before anything was generated is empty but not null,
        // and yields a bean with null fields.
        if (state != null) {
            GenerateOncePwdBean oncePwdBean = new GenerateOncePwdBean();
            oncePwdBean.setPwd(state.getString(DATA));
            oncePwdBean.setFormatTime(state.getString(DATA_TIME));
            oncePwd.postValue(oncePwdBean);
            Logger5.log("saveState Restored ");
        }
    }

    @Override
    public Bundle saveState() {
        // Always returns a bundle, empty when oncePwd has no value.
        Bundle bundle = new Bundle();
        GenerateOncePwdBean gen = oncePwd.getValue();
        if (gen != null) {
            bundle.putString(DATA, gen.getPwd());
            bundle.putString(DATA_TIME, gen.getFormatTime());
            Logger5.log("saveState ");
        }
        return bundle;
    }
}
