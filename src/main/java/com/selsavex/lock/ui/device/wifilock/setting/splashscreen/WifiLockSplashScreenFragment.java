/*
 * Lets the user replace a Wi-Fi lock's splash image with a recommended screen, a photo-picker
 * image or a camera photo, or reset it to the default. Picker and camera images are staged in the
 * cache directory and sent to the system crop activity at the view model's resolution. The cropped
 * file is then re-encoded as JPEG under the view model's size limit on an IO thread, and the view
 * model uploads it. The fields photoUri, cropOutputUri and cropOutputFile carry state between the
 * launch calls and their result callbacks, so the crop output file must be set before startCrop
 * runs. Three of the launchers are registered in the constructor and the picker-activity launcher
 * in init.
 */
package com.selsavex.lock.ui.device.wifilock.setting.splashscreen;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.RecommendSplashBean;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.locksplashscreen.LockSplashScreenViewModel;
import com.selsavex.lock.widget.BottomMenuSelectMarketDialog;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.MathUtil;
import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.Logger5;

/**
 * The view model supplies the target resolution, the size cap and the upload call, while this
 * class gathers and prepares the image.
 */
public class WifiLockSplashScreenFragment extends BaseFragment {

    /**
     * Kept as a field so each menu action can dismiss the open sheet before starting its own flow.
     */
    private BottomMenuSelectMarketDialog bottomMenuDialog;
    private BottomMenuSelectMarketDialog.Builder dialogBuilder;
    /**
     * Items returned to imgLanuncher by the image-picker activity; only the first one is used.
     */
    ArrayList<ImageItem> images;
    LockSplashScreenViewModel viewModel;
    ShareViewModel shareViewModel;
    /**
     * Its callback only acts on result code 1004 and reads picker items from the result Intent.
     */
    ActivityResultLauncher<Intent> imgLanuncher;
    private final ActivityResultLauncher<Intent> cropImageLauncher;
    private final ActivityResultLauncher<Intent> takePictureLauncher;
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    /**
     * Content URI the camera writes to; set by takePhoto and checked again in the capture
     * callback.
     */
    Uri photoUri;
    /**
     * FileProvider URI for cropOutputFile, passed to the cropper as EXTRA_OUTPUT and granted write
     * access.
     */
    Uri cropOutputUri;
    /**
     * Last source URI handed to the cropper.
     */
    Uri tempCropUri;
    int picFrom = -1;  // 1-图库 2-拍照
    /**
     * File the cropper writes to; the crop callback decodes it, so it must be assigned before
     * startCrop launches.
     */
    File cropOutputFile;


    public WifiLockSplashScreenFragment() {
        // Crop result: on OK the cropped file is decoded, compressed and uploaded. Any other
        // result code, a missing output file or an exception ends with loading hidden and a
        // failure toast.
        cropImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        // The loading indicator stays up until the observer's onError or
                        // onComplete.
                        showLoading("");
                        try {
                            // An OK result alone does not prove output was written, so the file is
                            // checked before decoding.
                            if (cropOutputFile != null && cropOutputFile.exists()) {

                                Logger5.d("cropImageLauncher", "Crop output file exists, size: " + cropOutputFile.length());

                                // Decoding and compression run on an IO thread, and the resulting
                                // path is delivered on the main thread.
                                Observable.create((ObservableOnSubscribe<String>) emitter -> {

                                    try {
                                        Bitmap bitmap = BitmapFactory.decodeFile(cropOutputFile.getAbsolutePath());

                                        // decodeFile returns null for data it cannot decode, which
                                        // is reported as a fetch failure.
                                        if (bitmap == null) {
                                            emitter.onError(new Throwable(WifiLockSplashScreenFragment.this.getString(R.string.fail_to_fetch_img)));
                                            return;
                                        }

                                        // The timestamped name keeps successive uploads from
                                        // overwriting each other in the cache.
                                        File file = new File(getContext().getCacheDir(), System.currentTimeMillis() + "header.jpg");
                                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                        int quality = 90;
                                        // Starts at quality 90; the loop below re-encodes the
                                        // original bitmap at 80, 70 and so on until the byte count
                                        // is no more than getMaxSize().
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

                                        // 压缩图片以符合大小限制
                                        while (baos.toByteArray().length > viewModel.getMaxSize()) {
                                            baos.reset();
                                            quality -= 10;
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                                        }

                                        byte[] bitmapdata = baos.toByteArray();
                                        try (FileOutputStream fos = new FileOutputStream(file)) {
                                            fos.write(bitmapdata);
                                            fos.flush();
                                        }

                                        // Emits a plain cache file path, not a content URI,
                                        // because the upload works from the path.
                                        emitter.onNext(file.getPath());
                                        emitter.onComplete();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        emitter.onError(new Throwable(WifiLockSplashScreenFragment.this.getString(R.string.fail_to_fetch_img)));
                                    }
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                viewModel.addDisposable(d);
                                            }

                                            @Override
                                            public void onNext(String file) {
                                                // Stores the file as the selected image with
                                                // argument 2, then uploads it; loading is hidden by
                                                // onComplete.
                                                if (!TextUtils.isEmpty(file)) {
                                                    RecommendSplashBean recommendSplashBean = new RecommendSplashBean();
                                                    recommendSplashBean.setImgUrl(file);
                                                    viewModel.setSelectImg(recommendSplashBean, 2);
                                                    viewModel.uploadPic(file);

                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // The message is either the fail_to_fetch_img text
                                                // built in the producer or the text of another
                                                // error.
                                                hideLoading();
                                                toast(e.getMessage());
                                            }

                                            @Override
                                            public void onComplete() {
                                                hideLoading();
                                            }
                                        });
                            } else {
                                Logger5.d("cropImageLauncher", "Crop output file does not exist");
                                toast(getString(R.string.fail_to_fetch_img));
                                hideLoading();
                            }
                        } catch (Exception e) {
                            Logger5.d("cropImageLauncher", "Exception: " + e.getMessage());
                            hideLoading();

                            toast(getString(R.string.fail_to_fetch_img));
                        }
                    } else {
                        // This branch also covers the user backing out of the cropper, which shows
                        // the same failure toast.
                        Logger5.d("cropImageLauncher", "Crop cancelled or failed, resultCode: " + result.getResultCode());
                        hideLoading();
                        toast(getString(R.string.fail_to_fetch_img));
                    }
                }
        );

        // On a successful capture, a fresh crop output file and URI are prepared and the photo
        // goes to the cropper. A null photoUri does nothing, and loading is hidden only on a
        // non-OK result.
        takePictureLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (photoUri != null) {
                            tempCropUri = photoUri;
                            // Each crop gets a new timestamped output so an earlier crop file is
                            // never reused.
                            cropOutputFile = new File(getContext().getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
                            cropOutputUri = FileProvider.getUriForFile(
                                    getContext(),
                                    getContext().getPackageName() + ".fileprovider",
                                    cropOutputFile
                            );
                            startCrop(photoUri);
                        }
                    } else {
                        hideLoading();
                    }
                }
        );
        // Photo-picker result; a null URI means the picker was closed without a choice and is
        // ignored.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri uri) {
                if (uri != null) {
                    copyUriToCacheAndCrop(uri);
                }
            }
        });
    }

    /**
     * Copies a picker URI into the cache on an IO thread, exposes the copy through this app's
     * FileProvider, then prepares the crop output and starts the crop on the main thread.
     * startCrop therefore always works from a URI owned by this app.
     */
    private void copyUriToCacheAndCrop(Uri sourceUri) {
        // 先复制到缓存目录
        showLoading("");
        Observable.create((ObservableOnSubscribe<Uri>) emitter -> {
            try {
                File cacheFile = new File(getContext().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
                try (InputStream inputStream = getContext().getContentResolver().openInputStream(sourceUri);
                     FileOutputStream outputStream = new FileOutputStream(cacheFile)) {
                    // Streams the data in 4 KB chunks until read returns -1.
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                    outputStream.flush();
                }

                // The authority is the package name plus ".fileprovider", the same as every other
                // FileProvider call here.
                emitter.onNext(FileProvider.getUriForFile(
                        getContext(),
                        getContext().getPackageName() + ".fileprovider",
                        cacheFile
                ));
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Uri>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(Uri internalUri) {
                        // Hides the copy's loading indicator; the crop callback shows its own
                        // later.
                        hideLoading();
                        tempCropUri = internalUri;
                        cropOutputFile = new File(getContext().getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
                        cropOutputUri = FileProvider.getUriForFile(
                                getContext(),
                                getContext().getPackageName() + ".fileprovider",
                                cropOutputFile
                        );
                        startCrop(internalUri);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        toast(getString(R.string.fail_to_fetch_img));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the crop Intent for sourceUri with the aspect ratio and output size of the view
     * model's resolution, with output going to cropOutputUri. It grants URI access to every
     * activity that resolves the Intent and launches it through cropImageLauncher, so callers must
     * set cropOutputUri and cropOutputFile first.
     */
    private void startCrop(Uri sourceUri) {

        try {
            // 使用原生相机裁剪Intent
            Intent cropIntent = new Intent("com.android.camera.action.CROP");

            // 设置数据源和类型
            cropIntent.setDataAndType(sourceUri, "image/*");

            // 设置裁剪参数
            cropIntent.putExtra("crop", "true");
            // Reduces the resolution to its simplest ratio; for example, 480x800 has a gcd of 160,
            // which gives aspect 3:5.
            int gcd = MathUtil.gcd(viewModel.getResolutionWidth(), viewModel.getResolutionHeight());
            int aspectX = viewModel.getResolutionWidth() / gcd;
            int aspectY = viewModel.getResolutionHeight() / gcd;
            cropIntent.putExtra("aspectX", aspectX);
            cropIntent.putExtra("aspectY", aspectY);
            // The output is the full resolution, so the cropped bitmap matches the view model's
            // width and height in pixels.
            cropIntent.putExtra("outputX", viewModel.getResolutionWidth());
            cropIntent.putExtra("outputY", viewModel.getResolutionHeight());
            cropIntent.putExtra("scale", true);

            // 设置输出到我们的目标URI
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);


            // 授予所有裁剪应用读写权限
            List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY);
            // Each resolving package gets write access to the output URI and read access to the
            // source. The grant flags on the Intent cover its data URI, not the EXTRA_OUTPUT
            // extra.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getContext().grantUriPermission(packageName, cropOutputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContext().grantUriPermission(packageName, sourceUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // 添加授权标志
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            Logger5.d("startCrop", "Starting crop with URI: " + sourceUri.toString());
            Logger5.d("startCrop", "Output URI: " + cropOutputUri.toString());
            Logger5.d("startCrop", "Output file path: " + cropOutputFile.getAbsolutePath());
            // 启动裁剪
            cropImageLauncher.launch(cropIntent);

        } catch (Exception e) {

            Logger5.d("startCrop", "Crop exception: " + e.getMessage());
            e.printStackTrace();
            // Reached, for example, when no activity handles the crop action; clears any loading
            // still showing.
            toast(getString(R.string.fail_to_fetch_img));
            hideLoading();
        }
    }

    /**
     * Creates a timestamped cache file, exposes it as photoUri through FileProvider and launches
     * the camera with it as EXTRA_OUTPUT. The result arrives in takePictureLauncher, which reads
     * photoUri. CameraPermissionCallback calls this after the camera permission is granted.
     */
    void takePhoto() {

        try {
            File photoFile = new File(getContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            photoUri = FileProvider.getUriForFile(
                    getContext(),
                    getContext().getPackageName() + ".fileprovider",
                    photoFile
            );

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            takePictureLauncher.launch(takePictureIntent);
        } catch (Exception e) {
            e.printStackTrace();

            toast(WifiLockSplashScreenFragment.this.getString(R.string.fail_to_fetch_img));
        }
    }

    /**
     * Click targets bound to the layout as clickEvent; each menu action dismisses the bottom sheet
     * before it starts.
     */
    public class ClickHandler extends BaseClickProxy {
        public void showSplashMenu(View view) {
            // At a power of 20 or below, changing the image is blocked with a warning; the reset
            // action uses the same check.
            if (shareViewModel.getCurrentWifiLockInfo().getPower() <= 20) {
                showLowBatteryWarning();
                return;
            }
            // A new builder and dialog are created on each click, so bottomMenuDialog always
            // refers to the sheet currently open.
            dialogBuilder = new BottomMenuSelectMarketDialog.Builder(getActivity());
            dialogBuilder.addMenuItemRes(R.string.choose_splash_screen, v -> {
                openRecommendScreen(view,v);

                    });


            dialogBuilder.addMenuItemRes(R.string.select_photo_album, v -> {
                pickFromAlbum(v);
            });


            dialogBuilder.addMenuItemRes(R.string.zi_pai, v -> {
                takePhotoWithPermission(v);
                    });

            bottomMenuDialog = dialogBuilder.create();
            bottomMenuDialog.show();
        }

        /**
         * Navigates with the view that opened the menu, not the menu item view v.
         */
        public final void openRecommendScreen(View view,View v) {
            if (bottomMenuDialog != null) {
                bottomMenuDialog.dismiss();
            }

            Navigation.findNavController(view).navigate(R.id.action_WifiLockSplashScreenFragment_to_RecommendSplashScreenFragment);
        }

        public final void pickFromAlbum(View v) {
            if (bottomMenuDialog != null) {
                bottomMenuDialog.dismiss();
            }
            // The source and the front-action flag are set before the app hands off to the picker,
            // the same steps CameraPermissionCallback takes for the camera.
            picFrom = 1;
            ((SelsavexApplication) MyApplication.getInstance()).setNeedSendOnFrontAction(false);
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        }

        /**
         * The camera flow only continues through CameraPermissionCallback, which calls takePhoto
         * after the grant; a cancel does nothing.
         */
        public final void takePhotoWithPermission(View v) {
            if (bottomMenuDialog != null) {
                bottomMenuDialog.dismiss();
            }

            PermissionTipsUtil.getInstance()
                    .withPermissions(Manifest.permission.CAMERA)
                    .setCallBack(new CameraPermissionCallback(WifiLockSplashScreenFragment.this))
.callPermission(getContext());
            
        }

        /**
         * Asks for confirmation, then resets the splash image through the view model's
         * resetDefault.
         */
        public void showRecoveryDialog(View view) {
            if (shareViewModel.getCurrentWifiLockInfo().getPower() <= 20) {
                showLowBatteryWarning();
                return;
            }
            WifiLockSplashScreenFragment.this.showMsgDialog(getString(R.string.recovry_lock_screen_title), getString(R.string.recovry_lock_screen_tips)
                    , getString(R.string.cancel), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View v, String code) {
                            viewModel.resetDefault();
                        }
                    });
        }

        /**
         * Single-button notice whose callback does nothing.
         */
        private void showLowBatteryWarning() {
            showSingleBtnMsgDialog("", getString(R.string.forbid_set_when_low_battery_before_change), getString(R.string.confirm), (v, code) -> {
            });
        }
    }

    /**
     * Binds the layout to viewModel, which initViewModel assigns, and to a new ClickHandler.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.splash_screen_main_fragment, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, new ClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
        // Loads the view model's default state, then registers the picker-activity launcher.
        viewModel.initDefault();
        imgLanuncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Only result code 1004 with a gallery or camera source is handled; other
                    // results are ignored.
                    if (result.getResultCode() == 1004) {
                        if (picFrom == 1 || picFrom == 2) {
                            if (result.getData() != null) {
                                // Reads the items from the extra_result_items extra and compresses
                                // the first item's path the same way as the crop path.
                                images = (ArrayList<ImageItem>) result.getData().getSerializableExtra("extra_result_items");

                                showLoading("");
                                String path = images.get(0).path;
                                Observable.create((ObservableOnSubscribe<String>) emitter -> {

                                    // Decoding happens outside the try, so only IO errors while
                                    // writing become the fetch-failure message.
                                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                                    try {
                                        File file = new File(getContext().getCacheDir(), System.currentTimeMillis() + "header.jpg");
                                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                        int quality = 90;
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                                        // Uses the same quality reduction in steps of 10 as the
                                        // crop path, down to getMaxSize().
                                        while (baos.toByteArray().length > viewModel.getMaxSize()) {
                                            baos.reset();
                                            quality -= 10;
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                                        }
                                        byte[] bitmapdata = baos.toByteArray();

                                        try (FileOutputStream fos = new FileOutputStream(file)) {
                                            fos.write(bitmapdata);
                                            fos.flush();
                                        }
                                        emitter.onNext(file.getPath());
                                        emitter.onComplete();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        emitter.onError(new Throwable(getString(R.string.fail_to_fetch_img)));
                                    }
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        viewModel.addDisposable(d);
                                    }

                                    @Override
                                    public void onNext(String file) {
                                        if (!TextUtils.isEmpty(file)) {
                                            RecommendSplashBean recommendSplashBean = new RecommendSplashBean();
                                            recommendSplashBean.setImgUrl(file);
                                            viewModel.setSelectImg(recommendSplashBean, 2);
                                            viewModel.uploadPic(file);

                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoading();
                                        toast(e.getMessage());
                                    }

                                    // Loading is not hidden here; the httpResult observer in
                                    // initViewModel hides it when a result arrives.
                                    @Override
                                    public void onComplete() {
                                    }
                                });
                            } else {
                                // A result with no data only shows a toast, and no loading was
                                // started.
                                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.no_data));
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void initViewModel() {
        // Lock info comes from the application-scoped share model, while the splash model is
        // scoped to the activity.
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(LockSplashScreenViewModel.class);
        // Passes the current lock to the view model before getScreenImg fetches its image.
        viewModel.setWifiSN(shareViewModel.getCurrentWifiLockInfo());
        // Each non-null result hides loading and shows its message as a toast.
        viewModel.httpResult.observe(this, new androidx.lifecycle.Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult == null) {
                    return;
                }
                // Clears the value so it is not shown again when the observer reattaches; the null
                // this posts is skipped by the check above.
                viewModel.httpResult.postValue(null);
                hideLoading();
                toast(baseResult.getMsg());
            }
        });
        viewModel.getScreenImg();
    }
}
