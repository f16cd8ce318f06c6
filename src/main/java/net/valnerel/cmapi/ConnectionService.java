/*
 * Runs the VPN service that opens, replaces and closes the tun interface for CMAPI, and keeps the
 * service in the foreground with a notification. establishTunnel builds the interface from the
 * VpnInformation that CMAPI supplies, protects the listed sockets, detaches the raw descriptor and
 * hands it back through what-code 2. The tunnel field, the two locks and the notification id
 * 1808091010 are shared by every path. Other code drives the service through the handler, which
 * onCreate passes out in message 1002. The lifecycle callbacks report state with what-codes 3, 9,
 * 15, 1003 and 1 through CMAPI.getInstance().a().
 */
package net.valnerel.cmapi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;

import androidx.annotation.RequiresApi;

import java.util.List;

import net.valnerel.cmapi.util.LogUtils;

import android.annotation.SuppressLint;

public class ConnectionService extends VpnService {
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    closeTunnel();
                    break;
                case 0:
                    closeTunnel();
                    stopSelf();
                    break;
                case 4:
                    LogUtils.i(logTag, "Restart Tun.");
                    if (tunnel != null) {
                        try {
                            tunnel.close();
                            tunnel = null;
                            LogUtils.i(logTag, "Tun closed.");
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }
                    }
                    establishTunnel();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * getClass() gives the runtime class, so a subclass logs under its own name.
     */
    private final String logTag = "{SDVN} CMAPI " + getClass().getSimpleName();
    /**
     * A null value means no tunnel is up. After detachFd the raw descriptor belongs to whoever
     * received message 2, and this object stays non-null to mark a live tunnel.
     */
    private ParcelFileDescriptor tunnel = null;
    private WifiManager.WifiLock wifiLock;
    private PowerManager.WakeLock wakeLock;

    /**
     * The trailing reset, log and message 1 run even when closing fails. A failure also stops the
     * service.
     */
    public void closeTunnel() {

        try {
            if (tunnel != null) {
                tunnel.close();
                tunnel = null;
                CMAPI.getInstance().logW(logTag, "close tunnel.");
            }
            stopForegroundNotification();
            releaseLocks();
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }
        tunnel = null;
        CMAPI.getInstance().logW(logTag, "tunnel closed.");
        CMAPI.getInstance().a().sendEmptyMessage(1);
    }

    public void updateNotification() {
        // The service stops when it holds neither a tunnel nor a wake lock. establishTunnel calls
        // this after setting tunnel, so on that path the notification is refreshed instead.
        if (wakeLock == null && tunnel == null) {
            stopSelf();
        } else {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.notify(1808091010, buildNotification());
            }
        }
    }

    // Recreates the locks; the wake lock is only acquired again if it was held before.
    private void acquireLocks() {
        boolean isPreviouslyAcquired = false;
        if (wakeLock != null) {
            isPreviouslyAcquired = wakeLock.isHeld();
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            wakeLock = pm.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    logTag);
            // With reference counting off, a single release() frees the lock however many times it
            // was acquired.
            wakeLock.setReferenceCounted(false);
            if (isPreviouslyAcquired) {
                // The hold is bounded: it lapses after 3,600,000 ms, which is 60 minutes, unless
                // it is acquired again.
                wakeLock.acquire(1000 * 60 * 60L /*60 minutes*/);
            }
        }
        WifiManager manager = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (manager != null) {
            // The old WiFi lock is released before it is replaced, so no held instance is left
            // behind.
            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
            }
            wifiLock = manager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, logTag);
            // Unlike the wake lock, the WiFi lock is taken on every call whenever WifiManager is
            // available.
            wifiLock.acquire();
        }
    }

    private void releaseLocks() {
        // Called from both closeTunnel and onDestroy. Exceptions are printed and swallowed so that
        // those callers go on.
        try {
            if (wakeLock != null) {
                wakeLock.release();
                wakeLock = null;
            }
            if (wifiLock != null) {
                wifiLock.release();
                wifiLock = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startForegroundNotification() {
        String channelId = "SDVN_service_channel";
        String channelName = "SDVN foreground service";

        // Reusing the same channel id makes repeated creation harmless.
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(chan);
            // The same id as updateNotification and stopForegroundNotification, so those calls
            // replace or cancel this notification.
            startForeground(1808091010, buildNotification());
            CMAPI.getInstance().logW(logTag, "service startForeground.");
        }
    }

    private void stopForegroundNotification() {
        // On Android P and later this does nothing, and the notification is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(1808091010);
                stopForeground(true);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification buildNotification() {
        String channelId = "SDVN_service_channel";
        Notification.Builder builder = new Notification.Builder(this, channelId);
        // The configured value may replace the builder. setChannelId afterwards forces the channel
        // whatever builder comes back.
        builder = CMAPI.getInstance().getConfig().get("notification_builder", builder);
        builder.setChannelId(channelId);
        return builder.build();
    }

    /**
     * 建立Tun
     */
    public boolean establishTunnel() {
        try {
            Builder builder = new Builder();
            VpnInformation info = CMAPI.getInstance().b();
            // Without information no interface is built, and unlike the other failures no message
            // 3 is sent.
            if (info == null) {
                return false;
            }
            builder.addAddress(info.getVip(), info.getVmask());
            // The gateway is added as DNS server only once the info reports ready.
            if (info.isReady()) {
                builder.addDnsServer(info.getGatewayVip());
            }
            List<Route> routes = info.getRoutes();
            // A null routes or sockets list throws here, which the outer catch turns into message
            // 3 and false.
            for (Route route : routes) {
                builder.addRoute(route.network, route.mask);
            }
            builder.setMtu(info.getMtu());
            StringBuilder sockets = new StringBuilder();
            List<Integer> fds = info.getSockets();
            for (Integer s : fds) {
                // Each listed socket is exempted from the VPN, so its traffic is not routed back
                // into the tun.
                protect(s);
                sockets.append(s).append(" ");
            }
            CMAPI.getInstance().logI(logTag, "protect socket  " + sockets.toString());

            builder.setSession(info.getSession());
            try {
                tunnel = builder.establish();
            } catch (Exception e) {
                e.printStackTrace();
                CMAPI.getInstance().logE(logTag, "tunnel can not establish.");
                CMAPI.getInstance().logE(logTag, e.toString());
                CMAPI.getInstance().a().sendEmptyMessage(3);
                return false;
            }
            if (tunnel != null) {
                // The raw fd number goes both to CMAPI.getInstance().b and, as arg1, to what-code
                // 2.
                int details = tunnel.detachFd();
                CMAPI.getInstance().b(details);
                CMAPI.getInstance().logE(logTag, "Tunnel established:(close handle) " + details);

                Message msg = Message.obtain(CMAPI.getInstance().a(), 2);
                msg.arg1 = details;
                msg.sendToTarget();
                // The notification is updated before the locks are recreated, and it sees a
                // non-null tunnel, so it does not stop the service.
                updateNotification();
                acquireLocks();
                return true;
            } else {
                CMAPI.getInstance().logE(logTag, "tunnel can not establish.");
                CMAPI.getInstance().a().sendEmptyMessage(3);
                return false;
            }
        } catch (Exception e) {
            CMAPI.getInstance().logE(logTag, "Tunnel exception:" + e.toString());
            e.printStackTrace();
            CMAPI.getInstance().a().sendEmptyMessage(3);
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CMAPI.getInstance().logW(logTag, "service onCreate.");

        startForegroundNotification();
        // Hands the handler out as msg.obj under what-code 1002, letting other code send codes 0,
        // 1 and 4 to this service.
        Message msg = CMAPI.getInstance().a().obtainMessage();
        msg.obj = handler;
        msg.what = 1002;
        msg.sendToTarget();
    }

    @Override
    public void onDestroy() {
        // closeTunnel already releases the locks and clears the notification. The repeated calls
        // below find null fields or no notification and do little.
        closeTunnel();
        super.onDestroy();
        CMAPI.getInstance().a().sendEmptyMessage(1003);
        CMAPI.getInstance().logW(logTag, "service onDestroy.");
        releaseLocks();
        stopForegroundNotification();
    }

    @Override
    public void onRevoke() {
        closeTunnel();
        // Runs when the system revokes VPN permission. The tunnel is closed first, then code 9 is
        // posted.
        CMAPI.getInstance().a().sendEmptyMessage(9);
        super.onRevoke();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CMAPI.getInstance().logW(logTag, "service onStartCommand.");
        // A null intent means a sticky restart by the system, and then no tunnel is rebuilt. An
        // existing tunnel is never replaced here. A failed build posts 15 in addition to 3.
        if (intent != null && tunnel == null) {
            if (!establishTunnel()) {
                CMAPI.getInstance().a().sendEmptyMessage(15);
            }
        }
        return START_STICKY;
    }


}
