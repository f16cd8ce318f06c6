package com.selsavex.lock.publiclibrary.http.postbean;

public class SendMessageBean {
    private String phone;
    private String type;
    private Integer type2;

    public SendMessageBean(String phone, String type, Integer type2) {
        this.phone = phone;
        this.type = type;
        this.type2 = type2;
    }
}
