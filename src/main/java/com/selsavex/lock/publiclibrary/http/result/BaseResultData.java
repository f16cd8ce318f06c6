package com.selsavex.lock.publiclibrary.http.result;

/**
 * The older envelope with a typed payload.
 */
public class BaseResultData<T> extends BaseResult {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
