/*
 * Pairs a text with an int voice number; neither field has @SerializedName, so Gson would map them
 * by field name.
 */
package com.selsavex.lock.video.bean;

//快捷回复语音的文字内容
public class VoiceQuicks {

    private String content;
    private int voiceNum;

    public String getContent() {
        return content;
    }

    public int getVoiceNum() {
        return voiceNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVoiceNum(int voiceNum) {
        this.voiceNum = voiceNum;
    }
}
