/*
 * Stand-in for the XM player SDK's frame listener (see com.jalvivia.sdk.XmMovieViewController).
 */
package com.jalvivia.sdk.interfaces;

import com.jalvivia.sdk.frame.AudioFrame;
import com.jalvivia.sdk.frame.H264Frame;

public interface AVFilterListener {
    void onAudioFrameUsed(AudioFrame audioFrame);

    void onVideoFrameUsed(H264Frame frame);

    void onAudioRecordData(AudioFrame audioFrame);

    void onCodecNotify(int frameModel, Object codecInfo);

    void onLastFrameRgbData(int[] rgb, int width, int height, boolean last);
}
