/*
 * Shows and edits the signed-in user's profile: avatar, nickname, bound phone, email and WeChat
 * account, plus logout. The activity turns taps, dialog input, camera and album results into calls
 * on the AccountPresenter, and the presenter answers through the PersonalUpdateView callbacks
 * further down. Those callbacks update the views and write into SpUtils shared data under "phone",
 * "email", "username", "headPath" and "Wechat". That cached data is also what refreshUserInfo
 * redraws from when offline, and what the phone and email rows read to pick between the bind and
 * change screens. The avatar path goes from camera or album into photoPath, then to upload, then
 * back into the view and the "headPath" entry.
 */
package com.selsavex.lock.ui.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BindResult;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.selsavex.lock.widget.CircleImageView;
import com.zensatix.lock.R;
import com.selsavex.lock.widget.image.GlideImageLoader;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AccountPresenter;
import unnamed.AppEnv;
import unnamed.ImageCache;
import unnamed.ImageUtils;
import unnamed.BleManager;
import unnamed.DialogHelper2;
import unnamed.DialogHelper3;
import unnamed.ActionSheetDialog;
import unnamed.ErrorMessages;
import unnamed.ImagePickerConfig;
import unnamed.LanguageUtil;
import unnamed.Logger2;
import unnamed.NetworkUtils;
import unnamed.NicknameValidator;
import unnamed.Permissions;
import unnamed.PermissionRequester;
import unnamed.PersonalUpdateView;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;
import unnamed.UserSession;
import unnamed.WXApiFactory;

/**
 * 修改个人信息
 */
public class PersonalUpdateHeadDataActivityV6 extends BaseActivity<PersonalUpdateView, AccountPresenter<PersonalUpdateView>> implements PersonalUpdateView, View.OnClickListener {

    private TextView telNumText, emailNumText, wechatNumText;//手机,邮箱,微信账号
    private RelativeLayout telNumLayout, emailNumLayout, wechatLayout;
    private Button logOutButton;
    private ImageView backView;
    private TextView titleText;
    private View nicknameLayout, headLayout;

    /**
     * Both are rebuilt on every avatar tap in showPhotoPicker. Each sheet item dismisses
     * popupDialog before it asks for a permission, so the sheet is gone when the system prompt or
     * the next screen opens.
     */
    private ActionSheetDialog.ActionSheetBuilder popupBuilder;
    private ActionSheetDialog popupDialog;

    private CircleImageView circleImageView;
    private TextView tvNickName;

    /**
     * All three flags stay false until onGetUserInfoSuccess runs. A WeChat tap made before the
     * first user-info reply therefore takes the bind branch.
     */
    private boolean isBindTel = false; //手机是否已绑定,默认未绑定
    private boolean isBindEmail = false; //邮箱是否已绑定,默认未绑定
    private boolean isBindWechat = false;//微信是否已绑定,默认未绑定
    /**
     * Holds either the album item's path or the temp JPEG written from the camera thumbnail.
     * uploadHeadPhoto sends it, and onUploadHeadSuccess reads it again, so a second pick made
     * before the reply would show and store the newer path.
     */
    private String photoPath;
    private ImagePickerConfig imagePicker;
    /**
     * Replaced by each album result and passed to the picker under "IMAGES" on the next album
     * pick. It is null until the first album result arrives.
     */
    private ArrayList<ImageItem> selImageList; //当前选中的图片集合

    /**
     * Keeps the last bitmap decoded by showHeadImage before rotation. The rotated copy is what the
     * view shows.
     */
    private Bitmap mBitmap;
    /**
     * Latest text from the edit-name dialog, written by onTextChanged2 and read when the confirm
     * button is pressed. It is a field, so it keeps its value across later openings of the dialog.
     */
    private String nickName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data_v6);
        View decorView = getWindow().getDecorView();
        // Views must be bound before loadHeadImage runs, because showHeadImage writes into
        // circleImageView.
        initViews(decorView);
        // Configures the shared picker singleton so it is ready before any album pick.
        initImagePicker();
        //优先加载本地图片
        loadHeadImage();

        titleText.setText(getResources().getString(R.string.personal_information));

        // The back view uses the activity's own onClick, which finishes the screen on the
        // tv_titleBack id.
        backView.setOnClickListener(this);

        StatusBarUtils.setStatusBarColor(this, R.color.bg_color_f457);
    }


    private void loadHeadImage() {
        String path = (String) SpUtils.getShareData("headPath", "");
        // An empty "headPath" (also the default when the key is missing) means no local avatar has
        // been recorded. The presenter then downloads it for the current uid and the result
        // arrives in onDownloadHeadSuccess; otherwise the file at that path is decoded locally.
        if ("".equals(path)) {
            presenter.downloadHeadImage(MyApplication.getInstance().getUid());
        } else {
            showHeadImage(path);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Every new intent is treated as the return from WeChat authorization. The bind uses the
        // code held on the application object and ends in onBindWechatSuccess, onBindWechatFailed
        // or onBindWechatError, and all three hide the loading indicator shown here.
        super.onNewIntent(intent);
        showLoading(getResources().getString(R.string.binding_wechat));
        presenter.bindWechat(MyApplication.getInstance().getWechatCode(), this);
    }

    /**
     * 监听返回刷新
     */
    @Override
    public void onResume() {
        // Runs on first show and on every return from the bind and change screens, so edits made
        // there reach this screen.
        super.onResume();

        // Offline, the screen only redraws from cached shared data. Online, it requests fresh user
        // info, which lands in onGetUserInfoSuccess and refreshes the screen from there.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
            refreshUserInfo();
            return;
        }
        String uid = UserSession.getInstance().getUid();
        presenter.getUserInfo(uid);

    }

    @Override
    public AccountPresenter<PersonalUpdateView> createPresenter() {
        return new AccountPresenter<>();
    }

    private void initViews(View decorView) {
        backView = decorView.findViewById(R.id.tv_titleBack);
        titleText = decorView.findViewById(R.id.tv_title);

        ImageView headRightIcon = decorView.findViewById(R.id.head_portrait_right);
        circleImageView = decorView.findViewById(R.id.iv_head);
        RelativeLayout rlHead = decorView.findViewById(R.id.rl_head);
        ImageView headNameRight = decorView.findViewById(R.id.head_name_right);
        tvNickName = decorView.findViewById(R.id.head_portrait_name);
        RelativeLayout headNicknameLayout = decorView.findViewById(R.id.head_nickname_layout);

        telNumText = decorView.findViewById(R.id.head_telNum);
        emailNumText = decorView.findViewById(R.id.head_emailNum);
        TextView head_telTitle = decorView.findViewById(R.id.head_telTitle);

        wechatNumText = decorView.findViewById(R.id.head_wechatNum);
        telNumLayout = decorView.findViewById(R.id.head_telNum_layout);
        emailNumLayout = decorView.findViewById(R.id.head_emailNum_layout);
        wechatLayout = decorView.findViewById(R.id.head_wechat_layout);
        nicknameLayout = decorView.findViewById(R.id.head_nickname_layout);
        // The WeChat row is shown only when AppEnv.getEnabled() is true. When the row is hidden,
        // none of its click logic can run.
        wechatLayout.setVisibility(AppEnv.getEnabled() ? View.VISIBLE : View.GONE);


        headLayout = decorView.findViewById(R.id.rl_head);


        // Both method references route to onViewClicked, which picks the action by view id.
        nicknameLayout.setOnClickListener(this::onNicknameLayoutClick);
        headLayout.setOnClickListener(this::onHeadLayoutClick);
        logOutButton = decorView.findViewById(R.id.log_out);


        // Logout always asks for confirmation first. The request is sent only from the dialog's
        // right button.
        logOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLogOutDialog();
            }
        });
        telNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice uses the cached "phone" value, not isBindTel, so it follows the last
                // saved user info even when offline. The change screen receives the current number
                // as "num".
                String phoneNum = (String) SpUtils.getShareData("phone", "");
                if (TextUtils.isEmpty(phoneNum)) {  //手机未绑定，跳到绑定手机号界面
                    Intent intent = new Intent(PersonalUpdateHeadDataActivityV6.this, BindEmailOrTelActivityV6.class);
                    intent.putExtra("type", "tel");
                    startActivity(intent);
                } else {  //手机已绑定，跳到修改绑定手机号界面
                    Intent intent = new Intent(PersonalUpdateHeadDataActivityV6.this, BindEmailOrTelActivityChangeV6.class);
                    intent.putExtra("type", "tel");
                    intent.putExtra("num", phoneNum);
                    startActivity(intent);
                }
            }
        });


        emailNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the phone row: an empty cached "email" opens the bind screen, and a
                // stored address opens the change screen with that address as "num".
                String email = (String) SpUtils.getShareData("email", "");
                if (TextUtils.isEmpty(email)) {  //邮箱未绑定，跳到绑定邮箱账号界面
                    Intent intent = new Intent(PersonalUpdateHeadDataActivityV6.this, BindEmailOrTelActivityV6.class);
                    intent.putExtra("type", "email");
                    startActivity(intent);
                } else {  //邮箱已绑定，跳到修改绑定邮箱账号界面
                    Intent intent = new Intent(PersonalUpdateHeadDataActivityV6.this, BindEmailOrTelActivityChangeV6.class);
                    intent.putExtra("type", "email");
                    intent.putExtra("num", email);
                    startActivity(intent);
                }
            }
        });


        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBindWechat) {  //微信已绑定
                    if (isBindTel || isBindEmail) {  //手机号或者邮箱已绑定，可以直接解绑微信,否者需要先绑定手机或者邮箱
                        showLoading(getResources().getString(R.string.unbinding_wechat_please_wait));
                        // The outcome returns through onUnbindWechatResult or
                        // onUnbindWechatFailed, and both hide this loading indicator.
                        presenter.unbindWechat();

                    } else {
                        // When neither phone nor email is bound, unbinding is refused and only an
                        // explanatory dialog is shown.
                        DialogHelper2.showMessageDialog(getResources().getString(R.string.unbind_wechat),
                                getResources().getString(R.string.unable_unbind_wechat), getResources().getString(R.string.cancel),
                                getResources().getString(R.string.confirm));
                    }
                } else {  //微信未绑定，需要跳到绑定微信界面
                    if (!NetworkUtils.isNetworkAvailable()) {
                        ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
                        return;
                    }
                    if (WXApiFactory.getApi().isWXAppInstalled()) {
                        final SendAuth.Req req = new SendAuth.Req();
                        // The scope asks for user info. The state is the current time in
                        // milliseconds, so each request gets its own value.
                        req.scope = "snsapi_userinfo";
                        req.state = String.valueOf(System.currentTimeMillis());
                        WXApiFactory.getApi().sendReq(req);
                        // Records "bind" as the WeChat flow type on the application object. The
                        // authorization code later read in onNewIntent also comes from
                        // MyApplication.
                        MyApplication.getInstance().setWechatType("bind");
                    } else {
                        ToastUtils.showLong(getResources().getString(R.string.device_wechat_not_installed));
                    }
                }
            }
        });

    }

    private void showLogOutDialog() {
        DialogHelper3.getInstance().showConfirmDialog(this,
                getResources().getString(R.string.confirm_log_out), getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm),
                "#666666", "#4E95FF", new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        // The outcome arrives in onLogoutSuccess, onLogoutError or onLogoutFailed,
                        // and each one hides the loading indicator shown below.
                        presenter.logout();
                        // Bluetooth is released at once, before the server answers. Any exception
                        // it throws is swallowed so the loading indicator still appears.
                        try {
                            BleManager.getInstance().release();
                        } catch (Exception e) {
                            // 忽略释放蓝牙时的异常
                        }
                        showLoading(getString(R.string.is_login_out));
                    }

                    @Override
                    public void onTextChanged2(String newNickName) {
                    }
                });

    }

    private void onHeadClicked() {
        showPhotoPicker();

    }

    private void showPhotoPicker() {
        popupBuilder = new ActionSheetDialog.ActionSheetBuilder(this);

        popupBuilder.addItem(R.string.zi_pai, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
                PermissionTipsUtil.getInstance().withPermissions(Manifest.permission.CAMERA).setCallBack(new PermissionTipsUtil.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        ((SelsavexApplication) MyApplication.getInstance()).setNeedSendOnFrontAction(false);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The result comes back in onActivityResult with request code 213. There,
                        // the thumbnail bitmap in the "data" extra is shown and saved.
                        startActivityForResult(intent, 213);
                    }

                    @Override
                    public void cancel() {
                    }
                }).callPermission(PersonalUpdateHeadDataActivityV6.this);
            }
        });

        popupBuilder.addItem(R.string.select_photo_album, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupDialog != null) {
                            popupDialog.dismiss();
                        }
                        PermissionTipsUtil.getInstance().requestStorage().setCallBack(new PermissionTipsUtil.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(PersonalUpdateHeadDataActivityV6.this, ImageGridActivity.class);
                                intent.putExtra("IMAGES", selImageList);
                                // Album results return with request code 100 and are handled in
                                // onActivityResult only when the result code is 1004.
                                startActivityForResult(intent, 100);
                            }

                            @Override
                            public void cancel() {
                            }
                        }).callPermission(PersonalUpdateHeadDataActivityV6.this);
                    }
                }
        );
        popupDialog = popupBuilder.create();
        popupDialog.show();
    }

    public void initImagePicker() {

        imagePicker = ImagePickerConfig.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                         //显示拍照按钮
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        // Crop size is given in dp and converted to pixels. On a density of 2.0, 200 dp gives a
        // 400 px crop frame, while the saved output stays fixed at 200 by 200 px.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(width);                          //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(height);                         //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setSaveRectangle(false);                         //是否按矩形区域保存
        imagePicker.setLimitSelection(true);
        imagePicker.setOutputWidth(200);                         //保存文件的宽度。单位像素
        imagePicker.setOutputHeight(200);                         //保存文件的高度。单位像素
        imagePicker.setCrop(true);                           //开启剪裁功能
    }

    //相册图片选择回调处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album picks are recognised by result code 1004 alone. Any other result code on request
        // 100, such as a cancel, is ignored here. A 1004 result without data or with another
        // request code shows the no-data toast.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) { //裁剪 相册
                // Only the first selected item is used for the avatar.
                selImageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ImageItem imageItem = selImageList.get(0);
                photoPath = imageItem.path;
                // A null path is turned into an empty string before the upload call.
                if (photoPath == null || "".equals(photoPath)) {
                    photoPath = "";
                }
                uploadHeadPhoto();

            } else {
                ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.no_data));//没有数据
            }

        }


        // Camera branch: the small preview bitmap from the "data" extra is shown right away. It is
        // then compressed to JPEG into a temp file, and that file's path becomes photoPath.
        if (requestCode == 213 && resultCode == RESULT_OK) {  //拍照
            Bundle extras = data.getExtras();
            Bitmap bitmap = (Bitmap) extras.get("data");
            circleImageView.setImageBitmap(bitmap);

            try {
                // createTempFile adds a unique part between the "header" prefix and the ".jpeg"
                // suffix, so each capture gets its own file in the cache directory.
                File file = File.createTempFile("header",  /* prefix */
                        ".jpeg",  /* suffix */
                        getCacheDir()      /* directory */
                );
                //压缩图片
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 20 on the 0 to 100 JPEG scale trades image detail for a small upload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
                byte[] compressBytes = baos.toByteArray();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(compressBytes);
                fileOutputStream.flush();
                fileOutputStream.close();
                photoPath = file.getPath();

            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadHeadPhoto();
        }
        // The base class sees the result only after both avatar branches have run.
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1025, the code re-checks the audio and calendar permissions after the user
        // returns from the settings page. It only logs the outcome.
        if (requestCode == 1025) {
            if (PermissionRequester.hasPermissions(this, Manifest.permission.RECORD_AUDIO) && PermissionRequester.hasPermissions(this, Permissions.PermissionLists.calendarPermissions)) {
                Logger2.i("用户已经在权限设置页授予了录音和日历权限");
            } else {
                Logger2.i("用户没有在权限设置页授予权限");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1, the picker opens only when every listed permission was granted. An
        // empty permissions array passes the loop and also opens it.
        if (requestCode == 1) {
            //有任一权限未授予则不打开拍照
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            Intent intent = new Intent(this, ImageGridActivity.class);
            // The picker's "TAKE" flag is set, and the result comes back on request code 100 like
            // an album pick.
            intent.putExtra("TAKE", true);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * 上传头像到服务器
     */
    private void uploadHeadPhoto() {

        Logger2.debug("ryan photoPath " + photoPath);
        // The current uid identifies the account. The reply arrives in onUploadHeadSuccess,
        // onUploadHeadFailed or onUploadHeadError.
        String account = MyApplication.getInstance().getUid();
        presenter.uploadHeadImage(account, photoPath);
    }


    /**
     * 显示头像
     *
     * @param path 头像的路径
     */
    private void showHeadImage(String path) {
        // An empty path falls back to the bundled default avatar.
        if ("".equals(path)) {
            circleImageView.setImageDrawable(getResources().getDrawable(R.mipmap.default_head));
        } else {
            //通过图片路径刷新头像
            int degree = ImageUtils.readImageDegree(path);
            mBitmap = ImageUtils.decodeSampledBitmap(path, 720, 720);
            if (mBitmap != null) {
                Bitmap rotatedBitmap = ImageUtils.rotateBitmap(degree, mBitmap);
                circleImageView.setImageBitmap(rotatedBitmap);
            }
        }
    }


    /**
     * 刷新当前界面上的值
     */
    private void refreshUserInfo() {
        String nickname = (String) SpUtils.getShareData("username", "");
        // An empty cached nickname leaves the current text as it is.
        if (!TextUtils.isEmpty(nickname)) {
            tvNickName.setText(nickname);
        }
        String mobile = (String) SpUtils.getShareData("phone", "");
        if (!TextUtils.isEmpty(mobile)) {
            // A stored number starting with "86" loses those two digits before masking. For
            // example, "86" followed by eleven digits is masked from the eleven digits alone.
            if (mobile.startsWith("86")) {
                mobile = mobile.substring(2, mobile.length());
            }
            telNumText.setText(NicknameValidator.maskPhoneNumber(mobile)); //对手机号码进行*号处理
        } else {
            // With no cached phone, the row shows the bind prompt instead of a number.
            telNumText.setText(getResources().getString(R.string.bind_mobile));
        }

        String email = (String) SpUtils.getShareData("email", "");
        if (!TextUtils.isEmpty(email)) {
            emailNumText.setText(email);
        } else {
            emailNumText.setText(getResources().getString(R.string.email_bind_account));
        }
    }

    @Override
    public void onClick(View v) {

        // Only the back view is registered with this listener. Other ids fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.tv_titleBack:
                finish();
                break;
        }

    }

    @Override
    public void onLogoutSuccess() {
        hideLoading();
        // The MQTT service is disconnected only when one exists. The session logout and finish()
        // run in either case.
        if (MyApplication.getInstance().getMqttService() != null) {
            MyApplication.getInstance().getMqttService().disconnect();
        }
        ToastUtils.showShort(getString(R.string.log_out_successfully));
        UserSession.getInstance().logout(false, getResources().getString(R.string.log_out_successfully));
        finish();

    }

    @Override
    public void onGetUserInfoError(Throwable throwable) {

    }

    @Override
    public void onDownloadHeadError(Throwable throwable) {
    }

    @Override
    public void onGetUserInfoSuccess(UserInfoResult userInfoResult) {
        // Bound state comes from the server reply: a non-empty tel or email counts as bound, and
        // getBindOpenId is used directly as the WeChat flag.
        isBindTel = !TextUtils.isEmpty(userInfoResult.getData().getBindTel());
        isBindEmail = !TextUtils.isEmpty(userInfoResult.getData().getBindEmail());
        isBindWechat = userInfoResult.getData().getBindOpenId();

        /**
         * 保存用户信息
         */

        SpUtils.putShareData("phone", userInfoResult.getData().getBindTel());
        // These cached values feed refreshUserInfo and the phone and email row handlers, so they
        // are written before the refresh call below.
        SpUtils.putShareData("email", userInfoResult.getData().getBindEmail());
        SpUtils.putShareData("Wechat", userInfoResult.getData().getBindOpenId());

        wechatNumText.setText(isBindWechat ? getResources().getString(R.string.bind) : getResources().getString(R.string.bind_wechat));
        refreshUserInfo();
    }

    @Override
    public void onBindWechatError(Throwable throwable) {
        /*绑定微信账号失败*/
        hideLoading();
        // When offline, the no-network toast replaces the error message.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
            return;
        }

        ToastUtils.showShort(ErrorMessages.getMessage(this, throwable));
    }

    @Override
    public void onUploadHeadError(Throwable throwable) {
        ToastUtils.showShort(ErrorMessages.getMessage(this, throwable));
    }

    @Override
    public void onLogoutError(Throwable throwable) {
        hideLoading();
        // The user sees the failure text followed by the message derived from the throwable.
        ToastUtils.showShort(getString(R.string.logout_fail) + ErrorMessages.getMessage(this, throwable));
        Logger2.error("退出失败  " + throwable.getMessage());
    }

    @Override
    public void onLogoutFailed(BaseResult baseResult) {
        /*退出失败回调*/
        hideLoading();
        // The server message is shown only if it is non-empty. It is logged in either case.
        if (!TextUtils.isEmpty(baseResult.getMsg())) {
            ToastUtils.showShort(baseResult.getMsg());
        }
        Logger2.error("退出失败  " + baseResult.getMsg());
    }


    @Override
    public void onUnbindWechatResult(BaseResult baseResult) {
        hideLoading();
        // A successful unbind re-fetches user info so that isBindWechat and the WeChat label are
        // updated.
        if (baseResult.isSuccess()) {
            ToastUtils.showShort(getResources().getString(R.string.unbind_successfully));
            String uid = UserSession.getInstance().getUid();
            presenter.getUserInfo(uid);
        } else {
            ToastUtils.showShort(getResources().getString(R.string.unbind_fail));
        }
    }


    @Override
    public void onUnbindWechatFailed() {
        hideLoading();
        ToastUtils.showShort(getResources().getString(R.string.unbind_fail));
    }

    @Override
    public void onUpdateNicknameFailed(BaseResult baseResult) {
        // When offline, only the no-network toast is shown and the server message is skipped.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
            return;
        }
        if (!TextUtils.isEmpty(baseResult.getMsg())) {
            ToastUtils.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void onUploadHeadSuccess() {
        //按上传的图片刷新头像并记录路径
        int degree = ImageUtils.readImageDegree(photoPath);
        Bitmap bitmap = ImageUtils.decodeSampledBitmap(photoPath, 720, 720);
        if (bitmap != null) {
            onDownloadHeadSuccess(ImageUtils.rotateBitmap(degree, bitmap));
        }
        SpUtils.putShareData("headPath", photoPath);
    }

    @Override
    public void onDownloadHeadSuccess(Bitmap bitmap) {
        //更新头像
        ImageCache.getInstance().saveBitmap(bitmap);
        circleImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onUpdateNicknameSuccess(String fastdfsType) {
        // The fastdfsType argument is stored as "username", and refreshUserInfo then shows it as
        // the nickname.
        SpUtils.putShareData("username", fastdfsType);

        ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.update_nick_name));

        refreshUserInfo();
    }

    @Override
    public void onGetUserInfoFailed(BaseResult ossBean) {
    }

    @Override
    public void onUploadHeadFailed(BaseResult Bean) {
        // Only a non-empty server message is shown; an empty one produces no toast.
        if (!TextUtils.isEmpty(Bean.getMsg())) {
            ToastUtils.showShort(Bean.getMsg());
        }
    }

    @Override
    public void onBindWechatFailed(BaseResult jsonObject) {
        ToastUtils.showShort(getResources().getString(R.string.bind_failed));
        // A failed bind resets the cached "Wechat" flag to false and restores the bind label.
        SpUtils.putShareData("Wechat", false);
        wechatNumText.setText(getResources().getString(R.string.bind_wechat));
        hideLoading();
    }

    @Override
    public void onBindWechatSuccess(BindResult bindResult) {
        ToastUtils.showShort(getResources().getString(R.string.bind_success));

        SpUtils.putShareData("Wechat", true);
        wechatNumText.setText(getResources().getString(R.string.bind));
        hideLoading();
        // When offline, the bind success is kept but the user-info refresh is skipped.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
            return;
        }
        // If the reply reports a changed account, user info is loaded for the uid it carries;
        // otherwise the current session uid is used.
        if (bindResult.getData() != null && bindResult.getData().isChangeAccount()) {
            String uid = bindResult.getData().getUid();
            presenter.getUserInfo(uid);
        } else {
            String userId = UserSession.getInstance().getUid();
            presenter.getUserInfo(userId);
        }

    }

    /*以上是微信绑定回调*/

    private void onNicknameLayoutClick(View it) {
        onViewClicked(it);
    }

    private void onHeadLayoutClick(View it) {
        onViewClicked(it);
    }

    private void onViewClicked(View it) {

        switch (it.getId()) {

            case R.id.head_nickname_layout:
                DialogHelper2.showEditNameDialog(this, new DialogHelper3.DialogInputListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        // The first empty check guards against a null or unset nickName before
                        // trim is called.
                        if (TextUtils.isEmpty(nickName)) {
                            return;
                        }
                        // This local copy shadows the field and holds the trimmed text.
                        String nickName = PersonalUpdateHeadDataActivityV6.this.nickName.trim();

                        if (!NetworkUtils.isNetworkAvailable()) {
                            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
                            return;
                        }
                        // Whitespace-only input becomes empty after trimming and is dropped. For
                        // example, "  " trims to "" and is not sent.
                        if (TextUtils.isEmpty(nickName)) {
                            return;
                        }
                        String username = MyApplication.getInstance().getUid();
                        // The reply arrives in onUpdateNicknameSuccess or onUpdateNicknameFailed.
                        presenter.updateName(username, nickName);
                    }


                    @Override
                    public void onTextChanged2(String newNickName) {

                        nickName = newNickName;
                    }
                });
                break;
            // The avatar row opens the camera and album action sheet.
            case R.id.rl_head:
                onHeadClicked();
                break;

        }

    }
}
