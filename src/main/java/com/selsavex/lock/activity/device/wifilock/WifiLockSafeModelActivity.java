/*
 * Shows the safe-mode screen for the Wi-Fi lock whose serial arrives as the "wifiSn" intent extra.
 * onCreate inflates the layout, binds views through initViews, looks up the lock's stored info in
 * MyApplication, sets the on/off icon from its safe-mode value, and picks which unlock-method
 * icons, labels and panels to show from CodeRegistry checks on the lock's function-set number.
 * Clicks only close the screen or show a toast. onRelease reads the stored info again by the
 * wifiSn field saved in onCreate and refreshes the same icon.
 */
package com.selsavex.lock.activity.device.wifilock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import unnamed.CodeRegistry;
import com.blankj.utilcode.util.SizeUtils;
import unnamed.DrawableResources4;
import unnamed.FaceModelPresenter;
import unnamed.LayoutRes;
import unnamed.LifecycleListener2;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class WifiLockSafeModelActivity extends BaseActivity<LifecycleListener2, FaceModelPresenter<LifecycleListener2>>
        implements View.OnClickListener ,LifecycleListener2 {

    public ImageView backImage;
    public TextView contentText;
    public RelativeLayout safeModeLayout;
    public ImageView safeModeImage;
    public  String wifiSn;

    public RelativeLayout fingerPwdLayout,noticeLayout;
    public LinearLayout allLayout,faceLayout1,faceLayout,noCardLayout;
    public ImageView firstIcon, secondIcon;
    public TextView firstLabel, secondLabel;
    /**
     * Finds views in the given root, so it must run after setContentView; called earlier, each
     * lookup would return null and the listener setup in onCreate would fail.
     */
    public final void initViews(View currentView) {
        backImage = (ImageView) currentView.findViewById(ViewIds4.iv_back);
        contentText = (TextView) currentView.findViewById(ViewIds4.tv_content);
        ImageView iv_right = (ImageView) currentView.findViewById(ViewIds4.iv_right);
        safeModeImage = (ImageView) currentView.findViewById(ViewIds4.iv_safe_mode);
        safeModeLayout = (RelativeLayout) currentView.findViewById(ViewIds4.rl_safe_mode);

        RelativeLayout notice1Layout = (RelativeLayout) currentView.findViewById(ViewIds4.notice1);
        fingerPwdLayout = (RelativeLayout) currentView.findViewById(ViewIds4.rl_finger_pwd);

        allLayout = (LinearLayout) currentView.findViewById(ViewIds4.all);
        firstIcon = (ImageView) currentView.findViewById(ViewIds4.iv_1);
        firstLabel = (TextView) currentView.findViewById(ViewIds4.tv_1);
        secondIcon = (ImageView) currentView.findViewById(ViewIds4.iv_2);
        secondLabel = (TextView) currentView.findViewById(ViewIds4.tv_2);
         noCardLayout = (LinearLayout) currentView.findViewById(ViewIds4.no_card);
        noticeLayout = (RelativeLayout) currentView.findViewById(ViewIds4.rl_notice);

        faceLayout1 = (LinearLayout) currentView.findViewById(ViewIds4.lly_face1);
        faceLayout = (LinearLayout) currentView.findViewById(ViewIds4.lly_face);
    }

    @Override
    public FaceModelPresenter<LifecycleListener2> createPresenter() {
        return new FaceModelPresenter<LifecycleListener2>();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ViewIds4.iv_back) {
            finish();
            return;
        }
        // The safe-mode row is display only: tapping it shows a toast and changes no setting here.
        if (viewId == ViewIds4.rl_safe_mode) {
            ToastUtils.showLong(StringResourceIds3.please_operation_in_lock);
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_bluetooth_safe_mode);


        // The decor view is the window's root, so every view from the inflated layout can be found
        // under it.
        View currentView = this.getWindow().getDecorView();
        initViews(currentView);


        backImage.setOnClickListener(this);
        contentText.setText(StringResourceIds3.safe_mode);
        safeModeLayout.setOnClickListener(this);


          // Kept in a field because onRelease looks up the lock by the same serial later.
          wifiSn = getIntent().getStringExtra("wifiSn");
        CatEyeApi.setWifiSn(wifiSn);
      WifiLockInfo  bluetoothLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        String lockSetByte = bluetoothLockInfo != null ? bluetoothLockInfo.getFunctionSet() : null;
        // With no stored info, safeMode is 0, so the icon shows closed; only the value 1 shows
        // open.
        int safeMode = bluetoothLockInfo != null ? bluetoothLockInfo.getSafeMode() : 0;
        if (safeMode == 1) {
            safeModeImage.setImageResource(DrawableResources4.iv_open);
        } else {
            safeModeImage.setImageResource(DrawableResources4.iv_close);
        }
        // Fallback when the function set is missing or not a number: null or "abc" makes parseInt
        // throw and 4 stays, while "12" gives 12.
        int lockSet = 4;
        try {
            lockSet = Integer.parseInt(lockSetByte);
        } catch (Exception e) {
            //解析失败时保持默认值4
        }



        // Each check takes the number as a decimal string, such as "12", not the raw function-set
        // text, so leading zeros or spaces are dropped before the checks.
        boolean code9 = CodeRegistry.isCode9("" + lockSet);
        boolean code8 = CodeRegistry.isCode8("" + lockSet);
        boolean code7 = CodeRegistry.isCode7("" + lockSet);
        boolean code107 = CodeRegistry.isCode107("" + lockSet);

        // Runs before the layout choice below, so if the else branch there also matches, its icons
        // and labels replace these while fingerPwdLayout stays visible.
        if (code7 && code107) {
            //密码，指静脉
            fingerPwdLayout.setVisibility(View.VISIBLE);
            //第一个密码
            firstIcon.setImageResource(DrawableResources4.safe_password);
            //指静脉
            secondIcon.setImageResource(DrawableResources4.fingervein);
            firstLabel.setText(StringResourceIds3.password);
            secondLabel.setText(StringResourceIds3.fingervein);
        }

        // With all three checks true the full panel shows and the notice gets a 60 dp bottom
        // margin; otherwise the reduced panel shows with a 100 dp margin.
        if (code9 && code8 && code7) {
            allLayout.setVisibility(View.VISIBLE);
            noCardLayout.setVisibility(View.GONE);
            // Built from the current params through the ViewGroup.LayoutParams constructor, which
            // copies only width and height, so old margins are dropped and left, top and right
            // become 0.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(noticeLayout.getLayoutParams());
            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(60.0F));
            noticeLayout.setLayoutParams(layoutParams);

            faceLayout.setVisibility(View.GONE);
            // This branch shows the face panel inside the full layout and keeps the other face
            // panel hidden; the else branch does the reverse.
            if (CodeRegistry.isCode26Text("" + lockSet)) {
                faceLayout1.setVisibility(View.VISIBLE);
            } else {
                faceLayout1.setVisibility(View.GONE);
            }


        } else {
            allLayout.setVisibility(View.GONE);
            noCardLayout.setVisibility(View.VISIBLE);
            if (CodeRegistry.isCode26Text("" + lockSet)) {
                faceLayout.setVisibility(View.VISIBLE);
            } else {
                faceLayout.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(noticeLayout.getLayoutParams());
            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(100.0F));
            noticeLayout.setLayoutParams(layoutParams);

            // Pairs are tested in this order and the first match wins; if none matches, the two
            // icons keep their layout defaults or the values set above.
            if (code8 && code9) {
                firstIcon.setImageResource(DrawableResources4.safe_finger);
                secondIcon.setImageResource(DrawableResources4.safe_card);
                firstLabel.setText(StringResourceIds3.finger);
                secondLabel.setText(StringResourceIds3.card);
            } else if (code7 && code8) {
                firstIcon.setImageResource(DrawableResources4.safe_password);
                secondIcon.setImageResource(DrawableResources4.safe_finger);
                firstLabel.setText(StringResourceIds3.password);
                secondLabel.setText(StringResourceIds3.finger);
            } else if (code7 && code9) {
                firstIcon.setImageResource(DrawableResources4.safe_password);
                secondIcon.setImageResource(DrawableResources4.safe_card);
                firstLabel.setText(StringResourceIds3.password);
                secondLabel.setText(StringResourceIds3.card);
            }
        }
    }


    /**
     * Guards both view and info, since the icon may not be bound yet and the serial may have no
     * stored lock; in either case nothing changes.
     */
    @Override
    public void onRelease() {
        WifiLockInfo  wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSn);
        if (safeModeImage != null && wifiLockInfo != null) {
            int safeMode = wifiLockInfo.getSafeMode();
            if (safeMode == 1) {
                safeModeImage.setImageResource(DrawableResources4.iv_open);
            } else {
                safeModeImage.setImageResource(DrawableResources4.iv_close);
            }
        }
    }
}
