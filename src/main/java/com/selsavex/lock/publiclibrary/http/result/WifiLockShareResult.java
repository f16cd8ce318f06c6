package com.selsavex.lock.publiclibrary.http.result;

import java.io.Serializable;
import java.util.List;

public class WifiLockShareResult extends BaseResult {
    private List<WifiLockShareUser> data;

    public List<WifiLockShareUser> getData() {
        return data;
    }

    /** One account the lock is shared with: the share record's id, the account and its nickname. */
    public static class WifiLockShareUser implements Serializable {
        private String _id;
        private String uname;
        private String userNickname;
        private long createTime;

        public String get_id() {
            return _id;
        }

        public String getUname() {
            return uname;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public long getCreateTime() {
            return createTime;
        }
    }

    public static class DataBean {
    }
}
