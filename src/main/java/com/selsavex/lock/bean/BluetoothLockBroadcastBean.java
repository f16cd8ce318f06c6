package com.selsavex.lock.bean;

import java.io.Serializable;

/**
 * What a Bluetooth and Wi-Fi lock advertises while it waits to be added; the old Bluetooth locks
 * advertise nothing beyond their name, so the search page only passes these along.
 */
public class BluetoothLockBroadcastBean implements Serializable {
}
