/*
 * Holds a uid and an int page number for a paged log query.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class GetHelpLogBean {
    private String uid;
    private int page;

    /**
     * Leaves uid null and page 0 until the setters are called.
     */
    public GetHelpLogBean() {
    }

    public GetHelpLogBean(String uid, int page) {
        this.uid = uid;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public String getUid() {
        return uid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
