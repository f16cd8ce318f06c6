/*
 * Drives a screen of seven LockSetItemWidget rows that choose a close interval of 5, 10, 15, 20,
 * 30, 60 or 0 seconds. Three LiveData fields of the view model are observed as local fields 0 to
 * 2. duration decides which row shows the selected check icon, while support30s and support60s
 * show or hide the 30 and 60 second rows. Changes only set bits in mDirtyFlags and request a
 * rebind; executeBindings copies those bits and refreshes only the groups whose mask matches. Each
 * row click goes through a ClickCallback that carries a source id, and _internalCallbackOnClick
 * turns that id into a duration for the click handler.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ViewBindingAdapter2;

public class CloseIntervalActivityBindingImpl extends CloseIntervalActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All eight mapped views come from binding expressions, so no views that have only an id
        // are added.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows mboundView1 to mboundView7 are the selectable durations, in the order 5, 10, 15, 20,
     * 30, 60 and 0 seconds, as the icon and click mapping in executeBindings and
     * _internalCallbackOnClick shows.
     */
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView1;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView3;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView4;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView5;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView6;
    @NonNull
    private final com.selsavex.lock.widget.LockSetItemWidget mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public CloseIntervalActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root layout at index 0 and the seven rows at indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CloseIntervalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the observed duration, support30s and support60s LiveData.
        super(bindingComponent, root, 3
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selsavex.lock.widget.LockSetItemWidget) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new ClickCallback(this, 5);
        mCallback86 = new ClickCallback(this, 4);
        mCallback88 = new ClickCallback(this, 6);
        mCallback83 = new ClickCallback(this, 1);
        mCallback89 = new ClickCallback(this, 7);
        mCallback84 = new ClickCallback(this, 2);
        mCallback85 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone matches every mask in executeBindings (0x37, 0x30, 0x31, 0x32,
                // 0x34 and 0x20), so one pass refreshes the listeners, icons, titles and
                // visibility.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setClickEvent and id 78 to setViewModel; other ids return false, which
        // tells the caller this layout lacks that variable.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.CloseIntervalActivity.DurationClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.CloseIntervalActivity.CloseIntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.CloseIntervalActivity.DurationClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x8 falls outside every mask in executeBindings, so the pass it triggers changes
            // no view. The new handler still takes effect, because each click reads mClickEvent
            // afresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.CloseIntervalActivity.CloseIntervalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in the 0x30, 0x31, 0x32 and 0x34 masks. A new view model therefore
            // refreshes the titles, the icons and both visibility flags, and re-registers all
            // three observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the ones passed to updateLiveDataRegistration: 0 for duration, 1
        // for support30s and 2 for support60s.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSupport30s((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSupport60s((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDuration, int fieldId) {
        // Only field id 0 sets bit 0x1, which reruns the icon block; other ids return false and
        // request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupport30s(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupport30s, int fieldId) {
        // Bit 0x2 reruns only the visibility of the 30 second row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupport60s(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupport60s, int fieldId) {
        // Bit 0x4 reruns only the visibility of the 60 second row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during this pass schedule another
            // pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.CloseIntervalActivity.CloseIntervalViewModel viewModel = mViewModel;

        java.lang.String secondsText5 = null;
        java.lang.String secondsText10 = null;
        java.lang.String secondsText15 = null;
        java.lang.String secondsText20 = null;
        java.lang.String secondsText30 = null;
        java.lang.String secondsText60 = null;
        int checkIcon5 = 0;
        int checkIcon10 = 0;
        int checkIcon15 = 0;
        int checkIcon20 = 0;
        int checkIcon30 = 0;
        int checkIcon60 = 0;
        int checkIcon0 = 0;
        boolean variableGetSupport30sGetValue = false;
        boolean variableGetSupport60sGetValue = false;
        java.lang.Integer viewModelDurationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDuration = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupport30s = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupport60s = null;

        // 0x37 combines the data bits 0x1, 0x2, 0x4 and 0x10 with the invalidate bit 0x20; when
        // only the click-event bit 0x8 is set, nothing is recomputed.
        if ((dirtyFlags & 0x37L) != 0) {


            // The titles depend on the view model object and not on any LiveData, so they are
            // rebuilt only when the view model is replaced or everything is invalidated; with a
            // null view model they stay null.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    secondsText60 = viewModel.getSeconds(60);
                    secondsText10 = viewModel.getSeconds(10);
                    secondsText5 = viewModel.getSeconds(5);
                    secondsText30 = viewModel.getSeconds(30);
                    secondsText20 = viewModel.getSeconds(20);
                    secondsText15 = viewModel.getSeconds(15);
                }
            }


            // Example: if duration holds 15, then viewModelDurationInt15 is true, so only
            // mboundView3 gets ic_check_select and the other six rows get ic_check_default.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    // Registering here moves the observer to the current duration LiveData;
                    // passing null when there is no view model stops observing.
                    updateLiveDataRegistration(0, viewModelDuration);


                    // A null view model, LiveData or value becomes 0 below, so in those cases the
                    // 0 second row, mboundView7, shows as selected.
                    if (viewModelDuration != null) {
                        // read viewModel.duration.getValue()
                        viewModelDurationGetValue = viewModelDuration.getValue();
                    }


                    // read safeUnbox(viewModel.duration.getValue())
                    int viewModelDurationInt = viewModelDurationGetValue == null ? 0 : viewModelDurationGetValue;
                    // read viewModel.duration.getValue() == 5
                    boolean viewModelDurationInt5 = viewModelDurationInt == 5;
                    // read viewModel.duration.getValue() == 60
                    boolean viewModelDurationInt60 = viewModelDurationInt == 60;
                    // read viewModel.duration.getValue() == 15
                    boolean viewModelDurationInt15 = viewModelDurationInt == 15;
                    // read viewModel.duration.getValue() == 10
                    boolean viewModelDurationInt10 = viewModelDurationInt == 10;
                    // read viewModel.duration.getValue() == 20
                    boolean viewModelDurationInt20 = viewModelDurationInt == 20;
                    // read viewModel.duration.getValue() == 30
                    boolean viewModelDurationInt30 = viewModelDurationInt == 30;
                    // read viewModel.duration.getValue() == 0
                    boolean viewModelDurationInt0 = viewModelDurationInt == 0;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDurationInt5) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDurationInt60) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDurationInt15) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDurationInt10) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDurationInt20) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDurationInt30) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDurationInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // selected duration gets @mipmap/ic_check_select, the others @mipmap/ic_check_default
                    checkIcon5 = ((viewModelDurationInt5) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                    checkIcon60 = ((viewModelDurationInt60) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                    checkIcon15 = ((viewModelDurationInt15) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                    checkIcon10 = ((viewModelDurationInt10) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                    checkIcon20 = ((viewModelDurationInt20) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                    checkIcon30 = ((viewModelDurationInt30) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
                    checkIcon0 = ((viewModelDurationInt0) ? (R.mipmap.ic_check_select) : (R.mipmap.ic_check_default));
            }


            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.support30s
                        viewModelSupport30s = viewModel.support30s;
                    }
                    // Registered as local field 1, so its changes arrive through
                    // onChangeViewModelSupport30s.
                    updateLiveDataRegistration(1, viewModelSupport30s);


                    // A null view model, LiveData or value leaves the flag false, which hides the
                    // 30 second row.
                    if (viewModelSupport30s != null) {
                        // read viewModel.support30s.getValue()
                        variableGetSupport30sGetValue = ViewDataBinding.safeUnbox(viewModelSupport30s.getValue());
                    }
            }


            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.support60s
                        viewModelSupport60s = viewModel.support60s;
                    }
                    // Registered as local field 2, so its changes arrive through
                    // onChangeViewModelSupport60s.
                    updateLiveDataRegistration(2, viewModelSupport60s);


                    // As with support30s, a null anywhere along the chain hides the 60 second row.
                    if (viewModelSupport60s != null) {
                        // read viewModel.support60s.getValue()
                        variableGetSupport60sGetValue = ViewDataBinding.safeUnbox(viewModelSupport60s.getValue());
                    }
            }
        }
        // Listeners are attached only when everything is invalidated, since the callback objects
        // are final and never change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback83);
            this.mboundView2.setOnClickListener(mCallback84);
            this.mboundView3.setOnClickListener(mCallback85);
            this.mboundView4.setOnClickListener(mCallback86);
            this.mboundView5.setOnClickListener(mCallback87);
            this.mboundView6.setOnClickListener(mCallback88);
            this.mboundView7.setOnClickListener(mCallback89);
        }
        // Icons are written in slot order: rows 1 to 7 receive the icons for 5, 10, 15, 20, 30, 60
        // and 0 seconds.
        if ((dirtyFlags & 0x31L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView1, checkIcon5);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView2, checkIcon10);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView3, checkIcon15);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView4, checkIcon20);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView5, checkIcon30);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView6, checkIcon60);
            com.selsavex.lock.widget.LockSetItemWidget.setCheckIcon(this.mboundView7, checkIcon0);
        }
        // Only rows 1 to 6 get a title from getSeconds; this binding sets no title on the 0 second
        // row, mboundView7.
        if ((dirtyFlags & 0x30L) != 0) {

            com.selsavex.lock.widget.LockSetItemWidget.setTitleText(this.mboundView1, secondsText5);
            com.selsavex.lock.widget.LockSetItemWidget.setTitleText(this.mboundView2, secondsText10);
            com.selsavex.lock.widget.LockSetItemWidget.setTitleText(this.mboundView3, secondsText15);
            com.selsavex.lock.widget.LockSetItemWidget.setTitleText(this.mboundView4, secondsText20);
            com.selsavex.lock.widget.LockSetItemWidget.setTitleText(this.mboundView5, secondsText30);
            com.selsavex.lock.widget.LockSetItemWidget.setTitleText(this.mboundView6, secondsText60);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Row 5 is the 30 second row and row 6, below, is the 60 second row; the visibility of
            // the other rows is not bound here.
            ViewBindingAdapter2.setVisible(this.mboundView5, variableGetSupport30sGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView6, variableGetSupport60sGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.CloseIntervalActivity.DurationClickHandler clickEvent = mClickEvent;
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;



        // When no handler is set, the click is dropped without any call.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {




            // Source ids map to durations as 1 to 5, 2 to 10, 3 to 15, 4 to 20, 5 to 30, 6 to 60
            // and 7 to 0, matching each row's slot and its check icon.
            switch(sourceId) {
                case 5: {
                    // clickEvent.onDurationSelected(30)
                    clickEvent.onDurationSelected(30);
                    break;
                }
                case 4: {
                    // clickEvent.onDurationSelected(20)
                    clickEvent.onDurationSelected(20);
                    break;
                }
                case 6: {
                    // clickEvent.onDurationSelected(60)
                    clickEvent.onDurationSelected(60);
                    break;
                }
                case 1: {
                    // clickEvent.onDurationSelected(5)
                    clickEvent.onDurationSelected(5);
                    break;
                }
                case 7: {
                    // clickEvent.onDurationSelected(0)
                    clickEvent.onDurationSelected(0);
                    break;
                }
                case 2: {
                    // clickEvent.onDurationSelected(10)
                    clickEvent.onDurationSelected(10);
                    break;
                }
                case 3: {
                    // clickEvent.onDurationSelected(15)
                    clickEvent.onDurationSelected(15);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.duration
        flag 1 (0x2L): viewModel.support30s
        flag 2 (0x4L): viewModel.support60s
        flag 3 (0x8L): clickEvent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings invalidated
        flags 6-19 (0x40L-0x80000L): selected or default check icon of each duration
    flag mapping end*/
}
