/*
 * Holds a single SN string, set in the constructor.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class GetPwdBySNBean {
    private String SN;

    public GetPwdBySNBean(String SN) {
        this.SN = SN;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }
}
