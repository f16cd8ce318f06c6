/*
 * Carries the same three image URLs as ProductsImages.DataBean, but as top-level fields beside the
 * BaseResult ones and without @SerializedName, so Gson matches JSON keys to the field names
 * themselves and reads them from the root object, not from a nested data object.
 */
package com.selsavex.lock.data.add.bean;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class QueryProductByEsn extends BaseResult {

    private String networkImgResetUrl;
    private String networkImgSetUrl;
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
