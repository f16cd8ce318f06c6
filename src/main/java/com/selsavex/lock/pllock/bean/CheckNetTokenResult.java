package com.selsavex.lock.pllock.bean;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class CheckNetTokenResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
