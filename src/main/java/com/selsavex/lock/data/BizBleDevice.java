/*
 * Gives the app its own BleDevice subtype.
 */
package com.selsavex.lock.data;

import android.bluetooth.BluetoothDevice;

import com.selsavex.lock.ble.model.BleDevice;

public class BizBleDevice extends BleDevice {
  public BizBleDevice(BluetoothDevice bleDevice) {
    super(bleDevice);
  }

  /**
   * Casts only; passing any other BleDevice subtype throws ClassCastException.
   */
  public static BizBleDevice of(BleDevice device) {
    return (BizBleDevice) device;
  }
}
