package com.selsavex.lock.bean.deviceAdd;

/**
 * One preset nickname chip on the add-success screens, and whether it is the selected one.
 */
public class AddBluetoothPairSuccessBean {
    private String name;
    private boolean selected;

    public AddBluetoothPairSuccessBean(String name, boolean selected) {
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
