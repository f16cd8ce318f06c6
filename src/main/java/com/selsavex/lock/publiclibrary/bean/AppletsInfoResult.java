package com.selsavex.lock.publiclibrary.bean;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class AppletsInfoResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** The account is bound to the WeChat mini program. */
        private boolean isBindVx;

        public boolean getIsBindVx() {
            return isBindVx;
        }
    }
}
