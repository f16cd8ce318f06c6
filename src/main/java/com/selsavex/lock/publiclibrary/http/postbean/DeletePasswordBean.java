package com.selsavex.lock.publiclibrary.http.postbean;

import java.util.List;

public class DeletePasswordBean {
    private String uId;
    private String wifiSN;
    private List<DeletePasswordBean.DeletePassword> list;

    public DeletePasswordBean(String uId, String wifiSN, List<DeletePasswordBean.DeletePassword> list) {
        this.uId = uId;
        this.wifiSN = wifiSN;
        this.list = list;
    }

    /** One key to delete: its type (1 password) and its number as the cloud keeps it ("03"). */
    public static class DeletePassword {
        private int pwdType;
        private String num;

        public DeletePassword(int pwdType, String num) {
            this.pwdType = pwdType;
            this.num = num;
        }
    }
}
