/*
 * Holds one power reading as four plain values: two string identifiers, an integer power and a
 * string timestamp. The values are stored and returned without validation or conversion, and the
 * class is Serializable for standard Java object serialization.
 */
package com.selsavex.lock.publiclibrary.mqtt;

import java.io.Serializable;

public class PowerResultBean  implements Serializable {
    private String gatewayId;
    private String deviceId;
    private int power;
    private String timestamp;

    /**
     * Leaves the strings null and power at 0 until the setters fill them.
     */
    public PowerResultBean() {
    }

    public PowerResultBean(String gatewayId, String deviceId, int power, String timestamp) {
        this.gatewayId = gatewayId;
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.power = power;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public int getPower() {
        return power;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
