/*
 * Shows a device information screen: onCreate sets the layout, initViews binds views from the
 * window's decor view, and the title is set to the device information string. Only the back arrow
 * gets a click listener, and tapping it closes the activity.
 */
package com.selsavex.lock.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class GatewayLockDeviceInformationActivity extends BaseAddToApplicationActivity implements View.OnClickListener {
    public ImageView iv_back;
    public TextView tv_title;

    /**
     * Looks up views from the given root. Only iv_back and tv_title are kept in fields, because
     * onCreate uses them afterwards. It must run after setContentView, or the lookups return null
     * and the later listener and title calls fail.
     */
    public final void initViews(View rootView) {
        iv_back = (ImageView) rootView.findViewById(ViewIds4.iv_back);
        tv_title = (TextView) rootView.findViewById(ViewIds4.tv_content);
        ImageView iv_exit = (ImageView) rootView.findViewById(ViewIds4.iv_right);
        TextView tv_serial_number = (TextView) rootView.findViewById(ViewIds4.tv_serial_number);
        TextView tv_device_signal = (TextView) rootView.findViewById(ViewIds4.tv_device_signal);
        TextView tv_firmware_version_number = (TextView) rootView.findViewById(ViewIds4.tv_firmware_version_number);
        TextView tv_hardware_version_number = (TextView) rootView.findViewById(ViewIds4.tv_hardware_version_number);
        TextView tv_master_firmware_version_number = (TextView) rootView.findViewById(ViewIds4.tv_master_firmware_version_number);
        TextView tv_fingerprint_firmware_version_number = (TextView) rootView.findViewById(ViewIds4.tv_fingerprint_firmware_version_number);
        TextView tv_media_firmware_version_number = (TextView) rootView.findViewById(ViewIds4.tv_media_firmware_version_number);
        TextView tv_plug_version_number = (TextView) rootView.findViewById(ViewIds4.tv_plug_version_number);

    }


    /**
     * Handles clicks on views that have this activity as their listener. Only the back arrow id is
     * acted on, and any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds4.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_bluetooth_lock_device_information);
        // The decor view is passed as the root so the lookups search the whole window, including
        // the content that was just set.
        initViews(getWindow().getDecorView());
        iv_back.setOnClickListener(this);
        tv_title.setText(StringResourceIds3.device_information);


    }


}
