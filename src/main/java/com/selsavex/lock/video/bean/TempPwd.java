/*
 * Temporary password record holding a password and its validity window, startTime to endTime, as
 * long values filled from JSON.
 */
package com.selsavex.lock.video.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 临时密码实体类
 *
 */
public class TempPwd {

    @SerializedName("endTime")
    private long endTime;//截止时间
    private String formatTime;
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("temporaryPwd")
    private String temporaryPwd;
    private String pwd;

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTemporaryPwd() {
        return temporaryPwd;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTemporaryPwd(String temporaryPwd) {
        this.temporaryPwd = temporaryPwd;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }
}
