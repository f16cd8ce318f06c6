/*
 * Shows one lock user's details and keys (faces, fingerprints, finger veins, passwords, cards,
 * palm veins and duress keys) and sends each tap to the matching add or modify screen. The binding
 * config gives the layout the view model, a click proxy and seven list adapters. init then reads
 * the intent, turns on the sections the lock's function set supports, loads per-product key limits
 * and attaches a click listener to each adapter. Each key action first calls connectBle, which
 * starts a Bluetooth connection and returns true while the lock is not connected and
 * authenticated, so the action stops. Avatar images from the photo picker or camera are written to
 * cache files and uploaded through the view model.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.ProductInfoWithFunc;
import com.selsavex.lock.ui.adapter.ThingsUserCardAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserDuressAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserFaceAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserFingerVeinAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserFingerprintAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserPalmarVeinAdapter;
import com.selsavex.lock.ui.adapter.ThingsUserPwdAdapter;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;
import com.selsavex.lock.widget.BottomMenuSelectMarketDialog;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.lock.widget.image.GlideImageLoader;
import com.selsavex.thingsmodelmanager.bean.KeyData;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.BaseClickProxy;
import unnamed.BleStateEvent;
import unnamed.DataBindingConfig;
import unnamed.FunctionSupport;
import unnamed.HomeDeviceManager;
import unnamed.ImagePickerConfig;
import unnamed.LockUserManager;
import org.jetbrains.annotations.NotNull;

/**
 * initViewModel must run before getDataBindingConfig, because the config reads viewModel.
 * getDataBindingConfig must run before init, because init adds listeners to the adapters that the
 * config creates.
 */
public class ThingsUserManagerInfoActivity extends BaseActivity {
    /**
     * Same value as the request code that onActivityResult expects together with picker result
     * code 1004.
     */
    public static final int PHOTO_REQUEST_CODE = 100;
    /**
     * Read from the intent extra "userId" and 0 when it is missing. onResume uses it to look up
     * the cached user.
     */
    int userId;
    /**
     * Device id from the intent. It must have at least ten characters, since init and connectBle
     * take its first ten as the product id.
     */
    String did;
    /**
     * Set only after create in showHeadDialog, so the menu item listeners can dismiss the dialog
     * they belong to.
     */
    private BottomMenuSelectMarketDialog bottomMenuDialog;
    private BottomMenuSelectMarketDialog.Builder dialogBuilder;
    private ImagePickerConfig imagePicker;
    private ArrayList<ImageItem> images;
    /**
     * All six limits stay 0 unless init finds key limits for the product, and a limit of 0 turns
     * off the matching "maximum reached" check.
     */
    private int fingerGroupNum = 0;//最多可用指纹数量
    private int fingerVeinNum = 0;//最多可用指静脉数量
    private int pwdGroupNum = 0;//最多可用密码数量
    private int cardGroupNum = 0;//最多可用卡数量
    private int faceGroupNum = 0;//最多可用面部数量
    private int palmarVeinGroupNum = 0;//最多可用掌静脉数量
    /**
     * Registered in a field initializer so that registration happens while the activity is
     * constructed, before it starts, which the Activity Result API requires.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri result) {
                    // The photo picker returns a null Uri when the user closes it without
                    // choosing, and then nothing is uploaded.
                    if (result != null) {
                        File file = null;
                        try {
                            // The picked content is copied into the cache directory first, because
                            // uploadPic takes a file path and not a Uri.
                            file = uriToFile(result);
                            if (file != null) {
                                String path = file.getPath();
                                if (!TextUtils.isEmpty(path)) {
                                    // Uploads for the did and p_user_id held in userData, not for
                                    // the activity's did and userId fields, so userData must
                                    // already hold a value.
                                    viewModel.uploadPic(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), path);
                                }
                            }
                        } catch (IOException e) {
                            // A failed copy is only logged, and no upload happens.
                            e.printStackTrace();
                        }

                    }
                }
            });

    /**
     * Sets up the shared image picker config: a rectangular crop with no grid and no camera entry,
     * which closes after one selection.
     */
    private void initDefault() {
        imagePicker = ImagePickerConfig.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // Converts 200 dp to pixels for the crop box. For example, on a screen with density 3.0
        // the box is 600 by 600 pixels, while the output size below stays at 200 by 200.
        int imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        imagePicker.setCropBoxWidth(imageSize);
        imagePicker.setCropBoxHeight(imageSize);
        imagePicker.setShowGrid(false);
        imagePicker.setCrop(true);
        imagePicker.setOutputWidth(200);
        imagePicker.setOutputHeight(200);
        imagePicker.setCloseAfterSelect(true);
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Each adapter is stored in its field inside this expression, so init can later attach
        // click listeners to the same instances the layout binds.
        return new DataBindingConfig(R.layout.things_user_manager_info_activity, BR.viewModel, viewModel).addBindingParam(BR.clickEvent, clickEvent = new ClickEvent()).addBindingParam(BR.adapterFace, faceAdapter = new ThingsUserFaceAdapter(this, new DiffUtil.ItemCallback<KeyData>() {
            @Override
            public boolean areItemsTheSame(@NonNull KeyData oldItem, @NonNull KeyData newItem) {
                // Items match only when they are the same object, so a list built from new KeyData
                // instances is diffed as all removed and all inserted.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull KeyData oldItem, @NonNull KeyData newItem) {
                // Contents always count as equal, so an item kept as the same object is never
                // rebound by the diff.
                return true;
            }
        })).addBindingParam(BR.adapterFingerprint, fingerprintAdapter = new ThingsUserFingerprintAdapter(this, new DiffUtil.ItemCallback<KeyData>() {
            @Override
            public boolean areItemsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return true;
            }
        })).addBindingParam(BR.adapterFingerVein, fingerVeinAdapter = new ThingsUserFingerVeinAdapter(this, new DiffUtil.ItemCallback<KeyData>() {
            @Override
            public boolean areItemsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return true;
            }
        })).addBindingParam(BR.adapterPwd, pwdAdapter = new ThingsUserPwdAdapter(this, new DiffUtil.ItemCallback<KeyData>() {
            @Override
            public boolean areItemsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return true;
            }
        })).addBindingParam(BR.adapterCard, cardAdapter = new ThingsUserCardAdapter(this, new DiffUtil.ItemCallback<KeyData>() {
            @Override
            public boolean areItemsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return true;
            }
        })).addBindingParam(BR.adapterPalmarVein, palmarVeinAdapter = new ThingsUserPalmarVeinAdapter(this, new DiffUtil.ItemCallback<KeyData>() {
            @Override
            public boolean areItemsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return true;
            }
        })).addBindingParam(BR.adapterDuress, duressAdapter = new ThingsUserDuressAdapter(this, new DiffUtil.ItemCallback<KeyData>() {
            @Override
            public boolean areItemsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull @NotNull KeyData oldItem, @NonNull @NotNull KeyData newItem) {
                return true;
            }
        }));
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // Must run before any avatar selection, because it configures the picker singleton.
        initDefault();
        userId = getIntent().getIntExtra("userId", 0);
        did = getIntent().getStringExtra("did");
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // The lock's Bluetooth MAC is copied into the view model, and connectBle reads it from
        // there.
        viewModel.mac.setValue(shareViewModel.getCurrentBleMac());
        // Each section flag is only switched on here. A feature missing from the function set
        // leaves the flag at whatever value the view model already holds.
        if (FunctionSupport.hasFunction26(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            viewModel.showface.setValue(true);
        }
        if (FunctionSupport.isPwdSupported(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            viewModel.showPwd.setValue(true);
        }
        if (FunctionSupport.hasFunction8(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            viewModel.showFinger.setValue(true);
        }
        if (FunctionSupport.hasFunction9(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            viewModel.showCard.setValue(true);
        }
        if (FunctionSupport.hasFunction159(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            viewModel.showPalmarVein.setValue(true);
        }
        if(FunctionUtil.isSetEmergencyContact(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())){
            viewModel.isSupportEmergencyContact.setValue(true);
        }
        // 108：指静脉功能
        viewModel.showFingerVein.setValue(FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 108));
        // The product id is the first ten characters of did, and it selects the per-type key
        // limits from the device manager.
        String pid = did.substring(0, 10);
        ProductInfoWithFunc productInfoWithFunc = HomeDeviceManager.getInstance().getProductByPid(pid);
        // If the product or its limits are unknown, every limit stays 0, which skips the maximum
        // checks.
        if (productInfoWithFunc != null && productInfoWithFunc.getKeyUpperLimit() != null) {
            fingerVeinNum = productInfoWithFunc.getKeyUpperLimit().getFingerVeinGroupNum();
            fingerGroupNum = productInfoWithFunc.getKeyUpperLimit().getFingerGroupNum();
            pwdGroupNum = productInfoWithFunc.getKeyUpperLimit().getPwdGroupNum();
            cardGroupNum = productInfoWithFunc.getKeyUpperLimit().getCardGroupNum();
            faceGroupNum = productInfoWithFunc.getKeyUpperLimit().getFaceGroupNum();
            palmarVeinGroupNum = productInfoWithFunc.getKeyUpperLimit().getPalmVeinGroupNum();
        }
        // A null item stands for the list's add entry, and a non-null item is an existing face
        // that opens the modify screen.
        faceAdapter.setOnItemClickListener((position, item, extra) -> {
            // When connectBle returns true it has already started a connection attempt, so the tap
            // is dropped and the user must tap again once connected.
            if (connectBle()) {
                return;
            }
            if (item == null) {
                // The limit stays 0 when the product gave no key limits, and 0 means no limit, so
                // this check is then skipped. For example, with a limit of 5 and 5 faces,
                // the dialog is shown.
                if (viewModel.getUserFaceNum() >= faceGroupNum && faceGroupNum != 0) {
                    showSingleBtnMsgDialog(getString(R.string.the_number_of_face_has_reached_the_maximum));
                    return;
                }
                // The add screen gets only the userId bundle from getBundle.
                startActivity(ThingsAddFaceActivity.class, getBundle());
            } 
            else {
                Bundle bundle = getBundle();
                bundle.putSerializable("face", item);
                startActivity(ThingsModifyFaceActivity.class, bundle);
            }
        });
        // Same flow as the face list: the add entry checks the fingerprint limit, and an existing
        // fingerprint is passed as "fingerprint" to the modify screen.
        fingerprintAdapter.setOnItemClickListener((position, item, extra) -> {
            if (connectBle()) {
                return;
            }
            if (item == null) {
                if (viewModel.getUserFingerprintNum() >= fingerGroupNum && fingerGroupNum != 0) {
                    showSingleBtnMsgDialog(getString(R.string.the_number_of_fingerprints_has_reached_the_maximum));
                    return;
                }
               startActivity(ThingsAddFingerprintActivity.class, getBundle());
            } else {
                Bundle bundle = getBundle();
                bundle.putSerializable("fingerprint", item);
                startActivity(ThingsModifyFingerprintActivity.class, bundle);
            }
        });
        // The password list works like the fingerprint list, with the item passed under "pwd".
        pwdAdapter.setOnItemClickListener((position, item, extra) -> {
            if (connectBle()) {
                return;
            }
            if (item == null) {
                if (viewModel.getUserPwdNum() >= pwdGroupNum && pwdGroupNum != 0) {
                    showSingleBtnMsgDialog(getString(R.string.the_number_of_pwd_has_reached_the_maximum));
                    return;
                }
                startActivity(ThingsAddPwdActivity.class, getBundle());
            } else {
                Bundle bundle = getBundle();
                bundle.putSerializable("pwd", item);
                startActivity(ThingsModifyPwdActivity.class, bundle);
            }
        });
        // The card list works the same way, with the item passed under "card".
        cardAdapter.setOnItemClickListener((position, item, extra) -> {
            if (connectBle()) {
                return;
            }
            if (item == null) {
                if (viewModel.getUserCardNum() >= cardGroupNum && cardGroupNum != 0) {
                    showSingleBtnMsgDialog(getString(R.string.the_number_of_card_has_reached_the_maximum));
                    return;
                }
              startActivity(ThingsAddCardActivity.class, getBundle());
            } else {
                Bundle bundle = getBundle();
                bundle.putSerializable("card", item);
                startActivity(ThingsModifyCardActivity.class, bundle);
            }

        });
        // Palm vein keys are checked against palmarVeinGroupNum. The item travels under the key
        // "palmrVein", which the modify screen must read with that exact spelling.
        palmarVeinAdapter.setOnItemClickListener((position, item, extra) -> {
            if (connectBle()) {
                return;
            }
            if (item == null) {
                if (viewModel.getUserPalmarVeinNum() >= palmarVeinGroupNum && palmarVeinGroupNum != 0) {
                    showSingleBtnMsgDialog(getString(R.string.the_number_of_palmar_vein_has_reached_the_maximum));
                    return;
                }
                startActivity(ThingsAddPalmarVeinActivity.class, getBundle());

            } else {

                Bundle bundle = getBundle();
                bundle.putSerializable("palmrVein", item);
                startActivity(ThingsModifyPalmrVeinActivity.class, bundle);
            }

        });
        // Finger vein items use the generic key "data". The add flow runs FingerVeinAddActivity
        // with only the userId bundle, so no "type" is set.
        fingerVeinAdapter.setOnItemClickListener((position, item, extra) -> {
            if (connectBle()) {
                return;
            }
            if (item == null) {
                if (viewModel.getUserFingerVeinNum() >= fingerVeinNum && fingerVeinNum != 0) {//0表示后台没有给key的上限
                    showSingleBtnMsgDialog(getString(R.string.add_finger_vein_hud_1));
                    return;
                }
                startActivity(FingerVeinAddActivity.class, getBundle());
            } else {
                Bundle bundle = getBundle();
                bundle.putSerializable("data", item);
                startActivity(ThingsModifyFingerVeinActivity.class, bundle);
            }
        });
        // Duress keys are added as the counterpart of the first existing urgent key. With no
        // urgent keys, the user picks the kind; with an urgent key of type 0, a fingerprint or
        // finger vein is added; with an urgent key of type 4 or 18, a password is added.
        duressAdapter.setOnItemClickListener((position, item, extra) -> {
            if (connectBle()) {
                return;
            }
            if (item == null) {
                // When the user has no urgent keys, the selection screen gets the current
                // fingerprint, password and finger vein counts, so it can compare them with the
                // limits itself.
                if (viewModel.userData.getValue().getUrgentKeys() == null || viewModel.userData.getValue().getUrgentKeys().isEmpty()) {
                    Bundle bundle = getBundle();
                    bundle.putInt("fingerprintNum", viewModel.getUserFingerprintNum());
                    bundle.putInt("pwdNum", viewModel.getUserPwdNum());
                    bundle.putInt("fingerVeinNum", viewModel.getUserFingerVeinNum());
                    startActivity(ThingsDuressSelectActivity.class, bundle);
                } else if (viewModel.userData.getValue().getUrgentKeys().size() > 0) {
                    // The type of the first urgent key decides which kind of key to add next, so
                    // for this choice the order of getUrgentKeys matters.
                    if (viewModel.userData.getValue().getUrgentKeys().get(0).getP_key_type() == 0) {
                        // Function 108 sends the second duress key to the finger vein flow instead
                        // of the fingerprint flow.
                        if(FunctionUtil.containsAnyFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet(), 108)){
                            // This counts every type 18 key on the user against the finger vein
                            // limit. As in the plain finger vein add, a limit of 0 is skipped
                            // here.
                            if (viewModel.userData.getValue().getKeysForKeyType(18).size() >= fingerVeinNum && fingerVeinNum != 0) {
                                showSingleBtnMsgDialog(getString(R.string.add_finger_vein_hud_1));
                                return;
                            }
                            Bundle bundle = getBundle();
                            // "type" 4 tells the add screen that the new key is the
                            // fingerprint-side duress key.
                            bundle.putInt("type", 4);
                            startActivity(FingerVeinAddActivity.class, bundle);

                        }else {
                            // Unlike the plain fingerprint add, this counts getFingers() on
                            // userData directly instead of getUserFingerprintNum().
                            if (viewModel.userData.getValue().getFingers().size() >= fingerGroupNum && fingerGroupNum != 0) {
                                showSingleBtnMsgDialog(getString(R.string.the_number_of_fingerprints_has_reached_the_maximum));
                                return;
                            }
                            Bundle bundle = getBundle();
                            bundle.putInt("type", 4);
                            startActivity(ThingsAddFingerprintActivity.class, bundle);
                        }

                       
                    } else if (viewModel.userData.getValue().getUrgentKeys().get(0).getP_key_type() == 4 || viewModel.userData.getValue().getUrgentKeys().get(0).getP_key_type() == 18) {
                        // A first urgent key of type 4 or 18 leads to adding a password, checked
                        // against the count of getPasswords().
                        if (viewModel.userData.getValue().getPasswords().size() >= pwdGroupNum && pwdGroupNum != 0) {
                            showSingleBtnMsgDialog(getString(R.string.the_number_of_pwd_has_reached_the_maximum));
                            return;
                        }
                        Bundle bundle = getBundle();
                        // "type" 0 marks the new password as the duress counterpart.
                        bundle.putInt("type", 0);
                        startActivity(ThingsAddPwdActivity.class, bundle);
                    }
                }

            } else {//实际上要判断一下item的key_type
                // An existing duress key opens the modify screen for its own type. Types other
                // than 0, 4 and 18 fall through, and the tap does nothing.
                if (item.getP_key_type() == 0) {//密码
                    Bundle bundle = getBundle();
                    bundle.putInt("type", 0);
                    bundle.putSerializable("pwd", item);
                    startActivity(ThingsModifyPwdActivity.class, bundle);
                } else if (item.getP_key_type() == 4) {//指纹
                    Bundle bundle = getBundle();
                    bundle.putInt("type", 4);
                    bundle.putSerializable("fingerprint", item);
                    startActivity(ThingsModifyFingerprintActivity.class, bundle);
                }else if (item.getP_key_type() == 18) {//指静脉
                    Bundle bundle = getBundle();
                    // Finger vein duress items are flagged with "isDuress" instead of a "type"
                    // value, unlike the password and fingerprint branches.
                    bundle.putBoolean("isDuress", true);
                    bundle.putSerializable("data", item);
                    startActivity(ThingsModifyFingerVeinActivity.class, bundle);
                }
            }
        });

        // Observers are attached before the connection attempt, so its result reaches the BLE
        // state observer.
        observeListen();
        // Starts connecting as soon as the screen opens. The returned flag is ignored here.
        connectBle();
    }


    @Override
    public void initViewModel() {
        // The view model is scoped to this activity, while shareViewModel is scoped to the
        // application.
        viewModel = getActivityScopeViewModel(ThingsUserManagerViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1004 is handled on its own: it uploads only when data is present and the
        // request code is 100, and in any other case it shows a "no data" toast.
        if (resultCode == 1004) { // 1004：图片选择器返回结果
            if (data != null && requestCode == 100) {
                // Uploads the path of the first returned image item only.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                String path = images.get(0).path;
                if (!TextUtils.isEmpty(path)) {
                    viewModel.uploadPic(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), path);
                }
            } else {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.no_data));
            }
        }
        // -1 equals Activity.RESULT_OK. With no output Uri set on ACTION_IMAGE_CAPTURE, the camera
        // returns a small thumbnail bitmap under "data".
        if (requestCode == 213 && resultCode == -1) { //-1 代表相机返回数据
            Bundle extras = data.getExtras();
            Bitmap bitmap = (Bitmap) extras.get("data");
            try {
                // With a null suffix, createTempFile gives a name that starts with "header.jpeg"
                // and ends in ".tmp", inside the cache directory.
                File imageFile = File.createTempFile("header.jpeg", null, getCacheDir()); //创建临时文件
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // JPEG quality 20 keeps the uploaded avatar small.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
                byte[] byteArray = stream.toByteArray();
                try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                    fos.write(byteArray);
                    fos.flush();
                }
                String path = imageFile.getPath();
                if (!TextUtils.isEmpty(path)) {
                    viewModel.uploadPic(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), path);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The parent is called for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Registers the LiveData observers. All of them are bound to this activity's lifecycle, so
     * they stop when it is destroyed.
     */
    private void observeListen() {
        viewModel.upNameResponse.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // A failed rename shows the server message. On success nothing happens here.
                if (!baseResult.isSuccess()) {
                    toast(baseResult.getMsg());
                }
            }
        });

        viewModel.deleteResponse.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    // A successful delete closes the screen, since the user no longer exists.
                    finish();
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleStateEvent) {
                // Only state 2 and negative states hide the loading dialog, so any other state
                // leaves the "connecting" dialog on screen.
                if (bleStateEvent.state == 2) { // 2：蓝牙已连接
                    hideLoading();
                    toast(getString(R.string.ble_connect_successfully));
                } else if (bleStateEvent.state < 0) {
                    hideLoading();
                    toast(getString(R.string.ble_connect_fail));
                }

            }
        });
    }


    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Every child screen identifies the user by p_user_id from userData, not by the userId
        // extra this activity was started with. userData must therefore hold a value before any
        // key tap.
        bundle.putInt("userId", viewModel.userData.getValue().getP_user_id());
        return bundle;
    }


    /**
     * Bound to the layout as clickEvent. Its methods run for the avatar, delete, label and
     * nickname views.
     */
    public class ClickEvent extends BaseClickProxy {

        public void onAvatarClick() {
            showHeadDialog();
        }

        //删除用户
        public void delete() {
            // The cancel callback is empty. Only confirm acts, and only once the lock is
            // connected.
            showMsgDialog(getString(R.string.del_user_title), getString(R.string.del_user_tips), getString(R.string.cancel), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onCancelClick(View view) {

                }

                @Override
                public void onConfirm(View view, String msg) {
                    // If connectBle returns true, the deletion is not queued, and the user has to
                    // confirm again after connecting.
                    if (!connectBle()) {
                        viewModel.deleteUser(viewModel.userData.getValue());
                    }

                }
            });


        }

        public void onUserLabelClick() {
            // User id 0 has no label screen, so the tap is ignored.
            if (viewModel.userData.getValue().getP_user_id() == 0) {
                return;
            }
            Bundle bundle = getBundle();
            bundle.putString("did", did);
            startActivity(ThingsSetUserLabelActivity.class, bundle);
        }

        public void onNicknameClick() {
            // User id 0 gets the title for the admin nickname, and every other id gets the
            // ordinary user title. The dialog starts filled with the current name and allows 20
            // characters.
            CommonAlertDialog nicknameDialog = new CommonAlertDialog.Builder()
                    .setTitle(getString(viewModel.userData.getValue().getP_user_id() == 0 ? R.string.modify_adminUser_nickname : R.string.modify_user_nickname))
                    .setContent2(viewModel.userData.getValue().getP_user_name())
                    .setContentLen(20)
                    .setEnableEdit(true)
                    .setHintText("")
                    .setInputNotNull(true)
                    .build();
            nicknameDialog.setCallback((view, msg) -> {

                // An empty entry shows a prompt and sends nothing.
                if (TextUtils.isEmpty(msg)) {
                    toast(getString(R.string.enter_username));
                    return;
                }
                String newName;
                // The input is also cut to 20 characters here. For example, a 25-character name is
                // sent as its first 20 characters.
                if (msg.length() > 20) {
                    newName = msg.substring(0, 20);
                } else {
                    newName = msg;
                }
                viewModel.upUserNickName(viewModel.userData.getValue().getDid(), viewModel.userData.getValue().getP_user_id(), newName);
            });
            nicknameDialog.show(ThingsUserManagerInfoActivity.this);
        }
    }

    ShareViewModel shareViewModel;
    ThingsUserManagerViewModel viewModel;
    ClickEvent clickEvent;
    ThingsUserFaceAdapter faceAdapter;
    ThingsUserFingerprintAdapter fingerprintAdapter;
    ThingsUserFingerVeinAdapter fingerVeinAdapter;
    ThingsUserPwdAdapter pwdAdapter;
    ThingsUserCardAdapter cardAdapter;
    ThingsUserPalmarVeinAdapter palmarVeinAdapter;
    ThingsUserDuressAdapter duressAdapter;

    /**
     * Shows a one-button message whose confirm callback does nothing, so the dialog only informs.
     */
    private void showSingleBtnMsgDialog(String content) {
        showSingleBtnMsgDialog(content, new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View view, String msg) {

            }
        });
    }

    /**
     * Returns true when the caller must stop because the lock's Bluetooth link is not both
     * connected and authenticated. In that case it has started a connection flow. It returns false
     * when the link is ready.
     */
    public boolean connectBle() {

        // Locks whose function set FunctionUtil.isShortBle accepts first show a prompt about
        // pressing the lock, and the scan begins only when the user taps it. Other locks start the
        // scan with permission tips right away.
        if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                DialogUtils.showBlePressDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareViewModel.scanAndConnectBleDevicesWithTips(ThingsUserManagerInfoActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                // The loading dialog shown here is closed by the BLE state
                                // observer when the state becomes 2 or negative.
                                showLoading(getString(R.string.ble_connecting));
                                shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                            }
                        });
                    }
                }, did.substring(0, 10));
                return true;
            }

        } else {
            if (!shareViewModel.isBleConnect(viewModel.mac.getValue()) || !shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                shareViewModel.scanAndConnectBleDevicesWithTips(ThingsUserManagerInfoActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                    }
                });
                return true;
            }
        }
        return false;

    }

    /**
     * Builds a fresh bottom menu on each avatar tap, with one item for the system photo picker and
     * one for the camera.
     */
    private void showHeadDialog() {
        dialogBuilder = new BottomMenuSelectMarketDialog.Builder(this);
        dialogBuilder.addMenuItemRes(R.string.select_photo_album, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomMenuDialog != null) {
                    bottomMenuDialog.dismiss();
                }
                // Requests images only, and the result arrives in the pickMedia callback.
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());


            }
        });

        dialogBuilder.addMenuItemRes(R.string.zi_pai, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomMenuDialog != null) {
                    bottomMenuDialog.dismiss();
                }
                // The camera is opened only after the CAMERA permission is granted. Cancelling
                // does nothing.
                PermissionTipsUtil.getInstance()
                        .withPermissions(Manifest.permission.CAMERA)
                        .setCallBack(new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                ((SelsavexApplication) MyApplication.getInstance()).setNeedSendOnFrontAction(false);
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // Request code 213 is the value that onActivityResult checks for
                                // camera results.
                                startActivityForResult(intent, 213);
                            }

                            @Override
                            public void cancel() {

                            }
                        })
                        .callPermission(ThingsUserManagerInfoActivity.this);
            }
        });

        bottomMenuDialog = dialogBuilder.create();
        bottomMenuDialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the cached copy of the user at once, if there is one, and fills the password,
        // fingerprint and finger vein key data from it.
        ThingsUserBean thingsUserBean = LockUserManager.getInstance().getThingsUserByUserId(userId);
        if (thingsUserBean != null) {
            viewModel.userData.setValue(thingsUserBean);
            viewModel.setPwdKeyData();
            viewModel.setFingerKeyData();
            viewModel.setFingerVeinKeyData();
        }
        // Requests the user again on every resume, so changes made in the add and modify screens
        // appear when the user comes back.
        viewModel.deviceUser(did, userId);

    }

    /**
     * Copies the content behind the Uri into a new cache file named "uri_" plus the current time
     * in milliseconds, always with a ".jpg" ending. The copy runs in 4096-byte chunks until read
     * returns -1.
     */
    public File uriToFile(Uri uri) throws IOException {
        InputStream inputStream = getContentResolver().openInputStream(uri);
        String fileName = "uri_" + System.currentTimeMillis() + ".jpg";
        File file = new File(getCacheDir(), fileName);

        try (OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } finally {
            // The input stream is closed in finally, so it is released even if a write fails. The
            // output stream is closed by try-with-resources.
            inputStream.close();
        }

        return file;
    }
}
