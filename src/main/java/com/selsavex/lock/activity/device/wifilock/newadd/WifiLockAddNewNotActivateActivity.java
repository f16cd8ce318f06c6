/*
 * Shows a screen for a Wi‑Fi lock that is not yet activated, with a QR code image and back, help
 * and lock‑activated controls. onCreate inflates the layout, binds the views through bindViews and
 * keeps the wifiModelType extra. When the activated control is tapped, onClick passes that extra
 * on to WifiLockAddNewThirdActivity. A long press on the QR image asks for storage permission
 * through PermissionTipsUtil. Once permission is granted, saveBitmapToGallery writes the image as
 * a JPEG under the public Pictures folder and a toast reports the outcome.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class WifiLockAddNewNotActivateActivity extends BaseAddToApplicationActivity {

    /**
     * Set by bindViews; its drawable is what gets saved on a long press.
     */
    public ImageView qrCodeView;
    /**
     * Model type from the launching intent, forwarded unchanged to the next step; null if the
     * extra was absent.
     */
    public String modelType;
    public View back;
    public View help;
    public View lockActivated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_lock_add_new_not_activate);
        // Views must be bound before the long‑click listener is attached below, because qrCodeView
        // is null until then.
        bindViews(getWindow().getDecorView());
        modelType = getIntent().getStringExtra("wifiModelType");
        qrCodeView.setOnLongClickListener(this::onQrLongClick);
    }

    /**
     * Looks up views in the decor view; back, help and lockActivated all share onClick, which
     * tells them apart by view id.
     */
    public final void bindViews(View root) {
        int backId = ViewIds4.back;
        ImageView backImage = (ImageView) root.findViewById(backId);
        int helpId = ViewIds4.help;
        ImageView helpImage = (ImageView) root.findViewById(helpId);
        TextView head = (TextView) root.findViewById(ViewIds4.head);
        TextView notice = (TextView) root.findViewById(ViewIds4.notice);
        qrCodeView = (ImageView) root.findViewById(ViewIds4.iv_wei_xin_code);
        int lockActivatedId = ViewIds4.lock_activated;
        TextView lockActivatedText = (TextView) root.findViewById(lockActivatedId);
        back = root.findViewById(backId);
        help = root.findViewById(helpId);
        lockActivated = root.findViewById(lockActivatedId);
        back.setOnClickListener(view -> onClick(view));
        help.setOnClickListener(view -> onClick(view));
        lockActivated.setOnClickListener(view -> onClick(view));
    }

    /**
     * Saving runs only from onGranted; cancel does nothing, and onConfirmed and onSettingsOpened
     * keep the interface defaults.
     */
    private boolean onQrLongClick(View v) {
        PermissionTipsUtil.getInstance()
                .withStorageAccessPermission()
                .withCallback(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (saveBitmapToGallery(WifiLockAddNewNotActivateActivity.this, qrCodeView)) {
                            Toast.makeText(WifiLockAddNewNotActivateActivity.this, getString(StringResourceIds3.save_success), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(WifiLockAddNewNotActivateActivity.this, getString(StringResourceIds3.save_failed), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onConfirmed() {
                        PermissionTipsUtil.PermissionCallback.super.onConfirmed();
                    }

                    @Override
                    public void onSettingsOpened() {
                        PermissionTipsUtil.PermissionCallback.super.onSettingsOpened();
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .checkAndShowPermissions(this);

        // Returning false reports the long press as not consumed.
        return false;
    }

    public boolean saveBitmapToGallery(Context context, ImageView qrImageView) {
        // Works only when the image view holds a BitmapDrawable, since the drawable is cast
        // directly.
        Bitmap bitmap = ((BitmapDrawable) qrImageView.getDrawable()).getBitmap();
        if (bitmap == null) {
            Toast.makeText(context, getString(StringResourceIds3.save_failed), Toast.LENGTH_SHORT).show();
            return false;
        }

        // 获取外部存储目录
        String PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES;

        // 创建目录
        File dir = new File(PATH);
        if (!dir.exists()) {
            dir.mkdir();
        }

        // Names the file after the current time in milliseconds, such as 1234567890123.jpg, so
        // saves made in different milliseconds get distinct names.
        File file = new File(dir, "" + System.currentTimeMillis() + ".jpg");
        boolean b;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Quality 60 of 100; compress reports whether the bitmap was written, and that flag
            // becomes the method's result.
            b = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            //刷新系统相册
            Uri uri = Uri.fromFile(file);

            // Asks the media scanner to index the new file so it appears in the gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            // Any write, flush or close failure yields false, which the caller shows as a failure
            // toast.
            return false;
        }

        if (b) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes by view id; ids other than the three bound ones are ignored.
     */
    public final void onClick(View view) {
        int i = view.getId();
        if (i == ViewIds4.back) {
            finish();
        } else if (i == ViewIds4.help) {
            Intent intent = new Intent(this, WifiLockHelpActivity.class);
            startActivity(intent);
        } else if (i == ViewIds4.lock_activated) {
            Intent intent = new Intent(this, WifiLockAddNewThirdActivity.class);
            intent.putExtra("wifiModelType", modelType);
            startActivity(intent);
        }
    }
}
