package com.selsavex.lock.data.add.bean;

import com.google.gson.annotations.SerializedName;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * Response whose "data" object carries the lock's BLE password. data is null when that key is
 * missing.
 */
public class BindDeviceBlePwdResult extends BaseResult {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("blePwd")
        private String blePwd;

        public String getBlePwd() {
            return blePwd;
        }
    }
}
