/*
 * Shows the Wi-Fi details of the current lock from the application-scoped shared view model and
 * opens the screens for changing the Wi-Fi network or mode. Each update of the shared lock info
 * rewrites the signal-strength and update-time rows, and a returning intent writes the new Wi-Fi
 * name back into that info.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.DeviceWifiDetailActvityBinding;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiModeActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.Locale;

import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.DateUtils;

public class DeviceWiFiDetailActivity extends BaseActivity {
    private ShareViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.device_wifi_detail_actvity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new WifiDetailClickEvent());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        viewModel.currentWiFiLockInfo.observe(DeviceWiFiDetailActivity.this, wifiLockInfo -> {
            // Without an RSSI value the observer returns early, so the update-time row is not
            // refreshed either.
            if(TextUtils.isEmpty(wifiLockInfo.getRSSI())){
                return;
            }
            try{
                // The text is upper-cased so that "dBm" in any case is stripped before parsing;
                // "-58dBm" gives -58, shown as middle, while below -65 is poor and above -50
                // excellent.
                int rssi = Integer.parseInt(wifiLockInfo.getRSSI().toUpperCase(Locale.ROOT).replace("DBM",""));
                ((DeviceWifiDetailActvityBinding)getBinding()).rssiItem.setContentText(
                wifiLockInfo.getRSSI().toUpperCase(Locale.ROOT).replace("DBM","")+"dBm "+ (rssi < -65 ? getString(R.string.poor) : rssi > -50 ? getString(R.string.excellent) : getString(R.string.middle))
            );
            }catch (Exception e){
                //do nothing
            }

            ((DeviceWifiDetailActvityBinding)getBinding()).timeItem.setContentText(
                    DateUtils.formatDate(wifiLockInfo.getRssiUpdateTime()*1000L, getString(R.string.rssi_update_time_format))
            );
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getApplicationScopeViewModel(ShareViewModel.class);
    }

    public class WifiDetailClickEvent extends BaseClickProxy {
        public void onChangeWifiClick(View view) {
            // Changing the network first shows a confirmation dialog with a low-power warning; the
            // mode change opens at once.
            showMsgDialog(getString(R.string.replace_wifi),getString(R.string.change_wifi_tips_when_power_is_low),(v, t)->startChangeWifiInput(v,t));
        }
        public final void startChangeWifiInput(View view,String text){
            startActivity(ChangeWifiInputActivity.class);
        }
        public void onChangeModeClick(View view) {
            startActivity(ChangeWifiModeActivity.class);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WifiLockInfo currentWifiLockInfo = viewModel.getCurrentWifiLockInfo();
        currentWifiLockInfo.setWifiName(intent.getStringExtra("wifiName"));
        // Posting the changed info makes the observer in init redraw the rows.
        viewModel.currentWiFiLockInfo.postValue(currentWifiLockInfo);
    }
}
