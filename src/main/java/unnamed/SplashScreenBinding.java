/*
 * Data binding for the splash screen: it loads the recommended splash image into ivSplash, shows
 * or hides tvLink from the hide-link LiveData, and wires the skip and link texts to the click
 * handler. Setters and LiveData callbacks only set dirty bits and request a rebind.
 * executeBindings takes and clears the bits and refreshes only the affected views. Two lazily
 * created listener wrappers are kept on the binding and repointed at the current handler each time
 * it changes.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.bean.RecommendSplashBean;
import com.selsavex.lock.ui.device.wifilock.setting.splashscreen.WifiLockSplashScreenFragment;
import com.selsavex.lock.viewModel.locksplashscreen.LockSplashScreenViewModel;
import com.zensatix.lock.R;

public class SplashScreenBinding extends FragmentBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final LinearLayout llRoot;
    public final ImageView ivSplash;
    public final TextView tvSkip;
    public final TextView tvLink;

    /**
     * Bit layout: 0x1 recommendSplash changed, 0x2 hideLink changed, 0x4 handler set, 0x8 view
     * model set, 0x10 full invalidation.
     */
    public long mDirtyFlags = -1;

    public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 tagged views are collected in layout order: root, splash image, skip text, link
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for the recommended splash LiveData and 1 for the hide-link
        // LiveData.
        super(bindingComponent, root, 2
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivSplash = (ImageView) bindings[1];
        this.ivSplash.setTag(null);
        this.tvSkip = (TextView) bindings[2];
        this.tvSkip.setTag(null);
        this.tvLink = (TextView) bindings[3];
        this.tvLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 lies in every mask used by executeBindings (0x14, 0x19 and 0x1a), so it
                // forces a complete first bind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object is cast to the LiveData type registered for that slot. Only fieldId 0 marks
        // the slot dirty, and other slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelR((LiveData<RecommendSplashBean>) object, fieldId);
            case 1 :
                return onChangeViewModelS((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelR(LiveData<RecommendSplashBean> ViewModelR, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelS(LiveData<Boolean> ViewModelS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 is the handler and 53 the view model. Any other id returns false.
        if (16 == variableId) {
            setHandler((WifiLockSplashScreenFragment.ClickHandler) variable);
        }
        else if (53 == variableId) {
            setViewModel((LockSplashScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the view model bit, 0x4 is read by the 0x14 mask, so changing the handler rebuilds
     * and reattaches both click listeners.
     */
    public void setHandler(WifiLockSplashScreenFragment.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * 0x8 lies in 0x19 and 0x1a, so both LiveData fields are re-read and re-registered from the
     * new model.
     */
    public void setViewModel(LockSplashScreenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set while binding runs trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSGetValue = false;
        boolean viewModelSGetValue1 = false;
        SplashSkipHandler handlerOnSplashSkipToJavaLangObjectNullHandlerOwnerOnSplashSkipToHandler = null;
        String ViewModelRGetImgUrl = null;
        WifiLockSplashScreenFragment.ClickHandler handler = this.handler;
        RecommendSplashBean viewModelRGetValue = null;
        Boolean viewModelSGetValue2 = null;
        LockSplashScreenViewModel viewModel = this.viewModel;
        SplashLinkHandler handlerOnSplashSkipToSHandler = null;
        LiveData<Boolean> viewModelS = null;
        LiveData<RecommendSplashBean> viewModelR = null;

        // A null handler leaves both listener variables null, so the views below get their
        // listeners cleared. Otherwise the same cached wrapper objects are reused and pointed at
        // the new handler.
        if ((dirtyFlags & 0x14L) != 0) {



                if (handler != null) {
                    // read handler::onSplashSkip
                    handlerOnSplashSkipToJavaLangObjectNullHandlerOwnerOnSplashSkipToHandler = (((mSkipHandlerOnViewClicked == null) ? (mSkipHandlerOnViewClicked = new SplashSkipHandler()) : mSkipHandlerOnViewClicked).setValue(handler));
                }


                if (handler != null) {
                    // read handler::onSplashLink
                    handlerOnSplashSkipToSHandler = (((mSHandlerOnViewClicked == null) ? (mSHandlerOnViewClicked = new SplashLinkHandler()) : mSHandlerOnViewClicked).setValue(handler));
                }
        }
        // dirty flag computation
        if ((dirtyFlags & 0x1bL) != 0) {
            // Slot 0 is re-registered even when the model or its LiveData is null, so it follows
            // the current view model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getRecommendSplash()
                        viewModelR = viewModel.getRecommendSplash();
                    }
                    updateLiveDataRegistration(0, viewModelR);


                    if (viewModelR != null) {
                        // read ViewModel.getRecommendSplash().getValue()
                        viewModelRGetValue = viewModelR.getValue();
                    }


                    // A null bean leaves the URL null, and that null is still passed to the image
                    // loader below.
                    if (viewModelRGetValue != null) {
                        // read ViewModel.getRecommendSplash().getValue().getImgUrl()
                        ViewModelRGetImgUrl = viewModelRGetValue.getImgUrl();
                    }
            }
            // safeUnbox makes a null hide-link value false, so the link is shown. For example,
            // true hides the link and false or null shows it.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getHideLink()
                        viewModelS = viewModel.getHideLink();
                    }
                    updateLiveDataRegistration(1, viewModelS);


                    if (viewModelS != null) {
                        // read ViewModel.getHideLink().getValue()
                        viewModelSGetValue2 = viewModelS.getValue();
                    }


                    // read safeUnbox(ViewModel.getHideLink().getValue())
                    viewModelSGetValue1 = ViewDataBinding.safeUnbox(viewModelSGetValue2);
                    // read !safeUnbox(ViewModel.getHideLink().getValue())
                    viewModelSGetValue = !viewModelSGetValue1;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only when the image URL was recomputed. The URL goes to ImageLoader together
            // with shape_cecece_corners_13, which is passed twice.
            ImageLoader.loadImage(this.ivSplash, ViewModelRGetImgUrl, 13, R.drawable.shape_cecece_corners_13, R.drawable.shape_cecece_corners_13, 0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvSkip.setOnClickListener(handlerOnSplashSkipToJavaLangObjectNullHandlerOwnerOnSplashSkipToHandler);
            this.tvLink.setOnClickListener(handlerOnSplashSkipToSHandler);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The negated hide-link value is used, so tvLink is visible exactly when hideLink is
            // not true.
            BindingAdapters.setVisibleOrGone(this.tvLink, viewModelSGetValue);
        }
    }
    /**
     * Created on first use in executeBindings and then reused for the life of the binding. Each
     * holds the handler last assigned by setValue.
     */
    public SplashSkipHandler mSkipHandlerOnViewClicked;
    public SplashLinkHandler mSHandlerOnViewClicked;
    // Listener Stub Implementations
    public static class SplashSkipHandler implements View.OnClickListener {
        public WifiLockSplashScreenFragment.ClickHandler value;
        public SplashSkipHandler setValue(WifiLockSplashScreenFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so a view never gets a wrapper with nothing to
            // call. executeBindings only ever calls it with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is set before the wrapper is attached, and only ever to a non-null handler.
            this.value.onSplashSkip(arg0); 
        }
    }
    public static class SplashLinkHandler implements View.OnClickListener {
        public WifiLockSplashScreenFragment.ClickHandler value;
        public SplashLinkHandler setValue(WifiLockSplashScreenFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the handler's link action, following the same pattern
            // as the skip wrapper.
            this.value.onSplashLink(arg0); 
        }
    }
}
