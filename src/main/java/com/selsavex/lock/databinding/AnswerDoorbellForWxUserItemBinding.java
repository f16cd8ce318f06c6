/*
 * Declares the base binding for a user list item layout: one named delete icon and two bindable
 * values, a user record and a delete-mode flag, whose setters are abstract and left to a subclass.
 * Static inflate and bind methods load or attach the answer_doorbell_for_wx_user_item layout. The
 * short forms pass the library's default binding component to the longer forms, which hand the
 * layout id to ViewDataBinding.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class AnswerDoorbellForWxUserItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;
    /**
     * Held here so the getters work for any subclass; only a subclass setter assigns it.
     */
    @Bindable
    protected com.selsavex.lock.bean.VoIPShareUserBean mData;
    @Bindable
    protected Boolean mIsDelete;
    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    public AnswerDoorbellForWxUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDelete
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
    }
    public abstract void setData(@Nullable com.selsavex.lock.bean.VoIPShareUserBean Data);
    @Nullable
    public com.selsavex.lock.bean.VoIPShareUserBean getData() {
        return mData;
    }
    public abstract void setIsDelete(@Nullable Boolean IsDelete);
    @Nullable
    public Boolean getIsDelete() {
        return mIsDelete;
    }
    @NonNull
    public static AnswerDoorbellForWxUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnswerDoorbellForWxUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view that is already inflated instead of inflating; the cast assumes the view
     * came from this layout.
     */
    public static AnswerDoorbellForWxUserItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnswerDoorbellForWxUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root also supplies layout params; with attachToRoot true the inflated view is added to
        // it.
        return ViewDataBinding.<AnswerDoorbellForWxUserItemBinding>inflateInternal(inflater, R.layout.answer_doorbell_for_wx_user_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AnswerDoorbellForWxUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AnswerDoorbellForWxUserItemBinding>inflateInternal(inflater, R.layout.answer_doorbell_for_wx_user_item, null, false, component);
    }

    @Deprecated
    public static AnswerDoorbellForWxUserItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AnswerDoorbellForWxUserItemBinding)bind(component, view, R.layout.answer_doorbell_for_wx_user_item);
    }
}
