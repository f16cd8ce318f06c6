/*
 * Holds one timer entry as display text: time, repeat and action strings plus an on/off flag.
 */
package com.selsavex.lock.bean;

public class SingleSwitchTimerShowBean {
    /**
     * Leaves the three strings null and open false, for callers that fill the entry through
     * setters.
     */
    public SingleSwitchTimerShowBean() {

    }
    /**
     * Fills all four fields at once and stores the strings as given, without parsing them.
     */
    public SingleSwitchTimerShowBean(String time, String repeat, String action, boolean open) {
        this.time = time;
        this.repeat = repeat;
        this.action = action;
        this.open = open;
    }

    /**
     * These fields are public, so they can be read or changed directly as well as through the
     * accessors below; both routes touch the same values.
     */
    public String time;
    public String repeat;
    public String action;
    public boolean open;

    public String getAction() {
        return action;
    }

    public String getRepeat() {
        return repeat;
    }

    public String getTime() {
        return time;
    }

    public boolean isOpen() {
        return open;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "SingleSwitchTimerShowBean{" +
                "time='" + time + '\'' +
                ", repeat='" + repeat + '\'' +
                ", action='" + action + '\'' +
                ", open=" + open +
                '}';
    }
}
