package com.selsavex.lock.pllock.bean;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class PlNetTokenResult extends BaseResult {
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
