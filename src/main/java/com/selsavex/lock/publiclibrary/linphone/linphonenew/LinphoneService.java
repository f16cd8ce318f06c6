package com.selsavex.lock.publiclibrary.linphone.linphonenew;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background service of the doorbell's voice calls (SIP). Started after the statement is
 * accepted and kept running; the SIP engine that answers calls is not part of this build.
 */
public class LinphoneService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
