package com.selsavex.lock.publiclibrary.http.temp.resultbean;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class CheckBindResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
