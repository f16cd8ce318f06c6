/*
 * The main page of the screen settings flow. It binds the activity-scoped ScreenSettingViewModel
 * and a click handler to the screen_home_fragment layout. Its clicks either switch the shared view
 * model into a sub-page with a matching title or ask the view model to toggle the screen state.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.screen;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class ScreenHomeFragment extends BaseFragment {
    private ScreenSettingActivity.ScreenSettingViewModel viewModel;

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ScreenSettingActivity.ScreenSettingViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.screen_home_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ScreenHomeClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }


    /**
     * The handler only changes the shared view model. The two open handlers set isSubPage and then
     * title, and they differ only in the string resource they post.
     */
    public class ScreenHomeClickHandler extends BaseClickProxy {
        public void openDurationPage(View view) {
            // postValue delivers both updates on a later main-thread pass, not while the click is
            // still running.
            viewModel.isSubPage.postValue(true);
            viewModel.title.postValue(R.string.screen_duration);
        }

        public void openLightLvPage(View view) {
            viewModel.isSubPage.postValue(true);
            viewModel.title.postValue(R.string.screen_light_lv);
        }

        public void onChangeStateClick(View view) {
            viewModel.changeState();
        }
    }
}
