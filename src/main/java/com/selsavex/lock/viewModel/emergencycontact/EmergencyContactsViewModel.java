/*
 * Manages the emergency contacts of the device identified by wifiSN: listing them, sending an SMS
 * verification code, adding a contact with that code, and renaming or deleting one. The form
 * fields nickName, tel and smsCode are LiveData read at request time. Add, delete and rename
 * report through the shared httpResult event, while SMS sending has its own event. setWifiSN must
 * be called before any request, and delete and updateNickName need an item set through
 * setDetailItem first; each successful change calls fetchContacts again so the list and the add
 * button follow the server.
 */
package com.selsavex.lock.viewModel.emergencycontact;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.AreaBean;
import com.selsavex.lock.bean.EmergencyContactBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BaseResultObserver;

public class EmergencyContactsViewModel extends BaseViewModel {
    private String wifiSN;
    private MutableLiveData<List<EmergencyContactBean>> list = new MutableLiveData<>(new ArrayList<>());
    private MutableLiveData<Boolean> addEnable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private SingleLiveEvent<BaseResult> httpSendCodeResult = new SingleLiveEvent<>();
    private SingleLiveEvent<BaseResult> httpResult = new SingleLiveEvent<>();
    private MutableLiveData<EmergencyContactBean> detailItem = new MutableLiveData<>();


    public MutableLiveData<String> nickName = new MutableLiveData<>();
    /**
     * Starts at AreaBean's default. Requests read the area code from this field rather than from
     * the areaCode LiveData, which only mirrors it for display.
     */
    private AreaBean areaData = AreaBean.getDefault();
    public MutableLiveData<String> areaCode = new MutableLiveData<>(areaData.getAreaCode());
    public void setAreaData(AreaBean areaData) {
        this.areaData = areaData;
        areaCode.postValue(areaData.getAreaCode());
    }

    public MutableLiveData<String> tel = new MutableLiveData<>();
    public MutableLiveData<String> smsCode = new MutableLiveData<>();

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }

    public MutableLiveData<List<EmergencyContactBean>> getList() {
        return list;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public SingleLiveEvent<BaseResult> getHttpSendCodeResult() {
        return httpSendCodeResult;
    }

    public SingleLiveEvent<BaseResult> getHttpResult() {
        return httpResult;
    }

    /**
     * Both onSuccess and onFailed post loading false. A failure also enables adding.
     */
    public void fetchContacts() {
        loading.postValue(true);
        ApiRequests.listEmergencyContacts(wifiSN)
                .subscribe(new BaseResultObserver<BaseResult<List<EmergencyContactBean>>>() {
                    @Override
                    public void onFailed(BaseResult<List<EmergencyContactBean>> listBaseResult) {
                        addEnable.postValue(true);
                        loading.postValue(false);

                    }

                    @Override
                    public void onSuccess(BaseResult<List<EmergencyContactBean>> listBaseResult) {
                        if (listBaseResult.getData() != null) {
                            // At most two contacts are allowed: with 1 contact adding stays
                            // enabled, and with 2 it is disabled.
                            addEnable.postValue(listBaseResult.getData().size() < 2);
                        } else {
                            addEnable.postValue(true);
                        }
                        // When the data is null, null is posted as the list, and adding was
                        // enabled just above.
                        list.postValue(listBaseResult.getData());
                        loading.postValue(false);
                    }
                });
    }

    public MutableLiveData<EmergencyContactBean> getDetailItem() {
        return detailItem;
    }

    public void setDetailItem(EmergencyContactBean e) {
        this.detailItem.postValue(e);
    }

    public void getSMSCode() {
        // Sends tel's current value, the selected area code and the fixed value 5.
        ApiRequests.sendSmsToken(tel.getValue(),areaData.getAreaCode(),5)
                .subscribe(new BaseResultObserver<BaseResult>() {
                    @Override
                    public void onError(Throwable throwable, String msg) {

                        // A transport error is reported to observers as a failed result with code -1
                        // and the error's message.
                        BaseResult baseResult = new BaseResult<>();
                        baseResult.setCode(-1);
                        baseResult.setMsg(msg);
                        httpSendCodeResult.postValue(baseResult);
                    }

                    @Override
                    public void onFailed(BaseResult baseResult) {
                        httpSendCodeResult.postValue(baseResult);

                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // The server's message is replaced with a localized confirmation before
                        // observers see it.
                        result.setMsg(SelsavexApplication.getStringByResId(R.string.sended_sms_code));
                        httpSendCodeResult.postValue(result);
                    }
                });

    }

    public LiveData<Boolean> addEnable(){
        return addEnable;
    }

    public void add(){
        if (TextUtils.isEmpty(nickName.getValue())) {
            // The checks run in order: name, then phone, then SMS code. Only the first empty field
            // is reported, as a result carrying only a localized prompt and the default code.
            BaseResult result = new BaseResult();
            result.setMsg(SelsavexApplication.getStringByResId(R.string.input_name_pls));
            httpResult.postValue(result);
            return;
        }
        if (TextUtils.isEmpty(tel.getValue())) {
            BaseResult result = new BaseResult();
            result.setMsg(SelsavexApplication.getStringByResId(R.string.input_tel_pls));
            httpResult.postValue(result);
            return;
        }
        if (TextUtils.isEmpty(smsCode.getValue())) {
            BaseResult result = new BaseResult();
            result.setMsg(SelsavexApplication.getStringByResId(R.string.input_sms_code_pls));
            httpResult.postValue(result);
            return;
        }
        ApiRequests.addEmergencyContact(wifiSN,
                nickName.getValue(),
                areaData.getAreaCode() + tel.getValue(),
                smsCode.getValue())
                .subscribe(new BaseResultObserver<BaseResult>() {
                    @Override
                    public void onFailed(BaseResult baseResult) {
                        httpResult.postValue(baseResult);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // The refetch updates the list and may disable adding once the new contact
                        // brings the count to two.
                        fetchContacts();
                        httpResult.postValue(baseResult);

                    }
                });
    }

    public void clearAddData(){
        // Clears the add form through postValue, so the fields empty on the main thread after this
        // call returns.
        nickName.postValue("");
        tel.postValue("");
        smsCode.postValue("");

    }

    public void delete(){
        // Calling this before setDetailItem has posted an item makes getValue return null, and
        // getId then throws.
        ApiRequests.deleteEmergencyContact(wifiSN,detailItem.getValue().getId())
                .subscribe(new BaseResultObserver<BaseResult>() {
                    @Override
                    public void onFailed(BaseResult baseResult) {
                        httpResult.postValue(baseResult);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // The refetch runs asynchronously, so the item is also removed locally at
                        // once and the list reposted until the server's list arrives.
                        fetchContacts();
                        baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.emergenct_contact_delete_already));
                        httpResult.postValue(baseResult);
                        List<EmergencyContactBean> contacts = list.getValue();
                        if(contacts != null) {
                            // remove matches by equals against the current detail item; if no
                            // element matches, the list is reposted unchanged.
                            contacts.remove(detailItem.getValue());
                        }
                        list.postValue(contacts);

                    }
                });
    }


    public void updateNickName(String nickNameStr){
        ApiRequests.updateEmergencyContact(wifiSN,detailItem.getValue().getId(),nickNameStr)
                .subscribe(new BaseResultObserver<BaseResult>() {
                    @Override
                    public void onFailed(BaseResult baseResult) {
                        httpResult.postValue(baseResult);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.modify_success));
                        httpResult.postValue(baseResult);
                        // The shown item is changed in place and the same instance is posted again
                        // so that observers of detailItem are notified.
                        detailItem.getValue().setNickname(nickNameStr);
                        detailItem.postValue(detailItem.getValue());
                        fetchContacts();
                    }
                });
    }
}
