/*
 * Holds a wifiSN, a uid and a list of nickname entries, each pairing a name with an int type.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

import java.io.Serializable;
import java.util.List;

public class ModifySwitchNickBean {
    private String wifiSN;
    private String uid;
    /**
     * The constructor and setter store the caller's list reference without copying, so later
     * changes to that list show here.
     */
    private List<nickname> switchNickname;

    public ModifySwitchNickBean(String wifiSN, String uid, List<nickname> switchNickname) {
        this.wifiSN = wifiSN;
        this.uid = uid;
        this.switchNickname = switchNickname;
    }

    public List<nickname> getSwitchNickname() {
        return switchNickname;
    }

    public String getUid() {
        return uid;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public void setSwitchNickname(List<nickname> switchNickname) {
        this.switchNickname = switchNickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWifiSN(String wifiSN) {
        this.wifiSN = wifiSN;
    }

    /**
     * A public no-argument constructor and setters let the entry be built empty and filled in
     * later. Its lower-case class name is the same as its nickname field.
     */
    public static class nickname implements Serializable {
        private String nickname;
        private int type;

        public nickname() {
        }

        public nickname(String nickname, int type) {
            this.nickname = nickname;
            this.type = type;
        }

        public String getNickname() {
            return nickname;
        }

        public int getType() {
            return type;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
