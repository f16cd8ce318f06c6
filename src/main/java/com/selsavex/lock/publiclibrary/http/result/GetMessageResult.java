/*
 * Holds a message-list reply: code and msg, a list of DataBean messages, and isSuccess, which
 * turns the string code into a pass or fail check. Each DataBean carries an _id, title, content,
 * creation time, a lock nickname, an int type and a Wi-Fi serial.
 */
package com.selsavex.lock.publiclibrary.http.result;

import java.util.List;

public class GetMessageResult {

    /**
     * Public fields, so code and msg can be read or set directly as well as through the accessors.
     */
    public String code;
    public String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Accepts exactly the strings 200, 201 and 202; for example 201 gives true, while 203 or 2000
     * give false, and a null code gives false because equals is called on the literal.
     */
    public boolean isSuccess(){
        return "200".equals(getCode()) || "201".equals(getCode()) || "202".equals(getCode());
    }
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String _id;
        private String content;
        /**
         * Boxed Long, unlike the primitive type field, so getCreateTime can return null and
         * unboxing it needs a null check.
         */
        private Long createTime;
        private String title;
        private String lockNickName;
        private int type;
        private String wifiSN;

        public String getContent() {
            return content;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getLockNickName() {
            return lockNickName;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getWifiSN() {
            return wifiSN;
        }

        public String get_id() {
            return _id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setLockNickName(String lockNickName) {
            this.lockNickName = lockNickName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWifiSN(String wifiSN) {
            this.wifiSN = wifiSN;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

    }
}
