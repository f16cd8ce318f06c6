package com.selsavex.lock.publiclibrary.http.result;

/**
 * The older response envelope: the code is text ("200" is success). Each subclass declares its own
 * data field and getData().
 */
public class BaseResult {
    protected String code;
    protected String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return "200".equals(code);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code='" + code + "', msg='" + msg + "'}";
    }
}
