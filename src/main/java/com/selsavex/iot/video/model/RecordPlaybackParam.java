/*
 * Describes one playback or download request in one of two forms. It is either a start/end time
 * range or a file date and name pair, and each form has its own constructor, factory and
 * setFileInfo overload. Fields of the other form are left at their defaults: 0 or null. Channel
 * and the download flag are set separately.
 */
package com.selsavex.iot.video.model;

import androidx.annotation.Keep;

/**
 * 设置录像回放，文件所需参数
 */
@Keep
public class RecordPlaybackParam {
    private int channel;
    private String fileDate;
    private String fileName;
    private long startTime;
    private long endTime;
    private boolean download;

    /**
     * Time-range form; fileDate and fileName stay null.
     */
    public RecordPlaybackParam(long start, long end) {
        this.startTime = start;
        this.endTime = end;
    }

    public static RecordPlaybackParam create(long start, long end) {
        // Same as create(start, end, false), so download defaults to false.
        return create(start, end, false);
    }

    public void setFileInfo(long start, long end) {
        this.startTime = start;
        this.endTime = end;
    }


    /**
     * Date/name form; startTime and endTime stay 0 and download stays false.
     */
    public RecordPlaybackParam(String date, String time) {
        this.fileDate = date;
        this.fileName = time;
    }

    public static RecordPlaybackParam create(long start, long end, boolean download) {
        RecordPlaybackParam param = new RecordPlaybackParam(start, end);
        param.setDownload(download);
        return param;
    }

    public void setFileInfo(String date, String time) {
        this.fileDate = date;
        this.fileName = time;
    }

    public static RecordPlaybackParam create(String date, String time) {
        return new RecordPlaybackParam(date, time);
    }

    public int getChannel() {
        return channel;
    }

    public String getFileDate() {
        return fileDate;
    }

    public String getFileName() {
        return fileName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isDownload() {
        return download;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    @Override
    public String toString() {
        return "{" +
                "channel=" + channel +
                ", fileDate='" + fileDate + '\'' +
                ", fileName='" + fileName + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", download=" + download +
                '}';
    }
}
