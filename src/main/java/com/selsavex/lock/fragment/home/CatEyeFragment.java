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
import com.selsavex.lock.activity.device.cateye.more.CateyeAuthorizationFunctionActivity;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;

/**
 * The home card of a cat-eye (the "cateInfo" argument): its name and online state, and its
 * settings page.
 */
public class CatEyeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_card, container, false);
        CateEyeInfo cateInfo = (CateEyeInfo) requireArguments().getSerializable("cateInfo");
        ((TextView) view.findViewById(R.id.tv_name)).setText(cateInfo.getServerInfo().getNickName());
        ((TextView) view.findViewById(R.id.tv_state)).setText(cateInfo.getServerInfo().getEvent_str());
        TextView more = new TextView(getContext());
        more.setText(R.string.lock_set);
        more.setPadding(0, 24, 0, 24);
        more.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CateyeAuthorizationFunctionActivity.class);
            intent.putExtra("cateInfo", new HomeShowBean(0, cateInfo.getServerInfo().getDeviceId(), cateInfo.getServerInfo().getNickName(), cateInfo));
            intent.putExtra("name", cateInfo.getServerInfo().getNickName());
            startActivity(intent);
        });
        ((LinearLayout) view.findViewById(R.id.ll_entries)).addView(more);
        return view;
    }
}
