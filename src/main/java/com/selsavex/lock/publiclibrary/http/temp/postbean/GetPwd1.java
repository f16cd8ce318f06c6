/*
 * Wraps a single SN string, set through the one-argument constructor or later through its setter.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

public class GetPwd1 {
    private String SN;

    public GetPwd1() {
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public GetPwd1(String sn) {
        this.SN = sn;
    }
}
