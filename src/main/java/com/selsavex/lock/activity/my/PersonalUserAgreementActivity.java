/*
 * Shows the user agreement screen: onCreate inflates the layout, binds its views, fills an
 * optional list, wires the back button, sets the title text and sets up a WebView that loads the
 * agreement page. The firstTime flag, cleared at the end of each onResume, makes every later
 * resume reload the page.
 */
package com.selsavex.lock.activity.my;

import android.os.Bundle;
import android.view.View;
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

import java.util.List;

import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class PersonalUserAgreementActivity extends BaseAddToApplicationActivity implements View.OnClickListener {
    public List<PersonalUserAgreementBean> list;
    public RecyclerView personalUserAgreementRecyclerView;
    public ImageView ivBack;
    public TextView tvContent;
    public boolean firstTime = true;
    public WebView webView;

    public final void initRecyclerView() {
        initData();
        // With a null list the RecyclerView gets neither a layout manager nor an adapter.
        if (list != null) {
            PersonalUserAgreementAdapter personalModelAdapter = new PersonalUserAgreementAdapter(LayoutRes.personal_user_agrement_item, list);
            personalUserAgreementRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            personalUserAgreementRecyclerView.setAdapter(personalModelAdapter);
        }
    }


    public final void initData() {

    }

    /**
     * The ids are looked up under the given root, which onCreate passes as the decor view, so this
     * must run after setContentView or the lookups find nothing.
     */
    public final void bindViews(View view) {
        personalUserAgreementRecyclerView = view.findViewById(ViewIds4.personal_user_agreement_recycler);
        ivBack = view.findViewById(ViewIds4.iv_back);
        tvContent = view.findViewById(ViewIds4.tv_content);
        ImageView rightImg = view.findViewById(ViewIds4.iv_right);
        webView = view.findViewById(ViewIds4.webView);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.privacy_agreement);
        bindViews(getWindow().getDecorView());
        initRecyclerView();
        ivBack.setOnClickListener(this);

        tvContent.setText(StringResourceIds3.user_agreement);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The requested URL is loaded in this same WebView, and returning true stops the
                // system from handing the link to another app.
                view.loadUrl(request.getUrl().toString());

                return true;

            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches from the network each time, so a reload shows the current text
        // rather than a cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://h5app.lockvendor.example/mobile_app/app_User_Agreement/");
    }

    @Override
    public void onResume() {
        // Reload the page when coming back to this screen
        if (!firstTime) {
            webView.loadUrl("https://h5app.lockvendor.example/mobile_app/app_User_Agreement/");
        }
        super.onResume();
        // This is set only after the first pass, so the onResume that directly follows onCreate
        // skips a second load of the page onCreate has just started.
        firstTime = false;
    }
}
