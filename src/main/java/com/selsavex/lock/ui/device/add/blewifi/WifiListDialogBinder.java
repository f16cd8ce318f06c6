/*
 * Fills in the wifi list dialog when its view is created. It picks the hint text from
 * isWifiDualBand and hands the progress bar and RecyclerView to the activity. It then attaches the
 * activity's shared adapter and wires the refresh, cancel and item click listeners. Each bind
 * replaces the activity's view references, so list updates always reach the most recent dialog.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsavex.lock.R;
import com.kongzue.dialogx.dialogs.CustomDialog;

import com.kongzue.dialogx.interfaces.OnBindView;

public class WifiListDialogBinder extends OnBindView<CustomDialog> {

    final WifiListDialogCallback callback;

    public WifiListDialogBinder(WifiListDialogCallback callback, int layoutId) {
        super(layoutId);
        this.callback = callback;
    }

    @Override
    public void onBind(CustomDialog dialog, View view) {
        TextView refreshView = view.findViewById(R.id.tv_refresh_wifi);
        TextView cancelView = view.findViewById(R.id.wifi_list_cancel);
        TextView tvWifiListHint = view.findViewById(R.id.tv_wifi_list_hint);
        // getValue is unboxed directly, so isWifiDualBand must hold a value before the dialog
        // opens.
        if (callback.activity.viewModel.isWifiDualBand.getValue()) {
            tvWifiListHint.setText(callback.activity.getString(R.string.wifi_requirements));
        } else {
            tvWifiListHint.setText(callback.activity.getString(R.string.wifi_list_hint));
        }

        callback.activity.setProgressBar(view.findViewById(R.id.pb_circle));
        callback.activity.setRlWifiList(view.findViewById(R.id.rl_wifi_list));
        callback.activity.getRlWifiList().setLayoutManager(new LinearLayoutManager(callback.activity));
        callback.activity.getRlWifiList().setAdapter(callback.activity.getWifiListAdapter());
        // Shows the list already scanned, if any, so reopening the dialog does not wait for a new
        // scan.
        if (callback.activity.getWifiDevices().size() > 0) {
            callback.activity.getWifiListAdapter().setList(callback.activity.getWifiDevices());
        }
        refreshView.setOnClickListener(new RefreshWifiClickListener(this));
        cancelView.setOnClickListener(new CancelWifiListClickListener(this, dialog));
        // Set again on every bind, so item clicks dismiss the dialog from this bind rather than an
        // older one.
        callback.activity.getWifiListAdapter().setOnItemClickListener(new WifiItemClickListener(this, dialog));
    }
}
