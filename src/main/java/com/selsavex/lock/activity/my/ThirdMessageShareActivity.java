/*
 * Shows the third-party information sharing page in a WebView, set up like the
 * personal-information screen. JavaScript is on, mixed content is blocked and the cache is
 * skipped. tel: links go to a permission-gated dialer, and all other links stay in the WebView.
 * bindViews fills the view fields from the window's decor view before anything else touches them.
 * The recycler gets an adapter over a new empty list, and onResume reloads the page on every
 * return after the first.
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

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtils;
import unnamed.PhoneCallHelper;
import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.PermissionCallbackDefaults;
import unnamed.Strings;

public class ThirdMessageShareActivity extends BaseAddToApplicationActivity implements View.OnClickListener {

    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView contentText;
    public WebView webView;
    /**
     * True until the first onResume finishes, so the page loaded in onCreate is not fetched a
     * second time right away.
     */
    public boolean firstResume = true;
    public List<PersonalUserAgreementBean> agreements;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.privacy_agreement);
        // setContentView has to come first so that the decor view already holds the inflated
        // layout. Every later step dereferences the fields set here.
        bindViews(getWindow().getDecorView());
        setupRecycler();
        backButton.setOnClickListener(this);
        contentText.setText(Strings.third_msg_share_agreement);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);
        // With caching off, each load, including the reloads in onResume, goes to the network.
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
                // tel:123 is not loaded. The whole URL is handed to callPhone, which strips the
                // prefix.
                if (request.getUrl().toString().startsWith("tel:")) {
                    dialPhone(ThirdMessageShareActivity.this,request.getUrl().toString());
                    return true;
                }
                // Returning true means the WebView does not handle the link itself, so the page
                // opens here and not in an external browser.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://h5.example/mobile_app/third_information_sharing/");

    }
    public final void bindViews(View decorView) {
        recyclerView = decorView.findViewById(ViewIds.personal_user_agreement_recycler);
        backButton = decorView.findViewById(ViewIds.iv_back);
        contentText = decorView.findViewById(ViewIds.tv_content);
        ImageView shareButton = decorView.findViewById(ViewIds.iv_right);
        webView = decorView.findViewById(ViewIds.webView);
    }
  /**
   * Static bridge so the anonymous WebViewClient can reach callPhone on this activity.
   */
  public static void dialPhone(ThirdMessageShareActivity manage, String phone) {
        manage.callPhone(phone);
    }

    public final void callPhone(String phone) {
        PermissionTipsUtil.getInstance().permission(Manifest.permission.CALL_PHONE).setCallback(new PermissionTipsUtil.PermissionCallback() {
            @Override
            public void onGranted() {
                // Runs only after CALL_PHONE is granted. Every tel: occurrence is removed, so
                // tel:123 dials 123.
                PhoneCallHelper.getInstance().call(ThirdMessageShareActivity.this, phone.replace("tel:",""));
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
        }).request(ThirdMessageShareActivity.this);
    }
    public final void initAgreements() {
        // Replaces any previous list with a new empty one, so setupRecycler always finds it
        // non-null and attaches an adapter with zero rows.
        agreements = new ArrayList<>();
     }

    public final void setupRecycler() {
        initAgreements();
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
    public void onResume() {
        // Only resumes after the first reload the page, for example when returning from the
        // dialer.
        if (!firstResume) {
            webView.loadUrl("https://h5.example/mobile_app/third_information_sharing/");
        }
        super.onResume();
        // Set after super.onResume, so the next resume reloads.
        firstResume = false;
    }



    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so other ids do nothing.
        if (v.getId() == ViewIds.iv_back){
            finish();
        }

    }
}
