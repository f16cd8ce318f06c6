/*
 * Shows a naming form after collection, with the same six preset-name chips used by
 * AddFingerprintSuccessActivity but without a presenter. Tapping a chip copies its text into
 * etName and highlights it, and any edit of etName clears every highlight. The save button does
 * not read etName; it only opens FingerprintManagerActivity and closes this screen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.adapter.ShiXiaoNameAdapter;
import com.selsavex.lock.bean.ShiXiaoNameBean;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewIds4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;

public class FingerprintCollectionSuccessActivity extends BaseAddToApplicationActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {


    public ImageView ivBack;
    public TextView tvContent;
    public EditText etName;
    public RecyclerView recycleview;
    public Button btnSave;
    public ShiXiaoNameAdapter shiXiaoNameAdapter;
    /**
     * Preset chips shared with the adapter; the selected flags are changed in place and then
     * redrawn through notifyDataSetChanged.
     */
    public List<ShiXiaoNameBean> shiXiaoNameBeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_fingerprint_collection_success);
        initViews(getWindow().getDecorView());
        ivBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        tvContent.setText(StringResourceIds3.add_fingerprint);

        // The adapter must exist before initMonitor attaches the watcher that notifies it.
        initShiXiaoList();
        initMonitor();
    }

    public final void initViews(View parentView) {
        ivBack = parentView.findViewById(ViewIds4.iv_back);
        tvContent = parentView.findViewById(ViewIds4.tv_content);
        ImageView rightView = parentView.findViewById(ViewIds4.iv_right);
        etName = parentView.findViewById(ViewIds4.et_name);
        recycleview = parentView.findViewById(ViewIds4.recycleview);
        btnSave = parentView.findViewById(ViewIds4.btn_save);
    }

    public final void initMonitor() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the text, typed or set by a chip, clears every highlight.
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
        // Six columns for six presets keeps all chips in one row.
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
            // Finishing after the start keeps this form out of the back stack of the manager list.
            startActivity(new Intent(this, FingerprintManagerActivity.class));
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < shiXiaoNameBeans.size(); i++) {
            shiXiaoNameBeans.get(i).setSelected(false);
        }
        String name = shiXiaoNameBeans.get(position).getName();
        // setText triggers the watcher, which clears every flag, so the tapped chip is selected
        // only after this call.
        etName.setText(name);
        etName.setSelection(name.length());
        // Setting the flag last makes the tapped chip the only highlighted one when the grid
        // redraws.
        shiXiaoNameBeans.get(position).setSelected(true);
        shiXiaoNameAdapter.notifyDataSetChanged();
    }
}
