/*
 * Holds one open-lock entry as three public String fields plus a private int index, all set in the
 * constructor and changeable through setters.
 */
package com.selsavex.lock.publiclibrary.ble.bean;

public class OpenLockRecord {
    public String user_num;
    public String open_type;
    public String open_time;
    /**
     * Unlike the three public fields, index can only be reached through getIndex and setIndex.
     */
    private int index;

    public OpenLockRecord(String user_num, String open_type, String open_time, int index) {
        this.user_num = user_num;
        this.open_type = open_type;
        this.open_time = open_time;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getOpen_type() {
        return open_type;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    @Override
    public String toString() {
        // The printed label is "OpenLockRecordBle", not the class name, so log searches must use
        // that text; all four fields appear in constructor order.
        return "OpenLockRecordBle{" +
                "user_num='" + user_num + '\'' +
                ", open_type='" + open_type + '\'' +
                ", open_time='" + open_time + '\'' +
                ", index=" + index +
                '}';
    }
}
