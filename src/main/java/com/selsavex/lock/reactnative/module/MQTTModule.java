/*
 * Registers a React Native module named MQTTModule. It exposes sendEvent so native code can emit
 * named events to JavaScript through the device event emitter. It holds an RxJava
 * CompositeDisposable that is cleared when the module is invalidated.
 */
package com.selsavex.lock.reactnative.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import io.reactivex.disposables.CompositeDisposable;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = MQTTModule.MODULE_NAME)
public class MQTTModule extends ReactContextBaseJavaModule {

    /**
     * 模块名
     */
    public final static String MODULE_NAME = "MQTTModule";

    /**
     * React上下文
     */
    private ReactApplicationContext reactContext;

    public MQTTModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * Collects RxJava subscriptions so they can be released together when the module is torn down.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @NonNull
    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // clear disposes every held subscription but leaves the container usable, unlike dispose.
        mDisposable.clear();
    }


    /**
     * Public so other native code can emit events; params may be null.
     */
    public void sendEvent(String eventName, @Nullable WritableMap params) {
        //通过ReactContext发送事件到RN
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(
                eventName, params);
    }


}
