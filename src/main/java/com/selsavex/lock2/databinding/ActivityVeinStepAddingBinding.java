package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

/**
 * Binding of the first finger-vein step (activity_vein_step_adding): the header and a next button.
 */
public abstract class ActivityVeinStepAddingBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final HeadLayoutBinding ilHead;

    public ActivityVeinStepAddingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btNext, HeadLayoutBinding ilHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.ilHead = ilHead;
    }

    @NonNull
    public static ActivityVeinStepAddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityVeinStepAddingBinding>inflateInternal(inflater, R.layout.activity_vein_step_adding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVeinStepAddingBinding bind(@NonNull View view) {
        return (ActivityVeinStepAddingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vein_step_adding);
    }
}
