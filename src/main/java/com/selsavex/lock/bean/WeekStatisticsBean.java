/*
 * Carries one day's counts of alarm, doorbell and operation events, read and written only through
 * plain getters and setters.
 */
package com.selsavex.lock.bean;

public class WeekStatisticsBean {

    /**
     * Counts are ints that default to 0 when never set; day is a long whose unit this class
     * doesn't fix.
     */
    private int alarmCount;
    private long day;
    private int doorbellCount;
    private int operationCount;

    public int getAlarmCount() {
        return alarmCount;
    }

    public long getDay() {
        return day;
    }

    public int getDoorbellCount() {
        return doorbellCount;
    }

    public int getOperationCount() {
        return operationCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public void setDoorbellCount(int doorbellCount) {
        this.doorbellCount = doorbellCount;
    }

    public void setOperationCount(int operationCount) {
        this.operationCount = operationCount;
    }
}
