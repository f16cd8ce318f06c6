/*
 * Implements the doorbell-message binding. It keeps five views from the inflated layout, turns the
 * click handler into three click listeners, and reads two Boolean LiveData fields of the view
 * model to drive the ltSet text and arrow and the visibility of two other views. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose bits are set,
 * with bit 0x10 standing for a full refresh.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.voipset.DoorbellMessageSettingToWeixinActivity;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.ViewBindingAdapter2;

public class DoorbellMessageSettingsToWeixinActivityBindingImpl extends DoorbellMessageSettingsToWeixinActivityBinding {

    /**
     * Both are null, so no included layouts and no extra id-only views are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LockSetItemWidget mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    private InviteClickListener mClickEventInviteAndroidViewViewOnClickListener;
    private ToWxUserSetClickListener mClickEventToWxUserSetAndroidViewViewOnClickListener;
    private AuthClickListener mClickEventAuthAndroidViewViewOnClickListener;

    public DoorbellMessageSettingsToWeixinActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots. Indexes 0 to 4 hold the root LinearLayout, ltSet, the
        // ImageView, the second LockSetItemWidget and the TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DoorbellMessageSettingsToWeixinActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two observed slots: 0 for viewModel.auth and 1 for
        // viewModel.isAdmin, as used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (LockSetItemWidget) bindings[1]
            );
        this.ltSet.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This runs after the field initializer that set every bit, and narrows the flags to 0x10
        // so the first executeBindings does a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any finer bits, since 0x10 already passes
                // every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Ids 20 and 78 are the ones raised by notifyPropertyChanged in setClickEvent and
        // setViewModel. Any other id returns false so the caller can tell it was not handled here,
        // and a value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setClickEvent((DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((DoorbellMessageSettingToWeixinActivity.DoorbellMessageSettingToWeixinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DoorbellMessageSettingToWeixinActivity.DoorbellMessageSettingToWeixinViewModel ViewModel) {
        // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-reads both auth and isAdmin
        // but leaves the click listeners alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler clickEvent) {
        // Bit 0x4 is only in mask 0x14, so a new handler rebuilds and reattaches the three
        // listeners without re-reading the view model.
        this.mClickEvent = clickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.auth and slot 1 is viewModel.isAdmin. Returning true tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuth((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAdmin((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuth(MutableLiveData<Boolean> ViewModelAuth, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks bit 0x1. Other field ids report
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdmin(MutableLiveData<Boolean> ViewModelIsAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAuthGetValue = false;
        String ltSetContentText = null;
        boolean viewModelIsAdminGetValue = false;
        LiveData<Boolean> viewModelIsAdmin = null;
        boolean ltSetShowArrow = false;
        DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler clickEvent = mClickEvent;
        DoorbellMessageSettingToWeixinActivity.DoorbellMessageSettingToWeixinViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelAuth = null;
        InviteClickListener clickEventInviteListener = null;
        ToWxUserSetClickListener clickEventToWxUserSetListener = null;
        AuthClickListener clickEventAuthListener = null;

        // Mask 0x14 is clickEvent (0x4) or full refresh (0x10). With a null handler the three
        // listeners stay null, so the views below get null listeners.
        if ((dirtyFlags & 0x14L) != 0) {
                if (clickEvent != null) {
                    // read clickEvent::onOpenMiniProgramClick(android.view.View)
                    clickEventInviteListener = (((mClickEventInviteAndroidViewViewOnClickListener == null) ? (mClickEventInviteAndroidViewViewOnClickListener = new InviteClickListener()) : mClickEventInviteAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::onPriorityClick(android.view.View)
                    clickEventToWxUserSetListener = (((mClickEventToWxUserSetAndroidViewViewOnClickListener == null) ? (mClickEventToWxUserSetAndroidViewViewOnClickListener = new ToWxUserSetClickListener()) : mClickEventToWxUserSetAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::onAuthClick(android.view.View)
                    clickEventAuthListener = (((mClickEventAuthAndroidViewViewOnClickListener == null) ? (mClickEventAuthAndroidViewViewOnClickListener = new AuthClickListener()) : mClickEventAuthAndroidViewViewOnClickListener).setValue(clickEvent));
                }
            }
        // Mask 0x1b joins full refresh, viewModel, auth and isAdmin. The inner masks split it, so
        // a change to isAdmin alone (0x2) skips the auth block.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.auth
                        viewModelAuth = viewModel.auth;
                    }
                    // Re-registers slot 0 on each pass, so after a view model swap the binding
                    // watches the new auth LiveData. Null is passed when there is no view model.
                    updateLiveDataRegistration(0, viewModelAuth);

                     // read viewModel.auth.getValue()
                     viewModelAuthGetValue = safeUnbox(viewModelAuth != null ? viewModelAuth.getValue() : null);
                     // read !viewModel.auth.getValue()
                     boolean viewModelAuthGetValueInverted = !(viewModelAuthGetValue);
                    // Bits 0x20 and 0x40 record which way the inverted value went. They are set
                    // only in the local copy, never in mDirtyFlags.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelAuthGetValueInverted) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // Worked case: if auth is null or holds null, it unboxes to false, so the
                    // inverted value is true. The arrow then shows, the content text is the
                    // go_setting string, and setVisible on the ImageView gets false. If auth holds
                    // true, there is no arrow, the text is empty, and setVisible gets true.
                    ltSetShowArrow = safeUnbox(Boolean.valueOf(viewModelAuthGetValueInverted));
                    // read !viewModel.auth.getValue() ? @string/go_setting : ""
                    ltSetContentText = (viewModelAuthGetValueInverted) ? ltSet.getResources().getString(R.string.go_setting) : "";
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isAdmin
                            viewModelIsAdmin = viewModel.isAdmin;
                        }
                        // Slot 1 likewise follows the current isAdmin LiveData. A missing view
                        // model or a null value unboxes to false.
                        updateLiveDataRegistration(1, viewModelIsAdmin);

                        // read viewModel.isAdmin.getValue()
                        viewModelIsAdminGetValue = safeUnbox(viewModelIsAdmin != null ? viewModelIsAdmin.getValue() : null);
                }
            }
        // ltSet and the ImageView share the auth listener, so tapping either runs onAuthClick.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ltSet.setOnClickListener(clickEventAuthListener);
            this.mboundView2.setOnClickListener(clickEventAuthListener);
            this.mboundView3.setOnClickListener(clickEventToWxUserSetListener);
            this.mboundView4.setOnClickListener(clickEventInviteListener);
        }
        // These are bound under the same mask as the auth reads, so they never get the default
        // false or null from a branch that was skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            LockSetItemWidget.bindContentText(this.ltSet, ltSetContentText);
            this.ltSet.setShowArrow(ltSetShowArrow);
            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelAuthGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView3, viewModelIsAdminGetValue);
        }
    }
    // Listener Stub Implementations
    public static class InviteClickListener implements View.OnClickListener{
        private DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener and
         * clear clicks. The handler is stored either way.
         */
        public InviteClickListener setValue(DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Runs onOpenMiniProgramClick on the handler stored by the last setValue.
            this.value.onOpenMiniProgramClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as InviteClickListener, routing taps on the second
     * LockSetItemWidget to onPriorityClick.
     */
    public static class ToWxUserSetClickListener implements View.OnClickListener{
        private DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler value;
        public ToWxUserSetClickListener setValue(DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPriorityClick(arg0); 
        }
    }
    public static class AuthClickListener implements View.OnClickListener{
        private DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler value;
        public AuthClickListener setValue(DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAuthClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.auth
        flag 1 (0x2L): viewModel.isAdmin
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): !viewModel.auth.getValue() is false
        flag 6 (0x40L): !viewModel.auth.getValue() is true
    flag mapping end*/
}
