package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens a web page in the phone's browser. */
public class H5Opener {
    private static final H5Opener INSTANCE = new H5Opener();

    public static H5Opener getInstance() {
        return INSTANCE;
    }

    public void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
