/*
 * Shows a zoomable preview of an image file whose path and display name arrive as intent extras,
 * and lets the user delete that file. Back closes the screen. The delete button opens a
 * confirmation dialog only if the file exists. Confirming returns the path and name as an OK
 * result, finishes the activity and then removes the file from disk.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.lock2.R;

import java.io.File;

public class WifiVideoLockPreViewActivity extends BaseAddToApplicationActivity {

    private PhotoView preview_img;
    /**
     * File path read from the "video_pic_path" extra in onCreate; it is used for loading, for the
     * existence check and in the result intent.
     */
    private String stringExtra;
    private ImageView iv_back;
    private TextView tvName;
    private View mIvMyalbumDelete;
    private View mBack;


    private void bindView(View view) {
        preview_img = (PhotoView) view.findViewById(R.id.preview_img);
        iv_back =  (ImageView) view.findViewById(R.id.back);
        tvName =  view.findViewById(R.id.tv_name);
        // Both iv_back and mBack look up R.id.back, so they refer to the same view.
        mBack =  view.findViewById(R.id.back);
        mIvMyalbumDelete =  view.findViewById(R.id.iv_myalbum_delete);
        mBack.setOnClickListener(this::onViewClicked);
        mIvMyalbumDelete.setOnClickListener(this::onViewClicked);
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            this.finish();
        } else if (id == R.id.iv_myalbum_delete) {
            // An empty path or a file that is no longer on disk makes the delete button do
            // nothing.
            if (!stringExtra.isEmpty()&&new File(stringExtra).exists()) {
                showDeleteDialog(stringExtra);
            }
        }
    }


    private void showDeleteDialog(final String filepath) {
        new CommonAlertDialog.Builder()
                .hideTitleView()
                .setConfirmGray()
                .setContentWithColor(getString(R.string.activity_wifi_video_preview_delete), CommonAlertDialog.RED)
                .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String str) {

                        Intent intent = new Intent(WifiVideoLockPreViewActivity.this, WifiVideoLockAlbumActivity.class);
                        intent.putExtra("video_pic_path", stringExtra);
                        intent.putExtra("NAME",tvName.getText().toString());
                        // -1 equals Activity.RESULT_OK. The caller receives the original path and
                        // the displayed name.
                        setResult(-1, intent);
                        WifiVideoLockPreViewActivity.this.finish();
                        // Calling finish() does not stop this method, so the deletion still runs
                        // after the result is set.
                        if (!filepath.isEmpty()&&new File(filepath).exists()){
                            new File(filepath).delete();
                        }

                    }

                }).build().show(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_video_preview);
        // This must come after setContentView, or the lookups in bindView would find no views.
        bindView(getWindow().getDecorView());
        stringExtra = getIntent().getStringExtra("video_pic_path");

        String stringExtra1 = getIntent().getStringExtra("NAME");
        tvName.setText(stringExtra1);
        // enable() switches on PhotoView's touch zoom before Glide loads the file path into it.
        preview_img.enable();
        Glide.with(this).load(stringExtra).into(preview_img);
    }
}
