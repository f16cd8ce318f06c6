/*
 * Shows a help page in a WebView: getDataBindingConfig supplies the layout, and init then
 * configures the WebView and loads a path appended to the HTTP base URL from ServerUrlConfig.
 */
package com.selsavex.lock.ui.device.wifilock.setting.emergencycontact;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.base.BaseActivity;
import com.zensatix.lock.R;

import com.selsavex.lock.databinding.EmergencyContactHelpActivityBinding;
import unnamed.DataBindingConfig;
import unnamed.ServerUrlConfig;

public class EmergencyContactHelpActivity extends BaseActivity {
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.emergency_contact_help_activity, 0, null);
    }

    /**
     * Casts the base class binding to this screen's generated binding type, which matches because
     * getDataBindingConfig names the same layout.
     */
    public final EmergencyContactHelpActivityBinding getBinding6() {
        return (EmergencyContactHelpActivityBinding) getBinding();
    }

    @Override
    public void init(ViewDataBinding b, Bundle savedInstanceState) {
        WebView webView = getBinding6().webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the URL here and returning true keeps each followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load fetch the page from the network rather than from cached
        // copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient());
        // The part after "#" is a fragment, so the page's own script, enabled above, reads it to
        // pick what to show.
        webView.loadUrl(ServerUrlConfig.getHttpUrl() + "smart-h5/app_web_h5/#/app_duress_alarm_desc");
    }

    /**
     * Left empty, as init does all of this screen's set-up.
     */
    @Override
    public void initViewModel() {
    }

}
