/*
 * Abstract data binding for a lock device settings layout. A generated subclass passes in the
 * header views, the setting rows and the value labels, which are stored as final fields. It also
 * declares bindable fields for a view model and several text values, each text value with an
 * abstract setter for the subclass to implement.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingViewModel.PlLockDeviceSettingViewModel;

public abstract class LockDeviceSettingBinding extends ViewDataBinding {
    /**
     * Each view reference is set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout rowAutoLock;
    @NonNull
    public final RelativeLayout rowLockSound;
    @NonNull
    public final RelativeLayout rowTouchLock;
    @NonNull
    public final RelativeLayout rowPassword;
    @NonNull
    public final RelativeLayout rowCardManage;
    @NonNull
    public final RelativeLayout rowFingerprint;
    @NonNull
    public final RelativeLayout rowNetwork;
    @NonNull
    public final RelativeLayout rowFirmware;
    @NonNull
    public final RelativeLayout rowTimeZone;
    @NonNull
    public final RelativeLayout rowReset;
    @NonNull
    public final RelativeLayout rowVolume;
    @NonNull
    public final RelativeLayout rowBattery;
    @NonNull
    public final RelativeLayout rowRemoteUnlock;
    @NonNull
    public final RelativeLayout rowDelete;
    @NonNull
    public final TextView valueAutoLock;
    @NonNull
    public final TextView valueVolume;
    @NonNull
    public final TextView valueRemoteUnlock;
    /**
     * Holds the screen's view model for binding expressions; no setter for it is declared here.
     */
    @Bindable
    public PlLockDeviceSettingViewModel viewModel;
    @Bindable
    public String deviceName;
    @Bindable
    public String deviceModel;
    @Bindable
    public String firmwareVersion;
    @Bindable
    public String batteryLevel;
    @Bindable
    public String lockSerial;
    @Bindable
    public String bindTime;
    @Bindable
    public String ownerName;
    @Bindable
    public String userNickname;
    @Bindable
    public String roomName;
    @Bindable
    public String timeZone;
    @Bindable
    public String password;
    /**
     * The argument order differs from the field order: valueAutoLock comes right after
     * actionButton, and valueVolume and valueRemoteUnlock come last.
     */
    public LockDeviceSettingBinding(Object localFieldCount, View rootView, int vgParam,
                                       ImageView backImage, Button actionButton, TextView valueAutoLock,
                                       TextView titleView, RelativeLayout rowAutoLock, RelativeLayout rowLockSound,
                                       RelativeLayout rowTouchLock, RelativeLayout rowPassword,
                                       RelativeLayout rowCardManage, RelativeLayout rowFingerprint,
                                       RelativeLayout rowNetwork, RelativeLayout rowFirmware,
                                       RelativeLayout rowTimeZone, RelativeLayout rowReset,
                                       RelativeLayout rowVolume, RelativeLayout rowBattery,
                                       RelativeLayout rowRemoteUnlock, RelativeLayout rowDelete,
                                       RelativeLayout extraRow,
                                       TextView valueAutoLockB, TextView valueVolume, TextView valueRemoteUnlock) {
        // The first three arguments go to ViewDataBinding's constructor in this order: binding
        // component, root view, local field count.
        super(localFieldCount, rootView, vgParam);
        this.backImage = backImage;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.rowAutoLock = rowAutoLock;
        this.rowLockSound = rowLockSound;
        this.rowTouchLock = rowTouchLock;
        this.rowPassword = rowPassword;
        this.rowCardManage = rowCardManage;
        this.rowFingerprint = rowFingerprint;
        this.rowNetwork = rowNetwork;
        this.rowFirmware = rowFirmware;
        this.rowTimeZone = rowTimeZone;
        this.rowReset = rowReset;
        this.rowVolume = rowVolume;
        this.rowBattery = rowBattery;
        this.rowRemoteUnlock = rowRemoteUnlock;
        this.rowDelete = rowDelete;
        this.valueAutoLock = valueAutoLock;
        this.valueVolume = valueVolume;
        this.valueRemoteUnlock = valueRemoteUnlock;
    }

    /**
     * Each setter here is abstract; the generated subclass stores the value and notifies the
     * binding.
     */
    public abstract void setDeviceName(@Nullable String deviceName);

    public abstract void setDeviceModel(@Nullable String deviceModel);

    public abstract void setFirmwareVersion(@Nullable String firmwareVersion);

    public abstract void setBatteryLevel(@Nullable String batteryLevel);

    public abstract void setLockSerial(@Nullable String lockSerial);

    public abstract void setBindTime(@Nullable String bindTime);

    public abstract void setOwnerName(@Nullable String ownerName);

    public abstract void setUserNickname(@Nullable String userNickname);

    public abstract void setRoomName(@Nullable String roomName);

    public abstract void setTimeZone(@Nullable String timeZone);

    public abstract void setPassword(@Nullable String password);
}
