package com.selsavex.lock.pllock.bean;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class PLLiveInfoResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The lock's live session as the cloud gives it, handed on whole to the PL live link. */
    public static class DataBean {
        private String wifiSN;
        private String session;
    }
}
