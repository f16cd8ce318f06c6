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

    public static class DeletePassword {
    }
}
