/*
 * Response for unbinding a clothes hanger machine, holding the inherited code and msg, a nowTime
 * value and a Params payload that carries no fields.
 */
package com.selsavex.lock.publiclibrary.http.result;

public class ClothesHangerMachineUnBindResult extends BaseResult {
    private Params data;
    private long nowTime;

    @Override
    public String getCode() {
        return code;
    }

    public Params getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public long getNowTime() {
        return nowTime;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Params data) {
        this.data = data;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    /**
     * Empty type; its private constructor means only this result's own code can create one
     * directly.
     */
    public class Params{
        private Params() {}
    }

    /**
     * Params has no toString, so data prints through Object's default form of class name and hash
     * code, or as null when unset.
     */
    @Override
    public String toString() {
        return "ClothesHangerMachineUnBindResult{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", nowTime=" + nowTime +
                ", data=" + data +
                '}';
    }
}
