package com.selsavex.lock.publiclibrary.http.postbean;

public class ModifyFunctionSetBean {
    private String uId;
    private String lockSN;
    private String functionSet;

    public ModifyFunctionSetBean(String uId, String lockSN, String functionSet) {
        this.uId = uId;
        this.lockSN = lockSN;
        this.functionSet = functionSet;
    }
}
