/*
 * Carries one received frame: a command byte, a tsn byte, the raw frame bytes, an optional parsed
 * object and the sending Bluetooth device. getPayload and isConfirm read straight from the raw
 * bytes, so both need originalData set first.
 */
package com.selsavex.lock.publiclibrary.ble.responsebean;

import android.bluetooth.BluetoothDevice;

public class BleDataBean {
    private byte cmd;
    private byte tsn;
    private byte[] originalData;
    private Object parseObject;
    private BluetoothDevice device;

   public BleDataBean(){
    }

    public BleDataBean(byte cmd, byte tsn, byte[] originalData, Object parseObject, BluetoothDevice device) {
        this.cmd = cmd;
        this.tsn = tsn;
        this.originalData = originalData;
        this.parseObject = parseObject;
        this.device = device;
    }

    /**
     * Leaves parseObject and device null; set them with their setters if later code reads them.
     */
    public BleDataBean(byte cmd, byte tsn, byte[] originalData) {
        this.cmd = cmd;
        this.tsn = tsn;
        this.originalData = originalData;
    }

    public byte getCmd() {
        return cmd;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public byte[] getOriginalData() {
        return originalData;
    }

    public Object getParseObject() {
        return parseObject;
    }

    /**
     * Copies indices 4 through 19 of the frame into a new 16-byte array. A 20-byte frame yields
     * its last 16 bytes, a shorter one throws ArrayIndexOutOfBoundsException, and a null one
     * throws NullPointerException.
     */
    public byte[] getPayload() {
        //返回桢数据的负载部分，根据ble桢定义
        byte[] controlCode = new byte[16];
        System.arraycopy(originalData, 4, controlCode, 0, 16);
        return controlCode;
    }

    public byte getTsn() {
        return tsn;
    }

    /**
     * True only when the first raw byte is 0. An empty array throws
     * ArrayIndexOutOfBoundsException, and a null one throws NullPointerException.
     */
    public boolean isConfirm() {
        byte[] data = originalData;
        if (data[0] == 0) {
            return true;
        }
        return false;
    }

    public void setCmd(byte cmd) {
        this.cmd = cmd;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setOriginalData(byte[] originalData) {
        this.originalData = originalData;
    }

    public void setParseObject(Object parseObject) {
        this.parseObject = parseObject;
    }

    public void setTsn(byte tsn) {
        this.tsn = tsn;
    }
}
