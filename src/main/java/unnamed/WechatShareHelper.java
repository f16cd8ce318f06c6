package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

/**
 * Shares a text (a one-time password and its validity) through the app's WeChat API: to a chat
 * or to the moments.
 */
public class WechatShareHelper {
    private static final WechatShareHelper INSTANCE = new WechatShareHelper();

    public static WechatShareHelper getInstance() {
        return INSTANCE;
    }

    public static boolean isWechatInstalled(Context context) {
        return WXApiFactory.isWXAppInstalled(context);
    }

    public void shareToWechat(String text, Context context) {
        if (WXApiFactory.getApi() == null) {
            WXApiFactory.init(context);
        }
        send(text, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareToMoments(String text) {
        send(text, SendMessageToWX.Req.WXSceneTimeline);
    }

    private void send(String text, int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage message = new WXMediaMessage(textObject);
        message.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        WXApiFactory.getApi().sendReq(req);
    }
}
