/*
 * Pairs a time string with a list of WifiLockOperationRecord entries, so records can be held in
 * groups under one time label; the setters can replace either field at any time.
 */
package com.selsavex.lock.bean;

import androidx.annotation.Nullable;

import com.selsavex.lock.publiclibrary.bean.WifiLockOperationRecord;

import java.util.List;
import java.util.Objects;

public class WifiLockOperationRecordGroup {
    String time;
    List<WifiLockOperationRecord> list;

    public WifiLockOperationRecordGroup(String time, List<WifiLockOperationRecord> list){
        this.time = time;
        this.list = list;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return false;
    }

    public List<WifiLockOperationRecord> getList() {
        return list;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int hashCode() {
        // The hash mixes both mutable fields, so calling setTime or setList on a group already
        // stored in a hash-based collection changes the bucket it belongs in.
        return Objects.hash(time, list);
    }

    public void setList(List<WifiLockOperationRecord> list) {
        this.list = list;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "BluetoothRecordBean{" +
                "time='" + time + '\'' +
                ", list=" + list +
                '}';
    }
}
