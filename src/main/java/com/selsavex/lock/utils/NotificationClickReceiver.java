/*
 * Handles notification-click broadcasts by reading each received intent's action and comparing it
 * with CLICK_NOTIFICATION.
 */
package com.selsavex.lock.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 点击notification的receiver
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    /**
     * Action value that onReceive compares the incoming intent against.
     */
    public static final String CLICK_NOTIFICATION = "CLICK_NOTIFICATION";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        action.equals(CLICK_NOTIFICATION);

    }
}
