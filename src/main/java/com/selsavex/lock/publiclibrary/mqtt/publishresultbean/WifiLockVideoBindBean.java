package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import java.io.Serializable;
import java.util.Map;

/** A video lock's "wfevent" message after binding (eventtype "bindInfoNotify"), with its parameters. */
public class WifiLockVideoBindBean implements Serializable {
    private String eventtype;
    private Map<String, Object> eventparams;

    public String getEventtype() {
        return eventtype;
    }

    public Map<String, Object> getEventparams() {
        return eventparams;
    }
}
