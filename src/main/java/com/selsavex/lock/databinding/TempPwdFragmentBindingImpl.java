/*
 * Three clickable rows forward taps to a PwdTypeClickHandler, and an isThings flag drives the
 * visibility of four views. The setters for the handler and the flag store the value, set a dirty
 * bit, notify property observers and request a rebind. executeBindings then snapshots and clears
 * the bits and updates only the views whose bits were set. The FunctionUtil and view model setters
 * only store their value. Each row reuses one lazily created listener object, so a new handler is
 * swapped into the existing listener.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.TempPwdFragment;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

import unnamed.ViewBindingAdapter2;

public class TempPwdFragmentBindingImpl extends TempPwdFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 6, the title bar, is found by view id. Slots 0 to 5 are tagged views whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private OncePwdClickListener mClickEventOncePwdAndroidViewViewOnClickListener;
    /**
     * Created on first use in executeBindings and kept afterwards, so each row always gets back
     * the same listener instance.
     */
    private PeriodPwdClickListener mClickEventPeriodPwdAndroidViewViewOnClickListener;
    private TimelinessPwdClickListener mClickEventTimelinessPwdAndroidViewViewOnClickListener;

    public TempPwdFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six tagged views plus the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TempPwdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (TitleBarView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x10, so the first pass runs
        // both update blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. The masks 0x11 and 0x14 in executeBindings both
                // contain it, so a full pass rebuilds the listeners and the visibility.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known id to its setter with a cast. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        if (20 == variableId) {
            setClickEvent((TempPwdFragment.PwdTypeClickHandler) variable);
        }
        else if (31 == variableId) {
            setFunctionUtil((FunctionUtil) variable);
        }
        else if (40 == variableId) {
            setIsThings((Boolean) variable);
        }
        else if (78 == variableId) {
            setViewModel((OncePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OncePwdViewModel ViewModel) {
        // Stores the view model only: no bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setIsThings(@Nullable Boolean IsThings) {
        // Bit 0x4 alone redoes visibility but not listeners: 0x4 & 0x14 = 0x4, while 0x4 & 0x11 =
        // 0.
        this.mIsThings = IsThings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setFunctionUtil(@Nullable FunctionUtil FunctionUtil) {
        // Stored only; no bit is set and no rebind is requested.
        this.mFunctionUtil = FunctionUtil;
    }
    @Override
    public void setClickEvent(@Nullable TempPwdFragment.PwdTypeClickHandler ClickEvent) {
        // Bit 0x1 alone redoes only the listeners: 0x1 & 0x11 = 0x1, while 0x1 & 0x14 = 0.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock keeps a setter that runs mid-pass from
            // losing its bit; its change is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.pwd.TempPwdFragment.PwdTypeClickHandler clickEvent = mClickEvent;
        java.lang.Boolean isThings = mIsThings;
        // Listeners stay null unless the handler is non-null, so binding a null handler removes
        // the click listener from all three rows.
        android.view.View.OnClickListener androidViewViewOnClickListener3 = null;
        com.selsavex.lock.ui.device.wifilock.pwd.TempPwdFragment.PwdTypeClickHandler clickEvent1 = mClickEvent;
        boolean isThingsBoxUnbox = false;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x11L) != 0) {



                if (clickEvent != null) {
                    // setValue puts the handler into the shared listener and returns that
                    // listener, since the handler is non-null here.
                    androidViewViewOnClickListener3 = (((mClickEventTimelinessPwdAndroidViewViewOnClickListener == null) ? (mClickEventTimelinessPwdAndroidViewViewOnClickListener = new TimelinessPwdClickListener()) : mClickEventTimelinessPwdAndroidViewViewOnClickListener).setValue(clickEvent));
                }
                if (clickEvent1 != null) {
                    androidViewViewOnClickListener = (((mClickEventOncePwdAndroidViewViewOnClickListener == null) ? (mClickEventOncePwdAndroidViewViewOnClickListener = new OncePwdClickListener()) : mClickEventOncePwdAndroidViewViewOnClickListener).setValue(clickEvent1));
                }
                if (clickEvent != null) {
                    androidViewViewOnClickListener1 = (((mClickEventPeriodPwdAndroidViewViewOnClickListener == null) ? (mClickEventPeriodPwdAndroidViewViewOnClickListener = new PeriodPwdClickListener()) : mClickEventPeriodPwdAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // safeUnbox turns a null isThings into false.
                isThingsBoxUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isThings);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Row 1 forwards taps to onOnceClick, row 2 to onPeriodClick and view 4 to
            // onPwdTypeOneClick.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener1);
            this.mboundView4.setOnClickListener(androidViewViewOnClickListener3);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same unboxed flag goes to views 2 to 5; the root, view 1 and the title bar are
            // not touched.
            unnamed.ViewBindingAdapter2.bindVisibility(this.mboundView2, isThingsBoxUnbox);
            unnamed.ViewBindingAdapter2.bindVisibility(this.mboundView3, isThingsBoxUnbox);
            unnamed.ViewBindingAdapter2.bindVisibility(this.mboundView4, isThingsBoxUnbox);
            unnamed.ViewBindingAdapter2.bindVisibility(this.mboundView5, isThingsBoxUnbox);
        }
    }
    // Listener Stub Implementations
    public static class TimelinessPwdClickListener implements android.view.View.OnClickListener{
        /**
         * Handler captured by setValue. onClick dereferences it, so the listener is only installed
         * while it holds a non-null handler.
         */
        private TempPwdFragment.PwdTypeClickHandler value;
        public TimelinessPwdClickListener setValue(TempPwdFragment.PwdTypeClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets a caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPwdTypeOneClick(arg0); 
        }
    }
    public static class OncePwdClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as above, forwarding row 1 taps to onOnceClick.
         */
        private TempPwdFragment.PwdTypeClickHandler value;
        public OncePwdClickListener setValue(TempPwdFragment.PwdTypeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOnceClick(arg0); 
        }
    }
    public static class PeriodPwdClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards row 2 taps to onPeriodClick on the stored handler.
         */
        private TempPwdFragment.PwdTypeClickHandler value;
        public PeriodPwdClickListener setValue(TempPwdFragment.PwdTypeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPeriodClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 2 (0x4L): isThings
        flag 4 (0x10L): null
    flag mapping end*/
}
