package unnamed;

import android.content.Context;

/** Names of the app's key-value stores: the one older versions wrote and the current one. */
public class SpFileNames {

    public static String getLegacyName(Context context) {
        return context.getPackageName();
    }

    public static String getCurrentName(Context context) {
        return context.getPackageName() + "_storage";
    }
}
