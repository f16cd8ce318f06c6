/*
 * Lists a lock's personalized voice entries, fetched by the esn passed in the launch intent. init
 * stores the esn and installs the item click listener on the adapter that getDataBindingConfig
 * created. onResume asks the view model to refetch the list, so it reloads each time the screen
 * returns to the foreground. The result goes into a LiveData bound to the layout. A tap opens the
 * detail screen with the item and esn, unless the current lock's power is 20 or below, which shows
 * a dialog instead.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.bean.PersonalizedVoiceBean;
import com.selsavex.lock.ui.adapter.PersonalizedVoiceAdapter;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.List;

import unnamed.ApiRequests;
import unnamed.DataBindingConfig;
import unnamed.ResultObserver;

public class PersonalizedVoiceActivity extends BaseActivity {

    private PersonalizedVoiceViewModel viewModel;

    private PersonalizedVoiceAdapter personalizedVoiceAdapter;
    /**
     * Read from the "esn" intent extra in init; null if the extra is absent.
     */
    private String esn;


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The adapter is created while the config is built, and init dereferences it, so this must
        // run before init.
        return DataBindingConfig.create(R.layout.personalized_voice_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.adapter, personalizedVoiceAdapter = new PersonalizedVoiceAdapter(this, new DiffUtil.ItemCallback<PersonalizedVoiceBean>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull PersonalizedVoiceBean oldItem, @NonNull PersonalizedVoiceBean newItem) {
                        // Identity check: only the same object counts as the same item, so a
                        // freshly fetched list treats every entry as new.
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull PersonalizedVoiceBean oldItem, @NonNull PersonalizedVoiceBean newItem) {
                        // Contents are always reported equal; the identity check above alone
                        // decides whether a row is rebound.
                        return true;
                    }
                }));
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        esn = getIntent().getStringExtra("esn");
        personalizedVoiceAdapter.setOnItemClickListener((position, data, viewType) -> {
            ShareViewModel shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
            // Power at 20 or below blocks the change: 20 shows the tip, 21 proceeds.
            if (shareViewModel.getCurrentWifiLockInfo().getPower() <= 20) {
                showLowBatteryTips();
                return;
            }
            Bundle bundle = new Bundle();
            // The detail screen receives the tapped item under "PersonalizedVoice" and the esn
            // under "esn".
            bundle.putSerializable("PersonalizedVoice", data);
            bundle.putString("esn", esn);
            startActivity(PersonalizedVoiceInfoActivity.class, bundle);
        });
    }

    private void showLowBatteryTips() {
        // The dialog's button handler does nothing further.
        showSingleBtnMsgDialog(getString(R.string.forbid_set_when_low_battery_before_change), (dialog, which) -> {

        });
    }

    @Override
    public void initViewModel() { // 初始化 ViewModel
        viewModel = getActivityScopeViewModel(PersonalizedVoiceViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on init having stored esn before this runs.
        viewModel.getListVoiceSpec(esn);
    }

    public static class PersonalizedVoiceViewModel extends BaseViewModel {

        /**
         * Holds the latest fetched list; it is not cleared when a request fails.
         */
        public MutableLiveData<List<PersonalizedVoiceBean>> personalizedVoiceBean = new MutableLiveData<>();

        public void getListVoiceSpec(String esn) {

            ApiRequests.listPersonalizedVoices(esn)
                    .subscribe(new ResultObserver<BaseResult<List<PersonalizedVoiceBean>>>() {
                        @Override
                        public void onError(Throwable e, String msg) {
                            // Only the base observer's error handling runs; the list keeps its
                            // previous value.
                            super.onError(e, msg);
                        }

                        @Override
                        public void onFailed(BaseResult<List<PersonalizedVoiceBean>> re) {
                        }

                        @Override
                        public void onSuccess(BaseResult<List<PersonalizedVoiceBean>> re) {
                            // postValue allows a background callback; a null data field is posted
                            // as is.
                            personalizedVoiceBean.postValue(re.getData());
                        }
                    });
        }

    }

}
