/*
 * Serializable image entry with an id, an image URL, an MD5 and a selection flag, all held through
 * plain accessors.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendSplashBean implements Serializable {
    /**
     * Only imgUrl is renamed for Gson, to the key "url"; isSelect, id and md5 map under their own
     * names.
     */
    private boolean isSelect;
    private String id;
    //资源url
    @SerializedName("url")
    private String imgUrl;
    //图片md5
    private String md5;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMd5() {
        return md5;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
