/*
 * Lets React Native JavaScript open a new ReactNativeJSActivity and lets Java code push events
 * back to JavaScript through the device event emitter. createRootView packs the JS params map into
 * a Bundle and puts the view name under "instanceId". The send methods emit a string payload, or
 * none, under an event name.
 */
package com.selsavex.lock.reactnative.module;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.selsavex.lock.reactnative.activity.ReactNativeJSActivity;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "AppModule")
public class AppModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext reactContext;

    public AppModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @NonNull
    @Override
    public String getName() {
        return "AppModule";
    }

    private void sendEvent(String eventName, @Nullable String eventContent) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, eventContent);
    }

    /**
     * Emits the event with a null payload, so JS listeners receive only the event name.
     */
    public void sendEventContainer(String event) {
        sendEvent(event, null);
    }

    public void sendLanguageEvent(String dataString) {
        sendEvent("KDS_APP_LANGUAGE_CHANGED", dataString);
    }


    @ReactMethod
    public void createRootView(ReadableMap params, String viewName) {
        Intent intent = new Intent(reactContext, ReactNativeJSActivity.class);
        intent.putExtra("params", Arguments.toBundle(params));
        intent.putExtra("instanceId", viewName);
        // The module holds an application context rather than an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reactContext.startActivity(intent);
    }
}
