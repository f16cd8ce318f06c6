package com.selsavex.lock.publiclibrary.http.postbean;

public class OTABean {
    private int customer;
    private String esn;
    private String version;
    private int moduleCode;

    public OTABean(int customer, String esn, String version, int moduleCode) {
        this.customer = customer;
        this.esn = esn;
        this.version = version;
        this.moduleCode = moduleCode;
    }
}
