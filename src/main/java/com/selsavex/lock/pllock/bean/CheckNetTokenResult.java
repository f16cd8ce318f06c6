package com.selsavex.lock.pllock.bean;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class CheckNetTokenResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String wifiSN;
        private boolean validFail;
        private String bindErrorMsg;
        private boolean needRefresh;

        public String getWifiSN() {
            return wifiSN;
        }

        public boolean isValidFail() {
            return validFail;
        }

        public String getBindErrorMsg() {
            return bindErrorMsg;
        }

        public boolean isNeedRefresh() {
            return needRefresh;
        }
    }
}
