/*
 * Holds a mail address and an int world flag that defaults to 1.
 */
package com.selsavex.lock.publiclibrary.http.postbean;

public class SendEmailBean {
    private String mail;
    /**
     * Keeps 1 under the one-argument constructor; only the two-argument constructor or setWorld
     * changes it.
     */
    private int world = 1;
    public SendEmailBean(String mail) {
        this.mail = mail;
    }

    public String getMail() {
        return mail;
    }

    public int getWorld() {
        return world;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setWorld(int world) {
        this.world = world;
    }

    public SendEmailBean(String mail, int world) {
        this.mail = mail;
        this.world = world;
    }
}
