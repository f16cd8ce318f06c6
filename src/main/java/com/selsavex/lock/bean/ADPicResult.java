/*
 * Holds one picture entry read from JSON by Gson, with each field bound through @SerializedName to
 * the JSON key of the same name, so renaming a field in Java does not change the key it reads.
 * Callers read the parsed values through the getters, and the setters let code fill an instance by
 * hand.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

public class ADPicResult {
    /**
     * Boxed Integer rather than int, so a missing or null JSON key leaves it null instead of 0,
     * and unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("bannerType")
    private Integer bannerType;
    @SerializedName("dialogCode")
    private String dialogCode;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("imgType")
    private Integer imgType;
    @SerializedName("routeUrl")
    private String routeUrl;
    @SerializedName("showLocation")
    private String showLocation;

    /**
     * No-argument constructor, so Gson can build instances through it, and every field starts as
     * null until it is parsed or set.
     */
    public ADPicResult() {
    }

    public Integer getBannerType() {
        return bannerType;
    }

    public String getDialogCode() {
        return dialogCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getImgType() {
        return imgType;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public String getShowLocation() {
        return showLocation;
    }

    public void setBannerType(Integer bannerType) {
        this.bannerType = bannerType;
    }
    public void setDialogCode(String dialogCode) {
        this.dialogCode = dialogCode;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setImgType(Integer imgType) {
        this.imgType = imgType;
    }
    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }
    public void setShowLocation(String showLocation) {
        this.showLocation = showLocation;
    }
}
