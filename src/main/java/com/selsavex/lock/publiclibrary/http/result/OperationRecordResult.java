package com.selsavex.lock.publiclibrary.http.result;

public class OperationRecordResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
