/*
 * Shows the screen for a lock that is already activated, with two actions. Tapping the activated
 * button checks that Wi-Fi and location services are on, then asks for location permission through
 * PermissionTipsUtil. Once permission is granted, it opens AddK20LockInputWifiActivity with the
 * isPLPro extra carried over and finishes. Long-pressing the QR image asks for storage permission.
 * Once that is granted, saveImageToGallery writes the image as a JPEG under the Pictures folder of
 * external storage, asks the media scanner to index it, and the outcome is shown in a toast.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityK20WifiLockActiveTipsBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BleAvailabilityChecker;
import unnamed.LocationHelper;

/**
 * <p>
 * 已激活
 */

public class K20LockActiveTipsActivity extends BaseAddToApplicationActivity {
    private ActivityK20WifiLockActiveTipsBinding mbinding;
    /**
     * Copied from the incoming intent and forwarded unchanged to the Wi-Fi input screen.
     */
    private boolean isPLPro = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPLPro = getIntent().getBooleanExtra("isPLPro",false);
        mbinding = DataBindingUtil.setContentView(K20LockActiveTipsActivity.this, R.layout.activity_k20_wifi_lock_active_tips);
        mbinding.back.setOnClickListener(v -> finish());
        mbinding.help.setOnClickListener(v -> startActivity(new Intent(K20LockActiveTipsActivity.this, WifiLockHelpActivity.class)));
        mbinding.lockActivated.setOnClickListener(v -> {
            // Both services must be on to go ahead. Otherwise location being off is reported
            // first, and the Wi-Fi dialog appears only when location is on but Wi-Fi is off. For
            // example, with Wi-Fi off and location off, the location dialog is shown.
            if (BleAvailabilityChecker.getInstance(MyApplication.getInstance()).isWifiEnabled() && LocationHelper.isLocationEnabled(K20LockActiveTipsActivity.this)){
                PermissionTipsUtil.getInstance().requestLocation().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {

                        //新的添加W-Fi-门锁的配置网络界面
                        Intent intent = new Intent(K20LockActiveTipsActivity.this, AddK20LockInputWifiActivity.class);
                        intent.putExtra("isPLPro", isPLPro);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                }).callPermission(K20LockActiveTipsActivity.this);

            }else if (!LocationHelper.isLocationEnabled(K20LockActiveTipsActivity.this)){
                PermissionTipsUtil.getInstance().showLocationServiceIsCLoseDialog(K20LockActiveTipsActivity.this);
            }else {
                PermissionTipsUtil.getInstance().showWIFIServiceIsCLoseDialog(K20LockActiveTipsActivity.this);
            }



        });
        mbinding.ivWeiXinCode.setOnLongClickListener(v -> {
            PermissionTipsUtil.getInstance().requestStorage().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    // The success toast appears only when the file was written and the JPEG
                    // encoder reported success.
                    if (saveImageToGallery(K20LockActiveTipsActivity.this, mbinding.ivWeiXinCode)) {
                        Toast.makeText(K20LockActiveTipsActivity.this, getString(R.string.save_success), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(K20LockActiveTipsActivity.this, getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void cancel() {

                }
            }).callPermission(K20LockActiveTipsActivity.this);

            // Returning false leaves the long press unconsumed by this listener.
            return false;
        });
    }

    /**
     * 保存图片到相册
     *
     * @param context
     * @param imageView
     */
    public boolean saveImageToGallery(Context context, ImageView imageView) {
        // The bitmap comes from the ImageView's current drawable. A null bitmap stops the save
        // with a failure toast and a false result.
        Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        if (bmp == null) {
            Toast.makeText(context, getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
            return false;
        }
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Pictures";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Naming by the current time in milliseconds gives saves made at different milliseconds
        // distinct file names.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSaveSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            //把文件插入到系统图库
            Uri uri = Uri.fromFile(file);
            // The scan broadcast is sent after the stream is closed, so the scanner reads a
            // complete file. It is sent even when compression returned false.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSaveSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
