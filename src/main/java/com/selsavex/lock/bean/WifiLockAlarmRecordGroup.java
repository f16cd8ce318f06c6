/*
 * Groups WifiLockAlarmRecord entries under one time string, pairing a label with its list of
 * records.
 */
package com.selsavex.lock.bean;

import com.selsavex.lock.publiclibrary.bean.WifiLockAlarmRecord;

import java.util.List;

public class WifiLockAlarmRecordGroup {

    String time;
    List<WifiLockAlarmRecord> list;

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show through getList.
     */
    public WifiLockAlarmRecordGroup(String time,List<WifiLockAlarmRecord> list,boolean loadTop) {
        this.time = time;
        this.list = list;
    }

    public List<WifiLockAlarmRecord> getList() {
        return list;
    }

    public String getTime() {
        return time;
    }

    public void setList(List<WifiLockAlarmRecord> list) {
        this.list = list;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Prints time in single quotes and the list through its own toString.
     */
    @Override
    public String toString() {
        return "BluetoothRecordBean{" +
                "time='" + time + '\'' +
                ", list=" + list +
                '}';
    }
}
