package com.selsavex.lock.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selsavex.lock.R;

/**
 * The home card of a smart clothes hanger, by its Wi-Fi serial (the "wifiSn" argument).
 */
public class ClothedHangerMachineFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_card, container, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(requireArguments().getString("wifiSn"));
        return view;
    }
}
