package com.selsavex.lock.publiclibrary.http.result;

public class BindResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** Binding may move the user onto another account: then its uid and token replace the session's. */
    public static class DataBean {
        private boolean changeAccount;
        private String uid;
        private String token;

        public boolean isChangeAccount() {
            return changeAccount;
        }

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }
    }
}
