/*
 * Holds one battery's index, charge, serial number and replacement count as a serializable bean
 * with plain accessors. BatteryInfoListConvert stores lists of it as JSON.
 */
package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;

public class BatteryInfo implements Serializable {
    //当前索引
    private int index;
    //剩余电量
    private int power;
    //电池sn
    private String sn;
    //更换次数
    private int times;



    public int getIndex() {
        return index;
    }

    public int getPower() {
        return power;
    }

    public String getSn() {
        return sn;
    }

    public int getTimes() {
        return times;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * No range check is made, so any int, including a negative one, is stored as given.
     */
    public void setPower(int power) {
        this.power = power;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
