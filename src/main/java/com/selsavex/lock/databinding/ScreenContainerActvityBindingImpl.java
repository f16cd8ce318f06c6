/*
 * Binds a container screen's title bar to a back-click handler and to a title resource held in a
 * settings view model's LiveData. The setters and the LiveData change callback only set bits in a
 * dirty-flag mask and request a rebind. executeBindings later reads and clears that mask under the
 * object's lock and pushes only the affected values into the title bar through
 * TitleBarBindingAdapter. A reusable ClickEventListener wraps the back-click handler so the title
 * bar receives a plain View.OnClickListener.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity.BackClickListener;
import com.selsavex.lock.widget.TitleBarView;

import unnamed.TitleBarBindingAdapter;

public class ScreenContainerActvityBindingImpl extends ScreenContainerActvityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container FrameLayout is looked up by id and lands in slot 2 of the bindings
        // array; the root and the title bar fill slots 0 and 1 from their binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private ClickEventListener mClickEventOnBackClickAndroidViewViewOnClickListener;

    public ScreenContainerActvityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array so it covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenContainerActvityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is viewModel.title,
        // registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (TitleBarView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // The mask starts with every bit set and invalidateAll narrows it to the catch-all bit, so
        // the first pass still runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x8 alone is enough: both masks tested in
                // executeBindings (0xa and 0xd) contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use, so a half-updated
            // mask is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 20 and 78 are the binding variable ids for clickEvent and viewModel; any other
        // id returns false so the caller knows the variable was not taken.
        if (20 == variableId) {
            setClickEvent((BackClickListener) variable);
        }
        else if (78 == variableId) {
            setViewModel((ScreenSettingActivity.ScreenSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable BackClickListener ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x2 marks only the back-click binding dirty; the title is not recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ScreenSettingActivity.ScreenSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns the title path, because a new view model can carry a different title
            // LiveData that must be observed instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title LiveData registered through
                // updateLiveDataRegistration in executeBindings.
                return onChangeViewModelTitle((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<Integer> ViewModelTitle, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change arriving while
            // bindings run sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackClickListener clickEvent = mClickEvent;
        LiveData<Integer> viewModelTitle = null;
        ScreenSettingActivity.ScreenSettingViewModel viewModel = mViewModel;
        Integer viewModelTitleGet = null;
        ClickEventListener clickEventOnBackClickAndroidViewViewOnClickListener = null;

        // 0xa is the clickEvent bit 0x2 plus the catch-all 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null clickEvent leaves the listener null, which clears the back click on the
                // title bar.
                if (clickEvent != null) {
                    // read clickEvent::onBackClick(android.view.View)
                    clickEventOnBackClickAndroidViewViewOnClickListener = (((mClickEventOnBackClickAndroidViewViewOnClickListener == null) ? (mClickEventOnBackClickAndroidViewViewOnClickListener = new ClickEventListener()) : mClickEventOnBackClickAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // 0xd is title 0x1, viewModel 0x4 and catch-all 0x8; for example, a title value change
        // sets only 0x1, so 0x1 & 0xd runs this branch while 0x1 & 0xa skips the click binding.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // This is called even with null so the old title LiveData stops being observed
                // when the view model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TitleBarBindingAdapter.setBackClick(this.titleBar, clickEventOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing view model or an unset title
            // passes 0 as the resource.
            TitleBarBindingAdapter.setTitleRes(this.titleBar, ViewDataBinding.safeUnbox(viewModelTitleGet));
        }
    }
    // Listener Stub Implementations
    public static class ClickEventListener implements View.OnClickListener{
        private BackClickListener value;
        /**
         * The same listener object is reused across rebinds; only its target handler is swapped.
         */
        public ClickEventListener setValue(BackClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // This path is reached only through a listener that setValue returned, which happens
            // only for a non-null value.
            this.value.onBackClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
