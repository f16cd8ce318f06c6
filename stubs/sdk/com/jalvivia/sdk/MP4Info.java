/*
 * Stand-in for the XM player SDK's recording result (see XmMovieViewController).
 */
package com.jalvivia.sdk;

public class MP4Info {
    private final String filePath;
    private final boolean result;

    public MP4Info(String filePath, boolean result) {
        this.filePath = filePath;
        this.result = result;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isResult() {
        return result;
    }
}
