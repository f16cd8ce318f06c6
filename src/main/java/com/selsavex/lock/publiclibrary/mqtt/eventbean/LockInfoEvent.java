/*
 * Holds one MQTT lock event decoded by Gson. Each JSON key is bound to its field by an explicit
 * @SerializedName, so the wire keys stay fixed even if a Java field is renamed. Callers read the
 * decoded values through the getters, and the setters let code build or change an event before it
 * is encoded again. A key missing from the JSON leaves its field null.
 */
package com.selsavex.lock.publiclibrary.mqtt.eventbean;

import com.google.gson.annotations.SerializedName;

public class LockInfoEvent {

    /**
     * devtype :
     * eventparams : {}
     * eventtype :
     * func :
     * lockId :
     * mqttPayloadVersion :
     * msgId :
     * msgtype :
     * timestamp :
     * wfId :
     */

    @SerializedName("devtype")
    private String devtype;
    /**
     * Bound to an empty nested type, so any keys inside the eventparams object are dropped on
     * decode. Only the object's presence survives, as a non-null instance.
     */
    @SerializedName("eventparams")
    private EventparamsBean eventparams;
    @SerializedName("eventtype")
    private String eventtype;
    @SerializedName("func")
    private String func;
    @SerializedName("lockId")
    private String lockId;
    @SerializedName("mqttPayloadVersion")
    private String mqttPayloadVersion;
    /**
     * A boxed Integer rather than an int, so a missing msgId stays null instead of reading as 0.
     */
    @SerializedName("msgId")
    private Integer msgId;
    @SerializedName("msgtype")
    private String msgtype;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("wfId")
    private String wfId;

    public String getDevtype() {
        return devtype;
    }

    public EventparamsBean getEventparams() {
        return eventparams;
    }

    public String getEventtype() {
        return eventtype;
    }

    public String getFunc() {
        return func;
    }

    public String getLockId() {
        return lockId;
    }

    public String getMqttPayloadVersion() {
        return mqttPayloadVersion;
    }

    public Integer getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getWfId() {
        return wfId;
    }

    public void setDevtype(String devtype) {
        this.devtype = devtype;
    }

    public void setEventparams(EventparamsBean eventparams) {
        this.eventparams = eventparams;
    }

    public void setEventtype(String eventtype) {
        this.eventtype = eventtype;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public void setMqttPayloadVersion(String mqttPayloadVersion) {
        this.mqttPayloadVersion = mqttPayloadVersion;
    }

    public void setMsgId(Integer msgId) {
        this.msgId = msgId;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    /**
     * Has no fields, so Gson builds the same empty instance from an eventparams object of any
     * content: {"a":1} and {} give identical results.
     */
    public static class EventparamsBean {
    }
}
