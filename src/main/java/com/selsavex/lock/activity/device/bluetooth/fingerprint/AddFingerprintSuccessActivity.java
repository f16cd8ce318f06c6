/*
 * Lets the user name a fingerprint that the lock has just enrolled, then saves that name through
 * the presenter. The slot number arrives as the "userNum" intent extra and is shown in the success
 * text. It is then sent as a two-digit string, together with the lock name from the shared
 * BleLockInfo. A one-row grid of six preset names fills the edit box when one is tapped, and
 * typing clears the highlight; onItemClick and the text watcher share the selected flags in
 * shiXiaoNameBeans. The presenter answers through onSaveSuccess, onSaveError or onSaveFailed, and
 * each of these closes the loading dialog opened by the save click.
 */
package com.selsavex.lock.activity.device.bluetooth.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.adapter.ShiXiaoNameAdapter;
import com.selsavex.lock.bean.ShiXiaoNameBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddFingerprintView;
import unnamed.AddFingerprintPresenter;
import unnamed.NicknameValidator;
import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

public class AddFingerprintSuccessActivity extends BaseActivity<AddFingerprintView, AddFingerprintPresenter<AddFingerprintView>> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, AddFingerprintView {


    public ImageView ivBack;
    public TextView tvContent;
    //收集结果
    public TextView tvSuccessPageNumber;
    //用户指纹的名字
    public EditText etFingerprintName;
    public RecyclerView recycleview;
    public Button btnSave;
    /**
     * Slot number given to the new fingerprint; it stays 0 when the extra is absent.
     */
    public int userNum;
    public ShiXiaoNameAdapter shiXiaoNameAdapter;
    /**
     * Backing list of the preset-name chips. The adapter is built on this same list, so flag
     * changes made here appear after notifyDataSetChanged.
     */
    public List<ShiXiaoNameBean> shiXiaoNameBeans = new ArrayList<>();
    public BleLockInfo bleLockInfo;

    @Override
    public AddFingerprintPresenter<AddFingerprintView> createPresenter() {
        return new AddFingerprintPresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_fingerprint_success);
        initViews(getWindow().getDecorView());
        ivBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        tvContent.setText(getString(StringResourceIds3.add_fingerprint));
        // The key matches the one FingerprintCollectionActivity puts in onUserNumAssigned.
        userNum = getIntent().getIntExtra("userNum", 0);
        MyApplication instance = MyApplication.getInstance();
        instance.getBleService();
        bleLockInfo = BleService.getBleLockInfo();
        // The number is placed before the localized text, e.g. userNum 3 gives "3" followed by the
        // collect-success string.
        tvSuccessPageNumber.setText(userNum + getString(StringResourceIds3.fingerprint_collect_success));
        // The list and its adapter are built before the watcher is attached, because the watcher
        // calls notifyDataSetChanged on that adapter.
        initShiXiaoList();
        initMonitor();
    }

    public final void initViews(View parentView) {
        ivBack = parentView.findViewById(ViewIds4.iv_back);
        tvContent = parentView.findViewById(ViewIds4.tv_content);
        ImageView rightView = parentView.findViewById(ViewIds4.iv_right);
        tvSuccessPageNumber = parentView.findViewById(ViewIds4.tv_success_page_number);
        etFingerprintName = parentView.findViewById(ViewIds4.et_fingerprint_name);
        recycleview = parentView.findViewById(ViewIds4.recycleview);
        btnSave = parentView.findViewById(ViewIds4.btn_save);
    }

    public final void initMonitor() {
        etFingerprintName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, whether typed or set by a chip click, clears every chip highlight, so
                // a highlighted chip never disagrees with hand-edited text.
                for (int i = 0; i < shiXiaoNameBeans.size(); i++) {
                    shiXiaoNameBeans.get(i).setSelected(false);
                }
                shiXiaoNameAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void initShiXiaoList() {
        shiXiaoNameBeans.add(new ShiXiaoNameBean(getString(StringResourceIds3.father), false));
        shiXiaoNameBeans.add(new ShiXiaoNameBean(getString(StringResourceIds3.mother), false));
        shiXiaoNameBeans.add(new ShiXiaoNameBean(getString(StringResourceIds3.elder_brother), false));
        shiXiaoNameBeans.add(new ShiXiaoNameBean(getString(StringResourceIds3.small_di_di), false));
        shiXiaoNameBeans.add(new ShiXiaoNameBean(getString(StringResourceIds3.elder_sister), false));
        shiXiaoNameBeans.add(new ShiXiaoNameBean(getString(StringResourceIds3.rests), false));
        shiXiaoNameAdapter = new ShiXiaoNameAdapter(shiXiaoNameBeans);
        // Six columns for the six presets keeps every chip in a single row.
        recycleview.setLayoutManager(new GridLayoutManager(this, 6));
        recycleview.setAdapter(shiXiaoNameAdapter);
        shiXiaoNameAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds4.iv_back) {
            finish();
        } else if (id == ViewIds4.btn_save) {
            String name = etFingerprintName.getText().toString();
            // The name is checked before the loading dialog appears, so a rejected name only shows
            // a toast.
            if(!NicknameValidator.isValid(name)){
                ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                return;
            }
            showLoading(getString(StringResourceIds3.is_savving));
            // Lock info is read once in onCreate. Without it there is no lock name to send, so the
            // dialog is closed again and the failure is reported.
            if(bleLockInfo==null){
                hideLoading();
                ToastUtils.showLong(StringResourceIds3.save_failed);
                return;
            }
            // Numbers below 10 are padded to two digits: 7 is sent as "07", 12 as "12", and the
            // default 0 as "00".
            if(userNum>9){
                presenter.saveFingerprintName(3,bleLockInfo.getServerLockInfo().getLockName(),name,""+userNum);
            }else {
                presenter.saveFingerprintName(3,bleLockInfo.getServerLockInfo().getLockName(),name,"0"+userNum);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < shiXiaoNameBeans.size(); i++) {
            shiXiaoNameBeans.get(i).setSelected(false);
        }
        String name = shiXiaoNameBeans.get(position).getName();
        // setText fires the text watcher, which clears all flags, so the tapped chip must be
        // marked selected after this call, not before it.
        etFingerprintName.setText(name);
        // Moves the cursor to the end of the inserted preset so further typing appends to it.
        etFingerprintName.setSelection(name.length());
        shiXiaoNameBeans.get(position).setSelected(true);
        shiXiaoNameAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveSuccess() {
        hideLoading();
        Intent intent = new Intent(AddFingerprintSuccessActivity.this, FingerprintManagerActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSaveError(Throwable throwable) {
        hideLoading();
        ToastUtils.showLong(StringResourceIds3.save_failed);
    }

    @Override
    public void onSaveFailed(BaseResult result) {
        // A server-side refusal is handled the same way as a thrown error.
        hideLoading();
        ToastUtils.showLong(StringResourceIds3.save_failed);
    }
}
