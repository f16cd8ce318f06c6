package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Hands a request on to the phone's own apps: calling a number with the dialler, opening a web page in the browser. */
public class IntentHelper {
    private static IntentHelper instance;

    public static synchronized IntentHelper getInstance() {
        if (instance == null) {
            instance = new IntentHelper();
        }
        return instance;
    }

    /** Calls the number; the caller holds the CALL_PHONE permission. */
    public void callPhone(Activity activity, String number) {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    public void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
