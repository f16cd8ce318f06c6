package com.selsavex.lock.bean;

import java.io.Serializable;
import java.net.URI;

/** One picture or video file of the album: its name, path, time, suffix and type (1 picture, 2 video), and its marks on screen. */
public class FileItemBean implements Serializable {
    private String name;
    private String path;
    private URI uri;
    private long lastModified;
    private String suffix;
    private int type;
    private boolean showDelete;
    private boolean select;

    public FileItemBean(String name, String path, URI uri, long lastModified, String suffix, int type) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.lastModified = lastModified;
        this.suffix = suffix;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public URI getUri() {
        return uri;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getType() {
        return type;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "FileItemBean{name='" + name + "', path='" + path + "', lastModified=" + lastModified + ", type=" + type + '}';
    }
}
