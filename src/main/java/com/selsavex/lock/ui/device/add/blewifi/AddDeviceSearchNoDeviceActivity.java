/*
 * Shown when a search for devices finds none. It reads the pid list and saleId from its intent.
 * The retry button passes both unchanged to AddDeviceSelectDeviceActivity and closes this screen,
 * and back just closes it.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ActivityAddDeviceNoDeviceSearchBinding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceNoDevicesSearchViewModel;

import java.util.ArrayList;

public class AddDeviceSearchNoDeviceActivity extends BaseBleActivity<AddDeviceNoDevicesSearchViewModel, ActivityAddDeviceNoDeviceSearchBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContent(R.layout.activity_add_device_no_device_search);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // These are captured once here and reused by the retry click, so a retry searches for the
        // same products.
        ArrayList<String> pid = getIntent().getStringArrayListExtra("pid");
        String saleId = getIntent().getStringExtra("saleId");
        bindingView.includeTitle.tvTitle.setText(getString(R.string.add_device));
        bindingView.reSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("pid", pid);
                bundle.putString("saleId", saleId);
                startActivity(AddDeviceSelectDeviceActivity.class, bundle);
                // Finishing keeps the retry from stacking another copy of this screen under the
                // new search.
                finish();
            }
        });
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
