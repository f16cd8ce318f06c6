/*
 * Gson-mapped record of a voicemail: creation, effective and expiry date and time values, a
 * status, an md5 string and a url. Each field carries @SerializedName with its own name, so
 * renaming a Java field leaves the JSON key unchanged. Accessors pass values through without
 * checks.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VoicemailBean implements Serializable {

    @SerializedName("createTime")
    private long createTime;
    @SerializedName("effectiveDate")
    private long effectiveDate;
    @SerializedName("effectiveTime")
    private long effectiveTime;
    /**
     * Dates and times are separate long fields; nothing here combines effectiveDate with
     * effectiveTime or checks expiry against them.
     */
    @SerializedName("expireDate")
    private long expireDate;
    @SerializedName("expireTime")
    private long expireTime;
    /**
     * Only stored; this class neither computes nor compares a digest of the file at url.
     */
    @SerializedName("md5")
    private String md5;
    /**
     * A long rather than an int; with Gson, a missing status key leaves it at 0.
     */
    @SerializedName("status")
    private long status;
    @SerializedName("url")
    private String url;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
