package com.selsavex.lock.publiclibrary.xm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.DoorbellingResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import unnamed.DoorbellIntentFactory;
import unnamed.Logger2;

/**
 * Runs while the main screen is up and answers a lock's doorbell: when a lock publishes a
 * "doorbell" or "door_panel_call" event over MQTT (func "wfevent"), the screen that event leads to
 * (the video call, the live view or the records) is opened.
 */
public class DoorbellingService extends Service {
    private Disposable disposable;

    @Override
    public void onCreate() {
        super.onCreate();
        if (MyApplication.getInstance().getMqttService() == null) {
            return;
        }
        disposable = MyApplication.getInstance().getMqttService().listenMqttData()
                .filter(data -> "wfevent".equals(data.getFunc()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    DoorbellingResult result;
                    try {
                        result = new Gson().fromJson(data.getPayload(), DoorbellingResult.class);
                    } catch (JsonParseException e) {
                        Logger2.log("doorbell payload parse error " + e.getMessage());
                        return;
                    }
                    if (result != null && ("doorbell".equals(result.getEventtype()) || "door_panel_call".equals(result.getEventtype()))) {
                        Intent intent = DoorbellIntentFactory.createDoorbellIntent(this, result, false);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }, throwable -> Logger2.log("doorbell listen error " + throwable.getMessage()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
