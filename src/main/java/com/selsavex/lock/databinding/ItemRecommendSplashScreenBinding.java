package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.bean.RecommendSplashBean;

/** Binding of item_recommend_splash_screen: one recommended splash picture and its selection badge. */
public abstract class ItemRecommendSplashScreenBinding extends ViewDataBinding {
    @Bindable
    protected RecommendSplashBean mItem;

    protected ItemRecommendSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable RecommendSplashBean item);

    @Nullable
    public RecommendSplashBean getItem() {
        return mItem;
    }
}
