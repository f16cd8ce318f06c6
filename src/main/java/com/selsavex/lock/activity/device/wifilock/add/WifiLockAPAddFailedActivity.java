/*
 * Shown when adding a Wi-Fi lock fails, it offers a retry, help, a supported-router list, another
 * setup method, or cancelling back to the main screen. onCreate inflates the layout, binds the
 * views and reads the setup-type flag from the launching Intent. That flag then decides which
 * first-step screen the back key, the back button and the repair button return to. Every click on
 * a bound view goes through onClick, which dispatches on the view id.
 */
package com.selsavex.lock.activity.device.wifilock.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;
import unnamed.ViewIds4;

public class WifiLockAPAddFailedActivity extends BaseAddToApplicationActivity {


    /**
     * Setup-type flag from the "wifiLockSetUpType" extra, true when the extra is absent; true
     * routes retries to WifiLockAPAddFirstActivity, false to WifiLockAddFirstActivity with the
     * extra passed on as false.
     */
    public boolean apSetUp;
    /**
     * Same view as toLookSupportRoute, since both are looked up with the to_look_support_route id.
     */
    public LinearLayout supportLayout;

    public View back;
    public View toLookSupportRoute;
    public View btRepair;
    public View tvSupportList;
    public View help;

    public View cancelView;
    public View otherMethodView;

    /**
     * Looks up the views under the given root and routes every clickable one to onClick; it must
     * run after setContentView, or findViewById returns null and the setOnClickListener calls
     * throw.
     */
    public final void bindViews(View view) {
        ImageView backImage = (ImageView) view.findViewById(ViewIds4.back);
        TextView headTitle = (TextView) view.findViewById(ViewIds4.head_title);
        supportLayout = (LinearLayout) view.findViewById(ViewIds4.to_look_support_route);
        TextView repairText = (TextView) view.findViewById(ViewIds4.bt_repair);
        EditText supportListText = (EditText) view.findViewById(ViewIds4.tv_support_list);
        ImageView helpImage = (ImageView) view.findViewById(ViewIds4.help);
        back = view.findViewById(ViewIds4.back);
        toLookSupportRoute = view.findViewById(ViewIds4.to_look_support_route);
        btRepair = view.findViewById(ViewIds4.bt_repair);
        tvSupportList = view.findViewById(ViewIds4.tv_support_list);
        help = view.findViewById(ViewIds4.help);
        otherMethodView = view.findViewById(ViewIds4.et_other_method);
        cancelView = view.findViewById(ViewIds4.cancel);
        back.setOnClickListener(v -> onClick(v));
        toLookSupportRoute.setOnClickListener(v -> onClick(v));
        btRepair.setOnClickListener(v -> onClick(v));
        tvSupportList.setOnClickListener(v -> onClick(v));
        help.setOnClickListener(v -> onClick(v));
        otherMethodView.setOnClickListener(v -> onClick(v));
        cancelView.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_wifi_lock_failed);
        bindViews(getWindow().getDecorView());
        apSetUp = getIntent().getBooleanExtra("wifiLockSetUpType", true);
        // A view keeps only one click listener, so this replaces the onClick listener bindViews
        // set on the same view; both open WifiLcokSupportWifiActivity, so the result is unchanged.
        supportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WifiLockAPAddFailedActivity.this, WifiLcokSupportWifiActivity.class));
            }
        });
    }

    /**
     * On the back key, starts the first-step screen that matches apSetUp, then still passes the
     * event to the superclass, which decides whether this screen closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (apSetUp) {
                    startActivity(new Intent(WifiLockAPAddFailedActivity.this, WifiLockAPAddFirstActivity.class));
                } else {
                    Intent intent = new Intent(WifiLockAPAddFailedActivity.this, WifiLockAddFirstActivity.class);
                    intent.putExtra("wifiLockSetUpType", false);
                    startActivity(intent);
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back and repair use the same routing as the back key and then finish. The route and
     * support-list views open the supported Wi-Fi page, and help opens WifiLockHelpActivity, each
     * keeping this screen on the stack.
     */
    public final void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            if (apSetUp) {
                startActivity(new Intent(WifiLockAPAddFailedActivity.this, WifiLockAPAddFirstActivity.class));
            } else {
                Intent intent = new Intent(WifiLockAPAddFailedActivity.this, WifiLockAddFirstActivity.class);
                intent.putExtra("wifiLockSetUpType", false);
                startActivity(intent);
            }
            finish();
        } else if (id == ViewIds4.to_look_support_route) {
            startActivity(new Intent(WifiLockAPAddFailedActivity.this, WifiLcokSupportWifiActivity.class));

        } else if (id == ViewIds4.bt_repair) {
            if (apSetUp) {
                startActivity(new Intent(WifiLockAPAddFailedActivity.this, WifiLockAPAddFirstActivity.class));
            } else {
                Intent intent = new Intent(WifiLockAPAddFailedActivity.this, WifiLockAddFirstActivity.class);
                intent.putExtra("wifiLockSetUpType", false);
                startActivity(intent);
            }
            finish();
        } else if (id == ViewIds4.tv_support_list) {
            startActivity(new Intent(WifiLockAPAddFailedActivity.this, WifiLcokSupportWifiActivity.class));

        } else if (id == ViewIds4.help) {
            startActivity(new Intent(WifiLockAPAddFailedActivity.this, WifiLockHelpActivity.class));

        } else if (id == ViewIds4.et_other_method) {
            // Starts WifiLockAddFirstActivity with no "wifiLockSetUpType" extra, unlike the retry
            // path, which passes false explicitly.
            finish();
            startActivity(new Intent(WifiLockAPAddFailedActivity.this, WifiLockAddFirstActivity.class));
        } else if (id == ViewIds4.cancel) {
            finish();
            Intent intent=new Intent();
            // MainActivity is named by a string, so a renamed or moved class only shows up when
            // this intent is resolved at run time.
            intent.setClassName(WifiLockAPAddFailedActivity.this,"com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
        }
    }
}
