/*
 * Mutable holder of video capture settings: camera id, GOP, frame rate, bitrate and preview size.
 * Public fields start at defaults.
 */
package com.selsavex.iot.video.model;

import android.util.Size;

import androidx.annotation.Keep;

@Keep
public class VideoCaptureParam {
    // 0：后置
    //1：前置
    public static final String CAMERA_ID_BACK = "0";//后置摄像头
    public static final String CAMERA_ID_FRONT = "1";//前置摄像头
    public int gop = 1;//帧间隔
    public int frameRate = 15;//帧率
    public int bitrate = 0;//码率
    public Size previewSize = new Size(360, 640);//视频发送尺寸
    public String cameraId = CAMERA_ID_FRONT;

    public VideoCaptureParam() {
    }

    /**
     * Copies each argument as given, with no range or null checks; passing a null previewSize
     * leaves the field null.
     */
    public VideoCaptureParam(String cameraId, int gop, int frameRate, int bitrate, Size previewSize) {
        this.cameraId = cameraId;
        this.gop = gop;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.previewSize = previewSize;
    }
}
