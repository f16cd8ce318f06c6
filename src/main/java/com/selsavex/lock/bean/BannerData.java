/*
 * Holds one banner entry that Gson maps from JSON, with every field bound by @SerializedName to a
 * key of the same name. The accessors only store and return values.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

public class BannerData {

    /**
     * A primitive int, so an absent key reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("frequency")
    private int frequency;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * A String here, unlike the Integer jumpType in ActiveFreeAutoBean, so any checks on it must
     * compare text.
     */
    @SerializedName("jumpType")
    private String jumpType;
    @SerializedName("lang")
    private String lang;
    @SerializedName("linkUrl")
    private String linkUrl;
    @SerializedName("position")
    private String position;
    /**
     * Like the other String fields, this is null when the key is absent, so callers must check
     * before calling methods on it.
     */
    @SerializedName("usage")
    private String usage;

    public int getFrequency() {
        return frequency;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getLang() {
        return lang;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPosition() {
        return position;
    }

    public String getUsage() {
        return usage;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }
}
