package com.selsavex.lock.publiclibrary.http.result;

public class WifiLockVideoBindResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
