package com.selsavex.lock.bean;

import com.selsavex.core.network.result.BaseResult;

/**
 * The answer to a cloud-storage request (order, activation code, trajectories), with the H5 page
 * type and preview image it was made for; the result's data is the token the page is opened with.
 */
public class SaveCloudStorageBean {
    private BaseResult result;
    private String type;
    private String thumbUrl;

    public BaseResult getResult() {
        return result;
    }

    public void setResult(BaseResult result) {
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
