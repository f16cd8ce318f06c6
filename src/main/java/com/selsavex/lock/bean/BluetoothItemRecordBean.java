package com.selsavex.lock.bean;

/** One row of a day's record list: who, how, which icon, when, and whether it is the day's first or last row. */
public class BluetoothItemRecordBean {
    private String nickName;
    private String strRight;
    private String iconImg;
    private String open_time;
    private boolean firstData;
    private boolean lastData;

    public BluetoothItemRecordBean(String nickName, String strRight, String iconImg, String open_time, boolean firstData, boolean lastData) {
        this.nickName = nickName;
        this.strRight = strRight;
        this.iconImg = iconImg;
        this.open_time = open_time;
        this.firstData = firstData;
        this.lastData = lastData;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStrRight() {
        return strRight;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getOpen_time() {
        return open_time;
    }

    public boolean isFirstData() {
        return firstData;
    }

    public void setFirstData(boolean firstData) {
        this.firstData = firstData;
    }

    public boolean isLastData() {
        return lastData;
    }

    public void setLastData(boolean lastData) {
        this.lastData = lastData;
    }
}
