/*
 * Carries ten values describing one request or reply: several string identifiers, an int message
 * id and return code, a timestamp kept as a string, and two nested objects for parameters and
 * returned data. Values go in through the ten-argument constructor or the setters and come out
 * through the getters, with no checking or conversion between them.
 */
package com.selsavex.lock.publiclibrary.mqtt.publishbean;

import java.io.Serializable;

public class GetWifiBasicBean implements Serializable {
    private String msgtype;
    private String userId;
    private int msgId;
    private String gwId;
    private String deviceId;
    private String func;
    /**
     * Typed by the empty nested ParamsBean, so this field can only be null or an object that holds
     * no data.
     */
    private ParamsBean params;
    private int returnCode;
    private ReturnDataBean returnData;
    private String timestamp;


    public GetWifiBasicBean(String msgtype, String userId, int msgId, String gwId, String deviceId, String func, ParamsBean params, int returnCode, ReturnDataBean returnData, String timestamp) {
        this.msgtype = msgtype;
        this.userId = userId;
        this.msgId = msgId;
        this.gwId = gwId;
        this.deviceId = deviceId;
        this.func = func;
        this.params = params;
        this.returnCode = returnCode;
        this.returnData = returnData;
        this.timestamp = timestamp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFunc() {
        return func;
    }

    public String getGwId() {
        return gwId;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public ParamsBean getParams() {
        return params;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public ReturnDataBean getReturnData() {
        return returnData;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnData(ReturnDataBean returnData) {
        this.returnData = returnData;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class ParamsBean {
    }

    /**
     * Leaves msgId and returnCode at 0 and every reference field, including params and returnData,
     * at null until the setters fill them.
     */
    public GetWifiBasicBean() {

    }

    /**
     * Like ParamsBean, this declares no fields, so returnData carries no values beyond whether it
     * is null.
     */
    public static class ReturnDataBean {
    }


}
