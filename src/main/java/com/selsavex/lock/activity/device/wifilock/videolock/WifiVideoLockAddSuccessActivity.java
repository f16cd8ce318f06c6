/*
 * Lets the user name a newly added Wi-Fi video lock, either by tapping one of three preset names
 * in a six-span grid or by typing one, and sends that name with the lock's wifiSn through
 * presenter.saveName. onCreate binds the views, builds the preset list, creates the adapter and
 * only then attaches the text watchers, so the list and adapter exist before any watcher uses
 * them. Tapping a preset writes its name into the field and marks it selected, while any edit
 * clears every selection. The save button, the back icon and the hardware back key each pick a
 * nickName and save it. The success callbacks post to the presenter's handler and open
 * MainActivity by class name.
 */
package com.selsavex.lock.activity.device.wifilock.videolock;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.add.WifiLcokSupportWifiActivity;
import com.selsavex.lock.adapter.AddBluetoothPairSuccessAdapter;
import com.selsavex.lock.bean.deviceAdd.AddBluetoothPairSuccessBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.WifiLockVideoBindBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.IWifiVideoLockAddSuccessView;
import unnamed.NicknameValidator;
import unnamed.MaxLengthTextWatcher;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.WifiVideoLockAddSuccessPresenter;
import unnamed.StringResourceIds3;

public class WifiVideoLockAddSuccessActivity extends BaseActivity<IWifiVideoLockAddSuccessView, WifiVideoLockAddSuccessPresenter<IWifiVideoLockAddSuccessView>> implements IWifiVideoLockAddSuccessView, BaseQuickAdapter.OnItemClickListener {

    public EditText inputName;
    public RecyclerView recycler;
    public View save;
    public View back;
    public View tv_supportList;
    /**
     * The three preset names shown in the grid, shared with the adapter, so selection flags
     * changed here show only after notifyDataSetChanged.
     */
    public List<AddBluetoothPairSuccessBean> beanList;
    public AddBluetoothPairSuccessAdapter adapter;
    /**
     * Lock serial read from the "wifiSn" extra; it is the id in every save and the fallback name
     * when none is given.
     */
    public String wifiSn;
    /**
     * Read from the "update" extra, false when that extra is absent.
     */
    public boolean updateFlag=false;
    /**
     * Name to be saved; it starts empty, so pressing the back icon before save or the back key
     * sends wifiSn.
     */
    public String nickName="";

    @Override
    public WifiVideoLockAddSuccessPresenter<IWifiVideoLockAddSuccessView> createPresenter() {
        return new WifiVideoLockAddSuccessPresenter<>();
    }

    @Override
    public void onChangeNameSuccess(String msg) {

    }

    @Override
    public void onChangeNameThrowable(Throwable e) {

    }

    @Override
    public void onSetNameSuccess(String gatewayId) {
        // The UI steps run on the presenter handler's looper; finish() after starting MainActivity
        // removes this screen from the back stack.
        presenter.handler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();

                Intent intent=new Intent();
                intent.setClassName(WifiVideoLockAddSuccessActivity.this, "com.selsavex.lock.ui.MainActivity");
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public void onSetNameThrowable(Throwable e) {
        // A failure only hides the loading dialog, leaving the user on this screen to try again.
        hideLoading();
    }

    @Override
    public void onUpdateNameSuccess() {
        presenter.handler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                // Unlike the set-name success path, this calls getAllDevicesByMqtt(true) before
                // leaving.
                MyApplication.getInstance().getAllDevicesByMqtt(true);
                Intent intent=new Intent();
                intent.setClassName(WifiVideoLockAddSuccessActivity.this, "com.selsavex.lock.ui.MainActivity");
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onUpdateNameThrowable(Throwable throwable) {
        presenter.handler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        });
    }

    @Override
    public void onChangeNameFailed(BaseResult gatewayEditResult) {

    }

    @Override
    public void onSetNameFailed(BaseResult result) {
        hideLoading();
    }

    @Override
    public void onUpdateNameFailed(BaseResult baseResult) {
        presenter.handler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.wifi_lock_video_add_success);
        bindView(getWindow().getDecorView());

        // initData must come before initRecycler, which builds the adapter only when beanList is
        // non-null; the watchers come last because the onTextChanged watcher dereferences the
        // adapter.
        initData();
        initRecycler();
        addNameWatcher();
        addNameTextWatcher();
    }

    public final void bindView(View view) {
        inputName = (EditText) view.findViewById(ViewIds4.input_name);
        recycler = (RecyclerView) view.findViewById(ViewIds4.recycler);
        Button saveButton = (Button) view.findViewById(ViewIds4.save);
        ImageView lockImage = (ImageView) view.findViewById(ViewIds4.lock);
        ImageView backImage = (ImageView) view.findViewById(ViewIds4.back);
        save = view.findViewById(ViewIds4.save);
        back = view.findViewById(ViewIds4.back);
        tv_supportList = view.findViewById(ViewIds4.tv_support_list);
        // All three clickable views go to onViewClicked, which branches on the view id.
        save.setOnClickListener(v -> onViewClicked(v));
        back.setOnClickListener(v -> onViewClicked(v));
        tv_supportList.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Static accessors that the anonymous watcher uses to reach the fields; the raw List type
     * makes callers cast each element.
     */
    public static List getBeanList(WifiVideoLockAddSuccessActivity activity) {
        return activity.beanList;
    }

    public static AddBluetoothPairSuccessAdapter getAdapter(WifiVideoLockAddSuccessActivity activity) {
        return activity.adapter;
    }

    /**
     * 文本监听
     */
    public final void addNameTextWatcher() {
        inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including the setText in onItemClick, clears the selection of all
                // presets and redraws the grid.
                for (int j = 0; j < getBeanList(WifiVideoLockAddSuccessActivity.this).size(); j++) {
                    ((AddBluetoothPairSuccessBean) getBeanList(WifiVideoLockAddSuccessActivity.this).get(j)).setSelected(false);
                }
                getAdapter(WifiVideoLockAddSuccessActivity.this).notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    public final void initData() {
        beanList = new ArrayList<>();
        beanList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_my_home), false));
        beanList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_bedroom), false));
        beanList.add(new AddBluetoothPairSuccessBean(getString(StringResourceIds3.wifi_lock_company), false));
        Intent intent = getIntent();
        wifiSn = intent.getStringExtra("wifiSn");
        intent.getStringExtra("wifiLockWifiSsid");
        intent.getIntExtra("wifiLockFunc", 0);
        // Defaults to false when the caller sets no "update" extra.
        updateFlag=intent.getBooleanExtra("update",false);
        intent.getStringExtra("wifiLockRandomCode");
        WifiLockVideoBindBean wifiVideoLockInfo = (WifiLockVideoBindBean) intent.getSerializableExtra("wifi_video_device_data");
    }

    public final void onViewClicked(View view) {
        int id = view.getId();
        // The back icon saves the stored nickName, not the current field text; nickName is set
        // only by the save button or the back key, so if neither has run it is still empty and
        // wifiSn is sent.
        if (id == ViewIds4.back) {
            if (TextUtils.isEmpty(nickName)) {
                nickName = wifiSn;
            }
            showLoading(getString(StringResourceIds3.is_saving_name));
            if(!updateFlag) {
                presenter.saveName(wifiSn, nickName);
            }else{
                presenter.saveName(wifiSn, nickName);
            }
        } else if (id == ViewIds4.save) {
            // The trimmed text is stored in nickName before the checks, so "  Home " becomes
            // "Home"; an empty result or one that NicknameValidator rejects shows a toast and
            // returns without saving.
            nickName = inputName.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtils.showShort(StringResourceIds3.not_empty);
                return;
            } else if (!NicknameValidator.isValid(nickName)) {
                ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                return;
            }
            showLoading(getString(StringResourceIds3.is_saving_name));
            if(!updateFlag) {
                presenter.saveName(wifiSn, nickName);
            }else{
                presenter.saveName(wifiSn, nickName);
            }

        }else if (id==ViewIds4.tv_support_list){
            // Opens the supported Wi-Fi list on top of this screen without saving.
            startActivity(new Intent(this,WifiLcokSupportWifiActivity.class));
        }
    }

    public final void addNameWatcher() {
        // MaxLengthTextWatcher receives this activity, the field and the number 50; it runs
        // alongside the selection-clearing watcher.
        inputName.addTextChangedListener(new MaxLengthTextWatcher(this, null, inputName, 50));

    }


    public final void initRecycler() {
        // Grid with six spans per row for the preset items.
        recycler.setLayoutManager(new GridLayoutManager(this, 6));
        if (beanList != null) {
            adapter = new AddBluetoothPairSuccessAdapter(beanList);
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(this);

        }
        if (inputName.getText().toString().trim() != null) {
            // The cursor starts hidden; onItemClick makes it visible again.
            inputName.setCursorVisible(false);

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        inputName.setCursorVisible(true);
        for (int j = 0; j < beanList.size(); j++) {
            beanList.get(j).setSelected(false);
        }
        String name = beanList.get(position).getName();
        // setText fires the onTextChanged watcher, which clears all selections, so the tapped item
        // has to be marked selected afterwards, at the setSelected(true) call below.
        inputName.setText(name);
        if (name != null) {
            // Places the cursor after the last character, for example at index 7 for a
            // seven-letter name.
            inputName.setSelection(name.length());
        }
        //光标重新获取焦点true
        inputName.setFocusable(true);
        inputName.setFocusableInTouchMode(true);
        // Focus is requested so the user can edit the preset name at once.
        inputName.requestFocus();
        beanList.get(position).setSelected(true);
        this.adapter.notifyDataSetChanged();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only an empty field falls back to wifiSn. Otherwise the name currently in the
            // field is sent, whether or not save was pressed.
            if(TextUtils.isEmpty(inputName.getText().toString().trim())){
                nickName=wifiSn;
            }else{
                nickName=inputName.getText().toString().trim();
            }
            // Unlike the on-screen buttons, this save shows no loading dialog; returning true
            // consumes the key-down event.
            if(!updateFlag) {
                presenter.saveName(wifiSn, nickName);
            }else{
                presenter.saveName(wifiSn, nickName);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);   //调用父类的该方法
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On key-up the back key opens MainActivity without finishing this activity; other keys
        // return false instead of calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return returnToMain();
        }
        return false;
    }
    /**
     * Starts MainActivity by class name and reports the event as handled; onKeyUp is its only
     * caller.
     */
    public final boolean returnToMain() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.selsavex.lock.ui.MainActivity");
        startActivity(intent);
        return true;
    }

}
