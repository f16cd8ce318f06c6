/*
 * Lets the user choose Chinese or English for a connected Bluetooth lock and send that choice to
 * it. onCreate binds the views and asks the presenter for the connected lock info. If the
 * presenter reports the lock connected, it starts the BLE connection; otherwise it shows a toast.
 * Tapping a language row ticks one checkbox, clears the other and records the code in stata, and
 * Save sends that code through the presenter. The presenter replies through the
 * LanguageSettingView callbacks, which update stata and the checkboxes and finish with onAction.
 */
package com.selsavex.lock.activity.device.bluetooth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseBleActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;

import unnamed.LanguageSettingPresenter;
import unnamed.LanguageSettingView;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * 设置  语言选择界面
 */
public class BluetoothLockLanguageSettingActivity extends BaseBleActivity<LanguageSettingView, LanguageSettingPresenter<LanguageSettingView>> implements LanguageSettingView, View.OnClickListener {
    public ImageView mIvBack;
    public TextView mTvContent;
    public CheckBox mZhImg;
    public CheckBox mEnImg;
    public View mZhLayout;
    public View mEnLayout;
    public View mBtnSave;

    /**
     * Holds the chosen or reported language code. It stays empty until a row is tapped or the lock
     * reports its language, and is then "zh" or "en". While it is empty, Save sends nothing.
     */
    public String stata = "";
    public BleLockInfo bleLockInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_bluetooth_lock_language_setting);
        initViews(getWindow().getDecorView());
        // Fetched once here and reused for the connection check at Save time.
        bleLockInfo = mPresenter.getConnectedLockInfo();

        // Passes false here but true at Save; what the flag changes is decided in the presenter.
        if (mPresenter.isLockConnected(bleLockInfo, false)) {
            mPresenter.connectBle();
        } else {
            ToastUtils.showLong(StringResourceIds3.please_connect_lock);
        }
        MyApplication.refreshConfig();
        initData();

        mTvContent.setText(getString(StringResourceIds3.lock_language));
        mIvBack.setOnClickListener(this);


    }


    @Override
    public LanguageSettingPresenter<LanguageSettingView> createPresenter() {
        return new LanguageSettingPresenter<>();
    }

    public final void initData() {



    }

    /**
     * Binds the header, checkbox, row and Save views. The two language rows and Save are routed
     * through onViewClicked, which branches on the view id; the back arrow is handled by onClick,
     * registered in onCreate.
     */
    public final void initViews(View rootView) {
        mIvBack = (ImageView) rootView.findViewById(ViewIds4.iv_back);
        mTvContent = (TextView) rootView.findViewById(ViewIds4.tv_content);
        ImageView ivRight = (ImageView) rootView.findViewById(ViewIds4.iv_right);
        mZhImg = (CheckBox) rootView.findViewById(ViewIds4.zh_img);
        mZhLayout = (RelativeLayout) rootView.findViewById(ViewIds4.zh_layout);
        mEnImg = (CheckBox) rootView.findViewById(ViewIds4.en_img);
        mEnLayout = (RelativeLayout) rootView.findViewById(ViewIds4.en_layout);
        mBtnSave = (Button) rootView.findViewById(ViewIds4.btn_save);

        mZhLayout=rootView.findViewById(ViewIds4.zh_layout);
        mEnLayout=rootView.findViewById(ViewIds4.en_layout);
        mBtnSave=rootView.findViewById(ViewIds4.btn_save);

        mZhLayout.setOnClickListener(v -> onZhLayoutClicked(v) );
        mEnLayout.setOnClickListener(v -> onEnLayoutClicked(v));
        mBtnSave.setOnClickListener(v -> onSaveClicked(v));
    }

    private void onZhLayoutClicked(View view) {
        onViewClicked(view);
    }

    private void onEnLayoutClicked(View view) {
        onViewClicked(view);
    }

    private void onSaveClicked(View view) {
        onViewClicked(view);
    }



    @Override
    public void onClick(View v) {

        if (v.getId() == ViewIds4.iv_back) {
            finish();
        }
    }

    /**
     * Tapping a row only changes the local selection. Nothing is sent to the lock until Save is
     * tapped.
     */
    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds4.zh_layout) {
            mZhImg.setChecked(true);
            mEnImg.setChecked(false);
            stata = "zh";
        } else if (id == ViewIds4.en_layout) {
            mZhImg.setChecked(false);
            mEnImg.setChecked(true);
            stata = "en";
        } else if (id == ViewIds4.btn_save) {

            // The connection is checked again at Save, so when the presenter reports no
            // connection, no request is sent and no loading is shown.
            boolean isBleConnected = mPresenter.isLockConnected(bleLockInfo, true);
            if (isBleConnected) {
                // Loading is shown only when a set-language request is sent; its callbacks call onAction.
                if ("zh".equals(stata)) {
                    showLoading(getString(StringResourceIds3.is_setting));
                    mPresenter.setLockLanguage("zh");
                } else if ("en".equals(stata)) {
                    showLoading(getString(StringResourceIds3.is_setting));
                    mPresenter.setLockLanguage("en");
                }
            }
        }
    }


    /**
     * Leaves stata and the checkboxes unchanged, so the pending choice stays selected and Save can
     * send it again.
     */
    @Override
    public void onSetLanguageFailed(Throwable e) {
        ToastUtils.showShort(StringResourceIds3.set_failed);
        onAction();

    }

    @Override
    public void onSetLanguageSuccess(String language) {
        // Any reply other than "zh", including null, is treated as English. The checkboxes are not
        // touched here because they already show the choice that was sent.
        if ("zh".equals(language)) {
            stata = "zh";
        } else {
            stata = "en";
        }
        ToastUtils.showShort(StringResourceIds3.set_success);
        onAction();

    }

    /**
     * The selection is left as it was, so stata can still be empty, and Save would then send
     * nothing.
     */
    @Override
    public void onReadLanguageFailed(Throwable e) {
        ToastUtils.showShort(getString(StringResourceIds3.read_device_language_fail));
    }

    /**
     * Syncs the checkboxes with the language the lock reports. As in the success callback, any
     * value other than "zh" selects English.
     */
    @Override
    public void onLanguageRead(String language) {
        if ("zh".equals(language)) {
            mZhImg.setChecked(true);
            mEnImg.setChecked(false);
            stata = "zh";
        } else {
            mZhImg.setChecked(false);
            mEnImg.setChecked(true);
            stata = "en";
        }
    }
}
