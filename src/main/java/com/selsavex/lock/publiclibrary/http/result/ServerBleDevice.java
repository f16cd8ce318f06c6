/*
 * Carries one BLE lock record in private fields, each exposed through a plain getter and setter
 * with no checks, parsing or defaults beyond Java's null and 0. Coordinates, radius, flags and
 * versions all stay strings, so any numeric or boolean meaning is left to whoever reads them. Two
 * naming styles sit side by side: underscore fields such as device_name and devmac, and camel-case
 * fields such as lockName and macLock. Each style has its own accessors, and no method copies
 * values between them.
 */
package com.selsavex.lock.publiclibrary.http.result;

import java.io.Serializable;

/**
 * Plain holder for one BLE lock record as the cloud lists it. No serialVersionUID is declared, so adding, removing or
 * retyping a field changes the default serial version, and copies serialized before the change
 * fail to read back.
 */
public class ServerBleDevice implements Serializable {
    private String _id;
    private String device_name;
    private String device_nickname;
    private String devmac;
    private String open_purview;
    private String is_admin;
    /**
     * Latitude, longitude and radius are kept as text, so a caller that works with distances must
     * parse them itself and handle null or non-numeric values.
     */
    private String center_latitude;
    private String center_longitude;
    private String circle_radius;
    /**
     * Flag-like values such as auto_lock, is_admin and open_purview are stored as the raw string,
     * so any test on them has to compare text, and a value that was never set reads as null.
     */
    private String auto_lock;
    private String password1;
    private String password2;
    private String model;
    private String lockName;
    private String lockNickName;
    private String macLock;
    private String bleVersion;
    private String deviceSN;
    private String softwareVersion;
    private String functionSet;
    private String adminUrl;
    private String productModelFromProducts;
    private String productModelFromProductsSimple;
    /**
     * UIShowModel has a getter but no setter in this class, so it stays null unless something
     * writes the field directly.
     */
    private String UIShowModel;
    /**
     * createTime is the only primitive field, so an absent value reads as 0 rather than null.
     */
    private long createTime;

    public String getAuto_lock() {
        return auto_lock;
    }

    public String getCenter_latitude() {
        return center_latitude;
    }

    public String getCenter_longitude() {
        return center_longitude;
    }

    public String getCircle_radius() {
        return circle_radius;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_nickname() {
        return device_nickname;
    }

    public String getDevmac() {
        return devmac;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public String getModel() {
        return model;
    }

    public String getOpen_purview() {
        return open_purview;
    }

    public String getPassword1() {
        return password1;
    }

    public String getPassword2() {
        return password2;
    }

    public String get_id() {
        return _id;
    }

    public void setAuto_lock(String auto_lock) {
        this.auto_lock = auto_lock;
    }

    public void setCenter_latitude(String center_latitude) {
        this.center_latitude = center_latitude;
    }

    public void setCenter_longitude(String center_longitude) {
        this.center_longitude = center_longitude;
    }

    public void setCircle_radius(String circle_radius) {
        this.circle_radius = circle_radius;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setDevice_nickname(String device_nickname) {
        this.device_nickname = device_nickname;
    }

    public void setDevmac(String devmac) {
        this.devmac = devmac;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOpen_purview(String open_purview) {
        this.open_purview = open_purview;
    }

    public void setPassword1(String password1) {
        this.password1 = password1;
    }

    public void setPassword2(String password2) {
        this.password2 = password2;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // The label reads ServerDevices, and the output lists only the first thirteen string
        // fields plus createTime; lockName through UIShowModel never appear, so a printed record
        // does not show them.
        return "ServerDevices{" +
                "_id='" + _id + '\'' +
                ", device_name='" + device_name + '\'' +
                ", device_nickname='" + device_nickname + '\'' +
                ", devmac='" + devmac + '\'' +
                ", open_purview='" + open_purview + '\'' +
                ", is_admin='" + is_admin + '\'' +
                ", center_latitude='" + center_latitude + '\'' +
                ", center_longitude='" + center_longitude + '\'' +
                ", circle_radius='" + circle_radius + '\'' +
                ", auto_lock='" + auto_lock + '\'' +
                ", password1='" + password1 + '\'' +
                ", password2='" + password2 + '\'' +
                ", model='" + model + '\'' +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * The camel-case accessors from here on work on their own fields: setting lockName leaves
     * device_name unchanged, and macLock is separate from devmac.
     */
    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getLockNickName() {
        return lockNickName;
    }

    public void setLockNickName(String lockNickName) {
        this.lockNickName = lockNickName;
    }

    public String getMacLock() {
        return macLock;
    }

    public void setMacLock(String macLock) {
        this.macLock = macLock;
    }

    public String getBleVersion() {
        return bleVersion;
    }

    public void setBleVersion(String bleVersion) {
        this.bleVersion = bleVersion;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getFunctionSet() {
        return functionSet;
    }

    public void setFunctionSet(String functionSet) {
        this.functionSet = functionSet;
    }

    public String getAdminUrl() {
        return adminUrl;
    }

    public void setAdminUrl(String adminUrl) {
        this.adminUrl = adminUrl;
    }

    public String getProductModelFromProducts() {
        return productModelFromProducts;
    }

    public void setProductModelFromProducts(String productModelFromProducts) {
        this.productModelFromProducts = productModelFromProducts;
    }

    public String getProductModelFromProductsSimple() {
        return productModelFromProductsSimple;
    }

    public void setProductModelFromProductsSimple(String productModelFromProductsSimple) {
        this.productModelFromProductsSimple = productModelFromProductsSimple;
    }

    public String getUIShowModel() {
        return UIShowModel;
    }
}
