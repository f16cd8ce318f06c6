/*
 * Stand-in for the XM P2P SDK's stream frame header (see XMStreamComCtrl): the fields the app reads.
 */
package com.xm.sdk.struct.stream;

public class AVStreamHeader {
    public int m_VideoType;
    public int m_FrameType;
    public int m_VideoFrameModel;
    public int m_AVFrameRate;
    public long m_TimeStamp;
}
