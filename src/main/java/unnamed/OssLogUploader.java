package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zensatix.lock.R;

/**
 * Zips the app logs, uploads the zip to object storage and reports the outcome through the
 * callback: code 1 with the object key on success, otherwise 0. A progress dialog is shown first,
 * reused across calls and dismissed on every outcome.
 */
public class OssLogUploader {

    public LoadingDialog3 progressDialog;

    public void upload(final Context context, final CodeMessageCallback callback) {
        if (progressDialog == null) {
            progressDialog = LoadingDialog3.getInstance(context);
        }
        progressDialog.setCancelable(true);
        progressDialog.show(context.getString(R.string.help_upload_log));
        ToolkitUtils.zipLogs(new ToolkitUtils.ZipCallback() {
            @Override
            public void onZipFinished(boolean success, String zipPath) {
                Log.d("PutObject", "UploadFileOSS: "+zipPath);
                // If zipping fails or gives no path, the callback gets 0 with a null key and no
                // upload is attempted.
                if (!TextUtils.isEmpty(zipPath) && success){
                    uploadFile(context, zipPath,callback);
                }else {
                    callback.onResult(0,null);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }
        });
    }


    /**
     * 阿里OSS 上传文件
     */
    public final void uploadFile(Context context, String filePath, final CodeMessageCallback callback){
        final pn0 conf = new pn0();
        conf.r(15000);
        conf.u(15000);
        conf.s(5);
        conf.t(2);
        co0.a();

        final ko0 credentialProvider = new ko0("", "", "");

        rn0 oss = new sn0(context, "https://oss-cn-shenzhen.aliyuncs.com", credentialProvider, conf);
        // The object key is the user id, a slash, ur0.b of the current time and ".zip", so each
        // upload gets its own key.
        String objectKey = UserSession.getInstance().getUserId() +"/"+ ur0.b(System.currentTimeMillis(),"") + ".zip";

        // 构造上传请求
        kp0 put = new kp0("app-weixin-log", objectKey, filePath);
        // 设置上传过程回调
        put.q(new wn0<kp0>() {
            @Override
            public void a(kp0 request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);

            }
        });
        try {
            // oss.a returns the result directly, so the upload has finished before the callback
            // runs.
            ip0 putResult = oss.a(put);
            Log.d("PutObj", "UploadFileOSS: "+putResult);
            Log.d("PutObj", "url: "+oss.b("app-weixin-log",objectKey));
            // Only a d() value of 200 counts as success (code 1). Any other value, and any
            // exception, report 0 with the key.
            if (putResult.d() == 200) {
                callback.onResult(1,objectKey);
                if (progressDialog != null) {
                      progressDialog.dismiss();
                }
            } else {
                callback.onResult(0,objectKey);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(0,objectKey);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }
}
