/*
 * Static helpers that read the active network from ConnectivityManager and pass connectivity
 * changes on to listeners. registerNetworkReceiver installs one shared receiver for
 * CONNECTIVITY_ACTION broadcasts. On each broadcast, that receiver names the current network and
 * calls every listener still held in the static list. Listeners are held by SoftReference, so one
 * that is only softly reachable may be collected and silently stop getting calls.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public class NetworkUtils2 {

    /**
     * References cleared by the garbage collector stay in the list and are skipped when notifying.
     */
    private static final ArrayList<SoftReference<NetworkChangeListener>> networkChangeListeners = new ArrayList<>();
    private static NetworkChangeReceiver networkChangeReceiver;

    public static ArrayList getNetworkChangeListeners() {
        return NetworkUtils2.networkChangeListeners;
    }

    /**
     * Checks identity against each referent, so adding the same listener twice keeps one entry.
     */
    public static void addNetworkChangeListener(NetworkChangeListener listener) {
        for (SoftReference<NetworkChangeListener> softReference : NetworkUtils2.networkChangeListeners) {
            if (softReference.get() == listener) {
                return;
            }
        }
        NetworkUtils2.networkChangeListeners.add(new SoftReference<>(listener));
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }

    public static int getNetworkType(Context context) {
        NetworkInfo activeNetworkInfo = NetworkUtils2.getActiveNetworkInfo(context);
        return activeNetworkInfo != null ? activeNetworkInfo.getType() : -1;
    }

    /**
     * Type 0 gives mobile and 1 gives wifi. Null info and any other type, such as 9, give unknown.
     */
    public static String getNetworkTypeName(NetworkInfo info) {
        if (info == null) {
            return "unknown";
        }
        int type = info.getType();
        if (type == 0) {
            return "mobile";
        }
        if (type != 1) {
            return "unknown";
        }
        return "wifi";
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = NetworkUtils2.getActiveNetworkInfo(context);
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Removes every entry whose referent is this exact listener, using the iterator so removal
     * inside the loop is allowed. A change made by another thread during the scan is caught and
     * printed, leaving the scan unfinished.
     */
    public static void removeNetworkChangeListener(NetworkChangeListener networkChangeListener) {
        try {
            Iterator<SoftReference<NetworkChangeListener>> iterator = NetworkUtils2.networkChangeListeners.iterator();
            while (iterator.hasNext()) {
                if (((NetworkChangeListener) ((SoftReference) iterator.next()).get()) == networkChangeListener) {
                    iterator.remove();
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the field lets a later registerNetworkReceiver call create a fresh receiver. When
     * nothing is registered, this does nothing.
     */
    public static void unregisterNetworkReceiver(Context context) {
        NetworkChangeReceiver networkChangeReceiver = NetworkUtils2.networkChangeReceiver;
        if (networkChangeReceiver != null) {
            context.unregisterReceiver(networkChangeReceiver);
            NetworkUtils2.networkChangeReceiver = null;
        }
    }

    public static void registerNetworkReceiver(Context context) {
        // Registers only when no receiver exists, so repeated calls never deliver each broadcast
        // twice.
        if (NetworkUtils2.networkChangeReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            NetworkUtils2.networkChangeReceiver = new NetworkChangeReceiver();
            ReceiverCompat.registerReceiver(context, NetworkUtils2.networkChangeReceiver, intentFilter);
        }
    }

    public static class NetworkChangeReceiver extends BroadcastReceiver {
        public NetworkChangeReceiver() {
        }

        public final void notifyListeners(boolean connected, String networkType) {
            // Iterates a copy, so a listener that adds or removes listeners inside its callback
            // doesn't disturb this loop.
            Iterator it = new ArrayList(NetworkUtils2.getNetworkChangeListeners()).iterator();
            while (it.hasNext()) {
                SoftReference softReference = (SoftReference) it.next();
                NetworkChangeListener listener = (NetworkChangeListener) softReference.get();
                if (listener != null) {
                    listener.onNetworkChanged(connected, networkType);
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions are ignored. The network is read again here, so no active network
            // gives (false, "unknown").
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                NetworkInfo activeNetworkInfo = NetworkUtils2.getActiveNetworkInfo(context);
                String networkTypeName = NetworkUtils2.getNetworkTypeName(activeNetworkInfo);
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    notifyListeners(false, networkTypeName);
                } else {
                    notifyListeners(true, networkTypeName);
                }
            }
        }
    }

    public interface NetworkChangeListener {
        void onNetworkChanged(boolean connected, String networkType);
    }
}
