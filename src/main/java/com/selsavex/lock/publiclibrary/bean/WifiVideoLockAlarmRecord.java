package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;

/**
 * One alarm or visitor record of a video lock as the cloud lists it (time in seconds as text;
 * startTime and vedioTime in milliseconds), with the day and first/last marks the record list
 * adds for its day headers.
 */
public class WifiVideoLockAlarmRecord implements Serializable {
    private String _id;
    private String wifiSN;
    private String time;
    private int type;
    private String thumbUrl;
    private boolean thumbState;
    private String fileName;
    private String fileDate;
    private long startTime;
    private long vedioTime;
    private String dayTime;
    private boolean first;
    private boolean last;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getWifiSN() {
        return wifiSN;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public boolean isThumbState() {
        return thumbState;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileDate() {
        return fileDate;
    }

    public void setFileDate(String fileDate) {
        this.fileDate = fileDate;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getVedioTime() {
        return vedioTime;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
