package com.selsavex.lock.pllock.bean;

/**
 * The lock's MQTT "liveNotify" answer to a PL live-view request: code 200 idle, 201 failed, 202
 * busy (params name the users who are watching).
 */
public class PlLockVideoStateBean {
    private String func;
    private int code;
    private EventParamsBean params;

    public String getFunc() {
        return func;
    }

    public int getCode() {
        return code;
    }

    public EventParamsBean getParams() {
        return params;
    }

    public static class EventParamsBean {
        private String busyUserIds;

        public String getBusyUserIds() {
            return busyUserIds;
        }
    }
}
