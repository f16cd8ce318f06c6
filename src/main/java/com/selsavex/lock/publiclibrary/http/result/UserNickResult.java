package com.selsavex.lock.publiclibrary.http.result;

/**
 * The user's nickname and account name.
 */
public class UserNickResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String nickName;
        private String userName;

        public String getNickName() {
            return nickName;
        }

        public String getUserName() {
            return userName;
        }

        @Override
        public String toString() {
            return "Data{nickName='" + nickName + "', userName='" + userName + "'}";
        }
    }
}
