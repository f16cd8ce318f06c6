package unnamed;

import android.content.Context;

/** One ad SDK as AdStateManager drives it: started with the app id or a certificate, reporting through AdInitCallback. */
public interface AdApi {
    void init(Context context, String appId, String uid);

    void loadCertificate(Context context, String certificate);

    void setInitCallback(AdInitCallback callback);

    String getSdkVersion(Context context);
}
