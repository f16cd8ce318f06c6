/*
 * Keeps a fingerprint-enabled flag for each user under the key userId plus "fingerStatus". The
 * flag is written to both a StorageProvider store and SpUtil, and both are consulted when it is
 * read.
 */
package unnamed;

import android.text.TextUtils;

import com.selsavex.lock.MyApplication;

public class FingerprintStatusManager {
    public static boolean hasFingerprint() {
        String owenId = UserSession.getInstance().getUserId();
        String shFinger = owenId + "fingerStatus";

        String bngFingerPwd = StorageReader.read(StorageProvider.get(MyApplication.getInstance()), shFinger);
        boolean flag = (boolean) SpUtil.get(shFinger, false);
        Logger.log("AppLocalPasswordManager hasFinger : flagSp " + flag + ", flag " + bngFingerPwd + ",  key: " + shFinger );

        // The flag counts as enabled if either store holds it, so a value present in only one
        // store still returns true.
        return !TextUtils.isEmpty(bngFingerPwd) || flag;
    }

    public static void setFingerprintEnabled(boolean enabled) {
        String owenId = UserSession.getInstance().getUserId();
        String shFinger = owenId + "fingerStatus";

        if (enabled) {
            StorageProvider.get(MyApplication.getInstance()).encode(shFinger, "true");
        } else {
            // Disabling deletes the key from this store instead of writing "false", while SpUtil
            // stores false below.
            StorageProvider.get(MyApplication.getInstance()).removeValueForKey(shFinger);
        }

        SpUtil.put(shFinger, enabled);
        Logger.log("AppLocalPasswordManager setFinger key : " + shFinger + ", value : " + enabled);
    }
}
