/*
 * Holds a warning as an int type, a long time and a String content, with three constructors that
 * differ only in which fields they set.
 */
package com.selsavex.lock.publiclibrary.ble.bean;

public class WarringRecord {
    private int warningType;
    private long warningTime;
    /**
     * Content starts as "1" and keeps that value under the two-argument and no-argument
     * constructors; only the three-argument constructor or setContent replaces it.
     */
    private String content="1";
    public WarringRecord(int warningType, long warningTime) {
        this.warningType = warningType;
        this.warningTime = warningTime;
    }

    public WarringRecord(int warningType, long warningTime, String content) {
        this.warningType = warningType;
        this.warningTime = warningTime;
        this.content = content;
    }

    /**
     * Leaves warningType and warningTime at 0 and content at "1", so a caller must use the setters
     * to fill the record.
     */
    public WarringRecord() {
    }

    public String getContent() {
        return content;
    }

    public long getWarningTime() {
        return warningTime;
    }

    public int getWarningType() {
        return warningType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setWarningTime(long warningTime) {
        this.warningTime = warningTime;
    }

    public void setWarningType(int warningType) {
        this.warningType = warningType;
    }

    @Override
    public String toString() {
        return "WarringRecord{" +
                "warningType=" + warningType +
                ", warningTime=" + warningTime +
                ", content='" + content + '\'' +
                '}';
    }
}
