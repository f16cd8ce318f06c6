/*
 * Runs the home page of the PIR setting screen. It shares the activity-scoped PirSettingViewModel
 * and reads the current lock from the application-scoped ShareViewModel, and both must be set
 * before getDataBindingConfig passes them to the layout. On setup it observes the product resource
 * result and requests the stay video resource, then copies the first entry's type and URL into the
 * media fields on every delivery. PirHomeClickProxy opens cloud storage, posts subpage titles, or
 * forwards a state change to the view model.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.pir;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.databinding.PirHomeFragmentBindingImpl;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

import io.reactivex.disposables.Disposable;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.ApiResultCallback;
import unnamed.CloudStorageService;
import unnamed.H5Navigator;

public class PirHomeFragment extends BaseFragment {

    private PirSettingActivity.PirSettingViewModel viewModel;
    private Disposable disposable;
    private ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.pir_home_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.shareViewModel, shareViewModel).addBindingParam(BR.clickEvent, new PirHomeClickProxy());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PirSettingActivity.PirSettingViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Clears observers this fragment registered earlier, so a repeated setup keeps only one.
        if(shareViewModel.productResourceResult.hasObservers()){
            shareViewModel.productResourceResult.removeObservers(this);
        }
        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResourceBean) {
                // Needs a non-empty list with a non-null first entry. There is no same-URL check
                // here, so a result delivered again posts the media again.
                if(null!=productResourceBean.getData()&&productResourceBean.getData().size()>0&&null!=productResourceBean.getData().get(0)){
                    viewModel.mediaType.postValue(productResourceBean.getData().get(0).getResourceType());
                    viewModel.mediaUrl.postValue(productResourceBean.getData().get(0).getUrl());
                }
            }
        });
        // The request is keyed by the current lock's pid, and its result arrives through the
        // observer above.
        shareViewModel.getProductResource(shareViewModel.getCurrentWifiLockInfo().getPid(),"public_setting_video_stay_01");
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }

    private PirHomeFragmentBindingImpl getBind() {
        return (PirHomeFragmentBindingImpl) getBinding();
    }


    @Override
    public void onDestroyView() {
        // The observer's owner is the fragment, not its view, so it is removed here to stop
        // updates while no view exists.
        shareViewModel.productResourceResult.removeObservers(this);
        super.onDestroyView();
    }

    public class PirHomeClickProxy extends BaseClickProxy {

        private CloudStorageService cloudStorageService;


        public void onCloudStorageClick(View view){
            // Created on the first click and reused after that. Loading is shown before openPage
            // and cleared in either callback, and on failure the result's message is shown as a
            // toast.
            if (cloudStorageService==null){
                cloudStorageService=new H5Navigator();
            }
            showLoading(getString(R.string.loading));
            cloudStorageService.openPage(getActivity(), "#/cloudStorage",viewModel.getInfo().getWifiSN(),viewModel.getInfo().getPid(), FunctionUtil.isFunctionCode(viewModel.getInfo().getFunctionSet(),211),new ApiResultCallback() {
                @Override
                public void onSuccess(BaseResult result) {
                    hideLoading();
                }

                @Override
                public void onFailure(BaseResult result) {
                    hideLoading();
                    toast(result.getMsg());
                }
            });
        }


        public void onDistanceDetectionClick(View view){
            // Posts isSubPage with a fixed title string; unlike mode changes elsewhere, it makes
            // no BLE check first.
            viewModel.isSubPage.postValue(true);
            viewModel.title.postValue(R.string.door_lock_video_distance_detection);
        }

        public void onDurationClick(View view){
            viewModel.isSubPage.postValue(true);
            // Posts isSubPage with the PIR duration title, with no BLE check first.
            viewModel.title.postValue(R.string.pir_duration);
        }

        public void onChangeStateClick(View view){
            // The state change itself is done entirely in the view model.
            viewModel.changeState();
        }

    }
}
