/*
 * Receives WeChat Open SDK callbacks. The start intent and any later intent go to the shared API
 * object, which calls onReq or onResp back on this activity. A successful authorization stores the
 * returned code on the application and may open a login or bind screen, chosen by the
 * application's stored wechat type. The activity finishes after each response.
 */
package com.zensatix.lock.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.utils.LanguageUtil;
import com.zensatix.lock.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.Logger;
import unnamed.WXApiFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI iwxapi; // IWXAPI 是第三方app和微信通信的Openapi接口


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // iwxapi must be set here because onNewIntent uses it without a null check.
        iwxapi = WXApiFactory.getApi();
        try {
            Intent intent = getIntent();
            // Exceptions from handling the start intent are printed and swallowed, so onCreate
            // still completes.
            iwxapi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }


    /**
     * Requests sent from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }


    @Override
    public void onResp(BaseResp baseResp) {
        Logger.log("baseResp.getType : " + baseResp.getType());
        String result;
        try {
            // Only codes 0, -2 and -4 are handled. Any other code falls through with no toast, and
            // the activity still finishes.
            switch (baseResp.errCode) {
                case 0:   //baseResp.errCode:0
                    // 成功
                    if (baseResp instanceof SendAuth.Resp) {   // 获取授权 CODE
                        SendAuth.Resp auth = (SendAuth.Resp) baseResp;
                        String code = auth.code;
                        MyApplication.getInstance().setWechatCode(code);
                        // The isEmpty check guards the equals call against a null type. "login"
                        // and "bind" each open their own screen with fromWX set to true, and any
                        // other type opens nothing.
                        if (!TextUtils.isEmpty(MyApplication.getInstance().getWechatType()) && MyApplication.getInstance().getWechatType().equals("login")) {
                            Intent intent = new Intent();
                            intent.setClassName(this, "com.selsavex.lock.ui.login.LoginV6Activity");
                            intent.putExtra("fromWX", true);
                            startActivity(intent);
                        }
                        if (!TextUtils.isEmpty(MyApplication.getInstance().getWechatType()) && MyApplication.getInstance().getWechatType().equals("bind")) {
                            Intent intent = new Intent();
                            intent.setClassName(this, "com.selsavex.lock.ui.my.PersonalUpdateHeadDataActivityV6");
                            intent.putExtra("fromWX", true);
                            startActivity(intent);
                        }
                    }
                    break;
                case -4: //baseResp.errCode:-4 用户拒绝授权
                case -2:  //baseResp.errCode:-2 用户取消
                    // Denied and cancelled both show the same failure toast, using LanguageUtil's
                    // context rather than this activity.
                    result = LanguageUtil.mContext.getResources().getString(R.string.authorization_information_failed);
                    ToastUtils.showShort(result);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown while handling the response also shows the failure toast before
            // the activity finishes.
            ToastUtils.showShort(getString(R.string.authorization_information_failed));
        }
        // This runs after the switch and after any caught exception, so the activity closes once a
        // response has been handled.
        finish();
    }

}
