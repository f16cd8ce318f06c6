/*
 * Serializable holder for do-not-disturb mode and small-screen message settings, read and written
 * only through plain getters and setters. DndGuestbookConvert turns it into JSON and back with
 * Gson, so the field names serve as the JSON keys. A key missing from stored JSON leaves the
 * matching field at its Java default.
 */
package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;
import java.util.List;

public class DndGuestbook implements Serializable {
    private String defaultDailyContent; //默认日常模式留言内容
    private String defaultMuteContent; //默认静音模式留言内容
    /**
     * An int, so it reads as 0 when the stored JSON has no such key.
     */
    private int dndStatus; //勿扰模式
    private List<MiniScreenContent> miniScreenDailyContentList; //小屏幕日常模式文字和图片内容
    private String miniScreenDailyUsedContent; //小屏幕当前使用的日常模式内容
    private int miniScreenImageStatus; //小屏幕image显示状态
    private List<MiniScreenContent> miniScreenMuteContentList; //小屏幕静音模式文字和图片内容
    private String miniScreenMuteUsedContent; //小屏幕当前使用的静音模式内容
    /**
     * Stays null when the stored JSON has no timeframe key, so readers must check before
     * iterating.
     */
    private List<Long> timeframe;

    public String getDefaultDailyContent() {
        return defaultDailyContent;
    }

    public String getDefaultMuteContent() {
        return defaultMuteContent;
    }

    public int getDndStatus() {
        return dndStatus;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and in
     * whatever it is saved as next.
     */
    public List<MiniScreenContent> getMiniScreenDailyContentList() {
        return miniScreenDailyContentList;
    }

    public String getMiniScreenDailyUsedContent() {
        return miniScreenDailyUsedContent;
    }

    public int getMiniScreenImageStatus() {
        return miniScreenImageStatus;
    }

    public List<MiniScreenContent> getMiniScreenMuteContentList() {
        return miniScreenMuteContentList;
    }

    public String getMiniScreenMuteUsedContent() {
        return miniScreenMuteUsedContent;
    }

    public List<Long> getTimeframe() {
        return timeframe;
    }

    public void setDefaultDailyContent(String defaultDailyContent) {
        this.defaultDailyContent = defaultDailyContent;
    }

    public void setDefaultMuteContent(String defaultMuteContent) {
        this.defaultMuteContent = defaultMuteContent;
    }

    public void setDndStatus(int dndStatus) {
        this.dndStatus = dndStatus;
    }

    public void setMiniScreenDailyContentList(List<MiniScreenContent> miniScreenDailyContentList) {
        this.miniScreenDailyContentList = miniScreenDailyContentList;
    }

    public void setMiniScreenDailyUsedContent(String miniScreenDailyUsedContent) {
        this.miniScreenDailyUsedContent = miniScreenDailyUsedContent;
    }

    public void setMiniScreenImageStatus(int miniScreenImageStatus) {
        this.miniScreenImageStatus = miniScreenImageStatus;
    }

    public void setMiniScreenMuteContentList(List<MiniScreenContent> miniScreenMuteContentList) {
        this.miniScreenMuteContentList = miniScreenMuteContentList;
    }

    public void setMiniScreenMuteUsedContent(String miniScreenMuteUsedContent) {
        this.miniScreenMuteUsedContent = miniScreenMuteUsedContent;
    }

    public void setTimeframe(List<Long> timeframe) {
        this.timeframe = timeframe;
    }
}
