package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;

import java.util.Locale;

public class BleUtils2 {

    /**
     * The root locale keeps formatted text the same whatever the device locale is.
     */
    public static final Locale LOCALE = Locale.ROOT;
    
	/**
	 * Each byte becomes two uppercase hex digits and a space, so {0x0A, (byte) 0xFF} gives "0A FF
	 * " with a trailing space. Null or empty input gives "".
	 */
	public static String toHexString(byte[] array)
	{
		StringBuilder sb = new StringBuilder();

		if (array != null) {

			for (byte b : array) {
				sb.append(format("%02X ", b));
			}
		}

		return sb.toString();
	}
	
	/**
     * Formats a string using the root locale.
     *
     * @param format A format string
     * @param args   Format string arguments
     * @return String
     */
    public static String format(String format, Object... args) {
        return String.format(LOCALE, format, args);
    }
    /**
     * This method will create a intent filter to register for receiving
     * broadcast.
     *
     * @return intent filter
     */
    public static IntentFilter createBluetoothIntentFilter() {

        final IntentFilter intentFilter;

        intentFilter = new IntentFilter();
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

        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);

        return intentFilter;
    }
    
    /**
     * Gets a previously saved String-type value from shared preferences.
     *
     * @context  - Context of the activity
     * @paramName - Name of the parameter to be read
     * @return String
     */
    public static final String getPrefString(Context context , String paramName) {
        String returnValue = "";
        if (context != null) 
        {
            // All four preference helpers use this same file in private mode (0), so their keys
            // share one namespace.
            SharedPreferences idPref = context.getSharedPreferences("CySmart Shared Preference", Context.MODE_PRIVATE);
            returnValue = idPref.getString(paramName, "");
        }
        return returnValue;
    }
    
    /**
     * Save a String-type value to shared preferences. 
     *
     * @context  - Context of the activity
     * @paramName - Name of the parameter to be written
     * @value - Value to be written
     */
    public static final void putPrefString(Context context , String paramName , String value) 
    {
        SharedPreferences idPref = context.getSharedPreferences("CySmart Shared Preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = idPref.edit();
        editor.putString(paramName, value);
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after this sees the new value.
        editor.apply();
    }
    
    /**
     * Gets a previously saved integer parameter from shared preferences.
     *
     * @context  - Context of the activity
     * @paramName - Name of the parameter to be read
     * @return int
     */
    public static final int getPrefInt(Context context , String paramName) {
        int returnValue = 0;
        if (context != null) {
            SharedPreferences idPref = context.getSharedPreferences("CySmart Shared Preference", Context.MODE_PRIVATE);
            returnValue = idPref.getInt(paramName, 0);
        }
        return returnValue;
    }
    
    /**
     * Save an integer value to shared preferences. 
     *
     * @context  - Context of the activity
     * @paramName - Name of the parameter to be written
     * @value - Value to be written
     */
    public static final void putPrefInt(Context context , String paramName , int value) {

        SharedPreferences idPref = context.getSharedPreferences("CySmart Shared Preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = idPref.edit();
        editor.putInt(paramName, value);
        editor.apply();
    }
}
