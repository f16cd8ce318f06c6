/*
 * Holds one voice prompt entry as plain mutable data: an integer id and five strings for its
 * title, current, default and changed content and a message. Each field has a getter and setter,
 * and toString prints them all for logging. Being Serializable, an instance can be passed whole
 * wherever Java serialization is used.
 */
package com.selsavex.lock.bean;

import java.io.Serializable;

public class PersonalizedVoiceBean implements Serializable {
    /**
     * Starts at 0 until setVoiceId is called. The other fields have no initial value, so every
     * string starts null.
     */
    private int voiceId;
    private String title;
    private String content;
    private String defaultContent;
    private String changeContent;
    private String message;
    public String getChangeContent() {
        return changeContent;
    }

    public String getContent() {
        return content;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public int getVoiceId() {
        return voiceId;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultContent(String defaultContent) {
        this.defaultContent = defaultContent;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoiceId(int voiceId) {
        this.voiceId = voiceId;
    }

    @Override
    public String toString() {
        // Wraps each string value in single quotes while voiceId is printed bare, so a field that
        // was never set prints as 'null' inside the quotes.
        return "PersonalizedVoiceBean{" +
                "voiceId=" + voiceId +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", defaultContent='" + defaultContent + '\'' +
                ", changeContent='" + changeContent + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
