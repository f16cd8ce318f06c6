package unnamed;

import android.content.Context;

import com.selsavex.lock.MyApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's WeChat API: sign-in requests, opening and sharing the app's WeChat mini program.
 * The API is made on first use.
 */
public class WXApiFactory {
    private static final String APP_ID = "WECHAT_APP_ID";
    private static final String MINI_PROGRAM_ORIGINAL_ID = "MINI_PROGRAM_ORIGINAL_ID";
    private static IWXAPI api;

    public static void init(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static IWXAPI getApi() {
        if (api == null) {
            init(MyApplication.getInstance());
        }
        return api;
    }

    public static boolean isWXAppInstalled(Context context) {
        if (api == null) {
            init(context);
        }
        return api.isWXAppInstalled();
    }

    /** Opens the mini program with this original id at path; type 0 release, 1 test, 2 preview. */
    public static void launchMiniProgram(Context context, String userName, String path, int type) {
        if (api == null) {
            init(context);
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = type;
        api.sendReq(req);
    }

    /** Shares a card of the app's mini program, opening at path, to a WeChat chat. */
    public static void shareMiniProgram(Context context, String path, int type) {
        if (api == null) {
            init(context);
        }
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.userName = MINI_PROGRAM_ORIGINAL_ID;
        miniProgram.path = path;
        miniProgram.miniprogramType = type;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = new WXMediaMessage(miniProgram);
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
