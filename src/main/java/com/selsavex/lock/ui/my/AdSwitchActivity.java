/*
 * Lets the user turn the startup advertisement and event-marketing switches on or off. When the
 * view model is created, it fetches both server states into isOpen and isMarketingOpen and leaves
 * either one false if its fetch fails. A tap goes through SwitchClickHandler, which shows a
 * loading dialog and asks the view model to send the opposite of the current value. The view model
 * posts every outcome to a result event, including a failure it builds itself. The activity
 * observes those events to hide the loading dialog and toast the message, and the stored value
 * flips only on a successful reply.
 */
package com.selsavex.lock.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.AdSwitchBean;
import com.selsavex.lock.bean.EventMarketingSwitchBean;
import com.selsavex.lock.ui.base.BaseActivity;

import unnamed.ApiRequests2;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.ResultObserver;
import unnamed.UserSession;

public class AdSwitchActivity extends BaseActivity {

    AdSwitchViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {

        // Passes viewModel into the binding, so initViewModel must already have assigned it or the
        // layout gets null; the click handler goes in under clickEvent.
        return DataBindingConfig.create(R.layout.ad_switch_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new SwitchClickHandler());
    }


    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(AdSwitchViewModel.class);
        // Each result ends the loading started by SwitchClickHandler, whether it is a server reply
        // or the failure built in onError.
        viewModel.switchAdResult.observe(this, baseResult -> {
            hideLoading();
            toast(baseResult.getMsg());
        });
        viewModel.switchActivityAdResult.observe(this, baseResult -> {
            hideLoading();
            toast(baseResult.getMsg());
        });
    }

    public static class AdSwitchViewModel extends BaseViewModel {
        /**
         * Both start false and are only ever set to booleans, so getValue never returns null when
         * the toggles negate and unbox it.
         */
        public MutableLiveData<Boolean> isOpen = new MutableLiveData<>(false);
        public MutableLiveData<Boolean> isMarketingOpen = new MutableLiveData<>(false);

        public SingleLiveEvent<BaseResult> switchAdResult = new SingleLiveEvent<>();

        public SingleLiveEvent<BaseResult> switchActivityAdResult = new SingleLiveEvent<>();

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            // A failed fetch leaves the switch false, and a success with no data also counts as
            // off.
            ApiRequests2.getAdSwitch().subscribe(new ResultObserver<BaseResult<AdSwitchBean>>() {
                @Override
                public void onFailed(BaseResult<AdSwitchBean> resultResult) {

                }

                @Override
                public void onSuccess(BaseResult<AdSwitchBean> resultResult) {
                    isOpen.setValue(
                            resultResult.getData() != null && resultResult.getData().getStartAdvertisementSwitch()
                    );
                }
            });

            ApiRequests2.getEventMarketingSwitch().subscribe(new ResultObserver<BaseResult<EventMarketingSwitchBean>>() {
                @Override
                public void onFailed(BaseResult<EventMarketingSwitchBean> resultResult) {

                }

                @Override
                public void onSuccess(BaseResult<EventMarketingSwitchBean> resultResult) {
                    isMarketingOpen.setValue(
                            resultResult.getData() != null && resultResult.getData().getEventMarketingSwitch()
                    );
                }
            });
        }

        public void switchActivityAd() {
            // Sends the desired new state, the negation of the current one. For example, with
            // isMarketingOpen false it requests true, and only a reply with isSuccess true flips
            // the stored value to true.
            ApiRequests2.setEventMarketingSwitch(UserSession.getInstance().getUid(), !isMarketingOpen.getValue()).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onFailed(BaseResult o) {
                    switchActivityAdResult.setValue(o);
                }

                @Override
                public void onSuccess(BaseResult o) {
                    switchActivityAdResult.setValue(o);
                    if (o.isSuccess()) {
                        isMarketingOpen.setValue(!isMarketingOpen.getValue());
                    }
                }

                @Override
                public void onError(Throwable throwable, String message) {
                    // A transport error has no server result, so one is built with code -1 and the
                    // set-failed text; this lets the observer still hide loading and toast.
                    super.onError(throwable, message);

                    BaseResult result = new BaseResult<>();
                    result.setCode(-1);
                    result.setMsg(SelsavexApplication.getStringByResId(R.string.set_failed));
                    switchActivityAdResult.setValue(result);
                }
            });
        }

        public void switchAd() {
            // Same pattern for the advertisement switch: request !isOpen, post every outcome to
            // switchAdResult, and flip isOpen only on success.
            ApiRequests2.setAdvertisementSwitch(UserSession.getInstance().getUid(), !isOpen.getValue()).subscribe(new ResultObserver<BaseResult>() {
                @Override
                public void onFailed(BaseResult o) {
                    switchAdResult.setValue(o);
                }

                @Override
                public void onSuccess(BaseResult o) {
                    switchAdResult.setValue(o);
                    if (o.isSuccess()) {
                        isOpen.setValue(!isOpen.getValue());
                    }
                }

                @Override
                public void onError(Throwable throwable, String message) {
                    super.onError(throwable, message);

                    BaseResult result = new BaseResult<>();
                    result.setCode(-1);
                    result.setMsg(SelsavexApplication.getStringByResId(R.string.set_failed));
                    switchAdResult.setValue(result);
                }
            });

        }
    }

    /**
     * Non-static so it can reach showLoading and viewModel; it is handed to the binding as the
     * clickEvent parameter.
     */
    public class SwitchClickHandler extends BaseClickProxy {

        public void onSwitchAdClick(View view) {
            // The loading dialog stays until the matching result event reaches the observer set up
            // in initViewModel.
            showLoading(getString(R.string.setting_up_wait));
            viewModel.switchAd();
        }

        public void onSwitchActivityAdClick(View view) {
            showLoading(getString(R.string.setting_up_wait));
            viewModel.switchActivityAd();
        }
    }
}
