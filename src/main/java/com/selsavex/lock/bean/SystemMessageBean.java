/*
 * Holds one system message as a plain mutable record: id, title, content, a Long time, an Integer
 * type, a same-day flag and an optional nested SkipParamBean target. Nothing is derived or
 * checked; each getter returns what its setter last stored, and unset object fields stay null.
 */
package com.selsavex.lock.bean;

import java.util.Map;

public class SystemMessageBean {
    private String id;
    /**
     * Read through isSameDay and written through setSameDay, so accessor-based mappers name the
     * property sameDay while field-based ones see isSameDay.
     */
    private boolean isSameDay;
    private String title;
    private String content;
    /**
     * Boxed, so time and type stay null until set, unlike the flag, which defaults to false.
     */
    private Long time;
    private Integer type;
    private SkipParamBean skipParam;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public SkipParamBean getSkipParam() {
        return skipParam;
    }

    public Long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public boolean isSameDay() {
        return isSameDay;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSameDay(boolean sameDay) {
        isSameDay = sameDay;
    }

    public void setSkipParam(SkipParamBean skipParam) {
        this.skipParam = skipParam;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public static class SkipParamBean{
        private int type;
        private String path;
        private String wechatAppId;
        /**
         * Values are untyped Objects, so readers must cast each entry; the setter stores the
         * caller's map itself, not a copy.
         */
        private Map<String,Object> expand;

        public Map<String, Object> getExpand() {
            return expand;
        }

        public String getPath() {
            return path;
        }

        public int getType() {
            return type;
        }

        public String getWechatAppId() {
            return wechatAppId;
        }

        public void setExpand(Map<String, Object> expand) {
            this.expand = expand;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWechatAppId(String wechatAppId) {
            this.wechatAppId = wechatAppId;
        }
    }
}
