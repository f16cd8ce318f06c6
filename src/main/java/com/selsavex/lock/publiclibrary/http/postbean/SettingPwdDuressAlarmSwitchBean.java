package com.selsavex.lock.publiclibrary.http.postbean;

/** The body of the duress-alarm switch request: the user, the lock and the switch (1 on, 0 off). */
public class SettingPwdDuressAlarmSwitchBean {
    private String uid;
    private String wifiSN;
    private int duressAlarmSwitch;

    public SettingPwdDuressAlarmSwitchBean(String uid, String wifiSN, int duressAlarmSwitch) {
        this.uid = uid;
        this.wifiSN = wifiSN;
        this.duressAlarmSwitch = duressAlarmSwitch;
    }
}
