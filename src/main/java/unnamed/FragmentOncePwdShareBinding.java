/*
 * Binds the one-time-password share screen to an OncePwdViewModel and a ShareClickHandler. It
 * works by dirty flags. The setters, invalidateAll and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots the bits and uses two masks to
 * choose the work. One mask rewires the four click listeners. The other re-registers pwdLiveData
 * and rewrites the password and time texts. Setters can be called in any order, because each one
 * only marks flags and the single later pass applies them all.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.bean.GenerateOncePwdBean;
import com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment.ShareClickHandler;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.zensatix.lock.R;

public class FragmentOncePwdShareBinding extends FragmentOncePwdShareBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds lists views that have an id but no binding expression; R.id.share becomes
        // slot 7 of the bindings array, which the second constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public OnClickListenerImpl5 mRefreshListener;
    /**
     * These listener wrappers are created lazily in executeBindings and then reused; each forwards
     * clicks to whatever handler was last given to its setValue.
     */
    public OnClickListenerImpl mBackListener;
    public OnClickListenerImpl2 mCopyListener;
    public OnClickListenerImpl1 mShareListener;

    public FragmentOncePwdShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 8 slots: the tagged views 0 to 6 plus the
        // id-mapped slot 7; includedLayouts is null, so no included layouts are tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }
    public FragmentOncePwdShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the pwdLiveData registration
        // made in executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TitleBarView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read to locate these
        // views.
        this.rootLayout.setTag(null);
        this.tvPwd.setTag(null);
        this.tvCopy.setTag(null);
        this.llShareLink.setTag(null);
        this.llWechatShare.setTag(null);
        this.tvTime.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones mask with just flag 0x8 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-refresh flag: it lies inside both masks executeBindings tests
            // (0xa and 0xd), so everything is recomputed. The other bits are 0x1 for a pwdLiveData
            // value, 0x2 for clickEvent and 0x4 for viewModel.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; no other local ids are registered.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData<GenerateOncePwdBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData<GenerateOncePwdBean> LiveData, int fieldId) {
        // Only fieldId 0, the whole-value change reported for LiveData, marks the texts dirty;
        // returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 goes to the click handler and 53 to the view model; any other id returns false so
        // the caller knows the variable was not consumed.
        if (16 == variableId) {
            setClickEvent((ShareClickHandler) variable);
        }
        else if (53 == variableId) {
            setViewModel((OncePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OncePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls within mask 0xd only, so a new view model refreshes the texts and the
            // LiveData registration without touching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable ShareClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x2 falls within mask 0xa only, so a new handler rewires the listeners but leaves
            // the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareClickHandler clickEvent = this.mClickEvent;
        LiveData<GenerateOncePwdBean> viewModelPwdLiveData = null;
        OnClickListenerImpl5 clickEventRefreshAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickEventOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickEventCopyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickEventOnWechatShareClickAndroidViewViewOnClickListener = null;
        GenerateOncePwdBean viewModelPwdLiveDataF = null;
        String viewModelPwdLiveDataFTime = null;
        String viewModelPwdLiveDataFPwd = null;
        OncePwdViewModel viewModel = this.mViewModel;

        // 0xa is 0x8 | 0x2. When clickEvent is null this block leaves all four listener locals
        // null, so the later setOnClickListener calls remove any old listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickEvent != null) {
                // read clickEvent::onShareLinkClick
                OnClickListenerImpl5 clickEventRefreshAndroidViewViewOnClickListenerTmp = mRefreshListener;
                // The cached wrapper is built on first use and afterwards only repointed with
                // setValue, so rebinding a handler allocates no new listener.
                clickEventRefreshAndroidViewViewOnClickListener = (clickEventRefreshAndroidViewViewOnClickListenerTmp == null) ? (mRefreshListener = new OnClickListenerImpl5()) : clickEventRefreshAndroidViewViewOnClickListenerTmp;
                clickEventRefreshAndroidViewViewOnClickListener = clickEventRefreshAndroidViewViewOnClickListener.setValue(clickEvent);
                // read clickEvent::onBackClick
                OnClickListenerImpl clickEventOnBackClickAndroidViewViewOnClickListenerTmp = mBackListener;
                clickEventOnBackClickAndroidViewViewOnClickListener = (clickEventOnBackClickAndroidViewViewOnClickListenerTmp == null) ? (mBackListener = new OnClickListenerImpl()) : clickEventOnBackClickAndroidViewViewOnClickListenerTmp;
                clickEventOnBackClickAndroidViewViewOnClickListener = clickEventOnBackClickAndroidViewViewOnClickListener.setValue(clickEvent);
                // read clickEvent::copy
                OnClickListenerImpl2 clickEventCopyAndroidViewViewOnClickListenerTmp = mCopyListener;
                clickEventCopyAndroidViewViewOnClickListener = (clickEventCopyAndroidViewViewOnClickListenerTmp == null) ? (mCopyListener = new OnClickListenerImpl2()) : clickEventCopyAndroidViewViewOnClickListenerTmp;
                clickEventCopyAndroidViewViewOnClickListener = clickEventCopyAndroidViewViewOnClickListener.setValue(clickEvent);
                // read clickEvent::onWechatShareClick
                OnClickListenerImpl1 clickEventOnWechatShareClickAndroidViewViewOnClickListenerTmp = mShareListener;
                clickEventOnWechatShareClickAndroidViewViewOnClickListener = (clickEventOnWechatShareClickAndroidViewViewOnClickListenerTmp == null) ? (mShareListener = new OnClickListenerImpl1()) : clickEventOnWechatShareClickAndroidViewViewOnClickListenerTmp;
                clickEventOnWechatShareClickAndroidViewViewOnClickListener = clickEventOnWechatShareClickAndroidViewViewOnClickListener.setValue(clickEvent);
            }
        }
        // 0xd is 0x8 | 0x4 | 0x1: a new view model, a new LiveData value or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.pwdLiveData
                viewModelPwdLiveData = (viewModel != null) ? viewModel.pwdLiveData : null;

                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when the view model is null; later postings then set flag 0x1
                // through onChangeLiveData.
                updateLiveDataRegistration(0, viewModelPwdLiveData);


                // read ViewModelPwdLiveDataF
                viewModelPwdLiveDataF = (viewModelPwdLiveData != null) ? viewModelPwdLiveData.getValue() : null;


                if (viewModelPwdLiveDataF != null) {
                    // read ViewModelPwdLiveDataF.FormatTime
                    viewModelPwdLiveDataFTime = viewModelPwdLiveDataF.getFormatTime();
                    // read ViewModelPwdLiveDataF.Pwd
                    viewModelPwdLiveDataFPwd = viewModelPwdLiveDataF.getPwd();
                }


                // read (ViewModelPwdLiveDataF.Pwd) + (#)
                viewModelPwdLiveDataFPwd = ("*" + viewModelPwdLiveDataFPwd) + "#";
        }

        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvPwd, viewModelPwdLiveDataFPwd);
            TextViewBindingAdapter.setText(this.tvTime, viewModelPwdLiveDataFTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvCopy.setOnClickListener(clickEventCopyAndroidViewViewOnClickListener);
            this.llShareLink.setOnClickListener(clickEventRefreshAndroidViewViewOnClickListener);
            this.llWechatShare.setOnClickListener(clickEventOnWechatShareClickAndroidViewViewOnClickListener);
            // The title bar's back action is wired through its own setter rather than
            // setOnClickListener.
            this.titleBar.setTitleBackOnClick(clickEventOnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public ShareClickHandler value;
        /**
         * setValue returns null for a null handler, so the view receives no listener instead of
         * one that wraps null.
         */
        public OnClickListenerImpl setValue(ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onWechatShareClick; executeBindings attaches it to llWechatShare.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public ShareClickHandler value;
        public OnClickListenerImpl1 setValue(ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWechatShareClick(arg0); 
        }
    }
    /**
     * Forwards clicks to copy; executeBindings attaches it to tvCopy.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public ShareClickHandler value;
        public OnClickListenerImpl2 setValue(ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.copy(arg0); 
        }
    }
    /**
     * Stored in mRefreshListener, this forwards clicks to onShareLinkClick and is attached to
     * llShareLink.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        public ShareClickHandler value;
        public OnClickListenerImpl5 setValue(ShareClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareLinkClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdLiveData
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
