package com.selsavex.lock.publiclibrary.http.result;

public class GetPwdBySnResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The lock's first key, which the app needs to bind the lock. */
    public static class DataBean {
        private String password1;

        public String getPassword1() {
            return password1;
        }
    }
}
