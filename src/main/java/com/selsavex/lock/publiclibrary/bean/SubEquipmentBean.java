/*
 * Holds one sub-equipment value that Gson reads from and writes to the JSON key "11".
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubEquipmentBean implements Serializable {
    /**
     * The key "11" does not match the field name, so this annotation alone links them; if the key
     * is missing, parsing leaves 0.
     */
    @SerializedName("11")
    private int magneticDoor;

    public int getMagneticDoor() {
        return magneticDoor;
    }

    public void setMagneticDoor(int magneticDoor) {
        this.magneticDoor = magneticDoor;
    }
}
