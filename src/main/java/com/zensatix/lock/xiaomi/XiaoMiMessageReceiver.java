/*
 * Receives push SDK callbacks and turns a successful register result into a one-time upload of the
 * registration id. onCommandResult and onReceiveRegisterResult both store the id in mRegId and
 * pass it to reportRegId. reportRegId uploads it with PushIdUploader only when it differs from the
 * id cached under "XiaoMiKey", push is enabled in PushConfig and AppEnv.getEnabled() is true. The
 * cache and the "lastVerCode" entry are written only in the upload's success callback, so a failed
 * upload leaves the cache unchanged and a later register result retries it. The message callbacks
 * only log the message and read its topic or alias.
 */
package com.zensatix.lock.xiaomi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import com.selsavex.lock.push.PushIdUploader;

import java.util.List;

import unnamed.AppEnv;
import unnamed.MmkvUtils;
import unnamed.Logger5;
import unnamed.PushConfig;
import unnamed.SharedPrefs;

/**
 * Description：    小米推送registId注等册监听
 */
public class XiaoMiMessageReceiver extends PushMessageReceiver {

    /**
     * Holds the id from the latest successful register result; it is null when that result carried
     * no arguments.
     */
    public String mRegId;

    public final void reportRegId(  String regId,Context context) {
        //先判断本地是否有缓存
        CharSequence xiaomi = (CharSequence) SharedPrefs.get(context, "XiaoMiKey", "");
        // The cache is written only after a successful upload, so a match means this id was
        // already sent and nothing is repeated.
        if (TextUtils.equals(regId, xiaomi)) {  //与上次保存的xiaomi值不同才走注册
            return;
        }
        Logger5.info("MIPush mRegId : " + regId);

        // Returning here does not write the cache, so the id is tried again on the next register
        // result once push is turned on.
        boolean isPush = PushConfig.isPushEnabled();
        if (!isPush) {
            //关闭通知，不上报
            return;
        }
        boolean isNull = AppEnv.getEnabled();
        if (!isNull) {
            //没有显示出来的界面
            return;
        }
        //小米推送的regId则传4
        PushIdUploader.getInstance().upload(4, regId, new PushIdUploader.PushCallback() {
            @Override
            public void onSuccess(String pushId) {
                //保存版本号
                try {
                    // getLongVersionCode needs API 28, so older devices store the int versionCode
                    // instead, and "lastVerCode" is saved as a long or an int depending on the
                    // device.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        MmkvUtils.putLong("lastVerCode", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
                    } else {
                        MmkvUtils.putInt("lastVerCode", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
                    }
                    // Written after the version code, so if getPackageInfo throws, the id stays
                    // uncached and is uploaded again later.
                    SharedPrefs.put(context, "XiaoMiKey", regId);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Only the interface's default handling runs; nothing is cached on failure.
                PushIdUploader.PushCallback.super.onError(errorCode, errorMsg);
            }
        });
    }
    //获取通知
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        Log.e("PushDebug","onNotificationMessageArrived:"+miPushMessage);
        String topic = "";   //标记，用以标记推送是通知 还是别名 还是 topic ...
        String alias = "";
        // A topic takes priority over an alias, so at most one of the two is set.
        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            topic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            alias = miPushMessage.getAlias();
        }

    }

    //小米通知点击后事件
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Log.e("PushDebug","点击通知栏:"+miPushMessage);
        String topic = "";   //标记，用以标记推送是通知 还是别名 还是 topic ...
        String alias = "";
        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            topic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            alias = miPushMessage.getAlias();
        }
        Message message = Message.obtain();
    }

    //小米透传
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        Log.e("PushDebug","透传:"+miPushMessage);
        String topic = "";   //标记，用以标记推送是通知 还是别名 还是 topic ...
        String alias = "";
        if (!TextUtils.isEmpty(miPushMessage.getTopic())) {
            topic = miPushMessage.getTopic();
        } else if (!TextUtils.isEmpty(miPushMessage.getAlias())) {
            alias = miPushMessage.getAlias();
        }
    }

    //小米 registerid
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Log.e("PushDebug","onCommandResult:"+miPushCommandMessage);
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        // Each argument is null when the list is null or too short to hold it.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

            if ("register".equals(command)) {
                // A result code of 0 is success; any other code is only logged.
                if (miPushCommandMessage.getResultCode() == 0L) {
                    mRegId = cmdArg1;
                    mRegId = cmdArg1;
                    reportRegId( mRegId, context);
                    Log.e("PushDebug", "XiaoMI_onCommandResult==>" + mRegId);
                } else {
                    Log.e("PushDebug", "XiaoMI_获取Regester失败");
                }
        }

    }
    //小米注册结果
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Log.e("PushDebug","onReceiveRegisterResult:"+miPushCommandMessage);
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        // Handled like onCommandResult, so both callbacks may report the same id; reportRegId
        // skips it once an upload has succeeded and cached it.
        if ("register".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mRegId = cmdArg1;
                reportRegId(mRegId, context);
            }
        } else {
            miPushCommandMessage.getReason();
        }


    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        // Defers entirely to the SDK's base handling.
        super.onRequirePermissions(context, permissions);
    }


}
