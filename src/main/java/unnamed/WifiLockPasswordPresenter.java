/*
 * Presenter for a Wi-Fi lock's credential pages: it fetches the lock's list of passwords, faces,
 * fingerprints, cards and veins, caches it as JSON under "WifiLockPasswordList" plus the serial,
 * changes nicknames and duress settings, and turns the fetched data into sorted display items.
 * Every request picks its endpoint by the lock's product ID (1 or any other value) and adds its
 * Disposable to compositeDisposable. Replies reach the view only while isViewAttached holds, with
 * mViewRef cast to WifiLockPasswordManagerView or RequestResultView depending on the method. The
 * build methods do no I/O; they sort the given lists in place and copy numbers, times and
 * nicknames into view beans.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.bean.WiFiLockCardAndFingerShowBean;
import com.selsavex.lock.publiclibrary.bean.FacePassword;
import com.selsavex.lock.publiclibrary.bean.ForeverPassword;
import com.selsavex.lock.publiclibrary.bean.WiFiLockPassword;
import com.selsavex.lock.publiclibrary.http.postbean.SettingPwdDuressAccountBean;
import com.selsavex.lock.publiclibrary.http.postbean.SettingPwdDuressAlarmBean;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.WifiLockGetPasswordListResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiLockPasswordPresenter<T extends ActionCallback2> extends BasePresenter2<T> {
    /**
     * Both branches handle the reply the same way and differ only in the LockApi call, chosen by
     * whether the lock found by this serial reports product ID 1.
     */
    public void requestPasswordList(String sn) {
        if (MyApplication.getInstance().getWifiLockInfoBySn(sn).getProductID() == 1){
            LockApi.getWifiLockPasswordListAlt(sn,MyApplication.getInstance().getUid()).subscribe(new HttpObserver<WifiLockGetPasswordListResult>() {
                // An error code acknowledged by the server goes to onRefreshFailed, while a
                // request that fails outright goes to onLoadError, so the page can tell the two
                // apart.
                @Override
                public void onAckErrorCode(BaseResult result) {
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onRefreshFailed(result);
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onLoadError(throwable);
                    }
                }

                // Adding the subscription here keeps it with the presenter's other subscriptions
                // in compositeDisposable.
                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onSuccess(WifiLockGetPasswordListResult wifiLockGetPasswordListResult) {
                    WiFiLockPassword wiFiLockPassword = wifiLockGetPasswordListResult.getData();
                    // The list is re-serialized with Gson and cached before the view check, so the
                    // cache is refreshed even when no page is attached.
                    String wiFiLockPasswordStr = new Gson().toJson(wiFiLockPassword);
                    Logger5.log("服务器数据是   "+wiFiLockPasswordStr);
                    // Same key that getDuressPasswordList writes, so either request leaves the
                    // latest list for the serial under one entry.
                    SpUtil.put("WifiLockPasswordList"+sn,wiFiLockPasswordStr);
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onPasswordLoaded(wiFiLockPassword);
                    }
                }
            });
        }else {
            // Locks with any product ID other than 1 use getWifiLockPasswordList; the callbacks
            // repeat those of the other branch.
            LockApi.getWifiLockPasswordList(sn,MyApplication.getInstance().getUid()).subscribe(new HttpObserver<WifiLockGetPasswordListResult>() {
                @Override
                public void onAckErrorCode(BaseResult result) {
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onRefreshFailed(result);
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onLoadError(throwable);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onSuccess(WifiLockGetPasswordListResult wifiLockGetPasswordListResult) {
                    WiFiLockPassword wiFiLockPassword = wifiLockGetPasswordListResult.getData();
                    String wiFiLockPasswordStr = new Gson().toJson(wiFiLockPassword);
                    Logger5.log("服务器数据是   "+wiFiLockPasswordStr);
                    SpUtil.put("WifiLockPasswordList"+sn,wiFiLockPasswordStr);
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onPasswordLoaded(wiFiLockPassword);
                    }
                }
            });
        }

    }




    /**
     * Type selects the credential kind: 2 fingerprints, 3 cards, 5 palm veins. Any other type, a
     * null password object or a null list for that kind yields an empty list. Each item gets the
     * entry's number, its creation time, a two-digit number string and, where one matches, a
     * nickname.
     */
    public List<WiFiLockCardAndFingerShowBean> buildShowList(WiFiLockPassword wiFiLockPassword, int type, Context context) {
        List<WiFiLockCardAndFingerShowBean> listTemp = new ArrayList<>();
        if (wiFiLockPassword!= null){
            switch (type){
                case 2://指纹
                    List<WiFiLockPassword.FingerprintListBean> fingerprintList = wiFiLockPassword.getFingerprintList();
                    List<WiFiLockPassword.FingerprintNicknameBean> fingerprintNickname = wiFiLockPassword.getFingerprintNickname();
                    if (fingerprintList!= null){
                        // Sorting happens in place, so the list inside the passed WiFiLockPassword
                        // is reordered in ascending num as well.
                        Collections.sort(fingerprintList, (WiFiLockPassword.FingerprintListBean fingerprintListBean1, WiFiLockPassword.FingerprintListBean fingerprintListBean2) -> {
                            return compareFingerprintNum(fingerprintListBean1,fingerprintListBean2);
                        });
                        for (WiFiLockPassword.FingerprintListBean fingerprintListBean : fingerprintList) {
                            int num = fingerprintListBean.getNum();
                            // Pads single digits with a leading zero: num 3 gives "03", num 12
                            // gives "12".
                            String numshow = (num > 9?"":"0")+num;
                            WiFiLockCardAndFingerShowBean show = new WiFiLockCardAndFingerShowBean(num, fingerprintListBean.getCreateTime(),numshow);
                            if (fingerprintNickname != null) {
                                // Every nickname is checked; if several share this num the last
                                // one wins, and with no match the nickname stays unset.
                                for (WiFiLockPassword.FingerprintNicknameBean nicknameBean : fingerprintNickname) {
                                    if (nicknameBean.getNum() == num){
                                        show.setNickName(nicknameBean.getNickName());
                                    }
                                }
                            }
                            listTemp.add(show);
                        }
                    }

                    break;
                // Cards follow the same sort, pad and nickname steps as fingerprints, over the
                // card lists.
                case 3://卡
                    List<WiFiLockPassword.CardListBean> cardList = wiFiLockPassword.getCardList();
                    List<WiFiLockPassword.CardNicknameBean> cardNickname = wiFiLockPassword.getCardNickname();
                    if (cardList!= null){
                        Collections.sort(cardList, (WiFiLockPassword.CardListBean o1, WiFiLockPassword.CardListBean o2) -> {
                            return compareCardNum(o1,o2);
                        });
                        for (WiFiLockPassword.CardListBean cardListBean : cardList) {
                            int num = cardListBean.getNum();
                            String numshow = (num > 9?"":"0")+num;
                            WiFiLockCardAndFingerShowBean show = new WiFiLockCardAndFingerShowBean(num, cardListBean.getCreateTime(),numshow);
                            if (cardNickname != null) {
                                for (WiFiLockPassword.CardNicknameBean nicknameBean : cardNickname) {
                                    if (nicknameBean.getNum() == num){
                                        show.setNickName(nicknameBean.getNickName());
                                    }
                                }
                            }
                            listTemp.add(show);
                        }
                    }
                    break;
                // Palm veins follow the same steps over the vein lists.
                case 5://掌静脉

                    List<WiFiLockPassword.VeinListBean> veinList = wiFiLockPassword.getVeinList();
                    List<WiFiLockPassword.VeinNicknameBean> veinNickname = wiFiLockPassword.getVeinNickname();
                    if (veinList!= null){
                        Collections.sort(veinList, (WiFiLockPassword.VeinListBean o1, WiFiLockPassword.VeinListBean o2) -> {
                            return compareVeinNum(o1,o2);
                        });
                        for (WiFiLockPassword.VeinListBean veinListBean : veinList) {
                            int num = veinListBean.getNum();
                            String numshow = (num > 9?"":"0")+num;
                            WiFiLockCardAndFingerShowBean show = new WiFiLockCardAndFingerShowBean(num, veinListBean.getCreateTime(),numshow);
                            if (veinNickname != null) {
                                for (WiFiLockPassword.VeinNicknameBean nicknameBean : veinNickname) {
                                    if (nicknameBean.getNum() == num){
                                        show.setNickName(nicknameBean.getNickName());
                                    }
                                }
                            }
                            listTemp.add(show);
                        }
                    }


                    break;
            }


        }
        return listTemp;
    }


    /**
     * Each comparator returns num1 minus num2 for ascending order: nums 2 and 5 give -3, so 2
     * sorts first.
     */
    public  static int compareFingerprintNum(WiFiLockPassword.FingerprintListBean o1, WiFiLockPassword.FingerprintListBean o2) {
        int num1= o1.getNum();
        int num2 = o2.getNum();
        return  num1-num2;
    }
    public  static int compareCardNum(WiFiLockPassword.CardListBean o1, WiFiLockPassword.CardListBean o2) {
        int num1= o1.getNum();
        int num2 = o2.getNum();
        return  num1-num2;
    }
    public  static int compareVeinNum(WiFiLockPassword.VeinListBean o1, WiFiLockPassword.VeinListBean o2) {
        int num1= o1.getNum();
        int num2 = o2.getNum();
        return  num1-num2;
    }
    public  static int compareFaceNum(WiFiLockPassword.FaceListBean o1, WiFiLockPassword.FaceListBean o2) {
        int num1= o1.getNum();
        int num2 = o2.getNum();
        return  num1-num2;
    }
    public  static int comparePwdNum(WiFiLockPassword.PwdListBean o1, WiFiLockPassword.PwdListBean o2) {
        int num1= o1.getNum();
        int num2 = o2.getNum();
        return  num1-num2;
    }

    /**
     * Builds face entries the same way as buildShowList: null input or a null face list gives an
     * empty list, the list is sorted in place by num, and nicknames are matched by num.
     */
    public List<FacePassword> buildFacePasswords(WiFiLockPassword wiFiLockPassword) {
        List<FacePassword> faceList = new ArrayList<>();
        if (wiFiLockPassword!= null){
            List<WiFiLockPassword.FaceListBean> faceListTemp = wiFiLockPassword.getFaceList();
            List<WiFiLockPassword.FaceNicknameBean> faceNickname = wiFiLockPassword.getFaceNickname();
            if (faceListTemp != null){
                Collections.sort(faceListTemp, (WiFiLockPassword.FaceListBean o1, WiFiLockPassword.FaceListBean o2) -> {
                    return compareFaceNum(o1,o2);
                });
                for (WiFiLockPassword.FaceListBean faceListBean : faceListTemp) {
                    int num = faceListBean.getNum();
                    String numshow = (num > 9?"":"0")+num;
                    // The padded number fills the first two constructor arguments; type, start and
                    // end times and items are copied from the face bean.
                    FacePassword facePassword = new FacePassword(numshow,numshow, faceListBean.getCreateTime(), faceListBean.getType(), faceListBean.getStartTime(),  faceListBean.getEndTime(), faceListBean.getItems());
                    Logger5.log("服务器数据是==faceNickname="+faceNickname);
                    if (faceNickname != null) {
                        for (WiFiLockPassword.FaceNicknameBean nicknameBean : faceNickname) {
                            if (nicknameBean.getNum() == num){
                                facePassword.setNickName(nicknameBean.getNickName());
                            }
                        }
                    }
                    faceList.add(facePassword);

                }
            }

        }
        return faceList;

    }

    /**
     * Same pattern for passwords: the password list is sorted in place by num and each entry
     * becomes a ForeverPassword with the padded number, its times, type and items, plus a nickname
     * whose num matches.
     */
    public  List<ForeverPassword> buildForeverPasswords(WiFiLockPassword wiFiLockPassword, Context context){
        List<ForeverPassword> list = new ArrayList<>();
        if (wiFiLockPassword!= null){
            List<WiFiLockPassword.PwdListBean> pwdListTemp = wiFiLockPassword.getPwdList();
            List<WiFiLockPassword.PwdNicknameBean> pwdNickna = wiFiLockPassword.getPwdNickname();
            if (pwdListTemp != null){
                Collections.sort(pwdListTemp, (WiFiLockPassword.PwdListBean o1, WiFiLockPassword.PwdListBean o2) -> {
                    return comparePwdNum(o1,o2);
                });
                for (WiFiLockPassword.PwdListBean pwdListBean : pwdListTemp) {
                    int num = pwdListBean.getNum();
                    String numshow = (num > 9?"":"0")+num;
                    ForeverPassword foreverPassword = new ForeverPassword(numshow,numshow, pwdListBean.getCreateTime(), pwdListBean.getType(), pwdListBean.getStartTime(),  pwdListBean.getEndTime(), pwdListBean.getItems());
                    if (pwdNickna != null) {
                        for (WiFiLockPassword.PwdNicknameBean nicknameBean : pwdNickna) {
                            if (nicknameBean.getNum() == num){
                                foreverPassword.setNickName(nicknameBean.getNickName());
                            }
                        }
                    }
                    list.add(foreverPassword);

                }
            }

        }
        return list;

    }





        public final void clearPwdList(List<WiFiLockPassword.PwdListBean> pwdList) {
    }


    /**
     * Type and num pick which entry to rename. Product 1 locks use updateWifiLockPwdNick and
     * others updateWifiLockPwdNickWithSecret.
     */
    public void updateNickname(String sn, int type, int num, String nickname, String wifiSN) {
        if (MyApplication.getInstance().getWifiLockInfoBySn(sn).getProductID() == 1){
            LockApi.updateWifiLockPwdNick(sn,MyApplication.getInstance().getUid(),type,num,nickname,wifiSN).subscribe(new HttpObserver<BaseResult>() {
                // An acknowledged error code goes to onErrorMessage and a failed request to
                // onFailed.
                @Override
                public void onAckErrorCode(BaseResult result) {
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onErrorMessage(result);
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onFailed(throwable);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                // On success the view is only told to refresh; the presenter does not update the
                // cached list itself.
                @Override
                public void onSuccess(BaseResult baseResult) {
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onRefresh();
                    }
                }
            });
        }else {
            // Same callbacks as the product 1 branch, over the other endpoint.
            LockApi.updateWifiLockPwdNickWithSecret(sn,MyApplication.getInstance().getUid(),type,num,nickname,wifiSN).subscribe(new HttpObserver<BaseResult>() {
                @Override
                public void onAckErrorCode(BaseResult result) {
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onErrorMessage(result);
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onFailed(throwable);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onSuccess(BaseResult baseResult) {
                    if (isViewAttached()){
                        ((WifiLockPasswordManagerView) mViewRef.get()).onRefresh();
                    }
                }
            });
        }
    }


    /**
     * The duress-alarm switch of one password or fingerprint (product 1 over the Alt endpoint). The
     * answer, success or not, goes to the duress pages' onRequestSuccess, which reads its code; a
     * request that gets no answer goes to onRequestFailure.
     */
    public void setDuressPwdSwitch(String wifiSN, int pwdType, int num, int pwdDuressSwitch) {
        // The same bean goes to either endpoint; only the LockApi call changes with the product
        // ID.
        SettingPwdDuressAlarmBean bean = new SettingPwdDuressAlarmBean(MyApplication.getInstance().getUid(), wifiSN, pwdType, num, pwdDuressSwitch);
        // The product ID comes from the lock found by wifiSN, which here serves as the lookup
        // serial.
        boolean product1 = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).getProductID() == 1;
        (product1 ? LockApi.setDuressAlarmAlt(bean) : LockApi.setDuressAlarm(bean)).subscribe(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    ((RequestResultView) mViewRef.get()).onRequestSuccess(result);
                }
            }

            // Sending error replies through onSuccess lets the view read the code from one
            // callback.
            @Override
            public void onAckErrorCode(BaseResult result) {
                onSuccess(result);
            }

            @Override
            public void onFailed(Throwable throwable) {
                // A new BaseResult is passed, so the view gets an object to read even though no
                // reply came.
                if (isViewAttached()) {
                    ((RequestResultView) mViewRef.get()).onRequestFailure(new BaseResult());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
        });
    }

    /**
     * The account (1 phone, 2 email) that a password's duress alarm goes to (product 1 over the
     * update endpoint). The answer goes to the receiver page's onRequestFailure, which reads its code;
     * a request that gets no answer goes there too, with no code.
     */
    public void setDuressPwdAccount(String wifiSN, int pwdType, int num, int accountType, String account) {
        // Account type 1 is a phone number and 2 an email address, as the javadoc states.
        SettingPwdDuressAccountBean bean = new SettingPwdDuressAccountBean(MyApplication.getInstance().getUid(), wifiSN, pwdType, num, accountType, account);
        boolean product1 = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).getProductID() == 1;
        (product1 ? LockApi.updateDuressAccount(bean) : LockApi.setDuressAccount(bean)).subscribe(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isViewAttached()) {
                    ((RequestResultView) mViewRef.get()).onRequestFailure(result);
                }
            }

            @Override
            public void onAckErrorCode(BaseResult result) {
                // Delegating to onSuccess gives acknowledged errors the same path to
                // onRequestFailure.
                onSuccess(result);
            }

            @Override
            public void onFailed(Throwable throwable) {
                // As in setDuressPwdSwitch, a new BaseResult is passed when no reply arrived.
                if (isViewAttached()) {
                    ((RequestResultView) mViewRef.get()).onRequestFailure(new BaseResult());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
        });
    }

    /** Fetches the lock's password list again into the cache that the duress list page reads. */
    public void getDuressPasswordList(String wifiSN) {
        // Same endpoint choice as requestPasswordList, keyed on the serial.
        boolean product1 = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN).getProductID() == 1;
        (product1 ? LockApi.getWifiLockPasswordListAlt(wifiSN, MyApplication.getInstance().getUid())
                : LockApi.getWifiLockPasswordList(wifiSN, MyApplication.getInstance().getUid())).subscribe(new HttpObserver<WifiLockGetPasswordListResult>() {
            @Override
            public void onSuccess(WifiLockGetPasswordListResult result) {
                // Writes through SpUtils.putShareData under the key requestPasswordList uses with
                // SpUtil.put, and does so whether or not a view is attached.
                SpUtils.putShareData("WifiLockPasswordList" + wifiSN, new Gson().toJson(result.getData()));
            }

            // Error replies and failures are ignored, so the cached list keeps its previous
            // contents.
            @Override
            public void onAckErrorCode(BaseResult result) {
            }

            @Override
            public void onFailed(Throwable throwable) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Held in compositeDisposable like every other request here.
                compositeDisposable.add(d);
            }
        });
    }
}
