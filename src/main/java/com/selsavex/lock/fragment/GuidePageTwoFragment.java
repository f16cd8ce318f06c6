/*
 * Shows one guide page whose skip label opens the login screen by class name and finishes the
 * hosting activity.
 */
package com.selsavex.lock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selsavex.lock2.R;

public class GuidePageTwoFragment extends Fragment implements View.OnClickListener {
    private View mView;
    private TextView tvSkip;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in mView and reused if onCreateView runs again; bindView and
        // the click listener still run on every call.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_guide_page_two, container, false);

        }
        bindView(mView);
        tvSkip.setOnClickListener(GuidePageTwoFragment.this);

        return mView;
    }

    /**
     * 加载布局
     *
     * @param mView
     */
    private void bindView(View mView) {
        tvSkip = (TextView) mView.findViewById(R.id.tv_skip);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_skip) {
            Intent intent = new Intent();
            // The target is named by a string, so the class is resolved only at run time. finish()
            // removes the guide from the back stack, so Back does not return to it.
            intent.setClassName(getActivity(), "com.selsavex.lock.ui.login.LoginV6Activity");
            startActivity(intent);
            getActivity().finish();
        }
    }

}
