package com.selsavex.iot.video.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The recordings of a day (reply 1011) or a time range (reply 1016). */
public class VideoRecordsResult {
    @SerializedName("errorcode")
    private int errorcode;
    @SerializedName("videoList")
    private List<VideoSegment> videoList;
    @SerializedName("alarmList")
    private List<VideoSegment> alarmList;

    public boolean isOk() {
        return errorcode == 0;
    }

    public List<VideoSegment> getVideoList() {
        return videoList != null ? videoList : new ArrayList<>();
    }

    public List<VideoSegment> getAlarmList() {
        return alarmList != null ? alarmList : new ArrayList<>();
    }
}
