/*
 * Stand-in for the XM player SDK's audio input frame (see com.jalvivia.sdk.XmMovieViewController).
 */
package com.jalvivia.sdk.frame;

public class FrameAV {
    private int frameType;
    private byte[] frameData;
    private long frameTimeStamp;

    public int getFrameType() {
        return frameType;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public byte[] getFrameData() {
        return frameData;
    }

    public void setFrameData(byte[] frameData) {
        this.frameData = frameData;
    }

    public long getFrameTimeStamp() {
        return frameTimeStamp;
    }

    public void setFrameTimeStamp(long frameTimeStamp) {
        this.frameTimeStamp = frameTimeStamp;
    }
}
