/*
 * Groups file items under a date string and is Serializable.
 */
package com.selsavex.lock.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileBean implements Serializable {
    private String date;
    /**
     * Starts as an empty ArrayList, so getItem is non-null until setItem passes null. setItem
     * keeps the given list itself, while the two-argument constructor copies the items into this
     * list.
     */
    private List<FileItemBean> item = new ArrayList<>();
    private boolean isFirst = true;//是否第一个item

    public FileBean() {

    }

    /**
     * Copies only when the list is non-empty, so an empty list leaves the initial empty list in
     * place. A null list throws on item.size().
     */
    public FileBean(String date, List<FileItemBean> item) {
        this.date = date;
        if (item.size() > 0) {
            this.item.clear();
            this.item.addAll(item);
        }
    }

    public String getDate() {
        return date;
    }

    public List<FileItemBean> getItem() {
        return item;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setItem(List<FileItemBean> item) {
        this.item = item;
    }

    /**
     * Leaves isFirst out of the output.
     */
    @Override
    public String toString() {
        return "FileBean{" +
                "date='" + date + '\'' +
                ", item=" + item +
                '}';
    }
}
