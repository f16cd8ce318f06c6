/*
 * Lets the user name a lock after Bluetooth pairing succeeds, either by typing or by tapping one
 * of three preset names shown in a grid. onCreate must build nameList before initRecycler creates
 * the adapter, and the adapter must exist before initNameWatcher, whose callback refreshes it.
 * Save validates the text and hands the serial number and the name to the presenter. The view
 * callbacks then hide the loading dialog and either show a failure toast or route onward according
 * to the wifiLockFunc extra.
 */
package com.selsavex.lock.activity.device.wifilock.add;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.activity.device.wifilock.password.fingerVein.addVeinActivity.AddFingerVeinVideoActivity;
import com.selsavex.lock.adapter.AddBluetoothPairSuccessAdapter;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddBleSuccessPresenter;
import unnamed.AddBleSuccessView;
import unnamed.AnimIds;
import unnamed.CodeRegistry;
import unnamed.LayoutRes;
import unnamed.MaxLengthTextWatcher;
import unnamed.NicknameValidator;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class WifiLockAddBleSuccessActivity extends BaseActivity<AddBleSuccessView, AddBleSuccessPresenter<AddBleSuccessView>> implements AddBleSuccessView, BaseQuickAdapter.OnItemClickListener {
    public EditText inputName;
    public View save;
    public RecyclerView recycler;
    public View back;
    /**
     * Serial number from the "wifiSn" extra, null if the extra is missing; it goes both to the
     * nickname update and to the switch-settings page.
     */
    public String wifiSn;


    /**
     * Preset names; their selected flags are cleared on every text change and set for a tapped
     * entry, and the adapter renders this same list.
     */
    public List<AddBluetoothPairSuccessBean> nameList;
    public AddBluetoothPairSuccessAdapter addBluetoothPairSuccessAdapter;
    public Handler handler2 = new Handler();
    /**
     * Function code from the "wifiLockFunc" extra, 0 if absent; onSetupFinished uses it to choose
     * the next screen.
     */
    public int wifiLockFunc = 0;

    public final void bindViews(View view) {
        inputName = (EditText) view.findViewById(ViewIds4.input_name);
        recycler = (RecyclerView) view.findViewById(ViewIds4.recycler);
        Button saveButton = (Button) view.findViewById(ViewIds4.save);
        ImageView lock = (ImageView) view.findViewById(ViewIds4.lock);
        ImageView backImage = (ImageView) view.findViewById(ViewIds4.back);
        save = view.findViewById(ViewIds4.save);
        back = view.findViewById(ViewIds4.back);
        save.setOnClickListener(v -> onViewClicked(v));
        back.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.bluetooth_add_success);
        bindViews(getWindow().getDecorView());
        initNameList();
        initRecycler();
        initLengthWatcher();
        // 动态注册 EditText 的观察者并观察文本内容的改变情况
        initNameWatcher();
    }

    @Override
    public AddBleSuccessPresenter<AddBleSuccessView> createPresenter() {
        return new AddBleSuccessPresenter<>();
    }

    public final void initLengthWatcher() {
        // Attaches a MaxLengthTextWatcher to the name field, with 50 as its limit argument.
        MaxLengthTextWatcher textWatcher = new MaxLengthTextWatcher(this, null, inputName, 50);
        inputName.addTextChangedListener(textWatcher);
    }

    public final void initNameWatcher() {
        inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change, including the setText in onItemClick, clears every preset's
                // selection and redraws the grid.
                for (int i = 0; i < nameList.size(); i++) {
                    nameList.get(i).setSelected(false);
                }
                addBluetoothPairSuccessAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void initRecycler() {
        // Six columns with one cell per item, so the three presets sit on a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        recycler.setLayoutManager(gridLayoutManager);
        if (nameList != null) {
            addBluetoothPairSuccessAdapter = new AddBluetoothPairSuccessAdapter(nameList);
            recycler.setAdapter(addBluetoothPairSuccessAdapter);
            addBluetoothPairSuccessAdapter.setOnItemClickListener(this);
        }
        //设置光标
        String str = inputName.getText().toString().trim();
        if (str != null) {
            inputName.setCursorVisible(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        inputName.setCursorVisible(true);
        //置为false 刷新
        for (int i = 0; i < nameList.size(); i++) {
            nameList.get(i).setSelected(false);
        }
        String name = nameList.get(position).getName();
        inputName.setText(name);
        if (name != null) {
            inputName.setSelection(name.length());
        }
        inputName.setFocusable(true);
        inputName.setFocusableInTouchMode(true);
        inputName.requestFocus();

        //然后点中的为true
        nameList.get(position).setSelected(true);
        addBluetoothPairSuccessAdapter.notifyDataSetChanged();
    }

    public final void initNameList() {
        nameList = new ArrayList<>();
        nameList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_my_home), false));
        nameList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_bedroom), false));
        nameList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_company), false));
        wifiSn = getIntent().getStringExtra("wifiSn");
        Intent intent = getIntent();
        wifiLockFunc = intent.getIntExtra("wifiLockFunc", 0);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: //返回键的keyCode
                return returnToMain();
        }
        return false;
    }

    public final boolean returnToMain() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        return true;

    }

    /**
     * Back opens MainActivity without finishing this screen. Save trims the text and stops with a
     * toast when it is empty or fails NicknameValidator. Otherwise it shows the loading dialog and
     * asks the presenter to update the nickname for wifiSn.
     */
    public final void onViewClicked(View view) {
        int id = view.getId();
        //保存到服务器
        if (id == ViewIds4.back) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
        } else if (id == ViewIds4.save) {
            //保存名字
            String name = inputName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(StringResourceIds3.not_empty);
                return;
            }
            if (!NicknameValidator.isValid(name)) {
                ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                return;
            }
            showLoading(getString(StringResourceIds3.is_saving_name));
            mPresenter.updateNickname(wifiSn, name);
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this, StringResourceIds3.set_failed, Toast.LENGTH_SHORT).show();
        hideLoading();
    }

    @Override
    public void onResultFailed(BaseResult result) {
        Toast.makeText(this, StringResourceIds3.set_failed, Toast.LENGTH_SHORT).show();
        hideLoading();
    }

    @Override
    public void onSetupFinished() {
        hideLoading();
        if (CodeRegistry.isCode45(wifiLockFunc)) {
            handler2.postDelayed(switchRunnable, 400);
        } else if (CodeRegistry.isCode107(wifiLockFunc + "")) {
            Intent intent = new Intent(WifiLockAddBleSuccessActivity.this, AddFingerVeinVideoActivity.class);
            intent.putExtra("form", "addbleSuccess");
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
            startActivity(intent);
        }
    }

    /**
     * Runs on the thread that built handler2. After jumping, it removes any further pending posts
     * of itself, so two onSetupFinished calls within the 400 ms window open the page only once.
     */
    public Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            jumpToSwitchPage();
            handler2.removeCallbacks(switchRunnable);
        }
    };

    public void jumpToSwitchPage() {
        Intent switchIntent = new Intent(WifiLockAddBleSuccessActivity.this, WifiLockAddSuccessToSetSwitchActivity.class);
        switchIntent.putExtra("wifiSn", wifiSn);
        startActivity(switchIntent);
        // Replaces the default transition with the centre-zoom enter and exit animations; this
        // screen is not finished and stays on the stack.
        overridePendingTransition(AnimIds.page_centerzoom_enter, AnimIds.page_centerzoom_exit);
    }
}
