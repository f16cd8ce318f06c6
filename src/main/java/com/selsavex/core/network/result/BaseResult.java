package com.selsavex.core.network.result;

/**
 * The cloud's response envelope: a numeric code, a message and the payload. 200 is success.
 */
public class BaseResult<T> {
    protected int code;
    protected String msg;
    protected T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public String toString() {
        return "BaseResult{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
