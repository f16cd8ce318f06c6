/*
 * Binds a one-time password share screen: it maps the inflated layout's views, then copies the
 * view model's oncePwd LiveData into two text views and wires four click listeners to a
 * share-click handler. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits under the instance lock and
 * updates only the views tied to the bits that were set. The oncePwd LiveData is re-registered on
 * each view-model pass so that its later changes come back through onFieldChange. The four static
 * listener classes forward clicks to the handler given to setClickEvent.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class TempPwdOnceShareFragmentBindingImpl extends TempPwdOnceShareFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views located by id rather than by binding tag; R.id.share fills slot 7 of the
        // eight-slot bindings array and reaches the superclass as bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.ShareSmsClickListener mClickEventShareSmsAndroidViewViewOnClickListener;
    /**
     * These listener fields start null and are created lazily in executeBindings, then kept, so
     * later rebinds reuse the same objects and only swap the handler inside them.
     */
    private com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.BackClickListener mClickEventBackAndroidViewViewOnClickListener;
    private com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.CopyClickListener mClickEventCopyAndroidViewViewOnClickListener;
    private com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.ShareWxClickListener mClickEventShareWxAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills an eight-slot array (indices 0 to 7), which the
     * private constructor then casts into typed views.
     */
    public TempPwdOnceShareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable, viewModel.oncePwd, is tracked
     * under local field id 0. Clearing the tags removes the markers used to find the views, and
     * invalidateAll schedules the first full bind.
     */
    private TempPwdOnceShareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdContent.setTag(null);
        this.pwdCopy.setTag(null);
        this.pwdShareSms.setTag(null);
        this.pwdShareWx.setTag(null);
        this.pwdTime.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 3 (0x8), which both masks in executeBindings contain (0xa and 0xd), so the
     * next pass refreshes every text view and listener; plain assignment is enough because this
     * one bit already selects everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is after a setter or a LiveData change and
     * before executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 20 goes to setClickEvent and 78 to setViewModel, each cast to its
     * expected type, so an object of the wrong type throws ClassCastException; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.temppwd.OncePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets flag 1 (0x2) so only the listener section rebinds, notifies
     * observers of id 20 and requests a rebind; a null handler leaves all four click targets
     * without listeners after the next pass.
     */
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Sets flag 2 (0x4), which lies inside mask 0xd, so the next pass re-reads oncePwd from the
     * new view model and moves the LiveData observation over to it.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.temppwd.OncePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes; local id 0 is the only one registered, so any other
     * id returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOncePwd((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.GenerateOncePwdBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0 (0x1); returning true tells the caller a rebind is needed.
     */
    private boolean onChangeViewModelOncePwd(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.GenerateOncePwdBean> ViewModelOncePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving during the pass sets
     * fresh bits and causes another pass instead of being lost. Example: after setViewModel alone
     * dirtyFlags is 0x4; 0x4 & 0xa is 0, so the listeners are left untouched, while 0x4 & 0xd is
     * non-zero, so the text views update.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOncePwdPwd = null;
        com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler clickEvent = mClickEvent;
        com.selsavex.lock.bean.GenerateOncePwdBean viewModelOncePwdValue = null;
        androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.GenerateOncePwdBean> viewModelOncePwd = null;
        com.selsavex.lock.viewModel.temppwd.OncePwdViewModel viewModel = mViewModel;
        java.lang.String viewModelOncePwdFormatTime = null;
        com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.ShareSmsClickListener clickEventShareSmsAndroidViewViewOnClickListener = null;
        java.lang.String viewModelOncePwdPwdJavaLangObjectNull = null;
        com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.BackClickListener clickEventBackAndroidViewViewOnClickListener = null;
        java.lang.String viewModelOncePwdPwdViewModelOncePwdPwdJavaLangStringJava = null;
        com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.ShareWxClickListener clickEventShareWxAndroidViewViewOnClickListener = null;
        com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.CopyClickListener clickEventCopyAndroidViewViewOnClickListener = null;

        // 0xa combines flag 1 (clickEvent) and flag 3 (full invalidate). When clickEvent is null
        // all four locals stay null, and the views below lose their listeners.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each listener is created once and then handed the current handler; setValue
                // returns the listener itself here because clickEvent is non-null.
                if (clickEvent != null) {
                    // read clickEvent::shareToWechat
                    clickEventShareSmsAndroidViewViewOnClickListener = (((mClickEventShareSmsAndroidViewViewOnClickListener == null) ? (mClickEventShareSmsAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.ShareSmsClickListener()) : mClickEventShareSmsAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::back
                    clickEventBackAndroidViewViewOnClickListener = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.BackClickListener()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::copy
                    clickEventCopyAndroidViewViewOnClickListener = (((mClickEventCopyAndroidViewViewOnClickListener == null) ? (mClickEventCopyAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.CopyClickListener()) : mClickEventCopyAndroidViewViewOnClickListener).setValue(clickEvent));
                    // read clickEvent::shareToWechatMoments
                    clickEventShareWxAndroidViewViewOnClickListener = (((mClickEventShareWxAndroidViewViewOnClickListener == null) ? (mClickEventShareWxAndroidViewViewOnClickListener = new com.selsavex.lock.databinding.TempPwdOnceShareFragmentBindingImpl.ShareWxClickListener()) : mClickEventShareWxAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // 0xd combines flag 0 (new oncePwd value), flag 2 (new viewModel) and flag 3 (full
        // invalidate).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.oncePwd
                    viewModelOncePwd = viewModel.oncePwd;
                }
                // Runs even when viewModelOncePwd is null, which drops any earlier observation;
                // otherwise it observes the current LiveData under local id 0 so its updates reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelOncePwd);


                if (viewModelOncePwd != null) {
                    // read viewModel.oncePwd.getValue()
                    viewModelOncePwdValue = viewModelOncePwd.getValue();
                }


                // Until the LiveData holds a bean, the format time and the password both stay
                // null.
                if (viewModelOncePwdValue != null) {
                    // read viewModel.oncePwd.getValue().getFormatTime()
                    viewModelOncePwdFormatTime = viewModelOncePwdValue.getFormatTime();
                    // read viewModel.oncePwd.getValue().getPwd()
                    viewModelOncePwdPwd = viewModelOncePwdValue.getPwd();
                }


                // read ("*") + (viewModel.oncePwd.getValue().getPwd())
                viewModelOncePwdPwdJavaLangObjectNull = ("*") + (viewModelOncePwdPwd);


                // read (("*") + (viewModel.oncePwd.getValue().getPwd())) + ("#")
                viewModelOncePwdPwdViewModelOncePwdPwdJavaLangStringJava = (viewModelOncePwdPwdJavaLangObjectNull) + ("#");
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The password is shown between "*" and "#", so a pwd of "123456" is displayed as
            // "*123456#"; pwdTime shows the bean's formatted time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdContent, viewModelOncePwdPwdViewModelOncePwdPwdJavaLangStringJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdTime, viewModelOncePwdFormatTime);
        }
        // Uses the same dirty snapshot as the text section; the back action goes through
        // TitleBarView.setTitleBackOnClick rather than a plain view listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.pwdCopy.setOnClickListener(clickEventCopyAndroidViewViewOnClickListener);
            this.pwdShareSms.setOnClickListener(clickEventShareSmsAndroidViewViewOnClickListener);
            this.pwdShareWx.setOnClickListener(clickEventShareWxAndroidViewViewOnClickListener);
            this.titleBar.setTitleBackOnClick(clickEventBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ShareSmsClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler passed to setValue; onClick calls it without a null check, and
         * executeBindings only attaches this listener after setValue with a non-null handler.
         */
        private com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler value;
        public ShareSmsClickListener setValue(com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and so remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to shareToWechat; this listener is attached to
            // pwdShareSms.
            this.value.shareToWechat(arg0); 
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler value;
        public BackClickListener setValue(com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to back; attached to the title bar through setTitleBackOnClick.
            this.value.back(arg0); 
        }
    }
    public static class CopyClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler value;
        public CopyClickListener setValue(com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to copy; attached to pwdCopy.
            this.value.copy(arg0); 
        }
    }
    public static class ShareWxClickListener implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler value;
        public ShareWxClickListener setValue(com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to shareToWechatMoments; attached to pwdShareWx.
            this.value.shareToWechatMoments(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oncePwd
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
