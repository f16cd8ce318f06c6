/*
 * Declares only a private uid field, with no constructor or accessors.
 */
package com.selsavex.lock.publiclibrary.http.temp.postbean;

public class UploadUserHeadBean {
    private String uid;
}
