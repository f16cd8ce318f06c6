/*
 * Models one media file in an album list. The constructor copies the name, path, URI and
 * modification time from a File and derives the extension, which isPicture and isVideo test
 * without regard to case. Cover, duration, rotation and the selection and checkbox flags are set
 * afterwards through setters. getCover falls back to the file path while no cover is set, and
 * isGroup reports whether the instance is an AlbumGroupItem.
 */
package com.selsavex.lock.video.bean;

import java.io.File;
import java.net.URI;

import unnamed.VideoUtils;

public class AlbumItem {
    private String name;
    private String path;
    private URI uri;
    private String cover;
    private String suffix;
    private long lastModified;
    private boolean isSelect;
    private boolean isShowCheckBox;
    private int duration;
    private int rotate;

    /**
     * A null file returns at once and leaves every field at its default, so name, path, uri and
     * suffix stay null and both type tests return false.
     */
    public AlbumItem(File file) {
        if (file == null) return;
        name = file.getName();
        path = file.getPath();
        uri = file.toURI();
        lastModified = file.lastModified();
        // With no dot, lastIndexOf gives -1 and the whole name becomes the suffix ("clip" stays
        // "clip"). Case is kept, so "a.MP4" gives "MP4", which isVideo matches regardless of case.
        suffix = name.substring(name.lastIndexOf(".") + 1);
    }

    public String getCover() {
        // A cover explicitly set to null falls back to the path again.
        return cover == null ? path : cover;
    }

    public int getDuration() {
        return duration;
    }

    public String getDurationStr() {
        // Passes duration divided by 1000 with integer truncation, so 61500 gives 61 and 999 gives
        // 0.
        return VideoUtils.formatDurationMs(duration / 1000);
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getRotate() {
        return rotate;
    }

    public String getSuffix() {
        return suffix;
    }

    public URI getUri() {
        return uri;
    }

    public boolean isGroup() {
        return this instanceof AlbumGroupItem;
    }

    public boolean isPicture() {
        // A null suffix, as after a null file, makes every equalsIgnoreCase call here return
        // false.
        return "jpg".equalsIgnoreCase(suffix) || "jpeg".equalsIgnoreCase(suffix) || "png".equalsIgnoreCase(suffix);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    public boolean isVideo() {
        return "mp4".equalsIgnoreCase(suffix) || "flv".equalsIgnoreCase(suffix);
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
    }


    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setUri(URI uri) {
        this.uri = uri;
    }
}
