/*
 * Loads the native muxg711 library and exposes its mux entry point.
 */
package com.zensatix.lock.util;

public class g711mux {
    static{
        System.loadLibrary("muxg711");
    }
    public native int mux(String srcPathPcm,String dstPathFile,String text,int rate,int channel);

}
