package com.selsavex.lock.ui.device.add.blewifi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.selsavex.lock.databinding.ActivityByWebviewBinding;

/** Shows a web page (agreements, policies, H5 pages) under a toolbar with its title. */
public class ByWebViewActivity extends AppCompatActivity {
    private WebView webView;

    public static void loadUrl(Context context, String url, String title, int type) {
        Intent intent = new Intent(context, ByWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityByWebviewBinding binding = ActivityByWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvGunTitle.setText(getIntent().getStringExtra("title"));
        binding.titleToolBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.titleToolBar.setNavigationOnClickListener(v -> finish());
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        binding.llContainer.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
