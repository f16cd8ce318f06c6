/*
 * Runs the home page of an intelligent-setting screen. It shares the activity-scoped
 * IntelligentSettingViewModel and reads the current lock from the application-scoped
 * ShareViewModel. Both fields must be set in initViewModel before getDataBindingConfig builds the
 * config, or the layout gets null. On setup it observes the product resource result and requests
 * the stay video resource, then copies the first entry's type and URL into the media fields.
 * Layout clicks go through IntelligentHomeClickProxy, which mostly posts mode, title and subpage
 * values to the view model for its observers rather than navigating.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.pir;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ProductResourceBean;
import com.selsavex.lock.databinding.IntelligentHomeFragmentBindingImpl;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.LockModeTimeSetActivity;
import com.selsavex.lock.ui.device.wifilock.setting.PackageCareActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.ApiResultCallback;
import unnamed.CloudStorageService;
import unnamed.H5Navigator;

public class IntelligentHomeFragment extends BaseFragment {

    /**
     * Holds the mode, media, timing, title and subpage state that the click handlers read and post
     * to.
     */
    private IntelligentSettingActivity.IntelligentSettingViewModel viewModel;
    private ShareViewModel shareViewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.intelligent_home_fragment, BR.viewModel, viewModel)
                .addBindingParam(BR.shareViewModel, shareViewModel)
                .addBindingParam(BR.clickEvent, new IntelligentHomeClickProxy());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(IntelligentSettingActivity.IntelligentSettingViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Drops observers this fragment registered earlier, so a repeated setup does not stack a
        // second observer that posts the media twice.
        if(shareViewModel.productResourceResult.hasObservers()){
            shareViewModel.productResourceResult.removeObservers(this);
        }
        shareViewModel.productResourceResult.observe(this, new Observer<ProductResourceBean>() {
            @Override
            public void onChanged(ProductResourceBean productResourceBean) {
                // Only the first entry is used; a null or empty list, or a null first entry,
                // leaves the media fields as they were.
                if(null!=productResourceBean.getData()&&productResourceBean.getData().size()>0&&null!=productResourceBean.getData().get(0)){
                    // Skips posting when the URL already matches, for example when the same stored
                    // result is delivered again after re-observing.
                    if(!TextUtils.equals(viewModel.mediaUrl.getValue(),productResourceBean.getData().get(0).getUrl())){
                        viewModel.mediaType.postValue(productResourceBean.getData().get(0).getResourceType());
                        viewModel.mediaUrl.postValue(productResourceBean.getData().get(0).getUrl());
                    }
                }
            }
        });
        // The request is keyed by the current lock's pid, and its result comes back through the
        // observer above.
        shareViewModel.getProductResource(shareViewModel.getCurrentWifiLockInfo().getPid(),"public_setting_video_stay_01");
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {

    }

    private IntelligentHomeFragmentBindingImpl getBind() {
        return (IntelligentHomeFragmentBindingImpl) getBinding();
    }


    @Override
    public void onDestroyView() {
        // The observer's owner is the fragment itself, not its view, so it is removed here to stop
        // updates while no view exists.
        shareViewModel.productResourceResult.removeObservers(this);
        super.onDestroyView();
    }

    /**
     * Its handlers are reached from the layout through BR.clickEvent, and as an inner class it
     * reads the fragment's fields directly.
     */
    public class IntelligentHomeClickProxy extends BaseClickProxy {

        private CloudStorageService cloudStorageService;


        public void onStayModeClick(View view){
            // A mode change needs BLE ready for the lock's BLE MAC; otherwise only connectBle is
            // posted and alarmMode keeps its value.
            if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                viewModel.alarmMode.postValue(1);
                viewModel.initDistance(shareViewModel.getCurrentWifiLockInfo(), 1);
                viewModel.staySupportCheck(shareViewModel.getCurrentWifiLockInfo());
                viewModel.alarmModeClick.postValue(true);
            } else {
                viewModel.connectBle.postValue(true);
            }
        }

        public void onDetectionModeClick(View view){
            if (shareViewModel.isBleReady(shareViewModel.getCurrentWifiLockInfo().getBleMac())) {
                // Mode 2 is detection; here the support check runs before initDistance, the
                // reverse of the stay handler, where mode is 1.
                viewModel.alarmMode.postValue(2);
                viewModel.detectionSupportCheck(shareViewModel.getCurrentWifiLockInfo());
                viewModel.initDistance(shareViewModel.getCurrentWifiLockInfo(), 2);
                viewModel.alarmModeClick.postValue(true);
            } else {
                viewModel.connectBle.postValue(true);
            }
        }

        public void onCloudStorageClick(View view){
            // Created on the first click and reused for later clicks on this proxy.
            if (cloudStorageService==null){
                cloudStorageService=new H5Navigator();
            }
            // The loading indicator is cleared only in the two callbacks, so it stays up until
            // openPage reports success or failure.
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


        public void onDistanceClick(View view){
            viewModel.isSubPage.postValue(true);
            // Stay-intrusion distance overrides the mode; otherwise alarmMode 1 gives
            // sense_distance, 2 gives the selection-area title, and any other value keeps the old
            // title while isSubPage is still posted.
            if (viewModel.isStayIntrusionDistanceSetting.getValue()){
                viewModel.title.postValue(R.string.stay_intrusion_distance);
            }
            else{
                if (viewModel.alarmMode.getValue()==1){
                    viewModel.title.postValue(R.string.sense_distance);
                }
                if (viewModel.alarmMode.getValue()==2){
                    viewModel.title.postValue(R.string.customiz_a_selection_area4);
                }
            }
        }

        public void onDurationClick(View view){
            // Things devices edit the time on a separate screen; other devices post isSubPage with
            // a title that depends on the mode.
            if (viewModel.isThingsDevice()){
                Bundle bundle = new Bundle();
                bundle.putString("wifiSN", shareViewModel.getCurrentWifiLockInfo().getWifiSN());
                // For example, alarmMode 2 with detectionIntervalTime 30 sends type 4 and value
                // 30; with a null time, the value key is left out.
                bundle.putInt("type", viewModel.alarmMode.getValue() == 1 ? 3 : 4);
                if (viewModel.alarmMode.getValue() == 1) {
                    if (viewModel.stayTime.getValue() != null) {
                        bundle.putInt("value", viewModel.stayTime.getValue());
                    }
                }
                else {
                    if (viewModel.detectionIntervalTime.getValue() != null) {
                        bundle.putInt("value", viewModel.detectionIntervalTime.getValue());
                    }
                }
                startActivity(LockModeTimeSetActivity.class, bundle);
            }
            else{
                viewModel.isSubPage.postValue(true);
                // Any mode other than 1 gets the selection-area title, in line with type 4 above.
                viewModel.title.postValue(viewModel.alarmMode.getValue()==1?R.string.pir_duration:R.string.customiz_a_selection_area5);
            }
        }


        public void onOpenClick2(View view){
            viewModel.onOpenClick();
        }

        public void onPackageCareClick(View view){
            startActivity(PackageCareActivity.class);
        }


    }
}
