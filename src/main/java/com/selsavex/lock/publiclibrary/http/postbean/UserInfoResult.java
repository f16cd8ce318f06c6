/*
 * Response model for a user-info request, mapped from JSON by Gson through the @SerializedName
 * keys. The inherited code and msg report the outcome, data holds the profile, and nowTime holds
 * the integer under the nowTime key. The overrides read and write the code and msg fields declared
 * in BaseResult, so those fields must be visible to subclasses.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

import com.google.gson.annotations.SerializedName;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class UserInfoResult extends BaseResult {

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Stays null if the response lacks a data key, so check it before reading the profile.
     */
    @SerializedName("data")
    private DataBean data;
    /**
     * A boxed Integer rather than an int, so a missing key leaves null instead of 0; unboxing that
     * null throws NullPointerException.
     */
    @SerializedName("nowTime")
    private Integer nowTime;

    public DataBean getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public Integer getNowTime() {
        return nowTime;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNowTime(Integer nowTime) {
        this.nowTime = nowTime;
    }

    public static class DataBean {

        @SerializedName("nickName")
        private String nickName;
        @SerializedName("uid")
        private String uid;
        @SerializedName("avatarUri")
        private String avatarUri;
        @SerializedName("bindTel")
        private String bindTel;
        @SerializedName("bindEmail")
        private String bindEmail;
        /**
         * Both binding flags are boxed Booleans that stay null when their key is absent, so test
         * for null before using them in a condition.
         */
        @SerializedName("bindOpenId")
        private Boolean bindOpenId;
        @SerializedName("bindAppleId")
        private Boolean bindAppleId;

        public String getAvatarUri() {
            return avatarUri;
        }

        public Boolean getBindAppleId() {
            return bindAppleId;
        }

        public String getBindEmail() {
            return bindEmail;
        }

        public Boolean getBindOpenId() {
            return bindOpenId;
        }

        public String getBindTel() {
            return bindTel;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatarUri(String avatarUri) {
            this.avatarUri = avatarUri;
        }

        public void setBindAppleId(Boolean bindAppleId) {
            this.bindAppleId = bindAppleId;
        }

        public void setBindEmail(String bindEmail) {
            this.bindEmail = bindEmail;
        }

        public void setBindOpenId(Boolean bindOpenId) {
            this.bindOpenId = bindOpenId;
        }

        public void setBindTel(String bindTel) {
            this.bindTel = bindTel;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
