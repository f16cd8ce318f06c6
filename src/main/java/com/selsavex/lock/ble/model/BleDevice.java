/*
 * Describes one BLE lock found by a scan and the settings used when connecting to it. The
 * constructors take name and MAC from a BluetoothDevice. Setters then fill in advertisement data,
 * function bits, binding-type bits, connection tuning and the auto-behaviour flags. The AuthKey it
 * owns holds the credentials and session key, and isAuth and getPwds read from it. update folds a
 * newer record for the same MAC into this one, while equals and hashCode key on name, MAC and
 * serial number together.
 */
package com.selsavex.lock.ble.model;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.Objects;

import unnamed.BitField;
import unnamed.BluetoothAdapterProvider;
import unnamed.Logger;
import androidx.annotation.Nullable;

public class BleDevice implements Serializable {
    /**
     * Step result codes: the pin, auth-info, server, auth-response and bind steps each get a
     * success code and the next number as failure, from 1 and 2 up to 13 and 14, and 15 alone
     * marks a device already bound.
     */
    public static final int GET_PIN_CODE_SUCCESS                              = 1;
    public static final int GET_PIN_CODE_FAILED                               = 2;
    public static final int SEND_PIN_CODE_TO_BLE_SUCCESS                      = 3;
    public static final int SEND_PIN_CODE_TO_BLE_FAILED                       = 4;
    public static final int GET_AUTH_INFO_SUCCESS                             = 5;
    public static final int GET_AUTH_INFO_FAILED                              = 6;
    public static final int SEND_AUTH_INFO_TO_SERVER_SUCCESS                  = 7;
    public static final int SEND_AUTH_INFO_TO_SERVER_FAILED                   = 8;
    public static final int SEND_AUTH_RESPONSE_SUCCESS                        = 9;
    public static final int SEND_AUTH_RESPONSE_FAILED                         = 10;
    public static final int BIND_DEVICE_SUCCESS                               = 11;
    public static final int BIND_DEVICE_FAILED                                = 12;
    public static final int BIND_DEVICE_TO_SERVER_SUCCESS                     = 13;
    public static final int BIND_DEVICE__TO_SERVER_FAILED                     = 14;
    public static final int BIND_DEVICE_BOUND                                 = 15;

    private boolean convertRecordTime = false;

    private int zoneOffsetSeconds;

    @Deprecated
    public String getLockSn() {
        return lockSn;
    }

    public void setLockSn(String lockSn) {
        this.lockSn = lockSn;
    }

    @Deprecated
    private String              lockSn;

    @Deprecated
    public String getDistributionModel() {
        return distributionModel;
    }

    public void setDistributionModel(String distributionModel) {
        this.distributionModel = distributionModel;
    }

    @Deprecated
    private String distributionModel;


    @Deprecated
    public String getSignBytes() {
        return signBytes;
    }

    public void setSignBytes(String signBytes) {
        this.signBytes = signBytes;
    }

    @Deprecated
    private String signBytes;

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    //当前的状态
    @Deprecated
    public int getCurrentState() {
        return currentState;
    }

    //当前状态
    @Deprecated
    private int currentState = 0;

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    private String deviceModel;

    private  int bindStatus = 0;
    @Deprecated
    private String productImgUrl = "";

    public int getBindingType() {
        return bindingType;
    }

    public void setBindingType(int bindingType) {
        this.bindingType = bindingType;
    }

    /**
     * Bit flags read by getOptionType; isThingsModeDevice checks index 4.
     */
    private int             bindingType;

    public boolean getOptionType(int index) {
        // A new BitField is built over the current value on each call, so setBindingType takes
        // effect on the next read.
        BitField bitField = new BitField(bindingType);
        return bitField.isBitSet(index);
    }

    private int productType;
    @Deprecated
    private String pinCode;
    @Deprecated
    private String sha1;
    private String deviceName;
    private String deviceMAC;
    private String deviceSN;
    @Deprecated
    private String saleId;
    private int rssi;

    /**
     * Stays 255 until set; update copies the other record's value, including its default.
     */
    private int        manufactureID = 255;
    /**
     * 是否为ThingsMode模式
     */
    public boolean isThingsModeDevice() {
        return getOptionType(4);
    }

    private byte[] adDataRaw;

    private byte[] manufacturerSpecificData;


    /**
     * 是否激活
     */
    public boolean isActivate() {
        if (functionBits == null) {
            return false;
        }
        return isSupportFunctionBit() && functionBits[0] == 1;
    }

    /**
     * 是否重置
     */
    public boolean isLockReset() {
        if (functionBits == null) {
            return false;
        }
        return isSupportFunctionBit() && functionBits[2] == 1;
    }

    /**
     * 是否配网
     */
    public boolean isDistribution() {
        if (functionBits == null) {
            return false;
        }
        return isSupportFunctionBit() && functionBits[1] == 1;
    }

    /**
     * 是否绑定
     */
    public boolean isLockBind() {
        if (functionBits == null) {
            return false;
        }
        return isSupportFunctionBit() && functionBits[3] == 1;
    }

    /**
     * isActivate reads index 0, isDistribution index 1, isLockReset index 2 and isLockBind index
     * 3, and each counts only when index 7 is 0. For example {1,0,0,1,0,0,0,0} reads as activated
     * and bound, while the same bytes with index 7 set to 1 make all four false.
     */
    private byte[] functionBits;

    public byte[] getFunctionBits(){
        return functionBits;
    }

    public void setFunctionBits(@NonNull byte[] bytes) {
        // The array is stored as given, not copied, so later changes by the caller show through.
        this.functionBits = bytes;
    }

    public boolean isSupportFunctionBit() {
        if (functionBits == null) {
            return false;
        }
        // Reads index 7 with no length check, so any array set here must hold at least 8 bytes or
        // the is-methods throw ArrayIndexOutOfBoundsException.
        return functionBits[7] == 0;
    }

    @Deprecated
    public String getBindServerFailedReason() {
        return bindServerFailedReason;
    }

    public void setBindServerFailedReason(String bindServerFailedReason) {
        this.bindServerFailedReason = bindServerFailedReason;
    }

    @Deprecated
    private String bindServerFailedReason;

    public int getBindStatus() {
        return bindStatus;
    }

    private int firstGattWriteDelay;

    public int getFirstGattWriteDelay() {
        return firstGattWriteDelay;
    }

    public void setFirstGattWriteDelay(int firstGattWriteDelay) {
        this.firstGattWriteDelay = firstGattWriteDelay;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    @Deprecated
    public String getProductImgUrl() {
        return productImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    /**
     * Only name and MAC come from the device; every other field keeps its declared default until
     * set.
     */
    public BleDevice(BluetoothDevice bleDevice) {
        this.deviceName = bleDevice.getName();
        this.deviceMAC = bleDevice.getAddress();
    }

    @Deprecated
    public BleDevice(String deviceMac) {
        BluetoothDevice device = BluetoothAdapterProvider.getRemoteDevice(deviceMac);
        if (device != null) {
            this.deviceName = device.getName();
            this.deviceMAC = device.getAddress();
        } else {
            // When no BluetoothDevice is returned, the given MAC is kept as passed and the name is
            // left empty.
            this.deviceName = "";
            this.deviceMAC = deviceMac;
        }
    }

    @Deprecated
    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    @Deprecated
    public String getSha1() {
        return sha1;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    @Nullable
    public byte[] getAdDataRaw() {
        return adDataRaw;
    }

    public void setAdDataRaw(byte[] adDataRaw) {
        this.adDataRaw = adDataRaw;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceMAC() {
        return deviceMAC;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    @Deprecated
    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getManufactureID() {
        return manufactureID;
    }

    public void setManufactureID(int manufactureID) {
        this.manufactureID = manufactureID;
    }

    public byte[] getManufacturerSpecificData() {
        return manufacturerSpecificData;
    }

    public void setManufacturerSpecificData(byte[] manufacturerSpecificData) {
        this.manufacturerSpecificData = manufacturerSpecificData;
    }

    /**
     * Connection tuning values start at 0; update copies mtu and connectTimeout but not
     * gattInterval.
     */
    private int  mtu;
    private int  gattInterval;
    private long connectTimeout;

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    public int getGattInterval() {
        return gattInterval;
    }

    public void setGattInterval(int gattInterval) {
        this.gattInterval = gattInterval;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }


    @Override
    public String toString() {
        // Lists name, MAC and connection settings only; SN, function bits and authKey are left
        // out.
        return "{" + "deviceName='" + deviceName + '\'' + ", deviceMAC='" + deviceMAC + '\'' + ", autoEnableNotify=" + autoEnableNotify + ", " + "autoRequestAuth=" + autoRequestAuth + ", autoDecodePayload=" + autoDecodePayload + ", " + "releaseWhenAuthFail=" + releaseWhenAuthFail + ", forceKeepHeartbeat=" + forceKeepHeartbeat + ", autoSyncLockTime=" + autoSyncLockTime + ", mtu=" + mtu + ", connectTimeout=" + connectTimeout + ", convertRecordTime=" + convertRecordTime + ", zoneOffsetSeconds=" + zoneOffsetSeconds + ", firstGattWriteDelay=" + firstGattWriteDelay + '}';
    }

    public boolean isForceKeepHeartbeat() {
        return forceKeepHeartbeat;
    }

    public void setForceKeepHeartbeat(boolean forceKeepHeartbeat) {
        this.forceKeepHeartbeat = forceKeepHeartbeat;
        // Each change is logged, unlike the other flag setters.
        Logger.info("setForceKeepHeartbeat=" + forceKeepHeartbeat);
    }

    public boolean isConvertRecordTime() {
        return convertRecordTime;
    }

    public void setConvertRecordTime(boolean convertRecordTime) {
        this.convertRecordTime = convertRecordTime;
    }

    public int getZoneOffsetSeconds() {
        return zoneOffsetSeconds;
    }

    public void setZoneOffsetSeconds(int zoneOffsetSeconds) {
        this.zoneOffsetSeconds = zoneOffsetSeconds;
    }

    public byte[] getPwds() {
        // Returns the byte key held by authKey, which is null until a session key or byte key has
        // been set.
        return authKey.getBleAuthKey();
    }

    @Deprecated
    public MutableLiveData<Boolean> getSetPressed() {
        // setPressed is transient, so it is null after Java deserialization; this re-creates it on
        // first use.
        if (setPressed == null) {
            setPressed = new MutableLiveData<>();
        }
        return setPressed;
    }

    @Deprecated
    private transient MutableLiveData<Boolean> setPressed = new MutableLiveData<>();


    public boolean isAutoEnableNotify() {
        return autoEnableNotify;
    }

    public boolean isAutoRequestAuth() {
        return autoRequestAuth;
    }

    public boolean isAutoDecodePayload() {
        return autoDecodePayload;
    }

    public boolean isAutoSyncLockTime() {
        return autoSyncLockTime;
    }

    public void setAutoEnableNotify(boolean autoEnableNotify) {
        this.autoEnableNotify = autoEnableNotify;
    }

    public void setAutoRequestAuth(boolean autoRequestAuth) {
        this.autoRequestAuth = autoRequestAuth;
    }

    public void setAutoDecodePayload(boolean autoDecodePayload) {
        this.autoDecodePayload = autoDecodePayload;
    }

    public boolean isReleaseWhenAuthFail() {
        return releaseWhenAuthFail;
    }

    public void setReleaseWhenAuthFail(boolean releaseWhenAuthFail) {
        this.releaseWhenAuthFail = releaseWhenAuthFail;
    }

    public AuthKey getAuthKey() {
        return authKey;
    }

    /** True once the lock has handed over its session key (the authentication is done). */
    public boolean isAuth() {
        return authKey.isValidAuth();
    }

    public void setAutoSyncLockTime(boolean autoSyncLockTime) {
        this.autoSyncLockTime = autoSyncLockTime;
    }

    /**
     * Defaults: the three auto flags and forceKeepHeartbeat start off, while releaseWhenAuthFail
     * and autoSyncLockTime start on.
     */
    private boolean         autoEnableNotify = false;
    private boolean         autoRequestAuth  = false;
    private boolean         autoDecodePayload = false;
    private boolean         releaseWhenAuthFail = true;
    private boolean         forceKeepHeartbeat = false;
    private boolean         autoSyncLockTime = true;
    /**
     * Final and created with the device, so getAuthKey never returns null; setAuthKeyV1 and
     * setAuthKeyV2 change this object in place.
     */
    private final AuthKey   authKey = new AuthKey();
    private int             bleVersion;
    /**
     * Set only through setConnected; neither update nor equals reads it.
     */
    private boolean         isConnected;

    public int getBleVersion() {
        return bleVersion;
    }

    public void setBleVersion(int bleVersion) {
        this.bleVersion = bleVersion;
    }

    public boolean isConnected() {
        return isConnected;
    }


    /**
     * Merges a newer record for the same MAC. It copies the auto flags, releaseWhenAuthFail,
     * timeout, record-time conversion, MTU, rssi, function bits and manufacturer ID, and copies
     * the raw advertisement only when present. Among fields not copied are name, SN, authKey,
     * gattInterval, firstGattWriteDelay, forceKeepHeartbeat, bleVersion and connection state.
     */
    public void update(BleDevice bleDevice) {
        if (bleDevice == null) {
            return;
        }
        // Objects.equals treats two null MACs as equal, so a record without a MAC can merge into
        // another without one.
        if (!Objects.equals(deviceMAC, bleDevice.getDeviceMAC())) {
            return;
        }
        autoEnableNotify = bleDevice.autoEnableNotify;
        autoRequestAuth = bleDevice.autoRequestAuth;
        autoDecodePayload = bleDevice.autoDecodePayload;
        autoSyncLockTime = bleDevice.autoSyncLockTime;
        releaseWhenAuthFail = bleDevice.releaseWhenAuthFail;
        connectTimeout = bleDevice.connectTimeout;
        convertRecordTime = bleDevice.convertRecordTime;
        mtu = bleDevice.mtu;
        // Only non-zero offsets replace the current one. For example, 28800 or -18000 is copied,
        // but 0 leaves the existing value.
        zoneOffsetSeconds = bleDevice.zoneOffsetSeconds != 0 ? bleDevice.zoneOffsetSeconds : zoneOffsetSeconds;
        if (bleDevice.adDataRaw != null) {
            adDataRaw = bleDevice.adDataRaw;
        }
        rssi = bleDevice.rssi;
        // Copied even when null, unlike adDataRaw, so a record without function bits clears them
        // and the is-methods then return false.
        functionBits = bleDevice.functionBits;
        manufactureID = bleDevice.manufactureID;
    }

    /**
     * V1 and V2 both write the same two AuthKey fields through setEsnPwd; only the parameter names
     * differ.
     */
    public void setAuthKeyV1(String deviceEsn, String devicePwd) {
        authKey.setEsnPwd(deviceEsn, devicePwd);
    }

    public void setAuthKeyV2(String bleEsn, String blePwd) {
        authKey.setEsnPwd(bleEsn, blePwd);
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BleDevice bleDevice = (BleDevice) o;

        // Name, MAC and SN must all match, so the same lock seen once with and once without a name
        // or SN counts as two devices; hashCode uses the same three fields.
        if (!Objects.equals(deviceName, bleDevice.deviceName))
            return false;
        if (!Objects.equals(deviceMAC, bleDevice.deviceMAC))
            return false;
        return Objects.equals(deviceSN, bleDevice.deviceSN);

    }

    @Override
    public int hashCode() {
        // setDeviceSN changes this hash, so the SN should be set before the device is stored in a
        // hash-based collection.
        return Objects.hash(deviceName, deviceSN, deviceMAC);
    }
}
