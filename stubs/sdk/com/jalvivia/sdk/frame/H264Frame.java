/*
 * Stand-in for the XM player SDK's video input frame (see com.jalvivia.sdk.XmMovieViewController).
 */
package com.jalvivia.sdk.frame;

public class H264Frame {
    public byte[] h264;
    public int size;
    public int frameNum;
    public int frameRate;
    public int frameModel;
    public int dataType;
    public long frameTimeStamp;

    public void setH264(byte[] h264) {
        this.h264 = h264;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getFrameModel() {
        return frameModel;
    }

    public void setFrameModel(int frameModel) {
        this.frameModel = frameModel;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setFrameTimeStamp(long frameTimeStamp) {
        this.frameTimeStamp = frameTimeStamp;
    }
}
