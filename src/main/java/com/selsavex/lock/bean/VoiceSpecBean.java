/*
 * Holds one voice setting's data as a serializable bean: an id, text fields, background image URLs
 * and two lists of url/md5 file entries. Every accessor reads or replaces the stored field
 * directly, with no validation or copying. Lists are therefore shared with whoever set them and
 * stay null until set.
 */
package com.selsavex.lock.bean;

import java.io.Serializable;
import java.util.List;

public class VoiceSpecBean implements Serializable{

    /**
     * Primitive, so it reads 0 rather than null when never set.
     */
    private int voiceId;
    private String nowFile;
    private String title;
    private String content;
    private String defaultContent;
    private String changeContent;
    private String message;
    private List<String> backImgUrlList;
    /**
     * DefaultFile and DefineFile have the same url/md5 shape but are distinct types, so an entry
     * from one list can't be placed in the other without converting it.
     */
    private List<DefaultFile> defaultFile;
    private List<DefineFile> defineFile;

    public int getVoiceId() {
        return voiceId;
    }

    public String getNowFile() {
        return nowFile;
    }

    public List<DefaultFile> getDefaultFile() {
        return defaultFile;
    }

    public List<DefineFile> getDefineFile() {
        return defineFile;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public String getChangeContent() {
        return changeContent;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getBackImgUrlList() {
        return backImgUrlList;
    }

    public void setVoiceId(int voiceId) {
        this.voiceId = voiceId;
    }

    public void setNowFile(String nowFile) {
        this.nowFile = nowFile;
    }

    public void setDefaultFile(List<DefaultFile> defaultFile) {
        this.defaultFile = defaultFile;
    }

    public void setDefineFile(List<DefineFile> defineFile) {
        this.defineFile = defineFile;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultContent(String defaultContent) {
        this.defaultContent = defaultContent;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBackImgUrlList(List<String> backImgUrlList) {
        this.backImgUrlList = backImgUrlList;
    }

    @Override
    public String toString() {
        // Nested lists print through List.toString. Their DefaultFile and DefineFile elements
        // don't override toString, so they appear as class name plus hash code rather than url and
        // md5.
        return "VoiceSpec{" +
                "voiceId=" + voiceId +
                ", nowFile='" + nowFile + '\'' +
                ", defaultFile=" + defaultFile +
                ", defineFile=" + defineFile +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", defaultContent='" + defaultContent + '\'' +
                ", changeContent='" + changeContent + '\'' +
                ", message='" + message + '\'' +
                ", backImgUrlList=" + backImgUrlList +
                '}';
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to its enclosing
     * VoiceSpecBean. Constructing one needs an outer instance, and Java serialization writes the
     * outer bean along with it.
     */
    public class DefaultFile implements Serializable{
        private String url;
        private String md5;

        public String getUrl() {
            return url;
        }

        public String getMd5() {
            return md5;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }
    }

    /**
     * Follows the same inner-class rule as DefaultFile; only the type differs, which keeps the two
     * lists distinct.
     */
    public class DefineFile implements Serializable{
        private String url;
        private String md5;

        public String getUrl() {
            return url;
        }

        public String getMd5() {
            return md5;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }
    }
}
