package com.selsavex.lock.pllock.bean;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.List;

/**
 * The cloud's answer to a nickname query for the users of a PL lock.
 */
public class PlLockNicknameBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String userNickname;
        private int isAdmin;

        public String getUid() {
            return uid;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public int getIsAdmin() {
            return isAdmin;
        }
    }
}
