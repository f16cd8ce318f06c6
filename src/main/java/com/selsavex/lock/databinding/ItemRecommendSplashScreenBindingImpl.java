/*
 * Binds one recommended splash entry to a row holding a splash image and a selection badge.
 * setItem stores the bean, sets dirty bit 0x1 and asks for a rebind, while invalidateAll replaces
 * the bits with 0x2. executeBindings later takes and clears those bits under the object lock,
 * reads the image URL and select flag, and hands them to ViewBindingAdapters. No observable fields
 * are watched, so changes made inside the bean reach the views only after setItem or invalidateAll
 * runs again.
 */
package com.selsavex.lock.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.bean.RecommendSplashBean;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;

import unnamed.ViewBindingAdapters;

public class ItemRecommendSplashScreenBindingImpl extends ItemRecommendSplashScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending work as bits: 0x1 means the item changed and 0x2 means a full refresh; it starts
     * with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView splashImage;
    @NonNull
    public final ImageView selectBadge;

    /**
     * Creates a binding by mapping views contained in {@code root}.
     */
    public ItemRecommendSplashScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three slots, which the next constructor reads as root layout,
        // image and badge.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRecommendSplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.splashImage = (ImageView) bindings[1];
        this.splashImage.setTag(null);
        this.selectBadge = (ImageView) bindings[2];
        this.selectBadge.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views are filled even if setItem is never called; with no
        // item the image gets a null URL and select stays false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the id accepted for the splash bean. Any other id returns false.
        if (BR.item == variableId) {
            setItem((RecommendSplashBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RecommendSplashBean Splash) {
        this.mItem = Splash;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copy and clear in one locked step, so a setItem arriving during the bind sets fresh bits
        // for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecommendSplashBean splash = this.mItem;
        java.lang.String splashImgUrl = null;
        boolean splashSelect = false;

        // 0x3 covers both an item change and a full refresh; either one re-reads the bean.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the URL stays null and select stays false.
                if (splash != null) {
                    // read Splash.imgUrl
                    splashImgUrl = splash.getImgUrl();
                    // read Splash.select
                    splashSelect = splash.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.loadImage(this.splashImage, splashImgUrl, R.drawable.image_place_holder, R.drawable.image_place_holder, 0, 0);
            ViewBindingAdapters.setVisibleOrGone(this.selectBadge, splashSelect);
        }
    }
    /* flag mapping
        flag 0 (0x1L): splash
        flag 1 (0x2L): null
    flag mapping end*/
}
