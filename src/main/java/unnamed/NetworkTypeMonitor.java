/*
 * Tracks the device's connection kind as a small integer code and tells registered listeners when
 * it changes. The constructor registers a receiver for connectivity broadcasts. On each broadcast,
 * getNetworkType reads the active network and the code is applied directly, except that a code of
 * 5 at SDK level S or later first goes to TelephonyProbe, which later applies 5 or 10.
 * updateNetworkType stores the code under lock and notifies live listeners only on an actual
 * change. Listeners are held weakly, so a caller must keep its own reference for notifications to
 * continue.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkTypeMonitor {

    public interface NetworkTypeListener {
        void onChanged(int networkType);
    }

    /* ===================== Singleton ===================== */
    public static NetworkTypeMonitor instance;

    /**
     * Lazily creates one shared monitor and is synchronized, so concurrent first calls build and
     * register only one receiver. Only the context passed on the first call is used; later
     * contexts are ignored.
     */
    public static synchronized NetworkTypeMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkTypeMonitor(context);
        }
        return instance;
    }

    /* ===================== Fields ===================== */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak references let listeners be collected without explicit removal, and copy-on-write
     * iteration walks a snapshot, so dead entries can be removed in the middle of a loop.
     */
    public final CopyOnWriteArrayList<WeakReference<NetworkTypeListener>> listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();

    /**
     * Starts at 0, the same code getNetworkType returns when the connectivity service is absent or
     * access is refused, so listeners added before the first broadcast see 0.
     */
    public int networkType = 0;

    /* ===================== Constructor ===================== */
    public NetworkTypeMonitor(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // This registration is what drives every update: ConnectivityReceiver.onReceive runs for
        // each connectivity broadcast.
        context.registerReceiver(new ConnectivityReceiver(), filter);
    }

    /* ===================== BroadcastReceiver ===================== */
    public final class ConnectivityReceiver extends BroadcastReceiver {

        public ConnectivityReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            // Code 5 comes from either the LTE subtype or the WiMAX type, so at SDK level S or
            // later both go through the probe. In that case the result arrives later through the
            // telephony callback instead of being applied here.
            int type = getNetworkType(context);

            // on Android 12+ a 4G connection may still turn out to be 5G NSA
            if (AndroidVersion.SDK_INT >= Build.VERSION_CODES.S
                    && type == 5) {
                TelephonyProbe.probeDisplayInfo(context, NetworkTypeMonitor.this);
            } else {
                applyNetworkType(NetworkTypeMonitor.this, type);
            }
        }
    }

    /* ===================== Public API ===================== */
    public int getCurrentType() {
        // The locked read pairs with the locked write in updateNetworkType, so callers on other
        // threads see the latest stored code.
        synchronized (lock) {
            return networkType;
        }
    }

    public void addListener(NetworkTypeListener listener) {
        // Collected entries are pruned before adding. Adding the same listener twice creates two
        // entries, and it is then notified twice per change.
        cleanupListeners();
        listeners.add(new WeakReference<>(listener));
        // The post delivers the current code on the main thread after this call returns, even when
        // nothing has changed. Until the post runs, the lambda holds the listener strongly.
        mainHandler.post(() -> notifyListener(listener));
    }

    /* ===================== Internal Update ===================== */
    public static void applyNetworkType(NetworkTypeMonitor monitor, int type) {
        monitor.updateNetworkType(type);
    }

    public final void updateNetworkType(int type) {
        boolean changed;
        // Compare and store happen together under the lock, so two racing updates to the same
        // value cannot both count as a change. Notification runs outside the lock, so listener
        // code cannot block getCurrentType.
        synchronized (lock) {
            changed = networkType != type;
            if (changed) {
                networkType = type;
            }
        }

        // Repeated broadcasts with the same code, for example 2 twice while on Wi-Fi, produce no
        // callbacks.
        if (!changed) return;

        // Listeners run on whichever thread delivered the update. A listener that throws stops the
        // remaining listeners for this change.
        for (WeakReference<NetworkTypeListener> ref : listeners) {
            NetworkTypeListener l = ref.get();
            if (l != null) {
                l.onChanged(type);
            } else {
                listeners.remove(ref);
            }
        }
    }

    public final void cleanupListeners() {
        for (WeakReference<NetworkTypeListener> ref : listeners) {
            if (ref.get() == null) {
                listeners.remove(ref);
            }
        }
    }

    private void notifyListener(NetworkTypeListener listener) {
        listener.onChanged(getCurrentType());
    }

    /* ===================== Network Type Detection ===================== */
    public static int getNetworkType(Context context) {
        // Codes returned: 0 means no connectivity service or access refused; 1 means no active
        // network or one that is not connected; 2 is Wi-Fi; 5 is WiMAX; 7 is Ethernet; 8 is any
        // other type. The listed mobile types are refined by mapSubtype.
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) {
            return 0;
        }

        NetworkInfo info;
        try {
            info = cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // getActiveNetworkInfo throws SecurityException without the network-state permission,
            // and that case is reported as 0 instead of escaping the receiver.
            return 0;
        }

        if (info == null || !info.isConnected()) {
            // A network that is present but not connected, for example one still connecting,
            // counts as 1, the same as having none.
            return 1;
        }

        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                // Only these three mobile types reach the subtype mapping; other mobile variants
                // fall through to 8.
                return mapSubtype(info);
            case ConnectivityManager.TYPE_WIMAX:
                return 5;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                return 8;
        }
    }

    /**
     * Maps the radio subtype: GPRS and EDGE give 3; the listed UMTS, HSPA, CDMA, EVDO, eHRPD, iDEN
     * and TD-SCDMA subtypes give 4; LTE gives 5; IWLAN gives 2, the same code as Wi-Fi; any
     * unlisted subtype gives 6.
     */
    public static int mapSubtype(NetworkInfo info) {
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return 3;

            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 4;

            case TelephonyManager.NETWORK_TYPE_LTE:
                return 5;

            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 2;

            case TelephonyManager.NETWORK_TYPE_NR:
                // NR gives 9 only when the SDK level is at least Q; below that it falls back to 0.
                return AndroidVersion.SDK_INT >= Build.VERSION_CODES.Q
                        ? 9
                        : 0;

            default:
                return 6;
        }
    }

    /* ===================== Telephony Probe ===================== */
    public static final class TelephonyProbe {
        /**
         * The callback is registered and unregisters itself once it delivers a result, which is
         * applied as 5 or 10. If this block throws a RuntimeException, 5 is applied so the update
         * is not lost.
         */
        public static void probeDisplayInfo(Context context, NetworkTypeMonitor monitor) {
            try {
                TelephonyManager tm = (TelephonyManager)
                        context.getSystemService(Context.TELEPHONY_SERVICE);

                Preconditions2.checkNotNull(tm);

                DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
                // The callback receives the manager before registration so that it can unregister
                // itself on its first result.
                callback.telephonyManager = tm;
                // The main executor runs onDisplayInfoChanged on the main thread. Until it fires,
                // the stored code keeps its previous value, so this broadcast produces no 5 for
                // listeners.
                tm.registerTelephonyCallback(context.getMainExecutor(), callback);

            } catch (RuntimeException e) {
                applyNetworkType(monitor, 5);
            }
        }

        public static final class DisplayInfoCallback
                extends TelephonyCallback
                implements TelephonyCallback.DisplayInfoListener {

            public final NetworkTypeMonitor monitor;
            private TelephonyManager telephonyManager;

            public DisplayInfoCallback(NetworkTypeMonitor monitor) {
                this.monitor = monitor;
            }

            @Override
            public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
                // Unregistering first makes this a one-shot read. Only the first display info
                // after each probe is applied, and later override changes go unseen until another
                // broadcast starts a new probe.
                if (telephonyManager != null) {
                    telephonyManager.unregisterTelephonyCallback(this);
                }
                int override = info.getOverrideNetworkType();
                // override types 3, 4 and 5 are the 5G NR display types
                boolean is5G =
                        override == 3 || override == 4 || override == 5;
                // For example, override 0 applies 5 and override 4 applies 10. Listeners hear
                // about it only if the result differs from the stored code.
                int type = is5G ? 10 : 5;
                applyNetworkType(monitor, type);
            }
        }
    }
}
