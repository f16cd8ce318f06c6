/*
 * Holds a current and a default RecommendSplashBean together with three int values, a height, a
 * width and maxSize, all set and read through plain accessors without validation.
 */
package com.selsavex.lock.bean;

public class LockScreenCurrentImg {

    /**
     * These int fields default to 0 until set, so a zero here can mean the value was never
     * assigned.
     */
    private int resolutionHeight;
    private int resolutionWidth;
    /**
     * Both image references stay null until their setters run.
     */
    private RecommendSplashBean defaultImg;
    private RecommendSplashBean nowImg;
    private int maxSize;

    public RecommendSplashBean getDefaultImg() {
        return defaultImg;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public RecommendSplashBean getNowImg() {
        return nowImg;
    }

    public int getResolutionHeight() {
        return resolutionHeight;
    }

    public int getResolutionWidth() {
        return resolutionWidth;
    }

    public void setDefaultImg(RecommendSplashBean defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setNowImg(RecommendSplashBean nowImg) {
        this.nowImg = nowImg;
    }

    public void setResolutionHeight(int resolutionHeight) {
        this.resolutionHeight = resolutionHeight;
    }

    public void setResolutionWidth(int resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }
}
