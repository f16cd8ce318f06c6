/*
 * The createOncePwd button, the oncePwdList text and the title bar's back action each forward to a
 * method of one OncePwdClickHandler. setClickEvent stores the handler, sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits, and when the handler bit or
 * the full-refresh bit is set it rewires all three actions together. setViewModel only stores its
 * value, and nothing here reads it. Each action keeps one lazily created listener object that
 * later passes reuse.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.OncePwdFragment;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public class TempPwdOnceFragmentBindingImpl extends TempPwdOnceFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the picture is found by view id, as slot 4; slots 0 to 3 come from view tags.
        sViewsWithIds.put(R.id.temp_pwd_pic, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private GenerateOncePwdClickListener mClickEventClickGenerateOncePwdAndroidViewViewOnClickListener;
    /**
     * Created lazily in executeBindings and reused, so later passes only swap the handler held
     * inside.
     */
    private ListClickListener mClickEventClickListAndroidViewViewOnClickListener;
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;

    public TempPwdOnceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title bar, button, list text and picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TempPwdOnceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the button, 3 the list, 4 the picture
        // and 1 the title bar.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TitleBarView) bindings[1]
            );
        // Clears the tag of each tagged view after mapping; slot 4 was located by id instead.
        this.createOncePwd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oncePwdList.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and the mask 0x5 covers it together with the
                // handler bit 0x1. This replaces the all-ones initial value of mDirtyFlags before
                // the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setClickEvent and 78 to setViewModel; any other id returns false, and a
        // value of the wrong type throws from the cast.
        if (20 == variableId) {
            setClickEvent((OncePwdFragment.OncePwdClickHandler) variable);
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
        // Stored only: no bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickEvent(@Nullable OncePwdFragment.OncePwdClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x1 & 0x5 is non-zero, so the next pass rewires all three actions.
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
            // Snapshot and reset under one lock, so a setter running during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three locals hold the same handler, read once before the checks.
        com.selsavex.lock.ui.device.wifilock.pwd.OncePwdFragment.OncePwdClickHandler clickEvent = mClickEvent;
        com.selsavex.lock.ui.device.wifilock.pwd.OncePwdFragment.OncePwdClickHandler clickEvent2 = mClickEvent;
        com.selsavex.lock.ui.device.wifilock.pwd.OncePwdFragment.OncePwdClickHandler clickEvent1 = mClickEvent;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener2 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // With a null handler every listener stays null, and the views below lose their click
        // action.
        if ((dirtyFlags & 0x5L) != 0) {



                if (clickEvent != null) {
                    androidViewViewOnClickListener1 = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new BackClickListener()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
                }
                if (clickEvent2 != null) {
                    androidViewViewOnClickListener2 = (((mClickEventClickListAndroidViewViewOnClickListener == null) ? (mClickEventClickListAndroidViewViewOnClickListener = new ListClickListener()) : mClickEventClickListAndroidViewViewOnClickListener).setValue(clickEvent2));
                }
                if (clickEvent1 != null) {
                    androidViewViewOnClickListener = (((mClickEventClickGenerateOncePwdAndroidViewViewOnClickListener == null) ? (mClickEventClickGenerateOncePwdAndroidViewViewOnClickListener = new GenerateOncePwdClickListener()) : mClickEventClickGenerateOncePwdAndroidViewViewOnClickListener).setValue(clickEvent1));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The back action goes through TitleBarView.setTitleBackOnClick instead of a plain
            // setOnClickListener on a view.
            this.createOncePwd.setOnClickListener(androidViewViewOnClickListener);
            this.oncePwdList.setOnClickListener(androidViewViewOnClickListener2);
            this.titleBar.setTitleBackOnClick(androidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class GenerateOncePwdClickListener implements android.view.View.OnClickListener{
        private OncePwdFragment.OncePwdClickHandler value;
        /**
         * Returns null for a null handler, so the result can be handed straight to a view to clear
         * its listener.
         */
        public GenerateOncePwdClickListener setValue(OncePwdFragment.OncePwdClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check; executeBindings installs this listener only
            // after giving it a non-null handler.
            this.value.onGenerateClick(arg0); 
        }
    }
    public static class ListClickListener implements android.view.View.OnClickListener{
        private OncePwdFragment.OncePwdClickHandler value;
        public ListClickListener setValue(OncePwdFragment.OncePwdClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards list taps to onShowListClick.
            this.value.onShowListClick(arg0); 
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private OncePwdFragment.OncePwdClickHandler value;
        public BackClickListener setValue(OncePwdFragment.OncePwdClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the title bar back action to back on the stored handler.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
