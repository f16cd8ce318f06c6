package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.linphone.linphonenew.LinphoneService;

/**
 * Readies cat-eye calls for an account that has cat-eyes: their calls come in over SIP, so the
 * SIP (Linphone) service is started unless it already runs.
 */
public class CatEyeManager {
    private static final CatEyeManager INSTANCE = new CatEyeManager();

    public static CatEyeManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        Context context = MyApplication.getInstance();
        if (!ServiceUtil.isServiceRunning(context, LinphoneService.class.getName())) {
            context.startService(new Intent(context, LinphoneService.class));
        }
    }
}
