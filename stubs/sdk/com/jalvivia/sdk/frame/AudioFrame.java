/*
 * Stand-in for the XM player SDK's audio frame (see com.jalvivia.sdk.XmMovieViewController).
 */
package com.jalvivia.sdk.frame;

public class AudioFrame {
    public byte[] AudioBuff;
    public int frameRate;
    public int frameType;
    public long frameTimeStamp;
}
