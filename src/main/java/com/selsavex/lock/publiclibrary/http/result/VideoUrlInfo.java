/*
 * Pairs a signed video URL with its expiry time, both stored as given; the class never compares
 * expireTime with the clock, so deciding when the URL is stale is left to the caller.
 */
package com.selsavex.lock.publiclibrary.http.result;

public class VideoUrlInfo {
    private long expireTime;
    private String signeVideoUrl;

    public long getExpireTime() {
        return expireTime;
    }

    public String getSigneVideoUrl() {
        return signeVideoUrl;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setSigneVideoUrl(String signeVideoUrl) {
        this.signeVideoUrl = signeVideoUrl;
    }
}
