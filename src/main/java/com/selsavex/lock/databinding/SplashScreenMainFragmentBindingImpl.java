/*
 * Binds the lock splash-screen settings fragment: an ImageView for the current splash image, one
 * TextView that opens the splash menu, and one that opens the recovery dialog and whose visibility
 * follows the negated isDefault value. Setters, and changes to the two observed LiveData values
 * (currentImg in slot 0, isDefault in slot 1), OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, then redoes only the image load,
 * listener wiring or visibility update whose mask the bits overlap.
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
import com.selsavex.lock.bean.RecommendSplashBean;
import com.selsavex.lock.ui.device.wifilock.setting.splashscreen.WifiLockSplashScreenFragment;
import com.selsavex.lock.viewModel.locksplashscreen.LockSplashScreenViewModel;

import unnamed.ImageBindingAdapter;
import unnamed.ViewBindingAdapter2;

public class SplashScreenMainFragmentBindingImpl extends SplashScreenMainFragmentBinding  {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private ModifyClickListener mClickEventModifyAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first bind that has a handler and are reused
     * afterwards, with only their handler replaced.
     */
    private RecoveryClickListener mClickEventRecoveryAndroidViewViewOnClickListener;
    // runtime flags
    private long mDirtyFlags = -1L;

    public SplashScreenMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, indices 0 to 3: the LinearLayout root, the image and the two text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashScreenMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots, matching LiveData registrations 0 (currentImg) and 1 (isDefault).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone overlaps every mask used in executeBindings (0x14, 0x1b, 0x19, 0x1a),
                // so the next bind loads the image, sets both listeners and sets the visibility.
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
        // Ids 20 and 78 match those the setters pass to notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged.
        if (20 == variableId) {
            setClickEvent((WifiLockSplashScreenFragment.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((LockSplashScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable WifiLockSplashScreenFragment.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x4 overlaps only the 0x14 mask, so a new handler rewires the two text views'
            // listeners and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LockSplashScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 overlaps 0x19 and 0x1a, so a new view model re-registers both LiveData
            // slots, reloads the image and redoes the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change counts only when reported with field id 0; slot 0 sets bit 0x1 (image only),
        // slot 1 sets bit 0x2 (visibility only), and returning true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentImg((MutableLiveData<RecommendSplashBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDefault((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentImg(MutableLiveData<RecommendSplashBean> ViewModelCurrentImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDefault(LiveData<Boolean> ViewModelIsDefault, int fieldId) {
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
        // Copying and clearing under the lock lets changes that arrive mid-bind set new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiLockSplashScreenFragment.ClickHandler clickEvent = mClickEvent;
        String viewModelCurrentImgImgUrl = null;
        boolean viewModelIsDefaultNot = false;
        LockSplashScreenViewModel viewModel = mViewModel;
        ModifyClickListener modifyClickListener = null;
        RecoveryClickListener recoveryClickListener = null;

        if ((dirtyFlags & 0x14L) != 0) {
            // A null handler leaves both listeners null, so both text views then get null click
            // listeners.
            if (clickEvent != null) {
                // read clickEvent::modify
                if (this.mClickEventModifyAndroidViewViewOnClickListener == null) {
                    this.mClickEventModifyAndroidViewViewOnClickListener = new ModifyClickListener();
                }
                modifyClickListener = this.mClickEventModifyAndroidViewViewOnClickListener.setValue(clickEvent);
                // read clickEvent::recovery
                if (this.mClickEventRecoveryAndroidViewViewOnClickListener == null) {
                    this.mClickEventRecoveryAndroidViewViewOnClickListener = new RecoveryClickListener();
                }
                recoveryClickListener = this.mClickEventRecoveryAndroidViewViewOnClickListener.setValue(clickEvent);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if (((dirtyFlags & 0x19L)) != 0) {
                LiveData<RecommendSplashBean> viewModelCurrentImg = null;
                RecommendSplashBean viewModelCurrentImgGetValue = null;
                if (viewModel != null) {
                    // read viewModel.currentImg
                    viewModelCurrentImg = viewModel.getCurrentImg();
                }
                // Registering a null LiveData removes the slot 0 observer, so a replaced view
                // model's old currentImg stops triggering binds.
                updateLiveDataRegistration(0, viewModelCurrentImg);

                if (viewModelCurrentImg != null) {
                    // read viewModel.currentImg.getValue()
                    viewModelCurrentImgGetValue = viewModelCurrentImg.getValue();
                }

                // A missing view model, LiveData or value leaves the URL null, and loadImage is
                // still called with it.
                if (viewModelCurrentImgGetValue != null) {
                    // read viewModel.currentImg.getValue().imgUrl
                    viewModelCurrentImgImgUrl = viewModelCurrentImgGetValue.getImgUrl();
                }
            }
            if (((dirtyFlags & 0x1aL)) != 0) {
                LiveData<Boolean> viewModelIsDefault = null;
                Boolean viewModelIsDefaultGetValue = null;
                if (viewModel != null) {
                    // read viewModel.isDefault
                    viewModelIsDefault = viewModel.getIsDefault();
                }
                updateLiveDataRegistration(1, viewModelIsDefault);

                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // negates to true, just as isDefault false does; isDefault true gives false.
                if (viewModelIsDefault != null) {
                    // read viewModel.isDefault.getValue()
                    viewModelIsDefaultGetValue = viewModelIsDefault.getValue();
                }

                    // read !(viewModel.isDefault.getValue())
                    viewModelIsDefaultNot = !safeUnbox(viewModelIsDefaultGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on the image, view model or full-refresh bits, never on a click-handler change
            // alone.
            ImageBindingAdapter.loadImage(this.mboundView1, viewModelCurrentImgImgUrl, 13, R.drawable.shape_cecece_corners_13, R.drawable.shape_cecece_corners_13, 0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // mboundView2 opens the splash menu and mboundView3 the recovery dialog, both
                // through the same handler.
                this.mboundView2.setOnClickListener(modifyClickListener);
                this.mboundView3.setOnClickListener(recoveryClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Reached only through isDefault (0x2), the view model (0x8) or a full refresh (0x10).
            ViewBindingAdapter2.visible(this.mboundView3, viewModelIsDefaultNot);
        }
    }
    /**
     * Each listener class adapts View.OnClickListener to one ClickHandler method; setValue returns
     * null for a null handler so the result can go straight to setOnClickListener.
     */
    public static class RecoveryClickListener implements View.OnClickListener{
        private WifiLockSplashScreenFragment.ClickHandler value;
        public RecoveryClickListener setValue(WifiLockSplashScreenFragment.ClickHandler value) { this.value = value; return value == null ? null : this; }       @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to showRecoveryDialog on the handler from the last
            // setValue.
            this.value.showRecoveryDialog(arg0); 
        }
        }
    public static class ModifyClickListener implements View.OnClickListener{
        private WifiLockSplashScreenFragment.ClickHandler value;
        public ModifyClickListener setValue(WifiLockSplashScreenFragment.ClickHandler value) { this.value = value; return value == null ? null : this; }       @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to showSplashMenu on the handler from the last setValue.
            this.value.showSplashMenu(arg0); 
        }
        }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel.currentImg
        flag 1 (0x2L): viewModel.isDefault
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
