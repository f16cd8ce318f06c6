/*
 * Shows a screen titled with the about_us string that has a back button, two phone rows and a
 * website row. onCreate sets the layout, finds the views under the window's decor view, then makes
 * this activity the one click listener for all four rows, so onClick routes by view id. A phone
 * row dials its number only after the CALL_PHONE permission flow reports it was granted. The
 * website row opens a URL straight away. The logo view and multi-finger touches are passed to
 * ToolkitUtils.
 */
package com.selsavex.lock.ui.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.PermissionTipsUtil;
import com.zensatix.lock.R;

import unnamed.IntentHelper;
import unnamed.StatusBarUtils;
import unnamed.PermissionCallbackDefaults;
import unnamed.ToolkitUtils;

public class AboutUsActivityV6 extends BaseAddToApplicationActivity  implements View.OnClickListener {
    public ImageView ivBack;
    public RelativeLayout rlCustomerService;
    public TextView tvTitle;
    public RelativeLayout rlZhaoShang;
    public RelativeLayout rlOfficialWebsite;


    /**
     * Looks up each view by id under the given root. This must run before initListeners, or the
     * fields are still null and setOnClickListener throws NullPointerException.
     */
    public final void initViews(View view){
        ivBack = view.findViewById(R.id.tv_titleBack);
        tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivRight = view.findViewById(R.id.iv_right);
        rlCustomerService = view.findViewById(R.id.rl_customer_service_phone);
        rlZhaoShang = view.findViewById(R.id.rl_zhao_shang_phone);
        rlOfficialWebsite = view.findViewById(R.id.rl_enterprise_official_website);
    }

    @Override
    public void onClick(View v) {
        // The ids checked here match the views registered in initListeners. A click with any other
        // id falls through and does nothing.
        int id = v.getId();
        if (id == R.id.tv_titleBack) {
            finish();
        } else if (id == R.id.rl_customer_service_phone) {
            // The number is dialed only from onGranted. The chain sets the permission and the
            // callback first, so checkAndShowPermissions has to stay as the last call.
            PermissionTipsUtil.getInstance()
                    .withPermissions("android.permission.CALL_PHONE")
                    .withCallback(new PermissionTipsUtil.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            //用户选择了拨打电话
                            IntentHelper.getInstance().callPhone(AboutUsActivityV6.this, "400-555-0100");
                        }

                        @Override
                        public void onConfirmed() {
                            // The confirm and settings-opened events are forwarded to
                            // PermissionCallbackDefaults with this callback. cancel is empty, so
                            // declining leaves the screen as it is.
                            PermissionCallbackDefaults.onConfirmed(this);
                        }

                        @Override
                        public void onSettingsOpened() {
                            PermissionCallbackDefaults.onSettingsOpened(this);
                        }

                        @Override
                        public void cancel() {

                        }
                    })
                    .checkAndShowPermissions(AboutUsActivityV6.this);
        } else if (id == R.id.rl_zhao_shang_phone) {
            // Uses the same permission flow as the customer-service row and differs only in the
            // number it dials.
            PermissionTipsUtil.getInstance()
                    .withPermissions("android.permission.CALL_PHONE")
                    .withCallback(new PermissionTipsUtil.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            //用户选择了拨打电话
                            IntentHelper.getInstance().callPhone(AboutUsActivityV6.this, "400-555-0199");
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
                    })
                    .checkAndShowPermissions(AboutUsActivityV6.this);
        } else if (id == R.id.rl_enterprise_official_website) {
            // Opening the website asks for no permission, so it runs at once.
            IntentHelper.getInstance().openUrl(this, "http://www.company.example");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must be set before initViews searches the decor view, and
        // the views must be found before listeners are attached or tvTitle is used.
        setContentView(R.layout.activity_about_us_v6);
        initViews(getWindow().getDecorView());
        initListeners();
        tvTitle.setText(getString(R.string.about_us));

        View flAutoTest = findViewById(R.id.ll_logo);
        // The logo view is handed to ToolkitUtils.bindTrigger, which adds no listener that onClick
        // handles.
        ToolkitUtils.bindTrigger(flAutoTest);
        StatusBarUtils.setStatusBarColor(this, R.color.bg_color_f457);
    }


    private void initListeners() {
        //返回
        ivBack.setOnClickListener(this);
        //客服电话
        rlCustomerService.setOnClickListener(this);
        //招商
        rlZhaoShang.setOnClickListener(this);
        //企业官网
        rlOfficialWebsite.setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /*多指触摸交给 ToolkitUtils 处理*/
        int pointerCount = event.getPointerCount();
        // Example: with two fingers down, every event, including moves, goes to ToolkitUtils and
        // returns true, so the base class never sees it. With one pointer, the event goes to
        // super, and only ACTION_POINTER_DOWN is also forwarded first.
        if (pointerCount >= 2) {
            ToolkitUtils.dispatchTouch(this, event);
            return true;
        } else {
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                ToolkitUtils.dispatchTouch(this, event);
            }
        }
        return super.onTouchEvent(event);
    }
}
