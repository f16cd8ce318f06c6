/*
 * Plain data holder for a one-key unlock result: top-level fields such as code, func, msgId,
 * msgtype, timestamp and wfId sit beside a nested ParamsDTO reached through params. Every field is
 * filled and read only through its own getter and setter, and no method checks or changes a value.
 */
package com.selsavex.lock.publiclibrary.bean;

public class OneKeyUnlockResultBean {

    private int code;
    private String func;
    private int msgId;
    private String msgtype;
    private ParamsDTO params;
    /**
     * Declared as a 32-bit int, so whatever fills it must fit in that range; a longer value cannot
     * be stored here.
     */
    private int timestamp;
    private String wfId;

    public int getCode() {
        return code;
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


    public int getTimestamp() {
        return timestamp;
    }

    public String getWfId() {
        return wfId;
    }

    public void setCode(int code) {
        this.code = code;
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

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setWfId(String wfId) {
        this.wfId = wfId;
    }

    /**
     * Returns the same nested object that was set, not a copy, so changes made through it show up
     * in this bean. It is null until setParams is called.
     */
    public ParamsDTO getParams() {
        return params;
    }

    /**
     * Static nested holder for the values grouped under params. It can be built and filled apart
     * from an outer instance.
     */
    public static class ParamsDTO{
        private int countdown;//倒计时
        /**
         * Plain counter with no bounds. Zero is the default when it is never set.
         */
        private int errCount;
        private String uid;

        public int getCountdown() {
            return countdown;
        }

        public int getErrCount() {
            return errCount;
        }

        public String getUid() {
            return uid;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public void setErrCount(int errCount) {
            this.errCount = errCount;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
