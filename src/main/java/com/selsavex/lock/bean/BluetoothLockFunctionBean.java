package com.selsavex.lock.bean;

/**
 * One entry of a lock's function grid: its name and its icon (a drawable id, 0 for none).
 */
public class BluetoothLockFunctionBean {
    private String name;
    private int image;

    public BluetoothLockFunctionBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
