/*
 * First step of adding a smart key. It shows instructions and lets the user toggle
 * isSelectRedFlashing on the activity-scoped DoorContactViewModel. The next button moves to the
 * search list. The flag is reset to false when the view models are set up and again on leaving, so
 * each visit starts with it off.
 */
package com.selsavex.lock.ui.device.wifilock.smartkey;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.AddSmartKeyFragmentBinding;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

/**
 * Describe：添加智能钥匙
 */

public class SmartKeyAddFragment extends BaseFragment {
    ShareViewModel shareViewModel;
    DoorContactViewModel doorContactViewModel;


    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        doorContactViewModel = getActivityScopeViewModel(DoorContactViewModel.class);
        // Resets the flag each time the view models are obtained. postValue applies it
        // asynchronously on the main thread.
        doorContactViewModel.isSelectRedFlashing.postValue(false);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.add_smart_key_fragment, BR.viewModel, doorContactViewModel)
                .addBindingParam(BR.clickEvent, new SmartKeyAddClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {


        // Colours the key3_seconds text inside tip1 with the given colour.
        getBind().tip1.setTextArrColor(getString(R.string.key3_seconds), Color.parseColor("#FF792A"));


    }

    private AddSmartKeyFragmentBinding getBind() {
        return (AddSmartKeyFragmentBinding) getBinding();
    }


    public class SmartKeyAddClickHandler extends BaseClickProxy {

        public void onCloseClick() {
            Navigation.findNavController(getView()).popBackStack();
        }

        public void onToggleFlashClick(View view) {
            Boolean value = doorContactViewModel.isSelectRedFlashing.getValue();
            // Flips the flag's current value; the layout bound to doorContactViewModel reflects
            // the change.
            doorContactViewModel.isSelectRedFlashing.postValue(!value);

        }

        public void onNextClick(View view) {
            Navigation.findNavController(view).navigate(R.id.action_smartKeyAddFragment_to_smartKeyAddListFragment);
            // The flag is cleared after navigating, so returning to this screen starts with it
            // off.
            doorContactViewModel.isSelectRedFlashing.postValue(false);

        }

    }

    @Override
    public void onBackPressed() {
        // System back does the same as the close button: it pops this destination.
        Navigation.findNavController(getView()).popBackStack();
    }
}
