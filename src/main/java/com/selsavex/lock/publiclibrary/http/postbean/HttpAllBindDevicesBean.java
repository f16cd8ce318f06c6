/*
 * Pairs a uid with an int modelSearchType, both set in the constructor.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class HttpAllBindDevicesBean {
    private String uid;
    private int modelSearchType;

    public HttpAllBindDevicesBean(String uid, int modelSearchType) {
        this.uid = uid;
        this.modelSearchType = modelSearchType;
    }

    public int getModelSearchType() {
        return modelSearchType;
    }

    public String getUid() {
        return uid;
    }

    public void setModelSearchType(int modelSearchType) {
        this.modelSearchType = modelSearchType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
