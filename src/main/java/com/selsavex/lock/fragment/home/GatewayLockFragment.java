package com.selsavex.lock.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.activity.device.gatewaylock.GatewayLockAuthorizeFunctionActivity;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayPasswordManagerActivity;
import com.selsavex.lock.publiclibrary.bean.GwLockInfo;

/**
 * The home card of a Zigbee lock behind a gateway (the "gatewayLockInfo" argument): its name and
 * online state, its settings page and its passwords.
 */
public class GatewayLockFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_card, container, false);
        GwLockInfo lockInfo = (GwLockInfo) requireArguments().getSerializable("gatewayLockInfo");
        String name = lockInfo.getServerInfo().getNickName();
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_state)).setText(lockInfo.getServerInfo().getEvent_str());
        LinearLayout entries = view.findViewById(R.id.ll_entries);
        TextView password = new TextView(getContext());
        password.setText(R.string.password);
        password.setPadding(0, 24, 0, 24);
        password.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), GatewayPasswordManagerActivity.class);
            intent.putExtra("deviceId", lockInfo.getServerInfo().getDeviceId());
            intent.putExtra("gatewayId", lockInfo.getGwID());
            startActivity(intent);
        });
        entries.addView(password);
        TextView more = new TextView(getContext());
        more.setText(R.string.lock_set);
        more.setPadding(0, 24, 0, 24);
        more.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), GatewayLockAuthorizeFunctionActivity.class);
            intent.putExtra("gatewayLockInfo", new HomeShowBean(1, lockInfo.getServerInfo().getDeviceId(), name, lockInfo));
            intent.putExtra("DEVICE_NICKNAME", name);
            startActivity(intent);
        });
        entries.addView(more);
        return view;
    }
}
