/*
 * Shows one lock user's keys for the current Wi-Fi lock, grouped by kind, and lets the user rename
 * that person, change the avatar, delete the user, and add or open each key. init reads the user
 * from the intent and the per-product key limits, then wires each adapter's clicks. Adding a key
 * goes through prestorePwd, then the view model, then the prestoreResponse observer, which opens
 * the matching Add screen; opening an existing key goes to a Modify screen. Most actions first
 * call connectBle, which returns true and starts a connection when Bluetooth is not yet connected
 * and authenticated, so the caller stops there. A picked or captured avatar is written to a cache
 * file and passed to uploadPic.
 */
package com.selsavex.lock.ui.device.wifilock.usermanager;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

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
import com.selsavex.lock.bean.DeleteUserBean;
import com.selsavex.lock.bean.PrestoreBean;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.ProductInfoWithFunc;
import com.selsavex.lock.ui.adapter.UserCardAdapter;
import com.selsavex.lock.ui.adapter.UserDuressAdapter;
import com.selsavex.lock.ui.adapter.UserFaceAdapter;
import com.selsavex.lock.ui.adapter.UserFingerprintAdapter;
import com.selsavex.lock.ui.adapter.UserPalmarVeinAdapter;
import com.selsavex.lock.ui.adapter.UserPwdAdapter;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.utils.DialogUtils;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.usermanager.UserManagerInfoViewModel;
import com.selsavex.lock.widget.BottomMenuSelectMarketDialog;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.lock.widget.image.GlideImageLoader;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.BleStateEvent;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.FunctionSupport;
import unnamed.HomeDeviceManager;
import unnamed.ImagePickerConfig;
import unnamed.LockUserManager;
import org.jetbrains.annotations.NotNull;

/**
 * Key kinds are coded as secType values shared by the prestore observer and startActivity(Bundle,
 * int): 0 password, 3 card, 4 fingerprint, 7 face, 12 palm vein.
 */
public class UserManagerInfoActivity extends BaseActivity {
    /**
     * Activity-scoped; holds the user record, the key lists and the responses this screen
     * observes.
     */
    UserManagerInfoViewModel viewModel;
    /**
     * Application-scoped; supplies the current lock info and the Bluetooth connection state and
     * actions.
     */
    ShareViewModel shareViewModel;

    /**
     * Each adapter is created inside getDataBindingConfig and gets its click listener in init.
     */
    UserFaceAdapter faceAdapter;
    UserFingerprintAdapter fingerprintAdapter;
    UserPwdAdapter pwdAdapter;
    UserCardAdapter cardAdapter;
    UserPalmarVeinAdapter palmarVeinAdapter;
    UserDuressAdapter duressAdapter;
    ClickEvent clickEvent;
    private BottomMenuSelectMarketDialog bottomMenuDialog;
    private BottomMenuSelectMarketDialog.Builder dialogBuilder;
    /**
     * onActivityResult matches this request code only together with result code 1004.
     */
    public static final int PHOTO_REQUEST_CODE = 100;
    /**
     * Holds the items from the last image-picker result; only the first item's path is used.
     */
    private ArrayList<ImageItem> images;
    /**
     * Shared picker configuration, set up by initDefault before any selection.
     */
    private ImagePickerConfig imagePicker;
    /**
     * Per-kind key limits from the product info; 0 means no limit is enforced.
     */
    private int fingerGroupNum=0;
    private int pwdGroupNum=0;
    private int cardGroupNum=0;
    private int faceGroupNum=0;
    private int palmarVeinGroupNum=0;

    /**
     * viewModel must already be set when this runs, because it is passed to the binding config
     * together with the adapters.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {

        // 绑定布局、ViewModel、点击事件与各列表适配器
        return new DataBindingConfig(R.layout.user_manager_info_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent = new ClickEvent())
                .addBindingParam(BR.adapterFace, faceAdapter = new UserFaceAdapter(UserManagerInfoActivity.this, new DiffUtil.ItemCallback<UserManagerBean.FaceList>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull UserManagerBean.FaceList oldItem, @NonNull UserManagerBean.FaceList newItem) {
                        // Items match only when they are the same object reference.
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull UserManagerBean.FaceList oldItem, @NonNull UserManagerBean.FaceList newItem) {
                        // Contents always compare equal, so an item judged the same is never
                        // rebound for a content change; the five callbacks below follow the same
                        // two rules.
                        return true;
                    }
                }))
                .addBindingParam(BR.adapterFingerprint, fingerprintAdapter = new UserFingerprintAdapter(UserManagerInfoActivity.this, new DiffUtil.ItemCallback<UserManagerBean.FingerprintList>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull @NotNull UserManagerBean.FingerprintList oldItem, @NonNull @NotNull UserManagerBean.FingerprintList newItem) {
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull @NotNull UserManagerBean.FingerprintList oldItem, @NonNull @NotNull UserManagerBean.FingerprintList newItem) {
                        return true;
                    }
                }))
                .addBindingParam(BR.adapterPwd, pwdAdapter = new UserPwdAdapter(UserManagerInfoActivity.this, new DiffUtil.ItemCallback<UserManagerBean.PwdList>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull @NotNull UserManagerBean.PwdList oldItem, @NonNull @NotNull UserManagerBean.PwdList newItem) {
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull @NotNull UserManagerBean.PwdList oldItem, @NonNull @NotNull UserManagerBean.PwdList newItem) {
                        return true;
                    }
                }))
                .addBindingParam(BR.adapterCard, cardAdapter = new UserCardAdapter(UserManagerInfoActivity.this, new DiffUtil.ItemCallback<UserManagerBean.CardList>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull @NotNull UserManagerBean.CardList oldItem, @NonNull @NotNull UserManagerBean.CardList newItem) {
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull @NotNull UserManagerBean.CardList oldItem, @NonNull @NotNull UserManagerBean.CardList newItem) {
                        return true;
                    }
                }))
                .addBindingParam(BR.adapterPalmarVein, palmarVeinAdapter = new UserPalmarVeinAdapter(UserManagerInfoActivity.this, new DiffUtil.ItemCallback<UserManagerBean.PalmarVeinList>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull @NotNull UserManagerBean.PalmarVeinList oldItem, @NonNull @NotNull UserManagerBean.PalmarVeinList newItem) {
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull @NotNull UserManagerBean.PalmarVeinList oldItem, @NonNull @NotNull UserManagerBean.PalmarVeinList newItem) {
                        return true;
                    }
                }))
                .addBindingParam(BR.adapterDuress, duressAdapter = new UserDuressAdapter(UserManagerInfoActivity.this, new DiffUtil.ItemCallback<UserManagerBean.DuressList>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull @NotNull UserManagerBean.DuressList oldItem, @NonNull @NotNull UserManagerBean.DuressList newItem) {
                        return oldItem == newItem;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull @NotNull UserManagerBean.DuressList oldItem, @NonNull @NotNull UserManagerBean.DuressList newItem) {
                        return true;
                    }
                }));
    }

    @Override
    public void init(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        initDefault();
        // A missing userId extra falls back to 0; sn may be null when the extra is absent.
        int userId = getIntent().getIntExtra("userId", 0);
        String sn = getIntent().getStringExtra("sn");
        viewModel.userId.setValue(userId);
        viewModel.sn.setValue(sn);
        // The Bluetooth MAC of the current lock is the key for every connect and auth check on
        // this screen.
        viewModel.mac.setValue(shareViewModel.getCurrentWifiLockInfo().getBleMac());
        // Each check below only ever sets a show flag to true; a kind the lock does not support
        // keeps the view model's existing value.
        if (FunctionSupport.hasFunction26(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            viewModel.showface.setValue(true);
        }
        if (FunctionSupport.hasPwdFunction(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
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
        //可以设置紧急求助人
        if (FunctionUtil.isSetEmergencyContact(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())){
            viewModel.isSupportEmergencyContact.setValue(true);
        }
        String wifiSN = shareViewModel.getCurrentWifiLockInfo().getWifiSN();
        // The product id is the first three characters of the Wi-Fi serial, e.g. a serial "ABC123"
        // gives pid "ABC".
        String pid = wifiSN.substring(0,3);
        ProductInfoWithFunc productInfoWithFunc = HomeDeviceManager.getInstance().getProductByPid(pid);
        // Without product info or key limits, every group limit stays 0, which means no limit, so
        // the add clicks below skip the maximum-reached dialog.
        if (productInfoWithFunc !=null && productInfoWithFunc.getKeyUpperLimit()!=null){
            // The limits are counts per user and are compared with the view model's current key
            // counts in the click handlers.
            fingerGroupNum = productInfoWithFunc.getKeyUpperLimit().getFingerGroupNum();
            pwdGroupNum = productInfoWithFunc.getKeyUpperLimit().getPwdGroupNum();
            cardGroupNum = productInfoWithFunc.getKeyUpperLimit().getCardGroupNum();
            faceGroupNum = productInfoWithFunc.getKeyUpperLimit().getFaceGroupNum();
            palmarVeinGroupNum = productInfoWithFunc.getKeyUpperLimit().getPalmVeinGroupNum();
        }


        // A null item is the add slot. The add is refused once the user's count reaches a nonzero
        // product limit; otherwise the key is prestored. A real item opens its modify screen. The
        // same pattern repeats for each key kind below.
        faceAdapter.setOnItemClickListener((view, data, position) -> {
            if (data == null) {
                // Example: with faceGroupNum 5 and five faces already stored, 5 >= 5 and the limit
                // is nonzero, so the dialog shows and nothing is prestored.
                if (viewModel.getUserFaceNum() >= faceGroupNum && faceGroupNum != 0) {
                    showSingleBtnMsgDialog(getString(R.string.the_number_of_face_has_reached_the_maximum));
                    return;
                }
                // Second argument 0 marks a normal key; duress adds pass 1.
                prestorePwd(7, 0);
            } else {
                Bundle bundle = getUserBundle();
                bundle.putSerializable("face", data);
                startActivity(bundle, 7);
            }
        });
        fingerprintAdapter.setOnItemClickListener((view, data, position) -> {
            if (data == null) {
                if (viewModel.getUserFingerprintNum() >= fingerGroupNum && fingerGroupNum != 0) {
                    showSingleBtnMsgDialog(getString(R.string.the_number_of_fingerprints_has_reached_the_maximum));
                    return;
                }
                prestorePwd(4, 0);
            } else {
                Bundle bundle = getUserBundle();
                bundle.putSerializable("fingerprint", data);
                startActivity(bundle, 4);
            }
        });
        pwdAdapter.setOnItemClickListener((view, data, position) -> {
            if (data == null) {
                if (viewModel.getUserPwdNum() >= pwdGroupNum && pwdGroupNum != 0) {
                    showSingleBtnMsgDialog(getString(R.string.the_number_of_pwd_has_reached_the_maximum));
                    return;
                }
                prestorePwd(0, 0);
            } else {
                Bundle bundle = getUserBundle();
                bundle.putSerializable("pwd", data);
                startActivity(bundle, 0);
            }
        });
        cardAdapter.setOnItemClickListener((view, data, position) -> {
            if (data == null) {
                if (viewModel.getUserCardNum() >= cardGroupNum && cardGroupNum != 0) {
                    showSingleBtnMsgDialog(getString(R.string.the_number_of_card_has_reached_the_maximum));
                    return;
                }
                prestorePwd(3, 0);
            } else {
                Bundle bundle = getUserBundle();
                bundle.putSerializable("card", data);
                startActivity(bundle, 3);
            }
        });
        palmarVeinAdapter.setOnItemClickListener((view, data, position) -> {
            if (data == null) {
                if (viewModel.getUserPalmarVeinNum() >= palmarVeinGroupNum && palmarVeinGroupNum != 0) {
                    showSingleBtnMsgDialog(getString(R.string.the_number_of_palmar_vein_has_reached_the_maximum));
                    return;
                }
                prestorePwd(12, 0);
            } else {
                Bundle bundle = getUserBundle();
                bundle.putSerializable("palmrVein", data);
                startActivity(bundle, 12);
            }
        });
        duressAdapter.setOnItemClickListener((view, data, position) -> {
            if (data == null) {
                // With no duress key yet, the user first picks which kind of duress key to create;
                // the current fingerprint and password counts are passed so that screen can judge
                // what is possible.
                if (viewModel.duressData.getValue() == null || viewModel.duressData.getValue().isEmpty()) {
                    // true means Bluetooth is not ready and a connection was started, so the
                    // selection screen is not opened.
                    boolean bleConnectStatus = connectBle();
                    if (bleConnectStatus) {
                        return;
                    }
                    Bundle bundle = getUserBundle();
                    bundle.putInt("fingerprintNum", viewModel.getUserFingerprintNum());
                    bundle.putInt("pwdNum", viewModel.getUserPwdNum());
                    startActivity(DuressSelectActivity.class, bundle);
                } else {
                    // Once a duress key exists, its kind is taken from the first entry: type 0
                    // prestores a fingerprint and type 4 a password, each checked against that
                    // kind's own limit.
                    if (viewModel.duressData.getValue().size() > 0) {
                        if (viewModel.duressData.getValue().get(0).getDuressType() == 0) {
                            if (viewModel.getUserFingerprintNum() >= fingerGroupNum && fingerGroupNum != 0) {
                                showSingleBtnMsgDialog(getString(R.string.the_number_of_fingerprints_has_reached_the_maximum));
                                return;
                            }
                            // secType 4 with duress flag 1; the prestore observer then puts "type"
                            // 4 into the bundle for the Add screen.
                            prestorePwd(4, 1);
                        } else if (viewModel.duressData.getValue().get(0).getDuressType() == 4) {
                            if (viewModel.getUserPwdNum() >= pwdGroupNum && pwdGroupNum != 0) {
                                showSingleBtnMsgDialog(getString(R.string.the_number_of_pwd_has_reached_the_maximum));
                                return;
                            }
                            prestorePwd(0, 1);
                        }
                    }
                }
            } else {
                // For an existing duress key the duress type value is passed as "type" and also
                // used directly as the secType that picks the Modify screen.
                if (data.getDuressType() == 0) {
                    Bundle bundle = getUserBundle();
                    bundle.putInt("type", data.getDuressType());
                    bundle.putSerializable("duress", data);
                    startActivity(bundle, 0);
                } else if (data.getDuressType() == 4) {
                    Bundle bundle = getUserBundle();
                    bundle.putInt("type", data.getDuressType());
                    bundle.putSerializable("duress", data);
                    startActivity(bundle, 4);
                }
            }
        });
        // Observers are registered before connectBle so a BLE state change caused by that call is
        // delivered here.
        observeListen();
        // Starts a connection right away if the lock is not connected and authenticated; the
        // result is ignored here.
        connectBle();
    }

    @Override
    public void initViewModel() {
        // Called before the binding is built, since getDataBindingConfig reads viewModel.
        viewModel = getActivityScopeViewModel(UserManagerInfoViewModel.class);
        shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        // Seeds the view model with the current lock so its requests target that lock.
        viewModel.init(shareViewModel.getCurrentWifiLockInfo());

    }

    /**
     * 初始化图片选择器
     */
    private void initDefault() {
        // Picker settings live on a shared instance, so this configuration applies to any later
        // use of it.
        imagePicker = ImagePickerConfig.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                  //显示拍照按钮
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);        //裁剪框的形状
        // 200 dp converted to pixels for the crop box; e.g. at density 3.0 this gives 600 px,
        // while the saved output below stays 200 x 200 px.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(width);                          //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(height);                         //裁剪框的高度。单位像素
        imagePicker.setSaveRectangle(false);                   //是否按矩形区域保存
        imagePicker.setLimitSelection(true);                   //选中数量限制

        imagePicker.setOutputWidth(200);                         //保存文件的宽度。单位像素
        imagePicker.setOutputHeight(200);                        //保存文件的高度。单位像素
        imagePicker.setCrop(true);
    }

    private void observeListen() {
        // Handles the answer to prestorePwd: on success the secType echoed in the data picks which
        // Add screen to open.
        viewModel.prestoreResponse.observe(this, new Observer<BaseResult<PrestoreBean>>() {
            @Override
            public void onChanged(BaseResult<PrestoreBean> prestoreBeanBaseResult) {
                // Clears the loading shown by prestorePwd whatever the outcome.
                hideLoading();
                if (prestoreBeanBaseResult.isSuccess()) {
                    Bundle bundle = getUserBundle();
                    int secType = prestoreBeanBaseResult.getData().getSecType();
                    switch (secType) {
                        case 0:
                            // isDuress 1 adds "type" so the Add screen treats the key as a duress
                            // password.
                            if (prestoreBeanBaseResult.getData().getIsDuress() == 1) {
                                bundle.putInt("type", 0);
                            }
                            startActivity(AddPwdActivity.class, bundle);
                            break;
                        case 7:
                            startActivity(AddFaceActivity.class, bundle);
                            break;
                        case 3:
                            startActivity(AddCardActivity.class, bundle);
                            break;
                        case 4:
                            if (prestoreBeanBaseResult.getData().getIsDuress() == 1) {
                                bundle.putInt("type", 4);
                            }
                            // When the user already has fingerprints, "admin" from getUserBundle
                            // is overwritten with 0; e.g. an admin with one stored fingerprint
                            // adds the next one with admin 0.
                            if (viewModel.fingerprintData.getValue() != null && !viewModel.fingerprintData.getValue().isEmpty() && viewModel.fingerprintData.getValue().size() > 0) {
                                bundle.putInt("admin", 0);
                            }
                            startActivity(AddFingerprintActivity.class, bundle);
                            break;
                        case 12:
                            // Same rule for palm vein: a non-empty list sets "admin" to 0.
                            if (viewModel.palmarVeinData.getValue() != null && !viewModel.palmarVeinData.getValue().isEmpty() && viewModel.palmarVeinData.getValue().size() > 0) {
                                bundle.putInt("admin", 0);
                            }
                            startActivity(AddPalmarVeinActivity.class, bundle);
                            break;
                        // Other secType values open nothing.
                        default:
                            break;
                    }
                } else {
                    toast(prestoreBeanBaseResult.getMsg());
                }
            }
        });
        // Only failed renames are reported; a success shows no message here.
        viewModel.upNameResponse.observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                if (!baseResult.isSuccess()) {
                    toast(baseResult.getMsg());
                }
            }
        });
        // Answer to a deleteUser request; the syncStatus of the returned data decides whether the
        // lock itself still has to be cleared.
        viewModel.delUserResponse.observe(this, new Observer<BaseResult<DeleteUserBean>>() {
            @Override
            public void onChanged(BaseResult<DeleteUserBean> baseResult) {
                // syncStatus 0 means the keys still have to be removed on the lock: if Bluetooth
                // is ready they are deleted over BLE, otherwise deleteUser is sent again with 2.
                if (baseResult.isSuccess() && baseResult.getData() != null && baseResult.getData().getSyncStatus() == 0) {
                    boolean bleConnectStatus = connectBle();
                    if (!bleConnectStatus) {
                        viewModel.sendDelUserAllKey(shareViewModel.getBleDeviceByMac(viewModel.mac.getValue()));
                    } else {
                        viewModel.deleteUser(viewModel.sn.getValue(), viewModel.userId.getValue(), 2);
                    }
                } else if (baseResult.isSuccess()) {
                    // Success with data that needs no sync, or with no data, closes this screen.
                    finish();
                } else {
                    toast(baseResult.getMsg());
                }
            }
        });

        // Tracks connection attempts started by connectBle and hides their loading indicator.
        shareViewModel.getBLEState().observe(this, new Observer<BleStateEvent>() {
            @Override
            public void onChanged(BleStateEvent bleState) {
                hideLoading();
                int state = bleState.state;
                // State 2 is the connected state; a delete queued while Bluetooth was not ready is
                // sent now with 0 and the flag is cleared so it is sent once.
                if (state == 2) {
                    toast(getString(R.string.ble_connect_successfully));
                    if (viewModel.delUserTask.getValue()) {
                        viewModel.delUserTask.postValue(false);
                        viewModel.deleteUser(viewModel.sn.getValue(), viewModel.userId.getValue(), 0);
                    }
                } else if (state < 0) {
                    // Any negative state is treated as a failed connection.
                    toast(getString(R.string.ble_connect_fail));
                }
            }
        });
    }

    /**
     * type is the secType of the key to add and duress is 1 for a duress key, else 0.
     */
    private void prestorePwd(int type, int duress) {
        // If Bluetooth is not ready a connection is started and the add is abandoned; the user has
        // to tap again once connected.
        boolean bleConnectStatus = connectBle();
        if (bleConnectStatus) {
            return;
        }
        // Without a loaded user or its esn nothing is sent and no message is shown.
        if (viewModel.userData.getValue() == null || TextUtils.isEmpty(viewModel.userData.getValue().getEsn())) {
            return;
        }
        // The loading indicator is hidden in the prestoreResponse observer.
        showLoading(getString(R.string.please_wait));
        viewModel.prestorePwd(viewModel.userData.getValue().getEsn(), viewModel.userData.getValue().getUserId(), type, viewModel.userData.getValue().getIsAdmin(), duress);
    }

    /**
     * 头像选择
     */
    private void showHeadDialog() {
        // A fresh builder and dialog are made on each call; bottomMenuDialog keeps the latest so
        // the menu items can dismiss it.
        dialogBuilder = new BottomMenuSelectMarketDialog.Builder(UserManagerInfoActivity.this);
        dialogBuilder.addMenuItemRes(R.string.select_photo_album, v -> {
            if (bottomMenuDialog != null) {
                bottomMenuDialog.dismiss();
            }
            // The system photo picker, limited to images; its result arrives in the pickMedia
            // callback.
            pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        });
        dialogBuilder.addMenuItemRes(R.string.zi_pai, v -> {
            if (bottomMenuDialog != null) {
                bottomMenuDialog.dismiss();
            }
            // The camera path only runs after CAMERA permission is granted; cancelling does
            // nothing.
            PermissionTipsUtil.getInstance().withPermissions("android.permission.CAMERA").setCallBack(new PermissionTipsUtil.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    ((SelsavexApplication) MyApplication.getInstance()).setNeedSendOnFrontAction(false);
                    // Request code 213 routes the captured thumbnail to onActivityResult.
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    startActivityForResult(intent, 213);
                }

                @Override
                public void cancel() {

                }
            }).callPermission(UserManagerInfoActivity.this);
        });
        bottomMenuDialog = dialogBuilder.create();
        bottomMenuDialog.show();
    }

    /**
     * Callers expect userData to be loaded; the bundle gives the next screen the user id, the esn
     * as "sn" and the admin flag.
     */
    private Bundle getUserBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", viewModel.userData.getValue().getUserId());
        bundle.putString("sn", viewModel.userData.getValue().getEsn());
        bundle.putInt("admin", viewModel.userData.getValue().getIsAdmin());
        return bundle;
    }

    /**
     * Methods here are bound to the layout as click handlers.
     */
    public class ClickEvent extends BaseClickProxy {
        /**
         * Deletion is only attempted after the user confirms in the dialog.
         */
        public void delete() {
            showMsgDialog(getString(R.string.del_user_title), getString(R.string.del_user_tips), getString(R.string.cancel), getString(R.string.confirm), new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String content) {
                    // Deletion takes one of three paths. If every key list is loaded and empty and
                    // Bluetooth is ready, deleteUser is sent with 3. If Bluetooth is ready but
                    // keys remain or a list is not loaded, it is sent with 0. Otherwise
                    // delUserTask is set while connectBle starts a connection attempt, and the BLE
                    // observer sends the delete once state 2 arrives.
                    boolean bleConnectStatus = connectBle();
                    // A null list fails this check as well as a non-empty one, so the user is then
                    // deleted with 0 rather than 3.
                    if (viewModel.pwdData.getValue() != null && viewModel.pwdData.getValue().isEmpty()
                            && viewModel.duressData.getValue() != null && viewModel.duressData.getValue().isEmpty()
                            && viewModel.fingerprintData.getValue() != null && viewModel.fingerprintData.getValue().isEmpty()
                            && viewModel.cardData.getValue() != null && viewModel.cardData.getValue().isEmpty()
                            && viewModel.faceData.getValue() != null && viewModel.faceData.getValue().isEmpty()
                            && viewModel.palmarVeinData.getValue() != null && viewModel.palmarVeinData.getValue().isEmpty()
                            && !bleConnectStatus) {
                        viewModel.deleteUser(viewModel.sn.getValue(), viewModel.userId.getValue(), 3);
                    } else if (!bleConnectStatus) {
                        viewModel.deleteUser(viewModel.sn.getValue(), viewModel.userId.getValue(), 0);
                    } else {
                        viewModel.delUserTask.setValue(true);
                    }
                }

                @Override
                public void onCancelClick(View view) {

                }
            });
        }

        /**
         * The dialog opens with the current nickname and a title chosen by whether the user is an
         * admin.
         */
        public void showNicknameDialog() {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder();
            CommonAlertDialog dialog = builder.setTitle(getString(viewModel.userData.getValue().getIsAdmin() == 1 ? R.string.modify_adminUser_nickname : R.string.modify_user_nickname))
                    .setContent(viewModel.userData.getValue().getUserNickName())
                    .setMaxLength(20)
                    .setEnableEdit(true)
                    .setHintText("")
                    .setCancelable2(true)
                    .build();

            dialog.setCallback((view, content) -> {
                // An empty entry only shows a prompt; the dialog callback sends nothing.
                if (TextUtils.isEmpty(content)) {
                    toast(getString(R.string.enter_username));
                } else {
                    // Text longer than 20 characters is cut to its first 20, e.g. a 25-character
                    // name keeps characters 0 to 19.
                    if (content.length() > 20) {
                        content = content.substring(0, 20);
                    }
                    // The outcome arrives in upNameResponse.
                    viewModel.upUserNickName(viewModel.userData.getValue().getEsn(), viewModel.userData.getValue().getUserId(), content);
                }
            });
            dialog.show(UserManagerInfoActivity.this);
        }

        public void showHeadPicker() {
            showHeadDialog();
        }
    }

    /**
     * Returns false only when the lock's MAC is both connected and authenticated; otherwise it
     * starts the connection flow and returns true, which callers treat as "stop here".
     */
    public boolean connectBle() {
        // Locks with the short-BLE function need a press on the lock first, so a dialog for the
        // product pid asks for it before scanning.
        if (FunctionUtil.isShortBle(shareViewModel.getCurrentWifiLockInfo().getFunctionSet())) {
            if (shareViewModel.isBleConnect(viewModel.mac.getValue()) && shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                return false;
            } else {
                // Scanning starts only when the user confirms the dialog; the loading shown there
                // is hidden by the BLE state observer.
                DialogUtils.showBlePressDialog(UserManagerInfoActivity.this, v -> {
                    showLoading(getString(R.string.ble_connecting));
                    shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                }, shareViewModel.getCurrentWifiLockInfo().getPid());
                return true;
            }
        } else {
            if (shareViewModel.isBleConnect(viewModel.mac.getValue()) && shareViewModel.isBleAuth(viewModel.mac.getValue())) {
                return false;
            } else {
                // Other locks scan directly, with permission tips shown first if needed.
                shareViewModel.scanAndConnectBleDevicesWithTips(UserManagerInfoActivity.this, viewModel.mac.getValue(), new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        showLoading(getString(R.string.ble_connecting));
                        shareViewModel.scanAndConnectBleDevices(viewModel.mac.getValue());
                    }
                });
                return true;
            }
        }
    }

    /**
     * Message dialog with a single button whose confirm does nothing more.
     */
    private void showSingleBtnMsgDialog(String msg) {
        showSingleBtnMsgDialog(msg, new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View view, String content) {

            }
        });
    }

    /**
     * Opens the Modify screen for an existing key, but only once Bluetooth is connected and
     * authenticated.
     */
    private void startActivity(Bundle bundle, int secType) {
        boolean bleConnectStatus = connectBle();
        if (bleConnectStatus) {
            return;
        }
        switch (secType) {
            case 0:
                startActivity(ModifyPwdActivity.class, bundle);
                break;
            case 7:
                startActivity(ModifyFaceActivity.class, bundle);
                break;
            case 3:
                startActivity(ModifyCardActivity.class, bundle);
                break;
            case 4:
                startActivity(ModifyFingerprintActivity.class, bundle);
                break;
            case 12:
                startActivity(ModifyPalmrVeinActivity.class, bundle);
                break;
            // Unknown secType values open nothing.
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1004 is the result code checked for the image picker; for any other request code, or
        // missing data, under that result the no-data toast shows.
        if (resultCode == 1004) {
            if (data != null && requestCode == PHOTO_REQUEST_CODE) {
                // Only the first selected image's path is uploaded; an empty path sends nothing.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                String path = images.get(0).path;
                if (!TextUtils.isEmpty(path)) {
                    viewModel.uploadPic(viewModel.userData.getValue().getEsn(), viewModel.userData.getValue().getUserId(), path);
                }
            } else {
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.no_data));
            }
        }
        // Request 213 with result -1, the platform's success code, is the camera capture started
        // from showHeadDialog.
        if (requestCode == 213 && resultCode == -1) {
            // The "data" extra holds the small bitmap the capture intent returns.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            File file = null;
            try {
                // A null suffix makes createTempFile use ".tmp", so the name keeps "header.jpeg"
                // only as a prefix.
                file = File.createTempFile("header.jpeg", null, getCacheDir());
                // 创建临时文件
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG at quality 20 of 100 keeps the upload small.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
                byte[] bytes = baos.toByteArray();
                // try-with-resources closes the stream even if the write fails; an IOException
                // then shows the no-data toast.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(bytes);
                    fos.flush();
                }
                String path = file.getPath();
                if (!TextUtils.isEmpty(path)) {
                    viewModel.uploadPic(viewModel.userData.getValue().getEsn(), viewModel.userData.getValue().getUserId(), path);
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.no_data));
            }

        }
        // Runs after both branches so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新操作
        if (LockUserManager.getInstance().getData() != null && !LockUserManager.getInstance().getData().isEmpty()) {
            UserManagerBean userManagerBean = new UserManagerBean();
            userManagerBean.setData(LockUserManager.getInstance().getData());
            viewModel.initPwdData(userManagerBean);
        }
        // Runs on every resume, so returning from an Add or Modify screen reloads this user's
        // keys.
        viewModel.getUserManagerList(viewModel.sn.getValue(), viewModel.userId.getValue());
    }

    // 在 Activity 或 Fragment 中注册 Activity Result Launcher
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Handle the returned Uri
                if (uri != null) {
                    // A null Uri means the picker closed without a choice. A copy failure shows
                    // the no-data toast.
                    try {
                        // The picked content is copied into the app cache because only a file path
                        // is passed to uploadPic.
                        File file = uriToFile(uri);
                        if (file != null) {
                            String path = file.getPath();
                            if (!TextUtils.isEmpty(path)) {
                                viewModel.uploadPic(viewModel.userData.getValue().getEsn(), viewModel.userData.getValue().getUserId(), path);

                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.no_data));
                    }
                }
            });

    // 将 Uri 转换为文件
    public File uriToFile(Uri uri) throws IOException {
        // The returned file is always the new cache file; read or write errors reach the caller as
        // IOException.
        ContentResolver contentResolver = getContentResolver();
        InputStream inputStream = contentResolver.openInputStream(uri);

        // 创建临时文件
        String fileName = "uri_" + System.currentTimeMillis() + ".jpg";
        // The current time in milliseconds makes each name different, e.g.
        // "uri_1700000000000.jpg".
        File outputFile = new File(getCacheDir(), fileName);

        try (OutputStream outputStream = new FileOutputStream(outputFile)) {
            // Copies in 4 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } finally {
            // The input stream is closed in finally, so it is released even when a write fails.
            inputStream.close();
        }

        return outputFile;
    }
}
