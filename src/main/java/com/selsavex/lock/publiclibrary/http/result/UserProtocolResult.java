package com.selsavex.lock.publiclibrary.http.result;

public class UserProtocolResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
