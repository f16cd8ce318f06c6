/*
 * Supplies the second page of the QR-scan tips as a fragment whose only work is inflating its
 * layout through data binding and keeping the binding for later use.
 */
package com.selsavex.lock.activity.device.wifilock.addk20.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.FragmentK20ScanQrTips2Binding;

public class FragmentScanQRTips2 extends Fragment {

    FragmentK20ScanQrTips2Binding mbinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager places the returned root into the
        // container.
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_k20_scan_qr_tips_2, container, false);
        return mbinding.getRoot();
    }
}
