package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/** Process-wide setup that runs when the Application class loads, before any instance exists. */
public class AppStaticInitializer {

    /** Errors that no Rx subscriber takes (e.g. after it was disposed) are logged, not thrown. */
    public static void initialize() {
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }
}
