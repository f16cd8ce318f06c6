/*
 * Shows the personal-information list page in a WebView under a fixed title, with a back button
 * that closes the screen. The WebView runs JavaScript, blocks mixed HTTP content and skips the
 * cache. Links stay inside the WebView, except tel: links, which go through dialPhone to
 * callPhone. callPhone asks for CALL_PHONE and dials only once it is granted. onResume reloads the
 * page on every return after the first.
 */
package com.selsavex.lock.activity.my;

import android.Manifest;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.adapter.PersonalUserAgreementAdapter;
import com.selsavex.lock.bean.PersonalUserAgreementBean;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;

import java.util.List;

import unnamed.LogUtils;
import unnamed.PhoneCallHelper;
import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.PermissionCallbackDefaults;
import unnamed.Strings;

public class PersonMessageActivity extends BaseAddToApplicationActivity implements View.OnClickListener {

    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView contentText;
    /**
     * True until the first onResume finishes. onResume uses it to skip the reload the first time,
     * because onCreate has just started loading the page.
     */
    public boolean firstResume = true;
    /**
     * The adapter is attached only if this is non-null when setupRecycler runs.
     */
    public List<PersonalUserAgreementBean> agreements;
    public WebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.privacy_agreement);
        recyclerView = findViewById(ViewIds.personal_user_agreement_recycler);
        backButton = findViewById(ViewIds.iv_back);
        contentText = findViewById(ViewIds.tv_content);
        ImageView shareButton = findViewById(ViewIds.iv_right);
        webView = findViewById(ViewIds.webView);
        // Needs recyclerView, so it has to follow the findViewById calls above.
        setupRecycler();
        backButton.setOnClickListener(this);
        contentText.setText(Strings.person_msg_agreement);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);
        // Together with the lines above, every load of the page goes to the network instead of the
        // WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {

            // Pages with an invalid certificate are not loaded
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
                LogUtils.log("onReceivedSslError: ");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A tel: link such as tel:123 is not loaded. The full URL goes to callPhone, which
                // strips the prefix before dialing.
                if (request.getUrl().toString().startsWith("tel:")) {
                    dialPhone(PersonMessageActivity.this,request.getUrl().toString());
                    return true;
                }
                // Returning true marks the request as handled here, so every other link opens in
                // this same WebView.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://h5.example/mobile_app/personal_information_list/");
    }



    /**
     * Static bridge from the anonymous WebViewClient that forwards to the instance method
     * callPhone.
     */
    public static void dialPhone(PersonMessageActivity manage, String phone) {
        manage.callPhone(phone);
    }

    public final void callPhone(String phone) {
        PermissionTipsUtil.getInstance().permission(Manifest.permission.CALL_PHONE).setCallback(new PermissionTipsUtil.PermissionCallback() {
            @Override
            public void onGranted() {
                // replace removes every tel: occurrence, so tel:123 is dialed as 123.
                PhoneCallHelper.getInstance().call(PersonMessageActivity.this, phone.replace("tel:",""));
            }

            @Override
            public void onConfirmed() {
                PermissionCallbackDefaults.onConfirmed(this);
            }

            @Override
            public void onSettingsOpened() {
                PermissionCallbackDefaults.onSettingsOpened(this);
            }

            @Override
            public void cancel() {
            }
        }).request(PersonMessageActivity.this);
    }

    public final void setupRecycler() {
        prepareData();
        if (agreements != null) {
            PersonalUserAgreementAdapter adapter = new PersonalUserAgreementAdapter(
                    Layouts.personal_user_agrement_item,
                    agreements
            );
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.iv_back){
            finish();
        }

    }
    public final void prepareData(){

    }


    @Override
    public void onResume() {
        // Later resumes, for example after coming back from the dialer, fetch the page again.
        if (!firstResume) {
            webView.loadUrl("https://h5.example/mobile_app/personal_information_list/");
        }
        super.onResume();
        // Cleared after super.onResume, so every later resume reloads.
        firstResume = false;
    }
}
