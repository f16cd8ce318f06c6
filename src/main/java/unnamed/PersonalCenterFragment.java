/*
 * Android fragment for the user's personal center. It binds the profile header and the menu rows,
 * shows the cached name and account, and routes row taps to other screens. onStart and onResume
 * refresh from shared preferences and pass language and data center to the presenter. Presenter
 * callbacks fill the header, and showUserInfo writes the bound phone, email and nickname back to
 * preferences. Feedback, about and FAQ taps first set pendingPage and request a data token, and
 * openWebPageWithToken then opens the matching web page. A scanned code returned for request 1010
 * becomes a registration URL shown in BarCodeActivity.
 */
package unnamed;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.my.BarCodeActivity;
import com.selsavex.lock.publiclibrary.http.postbean.UserInfoResult;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.UserNickResult;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.ui.my.PersonalMessageActivityV6;
import com.selsavex.lock.ui.my.PersonalSecuritySettingActivityV6;
import com.selsavex.lock.ui.my.PersonalSystemSettingActivityV6;
import com.selsavex.lock.ui.my.PersonalUpdateHeadDataActivityV6;
import com.selsavex.lock.widget.CircleImageView;
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;
import com.zensatix.lock.R;

public class PersonalCenterFragment extends BaseFragment<ProfileView, Presenter<ProfileView>> implements ProfileView, View.OnClickListener {
    public View faqLayout;
    public View systemSettingLayout;
    public View aboutLayout;
    public View securitySettingLayout;
    public View messageLayout;
    public View headSecondView;
    public TextView nameText;
    public CircleImageView avatarImage;
    public RelativeLayout feedbackLayout, orderLayout;
    /**
     * Created on the first logout and reused for later ones.
     */
    public CloudRequestApi logoutModel;

    // Page opened once the data token arrives: 1 feedback, 2 about, 3 common problems
    public int pendingPage = 0;
    public AutoFitColorTextView accountText;
    /**
     * Kept across view recreations so the layout is inflated only the first time onCreateView
     * runs.
     */
    public View rootView;
    @Override
    public void onError(Throwable e) {
        // Falls back to values cached in preferences: the stored phone becomes the name, and the
        // stored account follows the account label.
        String phome = (String) SpUtils.getShareData("phone", "");
        String account = (String) SpUtils.getShareData("account", "");
        nameText.setText(phome);
        accountText.setText(requireContext().getString(R.string.account) + " " + account);
    }
    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug("PersonalCenter---onResume");
        refreshUserInfo();
    }
    @Override
    public Presenter<ProfileView> createPresenter() {
        return new Presenter<>();
    }
    @Override
    public void onBaseResult(BaseResult baseResult) {
        // Same preference fallback as onError, applied when a generic result arrives.
        String phome = (String) SpUtils.getShareData("phone", "");
        String account = (String) SpUtils.getShareData("account", "");
        nameText.setText(phome);
        accountText.setText(requireContext().getString(R.string.account) + " " + account);
    }

    @Override
    public void onRequestSuccess(BaseResult baseResult) {

    }

    @Override
    public void onRequestError(Throwable throwable) {
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onNickResult(UserNickResult nickResult) {
    }

    @Override
    public void onFailure(Throwable e) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results that carry data are handled; any other request code is ignored.
        if (resultCode == Activity.RESULT_OK && null != data) {
            //提取返回的二维码信息并处理
            if (requestCode == 1010) {
                String result = data.getStringExtra("ScanQrCodeResult");
                Logger2.info(result + "     产品激活");

                //对result进行URL编码，空格编码为 %20
                result = Uri.encode(result);
                // The query is built in order as id, telnum, mail, then nickname. Phone and email
                // are appended only when non-empty, so their parameters stay present but empty
                // otherwise. Nickname is appended only when one is cached, so an empty phone and
                // no nickname gives "...&telnum=&mail=" followed by the encoded email, with no
                // nickname parameter.
                String itemId = "http://s.vendor.example:8989/extFun/regWeb.asp?uiFrm=2&id=" + result + "&telnum=";
                String phone = (String) SpUtils.getShareData("phone", "");
                if (!TextUtils.isEmpty(phone)) {
                    itemId += Uri.encode(phone);
                }
                itemId += "&mail=";
                // The bound email and the nickname that showUserInfo saves fill mail and nickname.
                String email = (String) SpUtils.getShareData("email", "");
                if (!TextUtils.isEmpty(email)) {
                    itemId += Uri.encode(email);
                }
                String name = (String) SpUtils.getShareData("username", "");
                if (!TextUtils.isEmpty(name)) {
                    itemId += "&nickname=" + Uri.encode(name);
                }
                Log.e("videopath", "finally->result:" + itemId);
                Intent intent = new Intent(getActivity(), BarCodeActivity.class);
                intent.putExtra("BAR_CODE", itemId);
                startPage(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The feedback row reaches this listener directly rather than through dispatchItemClick.
        // pendingPage is set before the request so the later token callback knows to open the
        // feedback page.
        if (v.getId() == R.id.rl_user_feedback) {
            pendingPage = 1;
            presenter.requestDataToken(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_v6, container, false);
        }

        // Runs on every call, even when rootView is reused, so all view fields point into the
        // current view. It must run before the next line, because it is what assigns
        // feedbackLayout.
        bindViews(rootView);
        //绑定页面点击事件
        feedbackLayout.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on both onStart and onResume, so the header is refreshed twice when the fragment
        // first appears.
        refreshUserInfo();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void showUserInfo(UserInfoResult result) {
        // The account label prefers the stored account, masked when it is a phone number.
        // Otherwise it uses the bound phone, then the bound email. If none of these is set, the
        // label keeps its previous text.
        String name = result.getData().getNickName();
        SpUtils.putShareData("username", name);
        nameText.setText(name);
        String tel = result.getData().getBindTel();
        Log.e("phone", String.valueOf(tel));
        String email = result.getData().getBindEmail();
        String account = (String) SpUtils.getShareData("account", "");
        if (!TextUtils.isEmpty(account)) {
            if (NicknameValidator.isPhoneNumber(account)) {
                account = NicknameValidator.maskPhoneNumber(account);
                accountText.setText(requireContext().getString(R.string.account) + " " + account);
            }
            accountText.setText(requireContext().getString(R.string.account) + " " + account);
        } else if (!TextUtils.isEmpty(tel)) {
            accountText.setText(requireContext().getString(R.string.account) + " " + tel);
        } else if (!TextUtils.isEmpty(email)) {
            accountText.setText(requireContext().getString(R.string.account) + " " + email);
        }
        // INVISIBLE rather than GONE, so the label keeps its space in the layout when neither
        // email nor phone is bound.
        if (result.getData() != null && TextUtils.isEmpty(result.getData().getBindEmail()) && TextUtils.isEmpty(result.getData().getBindTel())) {
            accountText.setVisibility(View.INVISIBLE);
        } else {
            accountText.setVisibility(View.VISIBLE);
        }
        // Stored after display so later onError and onBaseResult fallbacks and the scan flow in
        // onActivityResult use the latest bound values.
        SpUtils.putShareData("phone", result.getData().getBindTel());
        SpUtils.putShareData("email", result.getData().getBindEmail());
        SpUtils.putShareData("Wechat", result.getData().getBindOpenId());
    }

    public final void bindViews(View rootView) {
        RelativeLayout messageItem = rootView.findViewById(R.id.message_layout);
        RelativeLayout securitySettingItem = rootView.findViewById(R.id.security_setting_layout);
        RelativeLayout faqItem = rootView.findViewById(R.id.faq_layout);
        RelativeLayout systemSettingItem = rootView.findViewById(R.id.system_setting_layout);
        RelativeLayout aboutItem = rootView.findViewById(R.id.about_xk_layout);
        RelativeLayout headSecondItem = rootView.findViewById(R.id.head_second);
        messageLayout = rootView.findViewById(R.id.message_layout);
        securitySettingLayout = rootView.findViewById(R.id.security_setting_layout);
        faqLayout = rootView.findViewById(R.id.faq_layout);
        systemSettingLayout = rootView.findViewById(R.id.system_setting_layout);
        aboutLayout = rootView.findViewById(R.id.about_xk_layout);
        headSecondView = rootView.findViewById(R.id.head_second);
        avatarImage = rootView.findViewById(R.id.iv_photo);
        nameText = rootView.findViewById(R.id.head_portrait_name);
        feedbackLayout = rootView.findViewById(R.id.rl_user_feedback);
        accountText = rootView.findViewById(R.id.head__accout);
        orderLayout = rootView.findViewById(R.id.order_layout);

        // Every row except the order row funnels into dispatchItemClick, which picks the screen by
        // view id. The order row calls logout instead.
        messageLayout.setOnClickListener(this::onMessageItemClick);
        securitySettingLayout.setOnClickListener(this::onSecurityItemClick);
        faqLayout.setOnClickListener(this::onFaqItemClick);
        systemSettingLayout.setOnClickListener(this::onSystemItemClick);
        aboutLayout.setOnClickListener(this::onAboutItemClick);
        headSecondView.setOnClickListener(this::onHeadItemClick);
        orderLayout.setOnClickListener(this::onOrderItemClick);
    }

    private void onMessageItemClick(View v) {
        dispatchItemClick(v);
    }

    private void onSecurityItemClick(View v) {
        dispatchItemClick(v);
    }

    private void onFaqItemClick(View v) {
        dispatchItemClick(v);
    }

    private void onSystemItemClick(View v) {
        dispatchItemClick(v);
    }

    private void onAboutItemClick(View v) {
        dispatchItemClick(v);
    }

    private void onHeadItemClick(View v) {
        dispatchItemClick(v);
    }

    private void onOrderItemClick(View v) {
        logout();
    }

    public final void refreshUserInfo() {
        // Without a network connection, it shows a toast and returns before touching the name or
        // the presenter, so the header keeps whatever it showed before.
        if (!NetworkHelper.isConnected()) {
            ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
            return;
        }

        // A cached nickname is shown at once, without waiting for the presenter.
        String username = (String) SpUtils.getShareData("username", "");
        if (!TextUtils.isEmpty(username)) {
            nameText.setText(username);
        } else {
            UserSession.getInstance().getDataCenter();
        }

        String headUrl = (String) SpUtils.getShareData("headPath", "");
        String language = MyApplication.getInstance().getLanguage();
        presenter.setLanguage(language);
        String countDataCenter = UserSession.getInstance().getDataCenter();
        presenter.setDataCenter(countDataCenter);
        // The preference defaults to true when unset, so a missing value turns the statement
        // display on.
        Boolean statementStart = (Boolean) SpUtils.getProtectedShareData("show_statement_and_terms", true);
        if (statementStart) {
            MyApplication.getInstance().setShowStatementAndTerms(true);
        }
    }

    public final void dispatchItemClick(View v) {
        // Rows not listed here, including feedback, do nothing on this path.
        int id = v.getId();
        if (id == R.id.message_layout) {
            startPage(new Intent(getActivity(), PersonalMessageActivityV6.class));
        }else if (id == R.id.security_setting_layout) {
            startPage(new Intent(getActivity(), PersonalSecuritySettingActivityV6.class));
        }else if (id == R.id.faq_layout) {
            // Web pages need a data token, so this only records the target and asks for the token.
            // Navigation happens later in openWebPageWithToken.
            pendingPage = 3;
            presenter.requestDataToken(getActivity());
        }else if (id == R.id.system_setting_layout) {
            startPage(new Intent(getActivity(), PersonalSystemSettingActivityV6.class));
        }else if (id == R.id.about_xk_layout) {
            pendingPage = 2;
            presenter.requestDataToken(getActivity());
        }else if (id == R.id.head_second) {
            startPage(new Intent(getActivity(), PersonalUpdateHeadDataActivityV6.class));
        }
    }

    public final void logout() {
        // The loading indicator is shown before the request and dismissed in both the success and
        // failure callbacks.
        showLoading(getString(R.string.loading));
        if (logoutModel == null) {
            // Stored in the field so later logouts reuse the same instance.
            logoutModel = new H5NavigatorImpl();
        }
        logoutModel.logout(getActivity(), new CloudRequestCallback() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                dismissLoading();
            }

            @Override
            public void onFailure(ApiResponse apiError) {
                dismissLoading();
                ToastUtils.showShort(apiError.getMessage());
            }
        });
    }

    @Override
    public void setAvatar(Bitmap avatar) {
        // The circular background drawable is set along with the bitmap. The bitmap is also cached
        // in AvatarCacheManager.
        avatarImage.setImageBitmap(avatar);
        avatarImage.setBackgroundResource(R.drawable.head_circle_bj);
        AvatarCacheManager.getInstance().cache(avatar);
    }

    @Override
    public void openWebPageWithToken(String token, ApiResponse data) {
        // Branches differ only in the hash route of the web page. The dataToken extra comes from
        // data.getData() as a string. Any pendingPage value other than 1, 2 or 3 opens nothing.
        if (pendingPage == 2) {
            String uri = ServerUrlConfig.getHttpUrl() + "smart-h5/app_web_h5/#/about_mine";
            Intent intent = new Intent(getActivity(), JavascriptCallNativeActivity.class);
            intent.putExtra("url", uri);
            intent.putExtra("noTitle", true);
            intent.putExtra("dataToken", data.getData().toString());
            intent.putExtra("pubParam", true);
            startPage(intent);
        } else  if (pendingPage == 1) {
            String uri = ServerUrlConfig.getHttpUrl() + "smart-h5/app_web_h5/#/user_feedback_home";
            Intent intent = new Intent(getActivity(), JavascriptCallNativeActivity.class);
            intent.putExtra("url", uri);
            intent.putExtra("noTitle", true);
            intent.putExtra("pubParam", true);
            intent.putExtra("dataToken", data.getData().toString());
            startPage(intent);
        }
        else  if (pendingPage == 3) {
            String uri = ServerUrlConfig.getHttpUrl() + "smart-h5/app_web_h5/#/common_problem";
            Intent intent = new Intent(getActivity(), JavascriptCallNativeActivity.class);
            intent.putExtra("url", uri);
            intent.putExtra("noTitle", true);
            intent.putExtra("pubParam", true);
            intent.putExtra("dataToken", data.getData().toString());
            startPage(intent);
        }
    }
}
