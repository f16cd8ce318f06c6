package com.selsavex.lock.publiclibrary.mqtt.publishresultbean;

import java.io.Serializable;
import java.util.List;

/**
 * The users a gateway device is shared with: each user's account name, nickname and when it was
 * shared.
 */
public class DeviceShareUserResultBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String username;
        private String userNickname;
        private String time;

        public String getUsername() {
            return username;
        }

        /** The same account name under the page's other name for it. */
        public String getUname() {
            return username;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public String getTime() {
            return time;
        }
    }
}
