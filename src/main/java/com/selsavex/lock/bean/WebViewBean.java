/*
 * Maps a JSON object to page settings through Gson, each field bound by @SerializedName to a key
 * spelled like the field, so renaming a field keeps the JSON key unchanged.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

public class WebViewBean {

    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    /**
     * The three flags are Boolean wrappers, so a key missing from the JSON leaves them null.
     * Unboxing that null into boolean throws NullPointerException, so callers must test for null.
     */
    @SerializedName("isAutoTitle")
    private Boolean isAutoTitle;

    @SerializedName("navShow")
    private Boolean navShow;

    @SerializedName("closeBtnShow")
    private Boolean closeBtnShow;

    public Boolean getCloseBtnShow() {
        return closeBtnShow;
    }

    public void setCloseBtnShow(Boolean closeBtnShow) {
        this.closeBtnShow = closeBtnShow;
    }

    public Boolean getNavShow() {
        return navShow;
    }

    public void setNavShow(Boolean navShow) {
        this.navShow = navShow;
    }

    public Boolean getIsAutoTitle() {
        return isAutoTitle;
    }

    public void setIsAutoTitle(Boolean isAutoTitle) {
        this.isAutoTitle = isAutoTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
