/*
 * Shows a privacy policy web page in a WebView, under a back button and title, next to a
 * RecyclerView bound to an agreement list. onCreate inflates the layout, binds views from the
 * decor view and fills the list. It then sets up the WebView with JavaScript on, caching off and a
 * client that intercepts navigation. The firstResume flag lets onResume reload the page on later
 * returns but not on the first resume, since onCreate has just started that load.
 */
package com.selsavex.lock.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.adapter.PersonalUserAgreementAdapter;
import com.selsavex.lock.bean.PersonalUserAgreementBean;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;

public class PrivacyActivity extends BaseAddToApplicationActivity implements View.OnClickListener {

    private RecyclerView personalUserAgreementRecycler;
    private ImageView ivBack;
    private List<PersonalUserAgreementBean> personalUserAgreementBeansList;
    private TextView tvContent;
    private ImageView ivRight;
    private WebView webView;
    private boolean firstResume = true;
    /**
     * Finds views under the given root, so it must run after setContentView or these fields stay
     * null and later calls on them throw.
     */
    private void bindView(View view) {
        personalUserAgreementRecycler = view.findViewById(R.id.personal_user_agreement_recycler);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        ivRight = view.findViewById(R.id.iv_right);
        webView = view.findViewById(R.id.webView);
    }

    /**
     * Replaces the list with a new empty one, so the adapter shows zero rows.
     */
    private void getData() {
        personalUserAgreementBeansList = new ArrayList<>();
        PersonalUserAgreementBean personalUserAgreementBean = new PersonalUserAgreementBean();
    }
    /**
     * getData runs first so the adapter receives the fresh list instance.
     */
    private void initView() {
        getData();
        if (personalUserAgreementBeansList != null) {
            PersonalUserAgreementAdapter adapter = new PersonalUserAgreementAdapter(R.layout.personal_user_agrement_item, personalUserAgreementBeansList);
            personalUserAgreementRecycler.setLayoutManager(new LinearLayoutManager(this));
            personalUserAgreementRecycler.setAdapter(adapter);
        }
    }
    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener; any other id does nothing.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_agreement);
        View decorView = getWindow().getDecorView();
        bindView(decorView);
        initView();

        ivBack.setOnClickListener(this);
        tvContent.setText(R.string.primary_user_agreement);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The personal info list link opens the native screen instead of the page
                if("https://h5app.lockvendor.example/mobile_app/app_Personal_Info_List/".equals(request.getUrl().toString())){
                    // The target activity is named by a string, so renaming that class means
                    // updating this literal.
                    Intent intent = new Intent();
                    intent.setClassName(PrivacyActivity.this, "com.selsavex.lock.ui.my.PersonalMessageActivityV6");
                    startActivity(intent);
                    return true;
                }else{
                    // Other links open in this same WebView instead of a browser, and returning
                    // true marks the navigation as handled here.
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }
        });
        // With no cache, every load, including the onResume reload, fetches the page again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://h5app.lockvendor.example/mobile_app/app_Privacy_Policy_china_CN/");
    }
    @Override
    public void onResume() {
        // Reload the policy page when returning to this screen
        if (!firstResume) {
            webView.loadUrl("https://h5app.lockvendor.example/mobile_app/app_Privacy_Policy_china_CN/");
        }
        super.onResume();
        // Cleared only after the first pass, so returning from the personal info screen triggers a
        // reload.
        firstResume = false;
    }
}
