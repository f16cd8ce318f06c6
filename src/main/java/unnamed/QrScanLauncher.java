/*
 * Starts the QR code scan screen and turns its answer into a JSON result for a single callback.
 * The result handler set up in the constructor reads the scanned text, and notifyScanResult sends
 * code 200 with the text as data, or code 400 when the text is empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import com.selsavex.lock.ui.device.add.blewifi.QrCodeScanActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本类封装扫码逻辑
 * 1.启动代码扫码
 * 2.处理扫码结果
 */
public class QrScanLauncher implements QrScanApi {
    public final ComponentActivity activity;
    public final n<Intent> scanLauncher;
    /**
     * Stays null until setResultCallback is called; while it is null, every result is dropped.
     */
    public uk7<Object> resultCallback;

    // 在构造函数中注册结果处理
    public QrScanLauncher(ComponentActivity activity) {
        this.activity = activity;
        this.scanLauncher = activity.Cb(
                new r(),
                result -> onScanResult(result)
        );
    }

    // 处理扫码结果
    private void onScanResult(ActivityResult result) {
        // Results other than RESULT_OK, missing data and a missing extra produce no callback at
        // all; an empty extra still reaches notifyScanResult and ends as code 400.
        if (result.c() == Activity.RESULT_OK) {
            Intent data = result.a();
            if (data != null) {
                // 仅处理回调数据
                String qrResult = data.getStringExtra("ScanQrCodeResult");
                if (qrResult != null) {
                    notifyScanResult(qrResult);
                }
            }
        }
    }


    @Override
    public void startScan() {
        Intent intent = new Intent(activity, QrCodeScanActivity.class);
        intent.putExtra("form", "DoScanApi");
        scanLauncher.a(intent);
    }


    @Override
    public void setResultCallback(uk7<Object> task) {
        this.resultCallback = task;
    }


    /**
     * Reports code 400 with a message and no data field.
     */
    public final void notifyEmptyResult() {
        if (resultCallback != null) {
            JSONObject result = new JSONObject();
            try {
                result.put("code", 400);
                result.put("msg", "扫描结果为空");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            resultCallback.a(result);
        }
    }


    // 通知扫码结果
    public final void notifyScanResult(String qrResult) {
        if (resultCallback != null) {
            // Example: "" takes the empty branch and yields code 400, while "abc" yields code 200
            // with data "abc".
            if (!TextUtils.isEmpty(qrResult)) {
                JSONObject result = new JSONObject();
                try {
                    result.put("code", 200);
                    result.put("msg", "成功");
                    result.put("data", qrResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                resultCallback.a(result);
            } else {
                notifyEmptyResult();
            }

        }
    }

}
