package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.R;

/**
 * The VoIP doorbell service of a lock has expired: "upgrade" leads to the mini program, where the
 * service is renewed. Without WeChat the user is told to install it first.
 */
public final class VoIPExpireHelper {

    public static void handleExpired(Activity activity) {
        if (!WXApiFactory.isWXAppInstalled(activity)) {
            ToastUtils.showShort(activity.getString(R.string.please_download_wechat_first));
            return;
        }
        WXApiFactory.launchMiniProgram(activity, "MINI_PROGRAM_ORIGINAL_ID", "/settings/doorbellSetting/doorbellSetting", AppEnv.getMiniProgramType());
    }
}
