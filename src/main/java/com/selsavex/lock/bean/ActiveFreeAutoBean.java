/*
 * Holds four fields that Gson maps to and from JSON keys of the same names through
 * @SerializedName. The getters and setters only store and return values, with no checks.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

public class ActiveFreeAutoBean {
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("jumpType")
    private Integer jumpType;
    @SerializedName("linkUrl")
    private String linkUrl;
    /**
     * This is a boxed Boolean, like jumpType's Integer, so a missing key leaves it null and
     * unboxing getShowDialog() would then throw.
     */
    @SerializedName("showDialog")
    private Boolean showDialog;

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Boolean getShowDialog() {
        return showDialog;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setShowDialog(Boolean showDialog) {
        this.showDialog = showDialog;
    }
}
