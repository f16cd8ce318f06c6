/*
 * Shows the gateway layout bound to the activity-scoped HomeViewModel and passes a GatewayHandler
 * as the layout's click handler. When openGateway fires, it starts GatewayActivity with the view
 * model's current device. getDataBindingConfig captures the homeViewModel field as it is at that
 * moment, so initViewModel must already have filled it.
 */
package com.selsavex.lock.ui.device.gateway;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.gateway.GatewayActivity;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.HomeViewModel;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;

public class GateWayFragment extends BaseFragment {
    HomeViewModel homeViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.gateway_fragment, BR.viewModel, homeViewModel)
                .addBindingParam(BR.clickEvent, new GatewayHandler());

    }

    /**
     * Inner class, so openGateway reads the fragment's homeViewModel and context each time it runs
     * rather than holding copies.
     */
    public class GatewayHandler extends BaseClickProxy {

        public void openGateway() {
            Intent intent = new Intent(getActivity(), GatewayActivity.class);
            // Sends whatever currentDevice holds at tap time; if that LiveData has not been given
            // a value yet, the extra is null.
            intent.putExtra("gatewayInfo", homeViewModel.currentDevice.getValue());
            startActivity(intent);
        }

    }


    @Override
    public void initViewModel() {
        homeViewModel = getActivityScopeViewModel(HomeViewModel.class);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
    }

}
