/*
 * Runs the final step of adding a wifi lock, where the user names the lock by typing or by tapping
 * one of three preset names in a grid. The chosen name goes to SetNamePresenter together with the
 * serial number from the "wifiSn" extra. onCreate binds the views, builds the preset list and then
 * the adapter, and only then attaches the text watchers. That order matters because one watcher
 * calls the adapter. The presenter replies through onSetNameSuccess or one of two failure
 * callbacks, and each of them hides the loading shown on save.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.adapter.AddBluetoothPairSuccessAdapter;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.utils.LanguageUtil;
import com.selsavex.lock2.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MaxLengthTextWatcher;
import unnamed.NicknameValidator;
import unnamed.SetNameView;
import unnamed.SetNamePresenter;

/**
 * The activity is its own view for the presenter callbacks and also the item-click listener for
 * the preset grid.
 */
public class WifiLockAddSuccessActivity extends BaseActivity<SetNameView, SetNamePresenter<SetNameView>> implements SetNameView, BaseQuickAdapter.OnItemClickListener {
    private EditText inputName;
    private RecyclerView recycler;
    private Button save;
    private ImageView lock;
    private ImageView back;
    /**
     * Holds the preset names and their selected flags. The adapter, the text watcher and
     * onItemClick all share it, and the code clears every flag before setting one.
     */
    private List<AddBluetoothPairSuccessBean> mList;
    private AddBluetoothPairSuccessAdapter mAdapter;
    /**
     * Read from the intent extra. It is null if the extra is absent and is passed to setName as it
     * is.
     */
    private String wifiSN;
    private View mSave;
    private View mBack;

    @Override
    public SetNamePresenter<SetNameView> createPresenter() {
        return new SetNamePresenter<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth_add_success);
        bindView(WifiLockAddSuccessActivity.this.getWindow().getDecorView());
        // initData must come before initView, because the adapter is built from mList. initView
        // must come before initMonitor, because the watcher calls mAdapter.notifyDataSetChanged.
        initData();
        initView();
        initListener();
        initMonitor();
    }

    private void bindView(View view) {
        inputName = view.findViewById((R.id.input_name));
        recycler = view.findViewById((R.id.recycler));
        save = view.findViewById((R.id.save));
        lock = view.findViewById((R.id.lock));
        back = view.findViewById((R.id.back));
        mSave = view.findViewById((R.id.save));
        mBack = view.findViewById((R.id.back));
        final View.OnClickListener viewOnClickListener = view1 -> onViewClicked(view1);
        mSave.setOnClickListener(viewOnClickListener);
        mBack.setOnClickListener(viewOnClickListener);
    }

    private Handler handler = new Handler();


    private void initData() {
        mList = new ArrayList<>();
        AddBluetoothPairSuccessBean bluetoothPairSuccessBean1 = new AddBluetoothPairSuccessBean(getString(R.string.wifi_lock_my_home), false);
        AddBluetoothPairSuccessBean bluetoothPairSuccessBean2 = new AddBluetoothPairSuccessBean(getString(R.string.wifi_lock_bedroom), false);
        AddBluetoothPairSuccessBean bluetoothPairSuccessBean3 = new AddBluetoothPairSuccessBean(getString(R.string.wifi_lock_company), false);
        mList.add(bluetoothPairSuccessBean1);
        mList.add(bluetoothPairSuccessBean2);
        mList.add(bluetoothPairSuccessBean3);
        wifiSN=getIntent().getStringExtra("wifiSn");
    }

    private void initListener() {
        // A limit of 50 is passed here. This watcher is registered before the one in initMonitor.
        inputName.addTextChangedListener(new MaxLengthTextWatcher(this, null, inputName, 50));
    }

    private void initMonitor() {
        inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any edit clears every preset highlight, including typing after a preset was
                // chosen.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(false);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
        // The grid has five columns, so the three presets fill one row and leave two cells empty.
        recycler.setLayoutManager(new GridLayoutManager(this, 5));
        if (mList != null) {
            mAdapter = new AddBluetoothPairSuccessAdapter(mList);
            recycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
        }
        if (inputName.getText().toString().trim() != null) {
            // The cursor starts hidden, and onItemClick makes it visible.
            inputName.setCursorVisible(false);
        }
    }
    private void onViewClicked(View view ) {
    int i=view.getId();
    if(i==R.id.save){
            // The name is trimmed, so input that is only spaces becomes "" and gets the not_empty
            // toast.
            String name = inputName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.not_empty));
            return;
        }
        if (!NicknameValidator.isValid(name)) {
            ToastUtils.showShort(LanguageUtil.mContext.getString(R.string.nickname_verify_error));
            return;
        }
        // The loading indicator stays up until one of the three presenter callbacks calls
        // hiddenLoading.
        showLoading(getString(R.string.is_saving_name));
        mPresenter.setName(wifiSN, name);
    }else if(i==R.id.back){
        Intent intent = new Intent();
        // The main screen is started by class-name string rather than by a class literal.
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
    }
}

    /**
     * This is called from onKeyUp. It returns true so the back key is consumed and opens the main
     * screen instead of closing this activity.
     */
    private boolean isCosumenBackKey() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        inputName.setCursorVisible(true);
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(false);
        }
        String name = mList.get(position).getName();
        // setText fires onTextChanged, which clears every selection. That is why the tapped item
        // is marked selected only after this call.
        inputName.setText(name);
        if (name != null)
            inputName.setSelection(name.length());
        inputName.setFocusable(true);
        inputName.setFocusableInTouchMode(true);
        inputName.requestFocus();

        mList.get(position).setSelected(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is handled here. Any other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        return this.isCosumenBackKey();
        return false;
    }

    @Override
    public void onSetNameSuccess() {
        // On success the main screen is started, and this activity does not call finish().
        hiddenLoading();
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
    }

    @Override
    public void onSetNameFailedNet(Throwable throwable) {
        // Both failure paths show the same toast and keep the typed name, so saving can be tried
        // again.
        Toast.makeText(this, R.string.set_failed,Toast.LENGTH_SHORT).show();
        hiddenLoading();
    }

    @Override
    public void onSetNameFailedServer(BaseResult baseResult) {
        Toast.makeText(this, R.string.set_failed,Toast.LENGTH_SHORT).show();
        hiddenLoading();
    }
}
