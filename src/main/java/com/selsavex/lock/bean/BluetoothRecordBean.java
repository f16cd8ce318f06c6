/*
 * Groups a list of record items under one time string, together with a lastData flag.
 */
package com.selsavex.lock.bean;

import java.util.List;

public class BluetoothRecordBean {
    String time;
    /**
     * The constructor and setList store the caller's list itself, so later changes to that list
     * show through getList and toString.
     */
    List<BluetoothItemRecordBean> list;
    private boolean lastData;

    /**
     * Leaves time and list null and lastData false until the setters run.
     */
    public BluetoothRecordBean(){

    }
    public BluetoothRecordBean(String time, List<BluetoothItemRecordBean> list,boolean lastData) {
        this.time = time;
        this.list = list;
        this.lastData  =lastData;
    }

    public List<BluetoothItemRecordBean> getList() {
        return list;
    }

    public String getTime() {
        return time;
    }

    public boolean isLastData() {
        return lastData;
    }

    public void setLastData(boolean lastData) {
        this.lastData = lastData;
    }

    public void setList(List<BluetoothItemRecordBean> list) {
        this.list = list;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Prints the time, the list through its own toString, and the flag, so its output depends on
     * how BluetoothItemRecordBean prints.
     */
    @Override
    public String toString() {
        return "BluetoothRecordBean{" +
                "time='" + time + '\'' +
                ", list=" + list +
                ", lastData=" + lastData +
                '}';
    }
}
