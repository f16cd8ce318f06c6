package com.selsavex.lock.publiclibrary.http.result;

public class HttpSetResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Integer msgId;

        public Integer getMsgId() {
            return msgId;
        }
    }
}
