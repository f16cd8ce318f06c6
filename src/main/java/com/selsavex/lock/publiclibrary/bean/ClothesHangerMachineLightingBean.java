/*
 * Carries a lighting switch value and a countdown, readable by Gson from JSON and storable through
 * Java serialization.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClothesHangerMachineLightingBean implements Serializable {
    /**
     * The JSON key is "switch", which is a Java keyword, so it is bound to a field named single.
     */
    @SerializedName("switch")
    private int single;

    public int getCountdown() {
        return countdown;
    }

    public int getSingle() {
        return single;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setSingle(int single) {
        this.single = single;
    }

    /**
     * Has no annotation, so Gson uses the field name as the JSON key.
     */
    private int countdown;
}
