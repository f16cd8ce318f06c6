/*
 * Wraps a result as a command code, a state code and a payload of generic type T. The raw bytes
 * sit in a separate field that neither constructor fills.
 */
package com.selsavex.lock.publiclibrary.ble.responsebean;

public class BleBaseResponse<T> {
    private int cmd;
    private int state;
    /**
     * Stays null unless setOriginalData is called, since neither constructor takes raw bytes.
     */
    private byte[] originalData;
    private T data;
    public BleBaseResponse() {
    }

    public BleBaseResponse(int cmd, int state, T data) {
        this.cmd = cmd;
        this.state = state;
        this.data = data;
    }

    public int getCmd() {
        return cmd;
    }

    public T getData() {
        return data;
    }

    public byte[] getOriginalData() {
        return originalData;
    }

    public int getState() {
        return state;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setOriginalData(byte[] originalData) {
        this.originalData = originalData;
    }


    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // The raw byte array is left out of the string, so logs show only cmd, state and data.
        return "BleBaseResponse{" +
                "cmd=" + cmd +
                ", state=" + state +
                ", data=" + data +
                '}';
    }
}
