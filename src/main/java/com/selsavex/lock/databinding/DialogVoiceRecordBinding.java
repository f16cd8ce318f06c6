package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/** Binding of dialog_voice_record: the record button, the close icon and the two texts. */
public abstract class DialogVoiceRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btRecord;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvContent;

    protected DialogVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btRecord, ImageView ivClose, TextView tvChange, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRecord = btRecord;
        this.ivClose = ivClose;
        this.tvChange = tvChange;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogVoiceRecordBinding>inflateInternal(inflater, R.layout.dialog_voice_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVoiceRecordBinding bind(@NonNull View view) {
        return (DialogVoiceRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_voice_record);
    }
}
