package com.selsavex.lock.bean;

public class PicUriBean {
    /**
     * Package-private, so classes in com.selsavex.lock.bean can read and write it without the
     * accessors.
     */
    String avatarUri;

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }
}
