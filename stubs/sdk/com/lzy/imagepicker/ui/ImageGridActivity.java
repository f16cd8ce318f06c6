// Stand-in for the lzy imagepicker library (not served): instead of its own image grid it lets the
// system pick one image (or take one with the camera when started with "TAKE"), crops it to the
// output size set in ImagePickerConfig when cropping is on, saves it in the cache and answers with
// result code 1004 and the picked ImageItem list under "extra_result_items", as the library does.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.ImagePickerConfig;

public class ImageGridActivity extends Activity {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        if (getIntent().getBooleanExtra("TAKE", false)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK && data != null) {
            try {
                if (data.getData() != null) {
                    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else if (data.getExtras() != null) {
                    bitmap = (Bitmap) data.getExtras().get("data");
                }
            } catch (Exception e) {
                bitmap = null;
            }
        }
        if (bitmap == null) {
            finish();
            return;
        }
        ImagePickerConfig config = ImagePickerConfig.getInstance();
        if (config.isCrop() && config.getOutputWidth() > 0 && config.getOutputHeight() > 0) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, config.getOutputWidth(), config.getOutputHeight());
        }
        try {
            File file = File.createTempFile("picked", ".jpg", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ImageItem item = new ImageItem();
            item.path = file.getPath();
            item.name = file.getName();
            item.size = file.length();
            item.width = bitmap.getWidth();
            item.height = bitmap.getHeight();
            item.mimeType = "image/jpeg";
            item.addTime = System.currentTimeMillis();
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            setResult(RESULT_CODE_ITEMS, new Intent().putExtra(EXTRA_RESULT_ITEMS, items));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
