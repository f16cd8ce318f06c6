package com.selsavex.lock.publiclibrary.http.postbean;

public class AddDeviceBean {
    private String name;
    private String SN;
    private String mac;
    private String model;
    private String nickName;
    private String psd;
    private String bleVersion;
    private String version;
    private String deviceSN;
    private String peripheralId;
    private String uid;

    public AddDeviceBean(String name, String SN, String mac, String model, String nickName, String psd, String bleVersion, String version, String deviceSN, String peripheralId, String uid) {
        this.name = name;
        this.SN = SN;
        this.mac = mac;
        this.model = model;
        this.nickName = nickName;
        this.psd = psd;
        this.bleVersion = bleVersion;
        this.version = version;
        this.deviceSN = deviceSN;
        this.peripheralId = peripheralId;
        this.uid = uid;
    }
}
