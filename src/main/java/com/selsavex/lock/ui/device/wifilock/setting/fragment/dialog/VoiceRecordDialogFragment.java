/*
 * Shows a dimmed dialog at the bottom of the screen with the sentence to record, its replaceable
 * part highlighted, and a record button that opens the recording screen. Callers create it with
 * newInstance and must call setVoiceSpecBean and setEsn before showing it, because onCreateView
 * reads the spec at once. Both values are saved with the instance state and read back in onCreate,
 * so a recreated dialog keeps them.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.VoiceSpecBean;
import com.selsavex.lock.databinding.DialogVoiceRecordBinding;
import com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity;

import java.util.Objects;

public class VoiceRecordDialogFragment extends DialogFragment {
    private DialogVoiceRecordBinding mBinding;
    private VoiceSpecBean data;
    private String esn;


    //设置弹窗窗口样式
    private void  initView(){
        Dialog dialog = getDialog();
        // DialogFragment creates its dialog before onCreateView, so when shown as a dialog this
        // check passes.
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        //设置背景透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置背景灰色(透明度)
        window.setDimAmount(0.6f);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Clearing the decor padding lets the full-width setting reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置白条颜色
        window.setNavigationBarColor(Color.parseColor("#01000000"));
        //设置dialog宽度,高度
        windowParams.gravity = Gravity.BOTTOM | Gravity.END;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
    }

    public static VoiceRecordDialogFragment newInstance() {
        return new VoiceRecordDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first creation the fields keep what the setters gave.
        if (savedInstanceState != null) {
            data = (VoiceSpecBean) savedInstanceState.getSerializable("voiceSpec");
            esn = savedInstanceState.getString("esn");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // VoiceSpecBean must be Serializable, both for this and for the intent extras.
        outState.putSerializable("voiceSpec", data);
        outState.putString("esn", esn);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_voice_record, container,false);
        mBinding.setLifecycleOwner(this);
        DialogVoiceRecordBinding binding = mBinding;
        View btRecord = binding.btRecord;
        View ivClose = binding.ivClose;
        TextView tvChange = binding.tvChange;
        TextView tvContent = binding.tvContent;

        // 更新需要录制的内容显示
        tvChange.setText(getString(R.string.voice_replace_tips_three) + "“" + data.getChangeContent() + "”");
        tvContent.setText(Html.fromHtml(data.getDefaultContent() + "<font color='#FF792A'>" + data.getChangeContent() + "</font>"));
        btRecord.setOnClickListener(v -> {
            // The recording screen gets the same two keys used for saved state, and the dialog
            // closes once it has started it.
            Bundle bundle = new Bundle();
            bundle.putSerializable("voiceSpec", data);
            bundle.putString("esn", esn);
            Intent intent = new Intent(getActivity(), CustomVoiceActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            dismiss();
        });
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.unbind();
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public void setVoiceSpecBean(final VoiceSpecBean data) {
        this.data = data;
    }
}
