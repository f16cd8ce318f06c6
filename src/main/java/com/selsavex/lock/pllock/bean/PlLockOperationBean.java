package com.selsavex.lock.pllock.bean;

/**
 * The lock's MQTT answer ("unlock") to a remote lock or unlock sent from the PL live view: code
 * 200 with params is a success.
 */
public class PlLockOperationBean {
    private String func;
    private int code;
    private ParamsBean params;

    public String getFunc() {
        return func;
    }

    public int getCode() {
        return code;
    }

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        private int dooropt;

        public int getDooropt() {
            return dooropt;
        }
    }
}
