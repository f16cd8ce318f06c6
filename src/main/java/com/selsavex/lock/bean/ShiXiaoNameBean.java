package com.selsavex.lock.bean;

/**
 * One preset name chip (father, mother, ...) offered when a password, fingerprint or card is
 * named, and whether it is the selected one.
 */
public class ShiXiaoNameBean {
    private String name;
    private boolean selected;

    public ShiXiaoNameBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
