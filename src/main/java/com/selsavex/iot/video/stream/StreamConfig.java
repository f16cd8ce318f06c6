package com.selsavex.iot.video.stream;

/** The HTTP status a local stream server answers with. */
public enum StreamConfig {
    OK(200, "OK"),
    NOT_FOUND(404, "Not Found");

    private final int statusCode;
    private final String reasonPhrase;

    StreamConfig(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }
}
