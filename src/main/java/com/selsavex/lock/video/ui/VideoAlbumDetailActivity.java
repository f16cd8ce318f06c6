/*
 * Shows one album picture in a zoomable image view and lets the user ask for its deletion. The
 * path arrives as an intent extra from VideoAlbumListActivity and is loaded with Glide; the
 * subtitle is filled from VideoUtils.formatVideoTime. No file is removed here: on confirm the
 * activity finishes with RESULT_OK and hands the same path back, and the list screen does the
 * deletion.
 */
package com.selsavex.lock.video.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.databinding.VideoAlbumDetailActivityBinding;
import com.selsavex.lock.widget.CommonAlertDialog;

import unnamed.BR;
import unnamed.DataBindingConfig;
import unnamed.VideoUtils;

public class VideoAlbumDetailActivity extends BaseActivity {

    private String filePath;

    /**
     * Passed as the BR.clickEvent binding variable, so the layout can call delete, which only
     * opens the confirmation dialog.
     */
    public class DeleteHandler{
        /* 删除按钮：弹出删除确认对话框  */
        public void delete(View view){showDeleteDialog();}
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.video_album_detail_activity, BR.clickEvent, new DeleteHandler());
    }



    @Override
    public void initViewModel() {
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        VideoAlbumDetailActivityBinding bind = (VideoAlbumDetailActivityBinding) binding;


        // May be null if the extra is absent; showDeleteDialog checks for that before offering
        // deletion.
        this.filePath = getIntent().getStringExtra(VideoAlbumListActivity.ALBUM_FILE_PATH);

        // Clears any zoom state on the view before the new image is loaded into it.
        bind.image.resetZoom();
        Glide.with(this).load(this.filePath).into(bind.image);
        bind.subtitle.setText(VideoUtils.formatVideoTime(this.filePath));

    }

    private void showDeleteDialog() {
        // Without a path there is nothing to send back, so no dialog is shown.
        if(TextUtils.isEmpty(this.filePath))
            return;

        new CommonAlertDialog.Builder().hideTitleView().setConfirmGray()
                .setContentWithColor(getString(R.string.video_del_pic_file),CommonAlertDialog.RED)
                .setCallback2(new CommonAlertDialog.AlertDialogButtonCallback() {
                    @Override
                    public void onConfirm(View view, String date) {
                        // The path goes back under ALBUM_FILE_PATH;
                        // VideoAlbumListActivity.onActivityResult reads it and passes it to
                        // deleteFileItem.
                        Intent intent = new Intent(VideoAlbumDetailActivity.this, VideoAlbumListActivity.class);
                        intent.putExtra(VideoAlbumListActivity.ALBUM_FILE_PATH, filePath);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                })
                .build()
                .show(VideoAlbumDetailActivity.this);
    }

}
