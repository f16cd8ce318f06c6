package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;

/**
 * One operation record of a Wi-Fi lock as the cloud lists it (time in seconds): what was done,
 * with which key of which user, and the share it came through; plus the day and first/last marks
 * the record list adds for its day headers.
 */
public class WifiLockOperationRecord implements Serializable {
    private long time;
    private int type;
    private int pwdType;
    private int pwdNum;
    private String pwdNickname;
    private String userNickname;
    private String shareAccount;
    private String shareUserNickname;
    private String dayTime;
    private boolean first;
    private boolean last;

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getPwdType() {
        return pwdType;
    }

    public int getPwdNum() {
        return pwdNum;
    }

    public String getPwdNickname() {
        return pwdNickname;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getShareAccount() {
        return shareAccount;
    }

    public String getShareUserNickname() {
        return shareUserNickname;
    }

    public String getDayTime() {
        return dayTime;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }
}
