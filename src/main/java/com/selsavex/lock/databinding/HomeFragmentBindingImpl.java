/*
 * Keeps the home screen's title bar, device selector, content container and empty-state view in
 * step with a HomeViewModel and a HomeFragmentClickHandler. Three LiveData fields of the view
 * model (titleBlue, deviceList and marginTop) are watched in slots 0 to 2. A change to any of
 * them, or setting either variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, recomputes only the groups whose mask matches,
 * and then applies colors, visibility and margin. Four ClickCallback objects send taps back into
 * _internalCallbackOnClick, which calls the handler method for the tapped view.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.selsavex.lock.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All eight views are found by binding tag; none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus seven tagged views at indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is titleBlue, 1 is deviceList and 2 is marginTop. In the array,
        // clTitle is at index 1, tvSelectDevice at 2, ivAdd at 4 and flContainer at 5.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags held the binding markers that mapBindings read; they are cleared once each view
        // is captured.
        this.clTitle.setTag(null);
        this.flContainer.setTag(null);
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSelectDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new unnamed.ClickCallback(this, 4);
        mCallback130 = new unnamed.ClickCallback(this, 2);
        mCallback129 = new unnamed.ClickCallback(this, 1);
        mCallback131 = new unnamed.ClickCallback(this, 3);
        // Called after all views and callbacks exist so that the first pass can wire them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests (0x37, 0x31, 0x32, 0x34 and
                // 0x20). The first pass therefore reads all three LiveData and sets every view.
                mDirtyFlags = 0x20L;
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
        // Id 20 routes to setClickEvent and 78 to setViewModel; any other id returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.home.HomeFragment.HomeFragmentClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.home.HomeFragment.HomeFragmentClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x8 is in no mask that executeBindings tests, so a new handler changes no view; taps
            // read mClickEvent when they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model makes the next pass
            // re-read and re-register all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleBlue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.HomeShowBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleBlue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTitleBlue, int fieldId) {
        // Each of these handlers reacts only to fieldId 0, meaning a new LiveData value. Each
        // returns true so that the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.HomeShowBean>> ViewModelDeviceList, int fieldId) {
        // Sets 0x2, which the 0x32 mask picks up to recompute the list-size flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMarginTop, int fieldId) {
        // Sets 0x4, which the 0x34 mask picks up to reapply the top margin.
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
            // Snapshot and clear under the lock; a change during the pass sets new bits and gets
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.viewModel.HomeViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableIconTriangelDownWhiteMboundView3AndroidDrawableIconTriangelDown = null;
        int viewModelTitleBlueGetValueInt0BgColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMarginTop = null;
        java.lang.Integer viewModelMarginTopGetValue = null;
        java.lang.Boolean viewModelTitleBlueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.HomeShowBean>> viewModelDeviceList = null;
        java.util.List<com.selsavex.lock.bean.HomeShowBean> viewModelDeviceListGetValue = null;
        int viewModelDeviceListGetValueSize = 0;
        boolean viewModelDeviceListSizeNotZero = false;
        boolean viewModelDeviceListSizeZero = false;
        boolean safeUnboxViewModelTitleBlueGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTitleBlue = null;
        boolean viewModelDeviceListSizeGreaterThan1 = false;
        int safeUnboxViewModelMarginTopGetValue = 0;
        int viewModelTitleBlueGetValueInt0TextColor = 0;

        // 0x37 is the union of the three group masks, so all reads are skipped when only 0x8 is
        // set.
        if ((dirtyFlags & 0x37L) != 0) {


            // Color group: 0x31 covers titleBlue (0x1), viewModel (0x10) and the first pass
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleBlue
                        viewModelTitleBlue = viewModel.titleBlue;
                    }
                    // Registered even when null, so slot 0 stops following a previous view model's
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelTitleBlue);


                    // A null view model, LiveData or value leaves titleBlue null, and safeUnbox
                    // turns that into false. The title then uses bg_color_f457, color_333333 text
                    // and the icon_triangel_down image. true picks blue_4e95ff, white text and
                    // icon_triangel_down_white.
                    if (viewModelTitleBlue != null) {
                        // read viewModel.titleBlue.getValue()
                        viewModelTitleBlueGetValue = viewModelTitleBlue.getValue();
                    }


                    // read safe_unbox(viewModel.titleBlue.getValue())
                    safeUnboxViewModelTitleBlueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleBlueGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxViewModelTitleBlueGetValue) {
                            dirtyFlags |= 0xa80L;
                    }
                    else {
                            dirtyFlags |= 0x540L;
                    }
                }


                    // read safe_unbox(viewModel.titleBlue.getValue()) ? @color/blue_4e95ff : @color/bg_color_f457
                    viewModelTitleBlueGetValueInt0BgColor = getColorFromResource(clTitle, (safeUnboxViewModelTitleBlueGetValue) ? (R.color.blue_4e95ff) : (R.color.bg_color_f457));
                    // read safe_unbox(viewModel.titleBlue.getValue()) ? @color/white : @color/color_333333
                    viewModelTitleBlueGetValueInt0TextColor = ((safeUnboxViewModelTitleBlueGetValue) ? (getColorFromResource(tvSelectDevice, R.color.white)) : (getColorFromResource(tvSelectDevice, R.color.color_333333)));
                    // read safe_unbox(viewModel.titleBlue.getValue()) ? @drawable/icon_triangel_down_white : @drawable/icon_triangel_down
                    mboundView3AndroidDrawableIconTriangelDownWhiteMboundView3AndroidDrawableIconTriangelDown = AppCompatResources.getDrawable(mboundView3.getContext(), (safeUnboxViewModelTitleBlueGetValue) ? (R.drawable.icon_triangel_down_white) : (R.drawable.icon_triangel_down));
            }
            // List group: 0x32 covers deviceList, viewModel and the first pass.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceList
                        viewModelDeviceList = viewModel.deviceList;
                    }
                    // Slot 1 registration replaces any LiveData that came from an earlier view
                    // model.
                    updateLiveDataRegistration(1, viewModelDeviceList);


                    if (viewModelDeviceList != null) {
                        // read viewModel.deviceList.getValue()
                        viewModelDeviceListGetValue = viewModelDeviceList.getValue();
                    }


                    // A null list keeps the size at 0, so the three comparisons below treat it as
                    // empty.
                    if (viewModelDeviceListGetValue != null) {
                        // read viewModel.deviceList.getValue().size()
                        viewModelDeviceListGetValueSize = viewModelDeviceListGetValue.size();
                    }


                    // read viewModel.deviceList.getValue().size() != 0
                    viewModelDeviceListSizeNotZero = (viewModelDeviceListGetValueSize) != (0);
                    // read viewModel.deviceList.getValue().size() == 0
                    viewModelDeviceListSizeZero = (viewModelDeviceListGetValueSize) == (0);
                    // read viewModel.deviceList.getValue().size() > 1
                    viewModelDeviceListSizeGreaterThan1 = (viewModelDeviceListGetValueSize) > (1);
            }
            // Margin group: 0x34 covers marginTop, viewModel and the first pass; a null value
            // unboxes to 0.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marginTop
                        viewModelMarginTop = viewModel.marginTop;
                    }
                    updateLiveDataRegistration(2, viewModelMarginTop);


                    if (viewModelMarginTop != null) {
                        // read viewModel.marginTop.getValue()
                        viewModelMarginTopGetValue = viewModelMarginTop.getValue();
                    }


                    // read safe_unbox(viewModel.marginTop.getValue())
                    safeUnboxViewModelMarginTopGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarginTopGetValue);
            }
        }
        // The margin is applied only when its own group changed, independent of colors and
        // visibility.
        if ((dirtyFlags & 0x34L) != 0) {

            unnamed.ImageBindingAdapter.setMarginTop(this.clTitle, safeUnboxViewModelMarginTopGetValue);
        }
        // Constant settings and click listeners, applied only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            // clTitle is enabled with a constant true, and the selector text gets disabled alpha
            // 0.70; neither depends on data.
            unnamed.ImageBindingAdapter.setEnabled(this.clTitle, true);
            this.ivAdd.setOnClickListener(mCallback131);
            this.mboundView3.setOnClickListener(mCallback130);
            this.mboundView7.setOnClickListener(mCallback132);
            unnamed.TitleBarBindingAdapter.setDisabledAlpha(this.tvSelectDevice, 0.70f);
            this.tvSelectDevice.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // convertColorToDrawable wraps the resolved color int as a drawable for the background
            // adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTitleBlueGetValueInt0BgColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableIconTriangelDownWhiteMboundView3AndroidDrawableIconTriangelDown);
            this.tvSelectDevice.setTextColor(viewModelTitleBlueGetValueInt0TextColor);
        }
        // For a list of size 0, only mboundView6 gets true. Size 1 gives flContainer true and
        // gives the arrow and the selector text false. Size 3 gives true to all of them except
        // mboundView6.
        if ((dirtyFlags & 0x32L) != 0) {

            unnamed.ViewBindingAdapter2.setVisible(this.flContainer, viewModelDeviceListSizeNotZero);
            unnamed.ViewBindingAdapter2.setVisible(this.mboundView3, viewModelDeviceListSizeGreaterThan1);
            unnamed.ViewBindingAdapter2.setVisible(this.mboundView6, viewModelDeviceListSizeZero);
            unnamed.ViewBindingAdapter2.setVisible(this.tvSelectDevice, viewModelDeviceListSizeGreaterThan1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 both open the device selector, so the selector text and its arrow behave
        // alike; ids 3 and 4 go to separate handler methods.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.home.HomeFragment.HomeFragmentClickHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                // mClickEvent was copied to a local so that a concurrent setClickEvent(null)
                // cannot land between this check and the call. A null handler makes the tap do
                // nothing.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.showDeviceSelector();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.home.HomeFragment.HomeFragmentClickHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                // Id 4 opens the add-device list, unlike id 3 on ivAdd, which shows the add-device
                // dialog.
                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.openAddDeviceList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.home.HomeFragment.HomeFragmentClickHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.showDeviceSelector();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickEvent
                com.selsavex.lock.ui.home.HomeFragment.HomeFragmentClickHandler clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {


                    clickEvent.showAddDeviceDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleBlue
        flag 1 (0x2L): viewModel.deviceList
        flag 2 (0x4L): viewModel.marginTop
        flag 3 (0x8L): clickEvent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-11 (0x40L-0x800L): branches of safe_unbox(viewModel.titleBlue.getValue())
    flag mapping end*/
}
