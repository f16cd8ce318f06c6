/*
 * Static helpers shared across the app: locale-independent hex formatting of bytes, a date string
 * for data-logger file names, typed reads and writes of one private preferences file, an
 * IntentFilter bundling Bluetooth, GATT, write-result and location actions for one receiver, and
 * an action-bar title setter. All preference methods open the file named by SHARED_PREF_NAME, so a
 * put and a get with the same key share a value.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AppUtils {

    /**
     * The one preferences file every get and put method shares; renaming it hides values already
     * stored.
     */
    private static final String SHARED_PREF_NAME = "CySmart Shared Preference";
    /**
     * Locale.ROOT keeps formatted hex digits the same on every device, whatever the user's
     * language.
     */
    public static final Locale    DATA_LOCALE                   = Locale.ROOT;
    public static final String    DATA_LOGGER_FILENAME_PATTERN = "dd-MMM-yyyy";

    /**
     * Gives a two-digit day, abbreviated month and four-digit year joined by hyphens; the month
     * name follows the default locale, as DATA_LOCALE is not passed here.
     */
    public static String getCurrentDateString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATA_LOGGER_FILENAME_PATTERN);
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * Each byte becomes two uppercase hex digits plus a space, so {0x0A, (byte) 0xFF} gives "0A FF
     * " with a trailing space; negative bytes print unsigned, and null yields an empty string.
     */
    public static String toHexString(byte[] array) {
        if (array!=null){
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : array) {
                stringBuilder.append(formatLocale("%02X ",b));
            }
            return stringBuilder.toString();
        }
        return "";
    }

    public static String formatLocale(String format, Object... args) {
        return String.format(DATA_LOCALE, format, args);
    }

    public static final boolean getBooleanPref(Context context, String key) {
        // A null context throws here, unlike the int and string getters.
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * A null context and a missing key both give 0, so an unset value looks like a stored zero.
     */
    public static final int getIntPref(Context context, String key) {
        if (context != null) {
            return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).getInt(key, 0);
        }
        return 0;
    }

    public static final String getStringPref(Context context, String key) {
        if (context != null) {
            return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).getString(key, "");
        }
        return "";
    }

    /**
     * One filter lets a single receiver hear adapter, bonding, pairing, connection, discovery,
     * data and write-result broadcasts plus location-provider changes; literal action strings must
     * match the senders exactly.
     */
    public static IntentFilter createBluetoothIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        intentFilter.addAction("android.bluetooth.device.action.PAIRING_CANCEL");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_OTA_STATUS_V1");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTING");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTING");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CHARACTERISTIC_ERROR");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_INSUFFICIENT_ENCRYPTION");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("android.bluetooth.device.action.ACTION_WRITE_SUCCESS");
        intentFilter.addAction("android.bluetooth.device.action.ACTION_WRITE_FAILED");
        intentFilter.addAction("android.bluetooth.device.action.ACTION_WRITE_COMPLETED");
        intentFilter.addAction("android.location.PROVIDERS_CHANGED");
        return intentFilter;
    }

    /**
     * commit writes to disk before returning, while the int and string setters use apply and
     * return at once; getters see the new value immediately either way.
     */
    public static final void putBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static final void putIntPref(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static final void putStringPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Deprecated
    public static void setActionBarTitle(Activity activity, String strCustomTitle) {
		ActionBar actionBar = activity.getActionBar();

		// A transparent drawable leaves the icon slot empty while the title still shows.
		actionBar.setIcon(new ColorDrawable(activity.getResources().getColor(
				android.R.color.transparent)));
		actionBar.setTitle(strCustomTitle);
	}

}
