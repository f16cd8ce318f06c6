/*
 * Stand-in for the XM player SDK's audio frame (see com.jalvivia.sdk.XmMovieViewController).
 */
package com.jalvivia.sdk.frame;

public class AudioFrame {
    public byte[] AudioBuff;
    public int frameRate;
    public int frameType;
    public long frameTimeStamp;
    public int sampRate;

    public void setSampRate(int sampRate) {
        this.sampRate = sampRate;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public void setAudioBuff(byte[] audioBuff) {
        this.AudioBuff = audioBuff;
    }
}
