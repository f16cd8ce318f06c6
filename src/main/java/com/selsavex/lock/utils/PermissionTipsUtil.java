/*
 * Runs one shared permission flow. A caller picks a permission set with a with… or request…
 * method, which also picks the tip texts and a preference key. It then sets a callback and calls
 * checkAndShowPermissions. handlePermissionState either asks the system to turn Bluetooth on,
 * requests permissions that are already held, or chooses between an explanation dialog and a
 * settings dialog, depending on whether a denial was stamped via SpUtils within the last two days.
 * A full grant removes that stamp. All state lives in one static instance, so each configuration
 * replaces the previous caller's, and the current dialog and callback are held through soft
 * references.
 */
package com.selsavex.lock.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.selsavex.lock.MyApplication;

import java.lang.ref.SoftReference;
import java.util.List;

import unnamed.BleManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.AppContextHolder;
import unnamed.DialogHelper;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logger;
import unnamed.PermissionRequest;
import unnamed.PermissionResultCallback;
import unnamed.Permissions;
import unnamed.SpUtils;
import unnamed.StringResourceIds;
import unnamed.StringResourceIds3;

/**
 * Works as a lifecycle observer only for owners that register it; onStateChanged then closes the
 * tracked dialog on pause.
 */
public class PermissionTipsUtil implements LifecycleEventObserver {
    /**
     * Created lazily by getInstance. The with… setters return this field rather than this, so
     * chaining assumes getInstance has already run.
     */
    public static PermissionTipsUtil instance;
    public String tipText;
    public String deniedOptionText;
    public String deniedText;
    /**
     * Request code for the system Bluetooth-enable screen, used by both launch paths, so the
     * activity's result handler must match on this value.
     */
    public static int bluetoothRequestCode = 101;
    // 权限相关
    public String[] permissions;
    /**
     * Held softly, so the callback can be cleared under memory pressure; every read goes through a
     * null check.
     */
    public SoftReference<PermissionCallback> callbackRef;
    /**
     * Holds the last dialog shown by the explanation, settings, Bluetooth-enable, Bluetooth-off or
     * location dialogs. Each of these dismisses the previous one before replacing it. The
     * post-denial and Wi-Fi dialogs are not stored here.
     */
    public SoftReference<AlertDialog> dialogRef;
    /**
     * Preference key for the last denial time, derived from the first permission. For example,
     * android.permission.CAMERA gives CAMERAtime.
     */
    public String permissionTimeKey;
    /**
     * Set to true just before an enable intent is launched, from here or from
     * PermissionResultListener; callers read it through getBluetoothEnableRequested.
     */
    public boolean bluetoothEnableRequested = false;  // 蓝牙开启弹窗是否已经弹出过

    /**
     * Returns the same object on every call after the first, carrying whatever permissions, texts
     * and callback the last caller configured.
     */
    public static PermissionTipsUtil getInstance() {
        if (instance == null) {
            instance = new PermissionTipsUtil();
        }
        return instance;
    }

    public PermissionTipsUtil withContactsPermission() {
        return withPermissions(Manifest.permission.READ_CONTACTS);
    }

    public PermissionTipsUtil withBluetoothPermissions() {
        return withPermissions(getBluetoothPermissions());
    }

    public PermissionTipsUtil withCallback(PermissionCallback callback) {
       // Replaces any earlier callback, so whichever screen configures the shared instance last
       // receives the results.
       this.callbackRef = new SoftReference<>(callback);
        return instance;
    }

    public PermissionTipsUtil withTipText(String tipText) {
        this.tipText = tipText;
        return instance;
    }

    public PermissionTipsUtil withDeniedText(String deniedText) {
        this.deniedText = deniedText;
        return instance;
    }

    public PermissionTipsUtil withDeniedOptionText(String deniedOptionText) {
        this.deniedOptionText = deniedOptionText;
        return instance;
    }

    /**
     * Null until withCallback has been called, or once the callback has been cleared.
     */
    public PermissionCallback getCallback() {
        return callbackRef != null ? callbackRef.get() : null;
    }

    public boolean isDialogShowing() {
        // Returns false both when no dialog was ever tracked and when the soft reference has been
        // cleared.
        if (dialogRef != null) {
            AlertDialog dialog = dialogRef.get();
            if (dialog != null) {
               return dialog.isShowing();
            }
        }
        return false;
    }

    public void dismissDialog() {
        if (dialogRef != null) {
            AlertDialog dialog = dialogRef.get();
            if (dialog != null) {
                if (dialog.isShowing()) {
                    // An IllegalArgumentException from dismiss is only logged, so callers never
                    // need to guard this method.
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        Logger.logWithTag("PermissionTipsUtil", "context reference may be changed");
                    }
                }
            }
        }
    }

    public boolean hasPermissions(Context context, String... permissions) {
        return PermissionRequest.hasPermissions(context, permissions);
    }

    public String[] getBluetoothPermissions() {
        // From VERSION_CODES.S on, Bluetooth uses the scan, connect and advertise runtime
        // permissions. Earlier versions gate scanning behind location, so the two location
        // permissions are asked instead.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    public PermissionTipsUtil withLocationPermissions() {
       return withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public PermissionTipsUtil withMicrophonePermission() {
        return withPermissions(Manifest.permission.RECORD_AUDIO);
    }

    public PermissionTipsUtil withExactAlarmPermission() {
        // Below S the set is empty. withPermissions then leaves permissionTimeKey and the texts as
        // the previous request left them, and checkAndShowPermissions reports a grant at once if a
        // callback is set.
        return withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{Manifest.permission.SCHEDULE_EXACT_ALARM} : new String[]{});
    }

    public PermissionTipsUtil withSpecialAccessPermission() {
        return withPermissions(Permissions.PermissionLists.calendarPermissions);
    }

    public PermissionTipsUtil withCameraPermission() {
        return withPermissions(Manifest.permission.CAMERA);
    }

    public PermissionTipsUtil withStorageAccessPermission() {
        return withPermissions(Permissions.PermissionLists.storagePermissions);
    }

    public PermissionTipsUtil withPermissions(String... permissions) {
        // Stores the array as given; the key and the texts come from its first entry alone.
        this.permissions = permissions;
        if (permissions.length > 0) {
            // Splitting on dots keeps the last segment. For example,
            // android.permission.RECORD_AUDIO yields RECORD_AUDIO and the key RECORD_AUDIOtime,
            // while a name without dots is used whole.
            String[] values = permissions[0].split("\\.");
            if (values.length > 0) {
                permissionTimeKey = values[values.length- 1] + "time";
                updateTipTexts(permissions);
            }
        }
        return instance;
    }

    /**
     * Picks three texts from the first permission: tipText for the first explanation,
     * deniedOptionText for the settings dialog, and deniedText for the dialog after a denial. A
     * first permission that matches no case keeps the previous request's texts.
     */
    public final void updateTipTexts(String[] permissions) {
        if (permissions.length > 0) {
            String permission = permissions[0];
            switch (permission) {
                // Only the first entry is compared, so the pre-S Bluetooth set, which starts with
                // ACCESS_FINE_LOCATION, gets the location texts.
                case Manifest.permission.BLUETOOTH_CONNECT:
                case Manifest.permission.BLUETOOTH_SCAN:
                    withTipText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_bluetooth_tips));
                    withDeniedOptionText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_bluetooth_is_denied_option_tips));
                    withDeniedText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_bluetooth_is_denied_tips));
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    withTipText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_location_tips));
                    withDeniedOptionText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_location_is_denied_option_tips));
                    withDeniedText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_location_is_denied_tips));
                    break;
                case Manifest.permission.CALL_PHONE:
                    withTipText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_call_tips));
                    withDeniedOptionText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_call_is_denied_option_tips));
                    withDeniedText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_call_is_denied_tips));
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    withTipText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_mic_tips));
                    withDeniedOptionText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_mic_is_denied_option_tips));
                    withDeniedText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_mic_is_denied_tips));
                    break;
                case Manifest.permission.SCHEDULE_EXACT_ALARM:
                    withTipText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_alarm_tips));
                    withDeniedOptionText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_alarm_is_denied_option_tips));
                    withDeniedText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_alarm_is_denied_tips));
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                    withTipText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_storage_tips));
                    withDeniedOptionText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_storage_is_denied_option_tips));
                    withDeniedText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_storage_is_denied_tips));
                    break;
                case Manifest.permission.READ_CONTACTS:
                    withTipText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_contact_tips));
                    withDeniedOptionText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_contact_is_denied_option_tips));
                    withDeniedText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_contact_is_denied_tips));
                    break;
                case Manifest.permission.CAMERA:
                    withTipText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_camera_tips));
                    withDeniedOptionText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_camera_is_denied_option_tips));
                    withDeniedText(AppContextHolder.appContext.getResources().getString(StringResourceIds3.permission_camera_is_denied_tips));
                default:
                    break;
            }
        }
    }

    /**
     * Called after a denial. It clears the Bluetooth flag and stamps the denial time, so that
     * handlePermissionState chooses the settings dialog for the next two days, then shows
     * deniedText.
     */
    public final void showPermissionTips(Context context) {
        saveBluetoothPermissionFlag(false);
        long permissionTime = System.currentTimeMillis();
        SpUtils.putShareData(permissionTimeKey, permissionTime);

        // The returned dialog is not stored in dialogRef, so dismissDialog and the pause handler
        // do not close it; confirming only notifies onConfirmed.
        DialogHelper.getInstance().showPermissionDeniedDialog(context, context.getString(StringResourceIds3.permission_tips), deniedText, context.getString(StringResourceIds.confirm), new DialogHelper.DialogInputListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                PermissionCallback callback = getCallback();
                if (callback != null) {
                    callback.onConfirmed();
                }
            }

            @Override
            public void onTextChanged2(String number) {

            }
        });
    }

    /**
     * Explanation dialog for a set with no recent denial. It shows tipText, confirming starts the
     * system request, and the left button reports cancel. The context must be an Activity for the
     * cast.
     */
    public final void showDeniedDialog(Context context) {
        //判断当前activity是否活着，否则不显示弹窗
        if(((Activity) context).isFinishing())
            return;
        // Closing the tracked dialog first means it is replaced rather than stacked under the new
        // one.
        dismissDialog();
        AlertDialog alertDialog = DialogHelper.getInstance().showAccessRequestDialog(context, tipText, context.getString(StringResourceIds.confirm), new DialogHelper.DialogInputListener() {
            @Override
            public void onLeftClick() {
                PermissionCallback callback = getCallback();
                if (callback != null) {
                    callback.cancel();
                }
            }

            @Override
            public void onRightClick() {
                requestPermissionsNow(context);
            }

            @Override
            public void onTextChanged2(String number) {

            }
        });
        dialogRef = new SoftReference<>(alertDialog);
    }

    /**
     * Shown within two days of a denial, with deniedOptionText and a settings button; the left
     * button reports cancel.
     */
    public final void showSettingsDialog(Context context) {
        dismissDialog();
        AlertDialog alertDialog = DialogHelper.getInstance().showAccessRequestDialog(context, deniedOptionText, context.getString(StringResourceIds.setting), new DialogHelper.DialogInputListener() {
            @Override
            public void onLeftClick() {
                PermissionCallback callback = getCallback();
                if (callback != null) {
                    callback.cancel();
                }
            }

            @Override
            public void onRightClick() {
                // If the set is the Bluetooth one and the adapter is off, this opens the system
                // Bluetooth settings; otherwise it hands the set to
                // PermissionRequest.requestPermissions. Either way, onSettingsOpened fires right
                // after that call, not when the user comes back.
                boolean isBluetooth = isBluetoothDisabled();
                Intent intent = null;
                if (isBluetooth) {
                    intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    context.startActivity(intent);
                } else {
                    PermissionRequest.requestPermissions(context, permissions);
                }
                PermissionCallback callback = getCallback();
                if (callback != null) {
                    callback.onSettingsOpened();
                }
            }

            @Override
            public void onTextChanged2(String number) {

            }
        });
        dialogRef = new SoftReference<>(alertDialog);
    }

    /**
     * Decision point. A Bluetooth set with the adapter off goes to showBluetoothEnableRequest,
     * held permissions are requested again, and anything else is routed by how long ago the last
     * denial was.
     */
    public final void handlePermissionState(Context context) {
        boolean isBluetooth = isBluetoothDisabled();
        if (isBluetooth) {
            showBluetoothEnableRequest(context);
        } else {
            boolean granted = hasPermissions(context, permissions);
            if (granted) {
                // Requesting permissions that are already held sends the result through the same
                // callback as a fresh request, which saves the flag, clears the stamp and notifies
                // onGranted.
                requestPermissionsNow(context);
            } else {
                long lastTime = System.currentTimeMillis();
                // A missing key reads as 0, so the age becomes the whole current epoch time and
                // the explanation dialog is chosen.
                long permissionTime = (long) SpUtils.getShareData(permissionTimeKey, 0L);
                long value = lastTime - permissionTime;

                // 172800000 ms is 2 × 24 × 3600 × 1000. A denial one hour ago gives 3600000, below
                // the limit, so the settings dialog opens. A denial three days ago gives
                // 259200000, so the explanation dialog shows again.
                if (value < 172800000) { // 上次拒绝后两天内
                    showSettingsDialog(context);
                } else {
                    showDeniedDialog(context);
                }
            }
        }
    }

    public final boolean isBluetoothDisabled() {
        // Only the first permission is tested, and only the S-and-later Bluetooth set starts with
        // scan or connect, so older devices never take the Bluetooth-off branch.
        if (permissions[0].contains(Manifest.permission.BLUETOOTH_SCAN) || permissions[0].contains(Manifest.permission.BLUETOOTH_CONNECT)) {
            return !MyApplication.getInstance().getBleService().isBluetoothEnabled();
        }
        return false;
    }

    /**
     * Path for when the adapter is off. A recent denial still wins and opens the settings dialog.
     * With the permissions held, the system enable screen is launched. Otherwise tipText is shown,
     * and PermissionDialogCallback requests the set and launches the enable screen after a grant.
     */
    public final void showBluetoothEnableRequest(Context context) {
        long lastTime = System.currentTimeMillis();
        long permissionTime = (long) SpUtils.getShareData(permissionTimeKey, 0L);
        long value = lastTime - permissionTime;

        if (value < 172800000) {
            showSettingsDialog(context);
        } else {
            boolean granted = hasPermissions(context, permissions);
            if (granted) {
                // The flag is marked before launching, so callers can tell the enable screen has
                // been shown.
                setBluetoothEnableRequested(true);
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                ((Activity)context).startActivityForResult(enableBtIntent, bluetoothRequestCode);
            } else {
                dismissDialog();
                AlertDialog alertDialog = DialogHelper.getInstance().showAccessRequestDialog(context, tipText, context.getString(StringResourceIds.confirm), new PermissionDialogCallback(this, context));
                dialogRef = new SoftReference<>(alertDialog);
            }
        }
    }

    public void showPermissionDialog(Context context) {
        showPermissionTips(context);
    }

    public void setBluetoothEnableRequested(boolean requested) {
        this.bluetoothEnableRequested = requested;
    }

    /**
     * Says Bluetooth is off and offers the system Bluetooth settings. On an AppCompatActivity, the
     * dialog also closes itself at the first resume where Bluetooth is on.
     */
    public void showBluetoothDisabledDialog(Context context) {
        //判断当前activity是否活着，否则不显示弹窗
        if(((Activity) context).isFinishing())
            return;
        dismissDialog();
        AlertDialog alertDialog = DialogHelper.getInstance().showPermissionDialogWithCancel(context, context.getResources().getString(StringResourceIds.hint), context.getResources().getString(StringResourceIds.bluetooth_device_otherwise_device), context.getString(StringResourceIds.confirm), null, new DialogHelper.DialogInputListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                context.startActivity(intent);
            }

            @Override
            public void onTextChanged2(String number) {

            }
        });
        dialogRef = new SoftReference<>(alertDialog);
        // The lifecycle hook is attached only for AppCompatActivity; other activities keep the
        // dialog until something else dismisses it.
        if(context instanceof AppCompatActivity){
            AppCompatActivity activity = (AppCompatActivity) context;
            activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                // Limits the automatic dismissal to a single time per observer.
                public boolean dismissed;

                @Override
                public void onCreate(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onCreate(owner);
                }

                @Override
                public void onResume(LifecycleOwner owner) {
                    // Checks the adapter through BleManager on each resume. The first resume with
                    // Bluetooth on removes this observer and closes whatever dialogRef holds at
                    // that moment, which may be a dialog shown later than this one.
                    if (!dismissed && BleManager.getInstance().isBluetoothEnabled()) {
                        Logger.log("resume, ble enabled, dismiss");
                        activity.getLifecycle().removeObserver(this);
                        dismissDialog();
                        dismissed = true;
                    }
                }

                @Override
                public void onPause(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onPause(owner);
                }

                @Override
                public void onStart(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStart(owner);
                }

                @Override
                public void onStop(LifecycleOwner owner) {
                    DefaultLifecycleObserver.super.onStop(owner);
                }

                @Override
                public void onDestroy(LifecycleOwner owner) {
                    // Removing the observer on destroy keeps it from outliving the activity when
                    // Bluetooth is never turned on.
                    activity.getLifecycle().removeObserver(this);
                }
            });
        }
    }

    /**
     * Offers the system location-source settings on confirm; the left button does nothing here.
     * The context must be an Activity for the finishing check.
     */
    public void showLocationServiceDialog(Context context) {
        //判断当前activity是否活着，否则不显示弹窗
        if(((Activity) context).isFinishing())
            return;
        dismissDialog();
        AlertDialog alertDialog = DialogHelper.getInstance().showPermissionDialog(context, context.getResources().getString(StringResourceIds.location_service), context.getString(StringResourceIds.confirm), null, new DialogHelper.DialogInputListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
            }

            @Override
            public void onTextChanged2(String number) {

            }
        });
        dialogRef = new SoftReference<>(alertDialog);
    }

    /**
     * This dialog neither dismisses nor replaces the tracked dialog, so it can appear alongside
     * another. The right button opens Wi-Fi settings.
     */
    public void showWifiNotConnectedDialog(Context context) {
        if(((Activity) context).isFinishing())
            return;
        DialogHelper.getInstance().showPermissionDialog(context, context.getString(StringResourceIds.wifi_not_conn), context.getString(StringResourceIds.go_to_link), context.getString(StringResourceIds.wait_moment), new DialogHelper.DialogInputListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                context.startActivity(intent);
            }

            @Override
            public void onTextChanged2(String number) {

            }
        });
    }

    /**
     * Entry point after configuration. A null or empty set with a callback counts as granted
     * immediately and skips every dialog.
     */
    public void checkAndShowPermissions(Context context) {
        if (permissions == null || permissions.length == 0) {
            PermissionCallback callback = callbackRef != null ? callbackRef.get() : null;
            if (callback != null) {
                callback.onGranted();
                return;
            }
        }

        // Exceptions from the flow are printed, not thrown. With an empty set and no callback, the
        // first-entry reads inside handlePermissionState throw and end here, so nothing is shown.
        try {
            handlePermissionState(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the system request for the current set; the anonymous listener captures context for
     * any follow-up dialog.
     */
    public final void requestPermissionsNow(Context context) {
        try {
            PermissionRequest request = PermissionRequest.with(context);
            request.permissions(permissions);
            request.request(new PermissionResultCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    showPermissionTips(context);
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Only a full grant counts. It sets the Bluetooth flag, removes the denial
                    // stamp so the next denial starts a fresh two-day window, and notifies
                    // onGranted. A partial grant is treated like a denial.
                    if (all) {
                        saveBluetoothPermissionFlag(true);
                        SpUtils.removeShareData(permissionTimeKey);
                        PermissionCallback callback = getCallback();
                        if (callback != null) {
                            callback.onGranted();
                        }
                    } else {
                        showPermissionTips(context);
                    }
                }
            });
        } catch (Exception e) {
            // Failures to start the request are only logged, and no callback method is called for
            // them.
            Logger.logWithTag("PermissionTipsUtil", "checkPermissions Exception: " + e.getMessage());
        }
    }

    public final void saveBluetoothPermissionFlag(boolean flag) {
        String permission = permissions[0];
        // Writes hasBluetoothPermission only for the S-and-later Bluetooth set, because it checks
        // the first entry for scan or connect.
        if (permission.contains(Manifest.permission.BLUETOOTH_SCAN) || permission.contains(Manifest.permission.BLUETOOTH_CONNECT)) {
            SpUtils.putShareData("hasBluetoothPermission", flag);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Logger.logWithTag("event", "event  :  " + event);
        // Every event is logged, but only ON_PAUSE acts, by closing the tracked dialog.
        switch (event) {
            case ON_PAUSE:
                dismissDialog();
                break;
        }
    }


    public boolean getBluetoothEnableRequested() {
        return bluetoothEnableRequested;
    }

    // ---- the same requests under the names most screens call them by ----

    public PermissionTipsUtil requestLocation() {
        return withLocationPermissions();
    }

    public PermissionTipsUtil requestBluetooth() {
        return withBluetoothPermissions();
    }

    public PermissionTipsUtil requestLocationAndBluetooth() {
        // Asks for the same set as requestBluetooth; before S that set is the two location
        // permissions.
        return withBluetoothPermissions();
    }

    public PermissionTipsUtil requestStorage() {
        return withStorageAccessPermission();
    }

    public PermissionTipsUtil requestMIC() {
        return withMicrophonePermission();
    }

    public PermissionTipsUtil requestCamera() {
        return withCameraPermission();
    }

    public PermissionTipsUtil requestContact() {
        return withContactsPermission();
    }

    /** A snapshot or a recording is saved to the album: the storage permissions. */
    public PermissionTipsUtil requestImage() {
        return withStorageAccessPermission();
    }

    public PermissionTipsUtil requestVideo() {
        return withStorageAccessPermission();
    }

    public PermissionTipsUtil setCallBack(PermissionCallback callback) {
        return withCallback(callback);
    }

    public PermissionTipsUtil setCallBack(CallBack callBack) {
        // Adapts a CallBack lambda by forwarding only onPermissionGranted, which the default
        // onGranted reaches. Confirm, settings, cancel and denial stay no-ops.
        return withCallback(new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                callBack.onPermissionGranted();
            }
        });
    }

    public void callPermission(Context context) {
        checkAndShowPermissions(context);
    }

    public void showLocationServiceIsCLoseDialog(Context context) {
        showLocationServiceDialog(context);
    }

    public void showBluetoothServiceIsCLoseDialog(Context context) {
        showBluetoothDisabledDialog(context);
    }

    public void showWIFIServiceIsCLoseDialog(Context context) {
        showWifiNotConnectedDialog(context);
    }

    /**
     * What happens to a request. A grant reaches onGranted, which by default hands it on to
     * onPermissionGranted, the one most screens implement.
     */
    public interface PermissionCallback {
        /**
         * Called when the confirm button of the post-denial dialog is pressed.
         */
        default void onConfirmed() {
        }

        /**
         * Called right after the settings dialog's button opens Bluetooth settings or hands the
         * set to PermissionRequest.
         */
        default void onSettingsOpened() {
        }

        default void onGranted() {
            onPermissionGranted();
        }

        /**
         * Called when the left button of the explanation or settings dialog is pressed.
         */
        default void cancel() {
        }

        default void onPermissionGranted() {
        }

        default void onPermissionDenied() {
        }
    }

    /** A request's callback given as a lambda: the grant only. */
    public interface CallBack {
        void onPermissionGranted();
    }
}
