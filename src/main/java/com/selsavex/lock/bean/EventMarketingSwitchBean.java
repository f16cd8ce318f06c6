/*
 * Wraps a single Gson-mapped switch as a boxed Boolean. It stays null when the key is missing, so
 * unboxing the getter's result can throw.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

public class EventMarketingSwitchBean {
    @SerializedName("eventMarketingSwitch")
    private Boolean eventMarketingSwitch;

    public Boolean getEventMarketingSwitch() {
        return eventMarketingSwitch;
    }

    public void setEventMarketingSwitch(Boolean eventMarketingSwitch) {
        this.eventMarketingSwitch = eventMarketingSwitch;
    }
}
