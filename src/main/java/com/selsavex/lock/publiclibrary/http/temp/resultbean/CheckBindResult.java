package com.selsavex.lock.publiclibrary.http.temp.resultbean;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class CheckBindResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** For a lock bound already: the account of the user who bound it. */
    public static class DataBean {
        private String adminname;

        public String getAdminname() {
            return adminname;
        }
    }
}
