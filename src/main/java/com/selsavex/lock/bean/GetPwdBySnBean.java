package com.selsavex.lock.bean;

/** The data of /model/getpwdBySN: the lock's first key, which binding an accessory needs. */
public class GetPwdBySnBean {
    private String password1;

    public String getPassword1() {
        return password1;
    }
}
