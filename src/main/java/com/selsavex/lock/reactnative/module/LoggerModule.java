/*
 * Forwards log lines from JavaScript to the native Logger5 log, prefixed with the module name and
 * an optional tag.
 */
package com.selsavex.lock.reactnative.module;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;

import unnamed.Logger5;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = LoggerModule.MODULE_NAME)
public class LoggerModule extends ReactContextBaseJavaModule {

    /**
     * 模块名
     */
    public final static String MODULE_NAME = "LoggerModule";

    /**
     * React上下文
     */
    private ReactApplicationContext reactContext;

    public LoggerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }



    @NonNull
    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void log(String tag,ReadableArray data){
        // A null array is ignored. With tag "ble" and data ["x"], the line is
        // "LoggerModule:[ble]:" followed by the array's string form; an empty tag drops the
        // bracketed part.
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            Logger5.log(MODULE_NAME + ":" + data.toString());
        } else {
            Logger5.log(MODULE_NAME +":[" + tag+"]:" + data.toString());
        }
    }

}
