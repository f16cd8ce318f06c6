package com.selsavex.lock.fragment.home;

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
import com.selsavex.lock.activity.device.bluetooth.BluetoothMoreActivity;
import com.selsavex.lock.activity.device.bluetooth.card.DoorCardManagerActivity;
import com.selsavex.lock.activity.device.bluetooth.fingerprint.FingerprintManagerActivity;
import com.selsavex.lock.activity.device.bluetooth.password.BlePasswordManagerActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.ui.share.BluetoothSharedDeviceManagementActivityV6;

import unnamed.BaseView;
import unnamed.BlePresenter;

/**
 * The home card of a BLE lock (the "bleLockInfo" argument): its name and battery, and its
 * records, passwords, settings, fingerprints, door cards and shared users pages. Shown, it
 * connects the lock.
 */
public class BleLockFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_card, container, false);
        BleLockInfo bleLockInfo = (BleLockInfo) requireArguments().getSerializable("bleLockInfo");
        // The pages below read the current lock from the BLE service; the card connects it.
        new BlePresenter<BaseView>().setBleLockInfo(bleLockInfo, true);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bleLockInfo.getServerLockInfo().getLockNickName());
        LinearLayout entries = view.findViewById(R.id.ll_entries);
        addEntry(entries, R.string.lock_record, "com.selsavex.lock.activity.home.BluetoothRecordActivity");
        addEntry(entries, R.string.password, BlePasswordManagerActivity.class.getName());
        addEntry(entries, R.string.lock_set, BluetoothMoreActivity.class.getName());
        addEntry(entries, R.string.fingerprint, FingerprintManagerActivity.class.getName());
        addEntry(entries, R.string.door_card, DoorCardManagerActivity.class.getName());
        addEntry(entries, R.string.user_manage, BluetoothSharedDeviceManagementActivityV6.class.getName());
        return view;
    }

    public final void addEntry(LinearLayout entries, int title, String screen) {
        TextView row = new TextView(getContext());
        row.setText(title);
        row.setPadding(0, 24, 0, 24);
        row.setOnClickListener(v -> startActivity(new android.content.Intent().setClassName(requireContext(), screen)));
        entries.addView(row);
    }
}
