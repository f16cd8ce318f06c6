/*
 * Describes one video clip that can be fetched through a time-limited signed address, together
 * with its thumbnail, start time, duration, pack type and the id linking it to an alert record.
 * The class only stores what callers set; it performs no fetching and no time checks.
 */
package com.selsavex.lock.bean;

public class SignedVideoBean {


    /**
     * signeVideoUrl 临时签名的视频地址
     * expireTime	签名的过期时间。
     * alertRecordId 监控函数的回调调用ID
     * thumbUrl 视频的缩略图
     * startTime 视频 录制/上传 的开始时间
     * videoPackType 视频包类型 碎片包的命名规则。以1分钟为时间片进行分割，
     * 视频包 一般每分钟的视频通为一个视频包。
     * 最后一个视频包的长度可能不足1分钟；
     * 报警视频为独立的视频包，文件名中带有alert字符，
     * 其长度一般为10秒至1分钟不等。
     * vedioTime 视频的时长
     *
     */

    private String alertRecordId;
    private String signeVideoUrl;
    /**
     * Stored as a long, as are startTime and vedioTime; the class does not fix their units.
     */
    private long expireTime;
    private String thumbUrl;
    private long startTime;
    private String videoPackType;
    private long vedioTime;
    /**
     * Changed only through setExpired and never computed from expireTime here, so callers must
     * keep the two consistent themselves. It is false until set.
     */
    private boolean expired;

    public String getAlertRecordId() {
        return alertRecordId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getSigneVideoUrl() {
        return signeVideoUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public long getVedioTime() {
        return vedioTime;
    }

    public String getVideoPackType() {
        return videoPackType;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setAlertRecordId(String alertRecordId) {
        this.alertRecordId = alertRecordId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setSigneVideoUrl(String signeVideoUrl) {
        this.signeVideoUrl = signeVideoUrl;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setVedioTime(long vedioTime) {
        this.vedioTime = vedioTime;
    }

    public void setVideoPackType(String videoPackType) {
        this.videoPackType = videoPackType;
    }
}
