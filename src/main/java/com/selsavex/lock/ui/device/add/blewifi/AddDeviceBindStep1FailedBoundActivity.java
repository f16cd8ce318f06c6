/*
 * Shows a failed-add screen with a message built from the "phone" extra and, when a "resetUrl"
 * extra is given, an image loaded from that URL. The title is set in initView, and back simply
 * closes the screen.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep1BoundBinding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep1FailedBoundViewModel;

public class AddDeviceBindStep1FailedBoundActivity extends BaseBleActivity<AddDeviceBindStep1FailedBoundViewModel, ActivityAddDeviceBindStep1BoundBinding> {

    @Override
    public void initData() {
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        String resetUrl = intent.getStringExtra("resetUrl");
        // The image is loaded only for a non-empty URL; otherwise ivReset keeps what the layout
        // gives it. If loading fails, Glide shows bound_icon2 instead.
        if (!TextUtils.isEmpty(resetUrl)) {
            Glide.with(this)
                    .load(resetUrl)
                    .error(R.mipmap.bound_icon2)
                    .into(bindingView.ivReset);
        }
        // A missing "phone" extra is null, and String.format writes it into the message as the
        // text "null".
        String string = String.format(getString(R.string.device_is_bound_num), phone);
        bindingView.tvAdminPasswordAddedFailed.setText(string);
    }

    @Override
    public void initView() {
        // The title view is looked up by id rather than through bindingView.
        TextView tv_title = this.findViewById(R.id.tv_title);
        tv_title.setText(getResources().getString(R.string.failed_add_device));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContent(R.layout.activity_add_device_bind_step1_bound);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the activity; super.onBackPressed is not called here.
        finish();
    }
}
