/*
 * Holds app version data: a version string, content text, a display frequency, an interval time, a
 * market path and a system name. Each field sits behind a plain getter and setter with no
 * validation.
 */
package com.selsavex.lock.bean;

public class CheckAppNewVersionBean {
    private String appVersion;
    private String content;
    /**
     * Kept as a String rather than a number, so callers must parse or compare it as text.
     */
    private String displayFrequency;
    /**
     * Primitive int, so it reads 0 when never set, and the class gives no unit for it.
     */
    private int intervalTime;
    private String marketPath;
    private String system;

    public String getAppVersion() {
        return appVersion;
    }

    public String getContent() {
        return content;
    }

    public String getDisplayFrequency() {
        return displayFrequency;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public String getMarketPath() {
        return marketPath;
    }

    public String getSystem() {
        return system;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayFrequency(String displayFrequency) {
        this.displayFrequency = displayFrequency;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setMarketPath(String marketPath) {
        this.marketPath = marketPath;
    }

    public void setSystem(String system) {
        this.system = system;
    }
}
