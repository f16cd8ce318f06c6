package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The single-fire wall switch paired with a lock: whether it is on, how many keys it has, whether
 * it is bound, and the state of each key.
 */
public class SingleFireSwitchInfo implements Serializable {
    private int switchEn;
    private int total;
    private int switchBind;
    private List<Integer> switchNumber;

    public int getSwitchEn() {
        return switchEn;
    }

    public void setSwitchEn(int switchEn) {
        this.switchEn = switchEn;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSwitchBind() {
        return switchBind;
    }

    public void setSwitchBind(int switchBind) {
        this.switchBind = switchBind;
    }

    public List<Integer> getSwitchNumber() {
        return switchNumber;
    }

    public void setSwitchNumber(List<Integer> switchNumber) {
        this.switchNumber = switchNumber;
    }
}
