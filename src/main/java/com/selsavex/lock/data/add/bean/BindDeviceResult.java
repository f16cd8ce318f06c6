package com.selsavex.lock.data.add.bean;

import com.google.gson.annotations.SerializedName;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * Response to binding a BLE lock: on a first bind "data" carries the bind sign; for a lock that
 * is already bound (code 202), the name of its admin.
 */
public class BindDeviceResult extends BaseResult {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** Code 202 (bound by another admin) is an answer the bind handles too, not an error. */
    @Override
    public boolean isSuccess() {
        return "200".equals(getCode()) || "202".equals(getCode());
    }

    public static class DataBean {
        @SerializedName("bindSign")
        private String bindSign;
        @SerializedName("adminName")
        private String adminName;

        public String getBindSign() {
            return bindSign;
        }

        public String getAdminName() {
            return adminName;
        }
    }
}
