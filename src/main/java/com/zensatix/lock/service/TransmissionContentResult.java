package com.zensatix.lock.service;

/**
 * The data payload of a pass-through push message: its notification title and text, and the
 * intent string that tells what the notification opens.
 */
public class TransmissionContentResult {
    private String title;
    private String content;
    private String intent;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIntent() {
        return intent;
    }
}
