/*
 * Request body for uploading a device's open-lock records. The outer object names the device, its
 * nickname and the user, and carries a list of OpenLockRecordBle entries, one per open event. All
 * values are plain strings held as given. Nothing here validates or converts them, so the code
 * that fills the bean decides how times and types are formatted.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

import java.util.List;

public class UploadBinRecordBean {
    private String device_name;
    private String device_nickname;
    private String user_id;
    /**
     * Stored by reference exactly as passed to the constructor or setter, not copied, so later
     * changes to the caller's list show up in this bean; null is accepted.
     */
    private List<OpenLockRecordBle> openLockList;

    public UploadBinRecordBean(String device_name, String device_nickname, String user_id, List<OpenLockRecordBle> openLockList) {
        this.device_name = device_name;
        this.device_nickname = device_nickname;
        this.user_id = user_id;
        this.openLockList = openLockList;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_nickname() {
        return device_nickname;
    }

    public List<OpenLockRecordBle> getOpenLockList() {
        return openLockList;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setDevice_nickname(String device_nickname) {
        this.device_nickname = device_nickname;
    }

    public void setOpenLockList(List<OpenLockRecordBle> openLockList) {
        this.openLockList = openLockList;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * One open event inside openLockList. It is static, so it can be built without an outer
     * instance, and all four values are kept as raw strings.
     */
    public static class OpenLockRecordBle {
        private String open_time;
        private String open_type;
        private String user_num;
        private String nickName;

        public OpenLockRecordBle(String open_time, String open_type, String user_num, String nickName) {
            this.open_time = open_time;
            this.open_type = open_type;
            this.user_num = user_num;
            this.nickName = nickName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getOpen_type() {
            return open_type;
        }

        public String getUser_num() {
            return user_num;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setOpen_type(String open_type) {
            this.open_type = open_type;
        }

        public void setUser_num(String user_num) {
            this.user_num = user_num;
        }

        /**
         * Lists the four fields of one record in declaration order, for logging; the outer bean
         * has no toString of its own.
         */
        @Override
        public String toString() {
            return "OpenLockRecordBle{" +
                    "open_time='" + open_time + '\'' +
                    ", open_type='" + open_type + '\'' +
                    ", user_num='" + user_num + '\'' +
                    ", nickName='" + nickName + '\'' +
                    '}';
        }
    }
}
