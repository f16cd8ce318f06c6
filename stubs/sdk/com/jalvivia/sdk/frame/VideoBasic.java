/*
 * Stand-in for the XM player SDK's decoded video description (see com.jalvivia.sdk.XmMovieViewController).
 */
package com.jalvivia.sdk.frame;

public class VideoBasic {
    private final int width;
    private final int height;

    public VideoBasic(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
