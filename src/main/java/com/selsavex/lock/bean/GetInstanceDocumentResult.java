/*
 * Holds two strings, a download URL and a pid, each stored and returned as given through plain
 * accessors without checks.
 */
package com.selsavex.lock.bean;

public class GetInstanceDocumentResult {

    private String downloadUrl;
    private String pid;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPid() {
        return pid;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
