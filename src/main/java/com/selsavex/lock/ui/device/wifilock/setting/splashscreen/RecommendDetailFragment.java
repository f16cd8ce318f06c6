/*
 * Shows one recommended splash image and lets the user apply it. It shares the activity-scoped
 * LockSplashScreenViewModel with the list fragment that opened it: Confirm asks for confirmation
 * and then calls confirmSet, and the httpResult observer handles the outcome by toasting and, on
 * success, going back to the splash-screen settings fragment.
 */
package com.selsavex.lock.ui.device.wifilock.setting.splashscreen;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.SplashScreenRecommendBgDetailFragmentBinding;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.locksplashscreen.LockSplashScreenViewModel;

import unnamed.DataBindingConfig;

public class RecommendDetailFragment extends BaseFragment {
    LockSplashScreenViewModel viewModel;
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.splash_screen_recommend_bg_detail_fragment, BR.viewModel, viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        SplashScreenRecommendBgDetailFragmentBinding detailFragmentBinding = (SplashScreenRecommendBgDetailFragmentBinding) binding;
        // Back pops one navigation step.
        detailFragmentBinding.ivBack.setOnClickListener(row -> Navigation.findNavController(row).navigateUp());
        detailFragmentBinding.confirm.setOnClickListener(row -> showMsgDialog(getString(R.string.lock_launcher_tips_title)
                ,getString(R.string.lock_launcher_tips_content)
                ,getString(R.string.cancel)
                ,getString(R.string.confirm),
                (dialogView, text) ->viewModel.confirmSet()));
    }

    @Override
    public void initViewModel() {
        viewModel = this.getActivityScopeViewModel(LockSplashScreenViewModel.class);
        viewModel.httpResult.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                if (result==null){
                    return;
                }
                // Clearing httpResult leaves null as the stored value, so when this observer is
                // attached again the null check skips it instead of toasting or navigating a
                // second time.
                viewModel.httpResult.postValue(null);
                hideLoading();
                if (result.isSuccess()){
                    // inclusive false returns to WifiLockSplashScreenFragment and keeps it on the
                    // stack; the message is shown whether the request succeeded or not.
                    Navigation.findNavController(getView()).popBackStack(R.id.WifiLockSplashScreenFragment,false);
                }
                toast(result.getMsg());
            }
        });
    }
}
