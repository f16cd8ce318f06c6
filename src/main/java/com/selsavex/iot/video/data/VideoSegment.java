package com.selsavex.iot.video.data;

import java.util.Objects;

/**
 * A stretch of recording on the device's SD card, in seconds since the epoch. An alarm segment
 * has alarmType above 0; a plain recording has 0.
 */
public class VideoSegment {
    private long startTime;
    private long endTime;
    private int alarmType;

    public VideoSegment(long startTime, long endTime, int alarmType) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.alarmType = alarmType;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public boolean contains(long time) {
        return time >= startTime && time <= endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoSegment)) {
            return false;
        }
        VideoSegment that = (VideoSegment) o;
        return startTime == that.startTime && endTime == that.endTime && alarmType == that.alarmType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime, endTime, alarmType);
    }

    @Override
    public String toString() {
        return "VideoSegment{" + startTime + "-" + endTime + ", alarmType=" + alarmType + "}";
    }
}
