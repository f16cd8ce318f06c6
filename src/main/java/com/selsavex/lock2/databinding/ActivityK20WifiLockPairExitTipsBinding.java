/*
 * Gives typed access to three views of the activity_k20_wifi_lock_pair_exit_tips layout: two
 * ImageViews and an AutoFitColorTextView. The static bind and inflate overloads pass this layout's
 * id to the library's bind and inflateInternal calls. The casts on their results rely on the
 * library returning the concrete subclass registered for that layout id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). No bindable properties appear
 * here, so the class only holds view references.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;
import com.selsavex.lock2.R;

public abstract class ActivityK20WifiLockPairExitTipsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView ivAnim;

    @NonNull
    public final AutoFitColorTextView tips1;

    /**
     * Receives views the subclass has already pulled out of the mapped binding array;
     * _localFieldCount goes straight to the superclass and sizes its table of observed fields.
     */
    public ActivityK20WifiLockPairExitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView ivAnim, AutoFitColorTextView tips1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivAnim = ivAnim;
        this.tips1 = tips1;
    }

    /**
     * Wraps a hierarchy already inflated from this layout instead of inflating a new one.
     */
    public static ActivityK20WifiLockPairExitTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityK20WifiLockPairExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component; the cast holds because the library looks up
     * the binding class by this layout id.
     */
    @Deprecated
    public static ActivityK20WifiLockPairExitTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockPairExitTipsBinding) bind(component, view, R.layout.activity_k20_wifi_lock_pair_exit_tips);
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockPairExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockPairExitTipsBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_pair_exit_tips, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the same as a null root with attachToRoot false.
     */
    @NonNull
    public static ActivityK20WifiLockPairExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockPairExitTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityK20WifiLockPairExitTipsBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_pair_exit_tips, null, false, component);
    }
}
