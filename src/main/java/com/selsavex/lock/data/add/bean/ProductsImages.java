/*
 * Wraps a response whose three image URLs sit inside a nested JSON object under the data key; Gson
 * builds the DataBean from that object, and the getters return the strings unchanged.
 */
package com.selsavex.lock.data.add.bean;

import com.google.gson.annotations.SerializedName;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class ProductsImages extends BaseResult {
    @SerializedName("data")
    private DataBean data;

    /**
     * Null when the response has no data object, so reading any URL needs a null check here first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field maps to the JSON key of the same name; a missing key leaves that URL null.
     */
    public static class DataBean {
        @SerializedName("networkImgResetUrl")
        private String networkImgResetUrl;
        @SerializedName("networkImgSetUrl")
        private String networkImgSetUrl;
        @SerializedName("notificationImgSetUrl")
        private String notificationImgSetUrl;

        public String getNetworkImgResetUrl() {
            return networkImgResetUrl;
        }

        public String getNetworkImgSetUrl() {
            return networkImgSetUrl;
        }

        public String getNotificationImgSetUrl() {
            return notificationImgSetUrl;
        }

        public void setNetworkImgResetUrl(String networkImgResetUrl) {
            this.networkImgResetUrl = networkImgResetUrl;
        }

        public void setNetworkImgSetUrl(String networkImgSetUrl) {
            this.networkImgSetUrl = networkImgSetUrl;
        }

        public void setNotificationImgSetUrl(String notificationImgSetUrl) {
            this.notificationImgSetUrl = notificationImgSetUrl;
        }
    }
}
