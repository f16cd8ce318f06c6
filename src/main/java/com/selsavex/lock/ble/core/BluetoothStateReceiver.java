/*
 * Relays system Bluetooth on and off broadcasts to registered BleScanner objects. startMonitoring
 * registers one shared receiver for the whole process. addCallback and removeCallback change a
 * static listener list that onReceive walks on each broadcast. stopMonitoring unregisters the
 * receiver and also empties that list, so scanners must call addCallback again after a later
 * startMonitoring.
 */
package com.selsavex.lock.ble.core;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.BleScanner;
import android.annotation.SuppressLint;
import unnamed.Logger;

public final class BluetoothStateReceiver extends BroadcastReceiver {

    /**
     * Non-null exactly while registered through startMonitoring; the early return there keeps a
     * second call from registering a duplicate receiver.
     */
    private static BluetoothStateReceiver sReceiver;
    /**
     * Copy-on-write, so scanners can be added or removed from another thread while a broadcast is
     * being dispatched.
     */
    private static final CopyOnWriteArrayList<BleScanner> callbackList = new CopyOnWriteArrayList<>();

    public static void startMonitoring(Context context) {
        if (sReceiver != null) {
            return;
        }
        sReceiver = new BluetoothStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        registerReceiver(context, sReceiver, filter);
    }

    public static void addCallback(BleScanner callback) {
        // The contains check keeps one entry per scanner, so a scanner is told once per broadcast
        // however often it registers.
        if (!callbackList.contains(callback)) {
            if (callback != null) {
                callbackList.add(callback);
            }
        }
    }

    public static void stopMonitoring(Context context) {
        if (context != null && sReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered; it is ignored so the reference is still dropped.
                context.unregisterReceiver(sReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            sReceiver = null;
        }
        callbackList.clear();
    }

    public static void removeCallback(BleScanner callback) {
        if (callback != null) {
            callbackList.remove(callback);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, which matches neither STATE_OFF nor STATE_ON; transitional
        // states such as STATE_TURNING_ON also fall to default and are not relayed.
        int id = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
        // Dispatch works on a snapshot, so a callback that removes itself does not disturb this
        // loop.
        List<BleScanner> tmpList = new CopyOnWriteArrayList<>(callbackList);
        switch (id) {
            case BluetoothAdapter.STATE_OFF: {
                Logger.d("bluetooth state off");
                for (BleScanner callback : tmpList) {
                    if (callback != null) {
                        callback.onBluetoothState(false);
                    }
                }
            }
            break;
            case BluetoothAdapter.STATE_ON: {
                Logger.info("bluetooth state on");
                for (BleScanner callback : tmpList) {
                    if (callback != null) {
                        callback.onBluetoothState(true);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Apps running on and targeting Android 14 or later must pass an export flag when
        // registering a runtime receiver; every other case uses the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
