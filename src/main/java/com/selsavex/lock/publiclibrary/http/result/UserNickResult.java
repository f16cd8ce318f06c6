package com.selsavex.lock.publiclibrary.http.result;

public class UserNickResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
