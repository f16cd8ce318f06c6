/*
 * Runs the installation settings screen in one fragment container, swapping between a main
 * settings fragment and sub-pages for door direction, lock mode and unlocking power. Navigation is
 * driven by the activity-scoped view model: a sub-page change happens only when isSubPage is true
 * and title is set to one of three string ids. The view model's display getters read the current
 * Wi-Fi lock info from a static ShareViewModel assigned in initViewModel. init reads both view
 * models, so initViewModel has to run first. Back steps out of a sub-page to the main fragment, or
 * finishes the activity from the main page.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.LockAmModeFragment;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.UnlockingPowerFragment;
import com.selsavex.lock.viewModel.ShareViewModel;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;

public class InstallationSettingsActivity extends BaseActivity {

    InstallationSettingsViewModel viewModel;
    InstallationSettingsFragment mInstallationSettingsFragment;
    private DoorOpeningDirectionFragment mDoorOpeningDirectionFragment;
    private LockAmModeFragment mLockAmModeFragment;
    /**
     * Static so the nested static view model can reach it; it must be assigned before any of the
     * view model's getters run.
     */
    static ShareViewModel shareViewModel;

    public static class InstallationSettingsViewModel extends BaseViewModel {
        public final MutableLiveData<Integer> title = new MutableLiveData<>(R.string.installation_settings);
        public final MutableLiveData<Boolean> isSubPage = new MutableLiveData<>(false);
        public final MutableLiveData<BaseResult> setResult = new MutableLiveData<>();
        public final MutableLiveData<String> rotateTime = new MutableLiveData<>();
        private String bleMac;
        private String bleWifiSn;

        /**
         * Maps amMode 0 to the auto-mode text, 1 to the normal-mode text, and any other value to
         * an empty string. Each lookup calls getCurrentWifiLockInfo again, so the current lock
         * info must be non-null.
         */
        public String getAutoMode() {
            if (shareViewModel.getCurrentWifiLockInfo().getAmMode() == 0) {
                return SelsavexApplication.getStringByResId(R.string.wifi_video_lock_auto_mode);
            } else if (shareViewModel.getCurrentWifiLockInfo().getAmMode() == 1) {
                return SelsavexApplication.getStringByResId(R.string.wifi_video_lock_normal_mode);
            } else {
                return "";
            }
        }

        /**
         * Maps openDirection 1 to left door and 2 to right door; any other value, including 0,
         * gives an empty string.
         */
        public String getDoorDirection() {
            if (shareViewModel.getCurrentWifiLockInfo().getOpenDirection() == 1) {
                return SelsavexApplication.getStringByResId(R.string.left_door);
            } else if (shareViewModel.getCurrentWifiLockInfo().getOpenDirection() == 2) {
                return SelsavexApplication.getStringByResId(R.string.right_door);
            } else {
                return "";
            }
        }

        /**
         * Maps openForce 1, 2 and 3 to low, high and higher; for example a force of 2 shows the
         * high text, and 0 or 4 shows nothing.
         */
        public String getPower() {
            if (shareViewModel.getCurrentWifiLockInfo().getOpenForce() == 1) {
                return SelsavexApplication.getStringByResId(R.string.low);
            } else if (shareViewModel.getCurrentWifiLockInfo().getOpenForce() == 2) {
                return SelsavexApplication.getStringByResId(R.string.high);
            } else if (shareViewModel.getCurrentWifiLockInfo().getOpenForce() == 3) {
                return SelsavexApplication.getStringByResId(R.string.higher);
            } else {
                return "";
            }
        }

        public void setBleMac(String bleMac) {
            this.bleMac = bleMac;
        }

        public void setBleWifiSn(String bleWifiSn) {
            this.bleWifiSn = bleWifiSn;
        }
    }

    /**
     * Lets the inner click listener reach the private backPress, so the toolbar back and the
     * system back take the same path.
     */
    public static void goBack(InstallationSettingsActivity installationSettingsActivity){
        installationSettingsActivity.backPress();
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout gets the view model plus a click proxy whose onClick goes back.
        return new DataBindingConfig(R.layout.installation_setting_actvity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent,new BackClickListener());
    }
    public class BackClickListener extends BaseClickProxy{
        public void onClick(View view) {
            goBack(InstallationSettingsActivity.this);
        }
    };

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // Stores the current BLE MAC and Wi-Fi serial in the view model for the fragments to read
        // later.
        viewModel.setBleMac(shareViewModel.getCurrentBleMac());
        viewModel.setBleWifiSn(shareViewModel.getCurrentWifiLockInfo().getWifiSN());

        mInstallationSettingsFragment = new InstallationSettingsFragment();
        // The main fragment is shown first; sub-pages only replace it through the title observer
        // below.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mInstallationSettingsFragment).commit();
        viewModel.title.observe(this, title -> {
            // Title changes are ignored unless isSubPage is already true, so a sub-page has to set
            // isSubPage before it changes the title. A title outside the three ids leaves the
            // container unchanged.
            if (!viewModel.isSubPage.getValue()) {
                return;
            }
            if (title == R.string.door_direction) {
                mDoorOpeningDirectionFragment = new DoorOpeningDirectionFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mDoorOpeningDirectionFragment).commit();
            } else if (title == R.string.lock_mode) {
                mLockAmModeFragment = new LockAmModeFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mLockAmModeFragment).commit();
            } else if (title == R.string.lockpicking_power) {
                UnlockingPowerFragment unlockingPowerFragment = new UnlockingPowerFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, unlockingPowerFragment).commit();
            }
        });
        // Every result hides the loading indicator and toasts the server message, whatever its
        // code.
        viewModel.setResult.observe(this, result -> {
            hideLoading();
            if (result.getCode() != 200) {
                toast(result.getMsg());
            } else {
                toast(result.getMsg());
            }
        });
        // A stored rotate time of 0 is shown as "300ms", while any other value is shown as is, so
        // 500 shows "500ms".
        shareViewModel.currentWiFiLockInfo.observe(this, wifiLockInfo -> {
            if (shareViewModel.getCurrentWifiLockInfo() != null) {
                if (shareViewModel.getCurrentWifiLockInfo().getRotateTime() == 0) {
                    viewModel.rotateTime.postValue("300ms");
                } else {
                    viewModel.rotateTime.postValue(shareViewModel.getCurrentWifiLockInfo().getRotateTime() + "ms");
                }

            }


        });
    }


    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(InstallationSettingsViewModel.class);
        // Application scope means the lock info is the same instance other screens read and
        // update.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    private void backPress() {
        // On a sub-page, a fresh main fragment replaces the container and the flags are reset. The
        // reset title is none of the three sub-page ids, so the title observer does not swap the
        // fragment again.
        if (viewModel.isSubPage.getValue()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new InstallationSettingsFragment()).commit();
            viewModel.isSubPage.postValue(false);
            viewModel.title.postValue(R.string.installation_settings);
        } else {
            finish();
        }
    }
}
