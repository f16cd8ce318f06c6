/*
 * Lets the user name a newly added Wi-Fi lock and bind it to the account. onCreate reads the
 * serial, SSID and password from the launching intent and shows three preset names in a grid.
 * Tapping a preset fills the name field and highlights it, and any edit to the field clears the
 * highlight again. Save checks the name and passes it with the intent values to the presenter's
 * bindDevice. The presenter answers through onBindSuccess, onBindFailed or onBindError, and each
 * of them hides the loading dialog that save opened.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.adapter.AddBluetoothPairSuccessAdapter;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddBleSuccessPresenter;
import unnamed.AddBleSuccessView;
import unnamed.LayoutIds;
import unnamed.MaxLengthTextWatcher;
import unnamed.NicknameValidator;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * Acts as both the view the presenter reports to and the click listener for the preset-name grid.
 */
public class AddK20BindActivity extends BaseActivity<AddBleSuccessView,AddBleSuccessPresenter<AddBleSuccessView>> implements AddBleSuccessView, BaseQuickAdapter.OnItemClickListener {
    public String wifiSn;
    public String wifiSsid,password;
    public EditText inputName;
    public RecyclerView recycler;
    public View back;
    public View save;
    /**
     * Preset names shown in the grid; their selected flags drive the highlight and are changed
     * only on the UI thread.
     */
    public List<AddBluetoothPairSuccessBean> mList;
    public AddBluetoothPairSuccessAdapter adapter;

    @Override
    public AddBleSuccessPresenter<AddBleSuccessView> createPresenter() {
        return new AddBleSuccessPresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_k20_add_successs);
        initView(getWindow().getDecorView());
        // initData must run before initRecyclerView, which builds the adapter from mList, and
        // before initTextWatch, whose watcher walks mList and the adapter.
        initData();
        initRecyclerView();
        initListener();
        initTextWatch();
    }

    public final void initView(View view) {
        inputName = (EditText) view.findViewById(ViewIds4.input_name);
        recycler = (RecyclerView) view.findViewById(ViewIds4.recycler);
        ImageView lock = (ImageView) view.findViewById(ViewIds4.lock);
        save = view.findViewById(ViewIds4.save);
        back = view.findViewById(ViewIds4.back);
    }

    public final void initData() {
        // Extras are read as sent by the previous step; a missing key leaves the field null, and
        // it is passed on to bindDevice unchanged.
        wifiSn = getIntent().getStringExtra("wifiSn");
        wifiSsid=getIntent().getStringExtra("wifiLockWifiSsid");
        password=getIntent().getStringExtra("password_Factor");
        mList = new ArrayList<>();
        mList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_my_home), false));
        mList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_bedroom), false));
        mList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_company), false));

    }

    public final void initRecyclerView() {
        // The grid has 6 spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        recycler.setLayoutManager(gridLayoutManager);
        if (mList != null) {
            adapter = new AddBluetoothPairSuccessAdapter(mList);
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
        if (inputName.getText().toString().trim() != null) {
            // trim() never returns null, so the cursor is hidden on every start; onItemClick shows
            // it again.
            inputName.setCursorVisible(false);
        }
    }

    private void initListener() {
        save.setOnClickListener(view -> onViewClicked(view));
        back.setOnClickListener(view -> onViewClicked(view));
    }

    public final void initTextWatch() {
        inputName.addTextChangedListener(new MaxLengthTextWatcher(this, null, inputName, 50));
        inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the text clears all preset highlights, so a name typed by hand is
                // never shown as a preset.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cursor stays hidden from start until a preset is tapped.
        inputName.setCursorVisible(true);
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
        String name = mList.get(position).getName();
        // setText fires the watcher from initTextWatch, which clears every highlight, so the
        // tapped item must be selected after this line and not before.
        inputName.setText(name);
        if (name != null) {
            // Puts the cursor after the last character, e.g. at index 7 for a seven-character
            // preset, so the user can keep typing at the end.
            inputName.setSelection(name.length());
        }
        inputName.setFocusable(true);
        inputName.setFocusableInTouchMode(true);
        inputName.requestFocus();
        // Set last so the highlight survives the clearing done by the text watcher during setText.
        mList.get(position).setSelected(true);
        this.adapter.notifyDataSetChanged();
    }

    public final void onViewClicked(View view) {
        int i = view.getId();
        if (i == ViewIds4.back) {
            goToMain();
        } else if (i == ViewIds4.save) {
            //保存
            String name = inputName.getText().toString().trim();
            // The name is trimmed first, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(StringResourceIds3.not_empty);
                return;
            }
            boolean verify = NicknameValidator.isValid(name);
            if (!verify) {
                ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                return;
            }
            // The loading dialog stays open until one of the three bind callbacks hides it.
            showLoading(getString(StringResourceIds3.is_adding));
            mPresenter.bindDevice(wifiSn,name,wifiSsid,password);

        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it, so the default back handling does not run
        // and the main screen opens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return goToMain();
        }
        return false;
    }

    public final boolean goToMain() {
        Intent intent = new Intent();
        // The main screen is named by class string, not by class reference.
        intent.setClassName(AddK20BindActivity.this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        return true;
    }

    @Override
    public void onBindError(Throwable throwable) {
        Toast.makeText(this, StringResourceIds3.set_failed, Toast.LENGTH_SHORT).show();
        hideLoading();
    }

    @Override
    public void onBindFailed(BaseResult baseResult) {
        Toast.makeText(this, StringResourceIds3.set_failed, Toast.LENGTH_SHORT).show();
        hideLoading();
    }

    @Override
    public void onBindSuccess() {
        hideLoading();
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
    }

}
