/*
 * Binds the Wi-Fi list dialog's layout. It stores the spinner and list views on the callback's
 * activity, attaches the activity's adapter, and wires the refresh, cancel and item taps. onBind
 * has to run before RefreshClickListener fires, because that listener toggles the progressBar and
 * recyclerView fields set here.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensatix.lock.R;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class WifiListBinder extends OnBindView<CustomDialog> {
    public final WifiListDialogCallback callback;

    public WifiListBinder(WifiListDialogCallback callback, int layoutId) {
        super(layoutId);
        this.callback = callback;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView refresh = v.findViewById(R.id.tv_refresh_wifi);
        TextView cancel = v.findViewById(R.id.wifi_list_cancel);
        callback.activity.progressBar =  v.findViewById(R.id.pb_circle);
        callback.activity.recyclerView = v.findViewById(R.id.rl_wifi_list);
        callback.activity.recyclerView.setLayoutManager(new LinearLayoutManager(callback.activity));
        callback.activity.recyclerView.setAdapter(callback.activity.wifiAdapter);
        // The adapter is filled only when the activity already holds entries; an empty list leaves
        // the adapter unchanged.
        if (callback.activity.wifiList.size() > 0) {
            callback.activity.wifiAdapter.setList(callback.activity.wifiList);
        }
        // The listener receives this binder, and reaches the callback's activity and device
        // through it.
        refresh.setOnClickListener(new RefreshClickListener(this));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        callback.activity.wifiAdapter.setOnItemClickListener(new WifiItemClickListener(this, dialog));
    }
}
