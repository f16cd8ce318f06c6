/*
 * Wraps one Gson-mapped switch value.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

public class AdSwitchBean {

    /**
     * A boxed Boolean, so it reads null, not false, when the key is absent or was never set.
     */
    @SerializedName("startAdvertisementSwitch")
    private Boolean startAdvertisementSwitch;

    public Boolean getStartAdvertisementSwitch() {
        return startAdvertisementSwitch;
    }

    public void setStartAdvertisementSwitch(Boolean startAdvertisementSwitch) {
        this.startAdvertisementSwitch = startAdvertisementSwitch;
    }
}
