package unnamed;

import android.content.Context;

/** Holds the application context for code that has no context of its own. */
public class AppContextHolder {
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }
}
