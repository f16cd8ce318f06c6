package com.selsavex.lock.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.my.BarCodeActivity;
import com.selsavex.lock.mvp.mvpbase.BaseFragment;
import com.selsavex.lock.publiclibrary.bean.OMSCustomerServiceBean;
import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.result.UserNickResult;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock.widget.CircleImageView;
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;

import java.util.List;

import unnamed.ApiResultCallback;
import unnamed.AppUrlConfig;
import unnamed.CloudStorageService;
import unnamed.H5Navigator;
import unnamed.ImageCache;
import unnamed.ImageUtils;
import unnamed.InformationItem;
import unnamed.Logger5;
import unnamed.NetworkUtil;
import unnamed.NicknameValidator;
import unnamed.ProfilePresenter;
import unnamed.ProfileView;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * Personal center tab. Profile, avatar, customer service and unread state reload each time the
 * fragment starts or resumes, and H5 pages open only after a token request succeeds.
 */
public class PersonalCenterFragmentV6 extends BaseFragment<ProfileView, ProfilePresenter<ProfileView>>  implements ProfileView, View.OnClickListener {

    private CircleImageView ivPhoto;
    private RelativeLayout messageLayout, securitySettingLayout, faqLayout, systemSettingLayout, aboutXkLayout, headSecond, orderLayout;
    private TextView headPortraitName;
    private Bitmap changeBitmap;
    private RelativeLayout rlUserFeedback;

    private View mPersonlCenterView;
    private View mMessageLayout;
    private View mSecuritySettingLayout;
    private View mFaqLayout;
    private View mSystemSettingLayout;
    private View mAboutXkLayout;
    private View mHeadSecond;
    private AutoFitColorTextView head_accout;
    private CloudStorageService cloudStorageService;
    private ImageView mIvCustomerService;
    private ImageView mIvShowMessage;

    @NonNull
    @Override
    public ProfilePresenter<ProfileView> createPresenter() {
        return new ProfilePresenter<>();
    }

    private void bindView(View view) {
        messageLayout = view.findViewById(R.id.message_layout);
        securitySettingLayout = view.findViewById(R.id.security_setting_layout);
        faqLayout = view.findViewById(R.id.faq_layout);
        systemSettingLayout = view.findViewById(R.id.system_setting_layout);
        aboutXkLayout = view.findViewById(R.id.about_xk_layout);
        headSecond = view.findViewById(R.id.head_second);
        ivPhoto = view.findViewById(R.id.iv_photo);
        headPortraitName = view.findViewById(R.id.head_portrait_name);
        rlUserFeedback = view.findViewById(R.id.rl_user_feedback);

        mMessageLayout = view.findViewById(R.id.message_layout);
        mSecuritySettingLayout = view.findViewById(R.id.security_setting_layout);
        mFaqLayout = view.findViewById(R.id.faq_layout);
        mSystemSettingLayout = view.findViewById(R.id.system_setting_layout);
        mAboutXkLayout = view.findViewById(R.id.about_xk_layout);
        mHeadSecond = view.findViewById(R.id.head_second);

        head_accout = view.findViewById(R.id.head__accout);
        orderLayout = view.findViewById(R.id.order_layout);
        mIvCustomerService = view.findViewById(R.id.iv_customer_service);
        mIvShowMessage = view.findViewById(R.id.iv_show_message);

        // Each row forwards its click to onViewClicked, which routes by view id.
        mMessageLayout.setOnClickListener(this::onViewClicked);
        mSecuritySettingLayout.setOnClickListener(this::onViewClicked);
        mFaqLayout.setOnClickListener(this::onViewClicked);
        mSystemSettingLayout.setOnClickListener(this::onViewClicked);
        mAboutXkLayout.setOnClickListener(this::onViewClicked);
        mHeadSecond.setOnClickListener(this::onViewClicked);

        orderLayout.setOnClickListener(v -> orderClick());
    }


    private void initView() {
        // When offline this returns before anything else, so neither the cached name nor the
        // avatar is refreshed.
        if (!NetworkUtil.isConnected()) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.noNet));
            return;
        }
        String userName = (String) SpUtil.get("username", "");
        if (!TextUtils.isEmpty(userName)) {
            headPortraitName.setText(userName);
        } else {
            UserSession.getInstance().getUserId();
        }
        String headPath = (String) SpUtil.get("headPath", "");
        // The avatar is fetched by the application uid, while user info is fetched by the session
        // user id.
        mPresenter.downloadPhoto2(MyApplication.getInstance().getUid());
        String userId = UserSession.getInstance().getUserId();
        mPresenter.loadUserInfo(userId);
        // If the key was never stored, the default is TRUE, so tokenInvalid(true) is called.
        if ((Boolean) SpUtil.getSystem("show_statement_and_terms", Boolean.TRUE)) {
            MyApplication.getInstance().tokenInvalid(true);
        }
        mPresenter.loadCustomerService();
        mPresenter.loadInformationStatus(null);
    }


    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.message_layout) {
            startActivity(new Intent(getActivity(), PersonalMessageActivityV6.class));
        } else if (id == R.id.security_setting_layout) {
            startActivity(new Intent(getActivity(), PersonalSecuritySettingActivityV6.class));
        } else if (id == R.id.faq_layout) {
            // This must be set before loadH5Token, because the success callback reads it. If two
            // rows are tapped before a reply, the last tap decides the page.
            TOKEN_TYPE = TOKEN_TYPE_COMMON_PROBLEM;
            mPresenter.loadH5Token(getActivity());
        } else if (id == R.id.system_setting_layout) {
            startActivity(new Intent(getActivity(), PersonalSystemSettingActivityV6.class));
        } else if (id == R.id.about_xk_layout) {
            TOKEN_TYPE = TOKEN_TYPE_ABOUT_US;
            mPresenter.loadH5Token(getActivity());
        } else if (id == R.id.head_second) {
            startActivity(new Intent(getActivity(), PersonalUpdateHeadDataActivityV6.class));
        }
    }

    private void orderClick() {
        showLoading(getString(R.string.loading));
        // The navigator is created on the first order tap and reused afterwards.
        if (cloudStorageService == null) {
            cloudStorageService = new H5Navigator();
        }
        // Both callbacks hide the loading indicator. Only the error path shows the server message.
        cloudStorageService.fetchOrders(getActivity(), new ApiResultCallback() {
            @Override
            public void onSuccess(BaseResult result) {
                hiddenLoading();
            }

            @Override
            public void onError(BaseResult result) {
                hiddenLoading();
                ToastUtils.showShort(result.getMsg());
            }
        });
    }

    private void showImage(String headPath) {
        // Only the exact empty string selects the default avatar. Any other path is decoded.
        if ("".equals(headPath)) {
            ivPhoto.setImageDrawable(getResources().getDrawable(R.mipmap.default_head));
        } else {
            int degree = ImageUtils.readImageDegree(headPath);
            // The image is decoded at a reduced sample size bounded by 720 x 720 and then rotated
            // by the degree read from the file. changeBitmap keeps the unrotated result and may be
            // null.
            Bitmap bitmap = ImageUtils.decodeSampledBitmap(headPath, 720.0F, 720.0F);
            changeBitmap = bitmap;
            if (bitmap != null) {
                Bitmap rotated = ImageUtils.rotateBitmap(degree, bitmap);
                ivPhoto.setImageBitmap(rotated);
                ivPhoto.setBackgroundResource(R.drawable.head_circle_bj);
            }
        }
    }

    private static final int TOKEN_TYPE_FEED_BACK = 1;
    private static final int TOKEN_TYPE_ABOUT_US = 2;
    private static final int TOKEN_TYPE_COMMON_PROBLEM = 3;
    /**
     * Decides which H5 page getH5TokenSuccess opens. The value 0 matches no branch, so a token
     * arriving before any click opens nothing.
     */
    private int TOKEN_TYPE = 0;

    @Override
    public void downloadPhotoError(Throwable e) {

    }

    @Override
    public void downloadPhoto(Bitmap result) {
        // The downloaded avatar is also handed to ImageCache so it can be reused later.
        ivPhoto.setImageBitmap(result);
        ivPhoto.setBackgroundResource(R.drawable.head_circle_bj);
        ImageCache.getInstance().saveBitmap(result);
    }

    @Override
    public void getUserInfoSuccess(UserInfoResult userInfoResult) {

        String nickName = userInfoResult.getData().getNickName();
        SpUtil.put("username", nickName);
        headPortraitName.setText(nickName);
        String bindTel = userInfoResult.getData().getBindTel();
        Log.e("phone", String.valueOf(bindTel));
        String bindEmail = userInfoResult.getData().getBindEmail();

        // A stored account takes priority over the bound phone or email. An account shaped like a
        // phone number is shown masked.
        String account = (String) SpUtil.get("account", "");
        if (!TextUtils.isEmpty(account)) {
            if (NicknameValidator.isPhoneNumber(account)) {
                account = NicknameValidator.maskAccount(account);
                head_accout.setText(getResources().getString(R.string.account) + " " + account);
            }
            // This runs for every non-empty account. For a phone-shaped account, the value has
            // already been masked above.
            head_accout.setText(getResources().getString(R.string.account) + " " + account);
        } else if (!TextUtils.isEmpty(bindTel)) {
            head_accout.setText(getResources().getString(R.string.account) + " " + bindTel);
        } else if (!TextUtils.isEmpty(bindEmail)) {
            head_accout.setText(getResources().getString(R.string.account) + " " + bindEmail);
        }

        // Visibility depends only on the bound email and phone. If neither is bound, the label is
        // hidden even when a stored account was written to it.
        if (userInfoResult.getData() != null && TextUtils.isEmpty(userInfoResult.getData().getBindEmail())
                && TextUtils.isEmpty(userInfoResult.getData().getBindTel())) {

            head_accout.setVisibility(View.INVISIBLE);
        } else {
            head_accout.setVisibility(View.VISIBLE);
        }
        // These cached values are read back by the failure handlers and by the product QR flow.
        SpUtil.put("phone", userInfoResult.getData().getBindTel());
        SpUtil.put("email", userInfoResult.getData().getBindEmail());
        SpUtil.put("Wechat", userInfoResult.getData().getBindOpenId());

    }

    @Override
    public void getUserInfoFail(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResult) {
        // On failure, the header falls back to values stored by an earlier successful load. On a
        // first run these are empty strings.
        String userName = (String) SpUtil.get("phone", "");
        String accounts = (String) SpUtil.get("account", "");
        headPortraitName.setText(userName);
        head_accout.setText(getResources().getString(R.string.account) + " " + accounts);

    }

    @Override
    public void getUserInfoError(Throwable throwable) {
        String userName = (String) SpUtil.get("phone", "");
        String accounts = (String) SpUtil.get("account", "");
        headPortraitName.setText(userName);
        head_accout.setText(getResources().getString(R.string.account) + " " + accounts);
    }

    @Override
    public void getNicknameSuccess(UserNickResult userNickResult) {

    }

    @Override
    public void getNicknameFail(com.selsavex.lock.publiclibrary.http.result.BaseResult baseResult) {

    }

    @Override
    public void getNicknameError(Throwable throwable) {

    }

    @Override
    public void getH5TokenSuccess(String token, BaseResult result) {
        if (TOKEN_TYPE == TOKEN_TYPE_ABOUT_US) {
            // All three pages receive the same extras. Only the hash route after the base URL
            // differs.
            String url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/#/about_mine";
            Intent intent = new Intent(getActivity(), JavascriptCallNativeActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("noTitle", true);
            intent.putExtra("dataToken", result.getData().toString());
            intent.putExtra("pubParam", true);
            startActivity(intent);
        } else if (TOKEN_TYPE == TOKEN_TYPE_FEED_BACK) {
            String url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/#/user_feedback_home";
            Intent intent = new Intent(getActivity(), JavascriptCallNativeActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("noTitle", true);
            intent.putExtra("pubParam", true);
            intent.putExtra("dataToken", result.getData().toString());
            startActivity(intent);
        } else if (TOKEN_TYPE == TOKEN_TYPE_COMMON_PROBLEM) {
            String url = AppUrlConfig.getBaseUrl() + "smart-h5/app_web_h5/#/common_problem";
            Intent intent = new Intent(getActivity(), JavascriptCallNativeActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("noTitle", true);
            intent.putExtra("pubParam", true);
            intent.putExtra("dataToken", result.getData().toString());
            startActivity(intent);
        }
    }

    @Override
    public void getH5TokenFail(String errorTip) {

    }

    @Override
    public void getCustomerServiceData(OMSCustomerServiceBean omsCustomerServiceBean) {

    }

    @Override
    public void getInformationStatus(List<InformationItem> informationListResult) {
        // A null or empty list hides the unread badge.
        if (informationListResult == null || informationListResult.isEmpty()) {
            mIvShowMessage.setVisibility(View.GONE);
            return;
        }
        // Only items of type "messageUnread" with a count above zero turn the badge on. For
        // example, a count of 0 leaves it hidden.
        boolean hasUnread = informationListResult.stream().anyMatch(
                item -> TextUtils.equals("messageUnread", item.getType()) && item.getUnreadCount() > 0
        );
        mIvShowMessage.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request code 1010 carries a scan result. It is handled only when the activity
            // returns RESULT_OK with data.
            if (requestCode == 1010) {
                String resultMac = data.getStringExtra("ScanQrCodeResult");
                Logger5.i(resultMac + "     \u4ea7\u54c1\u6fc0\u6d3b");
                // the scanned code is encoded for the URL
                resultMac = Uri.encode(resultMac);

                String url = "http://s.vendor.example:8989/extFun/regWeb.asp?uiFrm=2&id=" + resultMac + "&telnum=";
                // Phone, email and name are Uri-encoded before being appended, so spaces or '&'
                // cannot split the query. An empty value adds nothing.
                String phone = (String) SpUtil.get("phone", "");
                if (!TextUtils.isEmpty(phone)) {
                    url = url + Uri.encode(phone);
                }
                url = url + "&mail=";
                String email = (String) SpUtil.get("email", "");
                if (!TextUtils.isEmpty(email)) {
                    url = url + Uri.encode(email);
                }
                String name = (String) SpUtil.get("username", "");
                if (!TextUtils.isEmpty(name)) {
                    url = url + "&nickname=" + Uri.encode(name);
                }
                Log.e("videopath", "finally->result:" + url);
                Intent intent = new Intent(getActivity(), BarCodeActivity.class);
                intent.putExtra("BAR_CODE", url);
                startActivity(intent);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onStart() {
        super.onStart();
        // initView runs again in onResume, so one show of the fragment starts every load twice.
        initView();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.rl_user_feedback) {
            TOKEN_TYPE = TOKEN_TYPE_FEED_BACK;
            mPresenter.loadH5Token(getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so a recreated fragment view reuses
        // it. bindView still runs each time and rebinds fields and listeners to that same view.
        if (mPersonlCenterView == null) {
            mPersonlCenterView = inflater.inflate(R.layout.fragment_my_v6, container, false);
        }
        bindView(mPersonlCenterView);
        // Feedback goes through this fragment's onClick, while the other rows use onViewClicked.
        // Both paths set TOKEN_TYPE before asking for a token.
        rlUserFeedback.setOnClickListener(this);
        return mPersonlCenterView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger5.d("PersonalCenter---onResume");
        initView();
    }

}
