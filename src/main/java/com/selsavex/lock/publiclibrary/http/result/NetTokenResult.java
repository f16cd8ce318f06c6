package com.selsavex.lock.publiclibrary.http.result;

public class NetTokenResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String networkToken;

        public String getNetworkToken() {
            return networkToken;
        }
    }
}
