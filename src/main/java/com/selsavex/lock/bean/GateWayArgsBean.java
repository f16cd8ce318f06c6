package com.selsavex.lock.bean;

import java.io.Serializable;

/**
 * How a password is set on a gateway lock that takes its validity with it (model 6032): type 100
 * has no end; type 1 is valid from zLocalStartT to zLocalEndT (seconds since 2000-01-01).
 */
public class GateWayArgsBean implements Serializable {
    private int pwdType;
    private long zLocalStartT;
    private long zLocalEndT;

    public int getPwdType() {
        return pwdType;
    }

    public void setPwdType(int pwdType) {
        this.pwdType = pwdType;
    }

    public long getzLocalStartT() {
        return zLocalStartT;
    }

    public void setzLocalStartT(long zLocalStartT) {
        this.zLocalStartT = zLocalStartT;
    }

    public long getzLocalEndT() {
        return zLocalEndT;
    }

    public void setzLocalEndT(long zLocalEndT) {
        this.zLocalEndT = zLocalEndT;
    }
}
