/*
 * Holds one single-use password entry: its text in formatItem, an int validity code and four long
 * time values. Each is set and read through plain accessors with no checks.
 */
package com.selsavex.lock.bean;

public class OncePwdBean {
    /**
     * The time fields are longs stored as given; nothing here converts units or checks that
     * startTime comes before endTime.
     */
    private long createTime;
    private long endTime;
    private String formatItem;
    /**
     * This is an int, not a boolean, and this class gives its values no meaning; unset it reads 0.
     */
    private int isValid;
    private long readTime;
    private long startTime;

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFormatItem() {
        return formatItem;
    }

    public int getIsValid() {
        return isValid;
    }

    public long getReadTime() {
        return readTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFormatItem(String formatItem) {
        this.formatItem = formatItem;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
