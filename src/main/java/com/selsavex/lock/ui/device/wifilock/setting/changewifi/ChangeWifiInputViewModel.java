/*
 * Backs a screen for choosing a Wi-Fi network over Bluetooth. sanWifiDevices asks the lock with
 * the given MAC for nearby networks, taking the things-model route or the BleWifiController route
 * as set by setIsThingsModelDevice. The result is posted to wifiDevices, and the first network's
 * name is preselected in wifi. A 5-second timer posts an empty list if no non-empty list has
 * stopped it by then. Click listeners toggle the network-list flag and the password-visibility
 * event held in UIChangeObservable.
 */
package com.selsavex.lock.ui.device.wifilock.setting.changewifi;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.ble.model.BleDevice;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BleCallback2;
import unnamed.BleManager;
import unnamed.ClickUtils;
import unnamed.BleConnection2;
import unnamed.BleWifiController;
import unnamed.Logger5;
import unnamed.RxSchedulers;
import unnamed.WifiItem;

public class ChangeWifiInputViewModel extends BaseViewModel {

    public ObservableField<String> wifi = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Handle of the 5-second fallback timer; it is replaced on each scan, so only the latest timer
     * can post the empty list.
     */
    Disposable timeoutDip;

    /**
     * Created lazily by getUIChangeObservable; the click listeners read this field directly, so
     * the getter must have run before any click or they throw a NullPointerException.
     */
    private UIChangeObservable mUIChangeObservable;

    public MutableLiveData<ArrayList<BleDevice>> bleDevices = new MutableLiveData<>();
    public MutableLiveData<ArrayList<WifiItem>> wifiDevices = new MutableLiveData<>();

    public MutableLiveData<Boolean> isWifiDualBand = new MutableLiveData<>(false);

    /**
     * Chooses the scan route in sanWifiDevices; false unless setIsThingsModelDevice was called
     * before scanning.
     */
    private boolean isThingsModelDevice;

    public MutableLiveData<ArrayList<BleDevice>> getBleDevices() {
        return bleDevices;
    }

    public UIChangeObservable getUIChangeObservable() {
        if (mUIChangeObservable == null) {
            mUIChangeObservable = new UIChangeObservable();
        }
        return mUIChangeObservable;
    }


    public MutableLiveData<ArrayList<WifiItem>> getWifiDevices() {
        return wifiDevices;
    }

    /**
     * View state that the click listeners below change and the screen observes.
     */
    public class UIChangeObservable {
        public ObservableBoolean wifiListClickObservable = new ObservableBoolean(false);

        public SingleLiveEvent<Boolean> passwordShowEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showShortBleTips = new SingleLiveEvent<>();
    }

    public View.OnClickListener wifiListClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only clicks that ClickUtils.isValidClick accepts flip the flag, e.g. false becomes
            // true on the first accepted click.
            if (ClickUtils.isValidClick()) {
                mUIChangeObservable.wifiListClickObservable.set(!mUIChangeObservable.wifiListClickObservable.get());
            }
        }
    };
    public View.OnClickListener pwdShow = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no password typed there is nothing to reveal, so no event is emitted.
            if (TextUtils.isEmpty(password.get())) {
                return;
            }
            // A null value counts as hidden, so the first click emits true and each later click
            // emits the opposite of the last value.
            mUIChangeObservable.passwordShowEvent.setValue(mUIChangeObservable.passwordShowEvent.getValue() == null || !mUIChangeObservable.passwordShowEvent.getValue());
        }
    };

    /**
     * MAC passed to the latest sanWifiDevices call.
     */
    private String mac;


    @Override
    public void onCleared() {
        super.onCleared();
        BleManager.getInstance().getConnectionByMac(mac);
    }

    /**
     * Each call first cancels the previous timer, so repeated scans do not stack fallback posts.
     */
    public void sanWifiDevices(String mac) {
        this.mac = mac;
        if (timeoutDip != null && !timeoutDip.isDisposed()) {
            timeoutDip.dispose();
        }
        // If no non-empty list disposes this timer within 5 s, an empty list is posted; a list
        // that arrives later, up to the 30000 ms request window on the things-model route, is
        // still posted and replaces it.
        timeoutDip = Observable.timer(5, TimeUnit.SECONDS).compose(RxSchedulers.applySchedulers()).subscribe(aLong -> {
            wifiDevices.postValue(new ArrayList<>());
        });
        addDisposable(timeoutDip);
        if (isThingsModelDevice) {
            BleConnection2 bleGatt = BleManager.getInstance().getConnectionByMac(mac);
            // With no connection for this MAC no request is made; the timer still posts the empty
            // list after 5 s.
            if (bleGatt == null) {
                return;
            }
            bleGatt.getThingsModelControl().requestWifiList(30000, new BleCallback2<List<WifiItem>>() {
                @Override
                public void onResult(final List<WifiItem> wifiDevicesList) {
                    // Only a non-empty list stops the timer and preselects its first entry; an
                    // empty reply is posted as is, and the timer then posts another empty list.
                    if (wifiDevicesList.size() > 0) {
                        timeoutDip.dispose();
                        WifiItem wifiDevice = wifiDevicesList.get(0);
                        wifi.set(wifiDevice.name);
                    }
                    // A copy is posted, so later changes to the callback's list do not reach
                    // observers.
                    wifiDevices.postValue(new ArrayList<>(wifiDevicesList));
                }
            });

        } else {
            BleWifiController bleWifiController = BleManager.getInstance().getGattByMac(mac);
            if (bleWifiController != null) {
                bleWifiController.requestWifiList(wifiDevicesList -> {
                    if (wifiDevicesList.size() > 0) {
                        timeoutDip.dispose();
                        WifiItem wifiDevice = (WifiItem) wifiDevicesList.get(0);
                        wifi.set(wifiDevice.name);
                    }
                    wifiDevices.postValue(new ArrayList<>(wifiDevicesList));
                });
            } else {
                // Without a controller only this log line is written; the timer still delivers an
                // empty list.
                Logger5.log("bleWifiController is null");
            }
        }

    }

    public void setIsThingsModelDevice(boolean isThingsModelDevice) {
        this.isThingsModelDevice = isThingsModelDevice;
    }
}
