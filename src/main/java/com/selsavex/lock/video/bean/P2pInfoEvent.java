/*
 * Event message filled from JSON by Gson through the @SerializedName keys. It carries a function
 * name, message id, type, timestamp, source id and a map of string parameters, and getP2pInfo
 * pulls one entry out of that map.
 */
package com.selsavex.lock.video.bean;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class P2pInfoEvent {
    /**
     * Free-form string parameters; when the key is absent from the JSON the map stays null.
     */
    @SerializedName("eventparams")
    private HashMap<String,String> eventparams;

    @SerializedName("func")
    private String func;
    @SerializedName("msgId")
    private int msgId;
    @SerializedName("msgtype")
    private String msgtype;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("wfId")
    private String wfId;

    public HashMap<String, String> getEventparams() {
        return eventparams;
    }

    public String getFunc() {
        return func;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    /**
     * Returns "" when no parameter map was set, but null when the map exists without a "p2pInfo"
     * key; for {"p2pInfo":"abc"} it returns "abc".
     */
    public String getP2pInfo(){
        if(eventparams==null){
            return "";
        }
        return eventparams.get("p2pInfo");
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getWfId() {
        return wfId;
    }

    public void setEventparams(HashMap<String, String> eventparams) {
        this.eventparams = eventparams;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setMsgId(int msgId) {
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
}
