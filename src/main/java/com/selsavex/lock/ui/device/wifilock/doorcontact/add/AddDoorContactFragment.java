/*
 * First step of adding a door contact: it shows a product image for the device found by the ESN
 * check and lets the user toggle the red-flashing selection or go on to binding. init reads the
 * pid from DoorContactViewModel's check result and, if there is one, asks ShareViewModel for the
 * "network_img_sensor_set_01" resource. The observer on productResourceResult then loads that
 * resource into the image view. getDataBindingConfig and init both read the view model fields that
 * initViewModel sets.
 */
package com.selsavex.lock.ui.device.wifilock.doorcontact.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.databinding.AddDoorContactFragmentBinding;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;

public class AddDoorContactFragment extends BaseFragment {
    ShareViewModel shareViewModel;
    DoorContactViewModel doorContactViewModel;

    /**
     * Casts the base binding to this screen's generated binding type so the image view iv can be
     * reached.
     */
    private AddDoorContactFragmentBinding getBind() {
        return ((AddDoorContactFragmentBinding) getBinding());
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.add_door_contact_fragment, BR.viewModel, doorContactViewModel).addBindingParam(BR.clickEvent, new AddDoorContactHandler());
    }


    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // Only the first resource entry is used. A type 1 entry whose URL contains ".gif" is
        // loaded with Glide as an animated GIF, and any other type 1 URL as a static image. Other
        // types and empty URLs leave the view as it is.
        shareViewModel.productResourceResult.observe(this, (ProductResourceBean productResourceBean) -> {
            if (productResourceBean.getData() != null && productResourceBean.getData().size() > 0) {
                if (productResourceBean.getData().get(0).getResourceType() == 2 && !TextUtils.isEmpty(productResourceBean.getData().get(0).getUrl())) {


                } else if (productResourceBean.getData().get(0).getResourceType() == 1 && !TextUtils.isEmpty(productResourceBean.getData().get(0).getUrl())) {
                    if (productResourceBean.getData().get(0).getUrl().contains(".gif")) {
                        Glide.with(requireActivity()).asGif().load(productResourceBean.getData().get(0).getUrl()).into(getBind().iv);

                    } else {
                        Glide.with(requireActivity()).load(productResourceBean.getData().get(0).getUrl()).into(getBind().iv);

                    }
                }
            }
        });

        // The request is only made when the check result carries a non-empty pid; otherwise the
        // observer above never receives a resource for this screen.
        if ( doorContactViewModel.getCheckEsnResult().getValue().getData() != null && !TextUtils.isEmpty(doorContactViewModel.getCheckEsnResult().getValue().getData().getPid())) {
            shareViewModel.getProductResource(doorContactViewModel.getCheckEsnResult().getValue().getData().getPid(), "network_img_sensor_set_01");
        }



    }

    @Override
    public void initViewModel() {
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        doorContactViewModel = getActivityScopeViewModel(DoorContactViewModel.class);
        // Each time the view models are fetched the flashing flag is reset to false, so the screen
        // starts with nothing selected.
        doorContactViewModel.isSelectRedFlashing.postValue(false);
    }

    public class AddDoorContactHandler extends BaseClickProxy {
        public void onAddClick(View view) {
            Navigation.findNavController(view).navigate(R.id.action_AddDoorContactFragment_to_BindDoorContactFragment);
            // The flag is cleared again on leaving, so the activity-scoped value does not carry
            // into the next screen as selected.
            doorContactViewModel.isSelectRedFlashing.postValue(false);
        }

        public void onToggleFlashing(View view) {
            // Inverts the red-flashing selection on each tap.
            doorContactViewModel.isSelectRedFlashing.postValue(!doorContactViewModel.isSelectRedFlashing.getValue());
        }

    }
}
