package unnamed;

import android.app.Activity;

/**
 * The native object that the H5 pages of JavascriptCallNativeActivity and its dialog form reach
 * through the DSBridge web view; it holds the page that hosts them.
 */
public class JsBridgeObject {
    public final Activity activity;

    public JsBridgeObject(Activity activity) {
        this.activity = activity;
    }
}
