package com.selsavex.lock.bean;

/** A request to refresh the device list, tagged with where it came from (for the logs). */
public class RefreshBean {
    private final String from;

    public RefreshBean(String from) {
        this.from = from;
    }

    @Override
    public String toString() {
        return "RefreshBean{from=" + from + "}";
    }
}
