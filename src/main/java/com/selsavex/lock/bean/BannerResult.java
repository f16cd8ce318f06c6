/*
 * Holds one banner entry read from JSON by Gson, with @SerializedName pinning each field to its
 * JSON key, so renaming a Java field keeps the key it reads. It has the same fields as ADPicResult
 * except dialogCode.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

public class BannerResult {
    /**
     * Boxed Integer stays null when the key is absent, so unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("bannerType")
    private Integer bannerType;

    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("imgType")
    private Integer imgType;
    @SerializedName("routeUrl")
    private String routeUrl;
    @SerializedName("showLocation")
    private String showLocation;

    public Integer getBannerType() {
        return bannerType;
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
