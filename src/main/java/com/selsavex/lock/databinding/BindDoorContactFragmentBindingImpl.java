/*
 * Drives the door-contact pairing screen from a view model and a click handler. Setters and
 * LiveData change callbacks set bits in a shared dirty mask under a lock and then request a
 * rebind. executeBindings later copies and clears that mask, reads the search, connect and rebind
 * states, and writes visibility, icons, text and colours into two status rows, the next button and
 * a text view. In executeBindings, low bits mark inputs that changed and high bits, added during
 * the pass, pick which branch values get computed. Clicks reach the handler through cached
 * listener objects, and the title bar's left button reaches showExitDialog through one numbered
 * callback.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.ui.device.wifilock.doorcontact.add.BindDoorContactFragment.BindClickHandler;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;
import com.selsavex.lock.widget.TitleBarView;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.ViewBindingAdapter2;
import unnamed.TitleBarBindingAdapter;

/**
 * It implements ClickCallback.Listener so that the ClickCallback built with source id 1 routes
 * title-bar clicks into _internalCallbackOnClick.
 */
public class BindDoorContactFragmentBindingImpl extends BindDoorContactFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts these four views in slots 10 to 13 of the bindings array; they have no
        // bound expressions and are only handed to the superclass as plain fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLoading, 10);
        sViewsWithIds.put(R.id.pbBind, 11);
        sViewsWithIds.put(R.id.ivBind, 12);
        sViewsWithIds.put(R.id.tvBind, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TitleBarView mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ProgressBar mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    /**
     * It is built once in the constructor and never replaced, so it only needs wiring when the
     * invalidate-all bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback92;
    // listeners
    private BindDoorContactFragmentBindingImpl.CancelClickListenerImpl mClickEventCancelAndroidViewViewOnClickListener;
    /**
     * The two listener objects are cached and reused on every rebind; withClickEvent points them
     * at the current handler instead of allocating new ones.
     */
    private BindDoorContactFragmentBindingImpl.ReConnectClickListenerImpl mClickEventReConnectAndroidViewViewOnClickListener;

    public BindDoorContactFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 to 9 hold the tagged views and slots 10 to
        // 13 the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BindDoorContactFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the localFieldIds 0 to 2 that
        // onFieldChange and updateLiveDataRegistration use; bindings[8] is the next button.
        super(bindingComponent, root, 3
            , (Button) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ProgressBar) bindings[11]
            , (TextView) bindings[13]
            );
        // Each mapped view has its tag cleared after mapBindings has used it to locate the view.
        this.btNext.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new ClickCallback(this, 1);
        // Marking everything dirty makes the first executeBindings pass fill every view, even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x20 is enough, because every section mask in executeBindings
                // (0x28, 0x37, 0x31, 0x32, 0x34, 0x20) includes that bit.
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
        // 20 and 78 are the ids this class also passes to notifyPropertyChanged for clickEvent and
        // viewModel; any other id returns false so the caller knows the variable was not taken.
        if (20 == variableId) {
            setClickEvent((BindClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((DoorContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable BindClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x28 only, so a new handler re-wires the two listeners
            // without re-reading any LiveData state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DoorContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
            // LiveData values and moves every observer registration to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateLiveDataRegistration: 0 for connectBleState,
        // 1 for showRebindView, 2 for searchBleState; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConnectBleState((SingleLiveEvent<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowRebindView((SingleLiveEvent<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchBleState((SingleLiveEvent<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConnectBleState(SingleLiveEvent<Integer> ViewModelConnectBleState, int fieldId) {
        // Only fieldId 0 sets the bit and returns true to request a rebind; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRebindView(SingleLiveEvent<Boolean> ViewModelShowRebindView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchBleState(SingleLiveEvent<Integer> ViewModelSearchBleState, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so a setter running mid-pass cannot mix two
        // handlers or two view models.
        BindClickHandler clickEvent = mClickEvent;
        DoorContactViewModel viewModel = mViewModel;
        ReConnectClickListenerImpl clickEventReConnect;
        CancelClickListenerImpl clickEventReturn;
        // With a null handler both listeners stay null, and the button and text view then get a
        // null click listener.
        if ((dirtyFlags & 0x28L) != 0 && clickEvent != null) {
            if (mClickEventReConnectAndroidViewViewOnClickListener == null) {
                mClickEventReConnectAndroidViewViewOnClickListener = new ReConnectClickListenerImpl();
            }
            clickEventReConnect = mClickEventReConnectAndroidViewViewOnClickListener.withClickEvent(clickEvent);
            if (mClickEventCancelAndroidViewViewOnClickListener == null) {
                mClickEventCancelAndroidViewViewOnClickListener = new CancelClickListenerImpl();
            }
            clickEventReturn = mClickEventCancelAndroidViewViewOnClickListener.withClickEvent(clickEvent);
        }
        else {
            clickEventReturn = null;
            clickEventReConnect = null;
        }
        LiveData<Integer> connectBleState1;
        Integer connectBleState;
        boolean paramIsFail;
        boolean paramIsDisconnect;
        int rebindVisibility;
        boolean searchDone;
        boolean paramIsSuccess;
        boolean paramIsConnecting;
        int searchIconRes;
        boolean connectDone;

        // Mask 0x37 covers the three LiveData bits, viewModel and invalidate-all; a handler-only
        // change skips this block and leaves every state at its default.
        if ((dirtyFlags & 0x37L) != 0) {
            long connectDirty = dirtyFlags & 0x31L;
            if (connectDirty != 0) {
                if (viewModel != null) {
                    connectBleState1 = viewModel.connectBleState;
                }
                else {
                    connectBleState1 = null;
                }
                // Slot 0 is re-registered each time so observation follows the current view model;
                // a null view model passes null here.
                updateLiveDataRegistration(0, connectBleState1);

                if (connectBleState1 != null) {
                    connectBleState = connectBleState1.getValue();
                }
                else {
                    connectBleState = null;
                }

                // safeUnbox turns a null value into 0, so a missing view model or unset LiveData
                // reads as state 0: paramIsDisconnect true, connectDone false.
                int connectBleStateGetValue = safeUnbox(connectBleState);
                paramIsFail = (connectBleStateGetValue) == (-1);
                connectDone = (connectBleStateGetValue) != (0);
                paramIsDisconnect = (connectBleStateGetValue) == (0);
                // These branch bits choose the later text, icon and colour: -1 sets 0x2000,
                // 0x20000000 and 0x80000000; any other value sets 0x1000, 0x10000000 and
                // 0x40000000, plus 0x200000 and 0x200000000 for state 0 or 0x100000 and
                // 0x100000000 for other states.
                if (connectDirty != 0) {
                    if (paramIsFail) {
                            dirtyFlags |= 0xa0002000L;
                    }
                    else {
                            dirtyFlags |= 0x50001000L;
                    }
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (paramIsDisconnect) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (paramIsDisconnect) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            else {
                paramIsDisconnect = false;
                paramIsFail = false;
                connectDone = false;
                connectBleState1 = null;
                connectBleState = null;
            }

            long showRebindDirty = dirtyFlags & 0x32L;
            if (showRebindDirty != 0) {
                LiveData<Boolean> viewModelShowRebindView;
                if (viewModel != null) {
                    viewModelShowRebindView = viewModel.showRebindView;
                }
                else {
                    viewModelShowRebindView = null;
                }
                updateLiveDataRegistration(1, viewModelShowRebindView);

                // A null LiveData or null value becomes false, which hides both rebind views.
                boolean showRebindViewGetValue = safeUnbox(viewModelShowRebindView != null
                        ? viewModelShowRebindView.getValue() : null);
                if (showRebindDirty != 0) {
                    if (showRebindViewGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                rebindVisibility = showRebindViewGetValue ? View.VISIBLE : View.GONE;
            }
            else {
                rebindVisibility = 0;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Integer> viewModelSearchBleState;
                if (viewModel != null) {
                    viewModelSearchBleState = viewModel.searchBleState;
                }
                else {
                    viewModelSearchBleState = null;
                }
                updateLiveDataRegistration(2, viewModelSearchBleState);

                int searchBleStateGetValue = safeUnbox(viewModelSearchBleState != null
                        ? viewModelSearchBleState.getValue() : null);
                // State 1 counts as search success and state 0 as paramIsConnecting; every nonzero
                // state shows the result icon.
                searchDone = (searchBleStateGetValue) != (0);
                paramIsSuccess = (searchBleStateGetValue) == (1);
                paramIsConnecting = (searchBleStateGetValue) == (0);
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (paramIsSuccess) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (paramIsSuccess) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (paramIsSuccess) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // A state other than 0 sets 0x4000000 and 0x1000000, which later select the result
                // colour and text; state 0 sets other bits, so those stay at defaults and are
                // replaced further down.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (paramIsConnecting) {
                            dirtyFlags |= 0xa000000L;
                    }
                    else {
                            dirtyFlags |= 0x5000000L;
                    }
                }
                // The icon is computed even while searching; the image is then passed searchDone
                // false.
                searchIconRes = paramIsSuccess ? R.mipmap.ic_check_select : R.mipmap.ic_check_fail;
            }
            else {
                paramIsConnecting = false;
                searchDone = false;
                paramIsSuccess = false;
                searchIconRes = 0;
            }
        }
        else {
            paramIsDisconnect = false;
            paramIsFail = false;
            rebindVisibility = 0;
            paramIsConnecting = false;
            connectBleState1 = null;
            searchDone = false;
            paramIsSuccess = false;
            connectBleState = null;
            searchIconRes = 0;
            connectDone = false;
        }
        // batch finished

        int topToFailViewInvisible;
        // For search state 1 the text is blue with message_5; state 2 gives red with error_1;
        // state 0 is handled by the searchDirty block below, which gives blue with message_2.
        if ((dirtyFlags & 0x4000000L) != 0) {
            topToFailViewInvisible = paramIsSuccess ? getColorFromResource(mboundView4, R.color.blue_4e95ff)
                    : getColorFromResource(mboundView4, R.color.fe3d3d);
        }
        else {
            topToFailViewInvisible = 0;
        }
        String searchText = (dirtyFlags & 0x1000000L) != 0
                ? (paramIsSuccess ? mboundView4.getResources().getString(R.string.tip_add_sensor_operate_message_5)
                : mboundView4.getResources().getString(R.string.tip_add_sensor_operate_error_1)) : null;
        String connectText;
        int connectIconRes;
        int isConnectingToSuccessToTvMsg1Color;
        // Mask 0x110100000 is set for every connect state except -1. For state 1 it yields
        // message_6, the select icon and blue; for state 2 it yields error_2, the fail icon and
        // red; for state 0 only the fail icon is set here.
        if ((dirtyFlags & 0x110100000L) != 0) {
            if (viewModel != null) {
                connectBleState1 = viewModel.connectBleState;
            }
            updateLiveDataRegistration(0, connectBleState1);
            // If the LiveData is null it falls back to the value read earlier, and both null unbox
            // to 0.
            int connectState = safeUnbox(connectBleState1 != null ? connectBleState1.getValue() : connectBleState);
            boolean connectSuccess = connectState == 1;
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (connectSuccess) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (connectSuccess) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (connectSuccess) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            connectText = (dirtyFlags & 0x100000000L) != 0
                    ? (connectSuccess ? mboundView7.getResources().getString(R.string.tip_add_sensor_operate_message_6)
                    : mboundView7.getResources().getString(R.string.tip_add_sensor_operate_error_2)) : null;
            connectIconRes = (dirtyFlags & 0x10000000L) != 0
                    ? (connectSuccess ? R.mipmap.ic_check_select : R.mipmap.ic_check_fail) : 0;
            if ((dirtyFlags & 0x100000L) != 0) {
                if (connectSuccess) {
                        isConnectingToSuccessToTvMsg1Color = getColorFromResource(mboundView7, R.color.blue_4e95ff);
                }
                else {
                        isConnectingToSuccessToTvMsg1Color = getColorFromResource(mboundView7, R.color.fe3d3d);
                }
            }
            else {
                isConnectingToSuccessToTvMsg1Color = 0;
            }
        }
        else {
            connectText = null;
            isConnectingToSuccessToTvMsg1Color = 0;
            connectIconRes = 0;
        }
        // Bit 0x40000000 is set only for non-fail states; state 0 turns the colour blue, other
        // non-fail states keep the colour from above, and -1 resets it to 0.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (paramIsDisconnect) {
                        isConnectingToSuccessToTvMsg1Color = getColorFromResource(mboundView7, R.color.blue_4e95ff);
            }
        }
        else {
            isConnectingToSuccessToTvMsg1Color = 0;
        }
        // While the search state is 0, the searching text and blue colour replace the null and 0
        // left by the skipped branches.
        long searchDirty = dirtyFlags & 0x34L;
        if (searchDirty != 0) {
            if (paramIsConnecting) {
                    searchText = mboundView4.getResources().getString(R.string.tip_add_sensor_operate_message_2);
            }
            if (paramIsConnecting) {
                    topToFailViewInvisible = getColorFromResource(mboundView4, R.color.blue_4e95ff);
            }
        }
        else {
            topToFailViewInvisible = 0;
            searchText = null;
        }
        long connectDirty = dirtyFlags & 0x31L;
        // For state -1 the icon becomes the default check icon, because the branch above computed
        // none.
        if (connectDirty != 0) {
            if (paramIsFail) {
                    connectIconRes = R.mipmap.ic_check_default;
            }
        }
        else {
            connectIconRes = 0;
        }
        // Bit 0x1000 is unset only for state -1, so its text is cleared here and then set to
        // message_3 just below.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (paramIsDisconnect) {
                        connectText = mboundView7.getResources().getString(R.string.tip_add_sensor_operate_message_8);
            }
        }
        else {
            connectText = null;
        }
        int connectTextColor;
        if (connectDirty != 0) {
            if (paramIsFail) {
                        connectText = mboundView7.getResources().getString(R.string.tip_add_sensor_operate_message_3);
            }
            // For state -1 the text is gray; otherwise the colour computed above is used, for
            // example blue for state 0 or 1.
            connectTextColor = paramIsFail ? getColorFromResource(mboundView7, R.color.gray_999999)
                    : isConnectingToSuccessToTvMsg1Color;
        }
        else {
            connectText = null;
            connectTextColor = 0;
        }
        // The next button and the text view share one visibility, VISIBLE when showRebindView is
        // true and GONE otherwise.
        if ((dirtyFlags & 0x32L) != 0) {
            this.btNext.setVisibility(rebindVisibility);
            this.mboundView9.setVisibility(rebindVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.btNext.setOnClickListener(clickEventReConnect);
            this.mboundView9.setOnClickListener(clickEventReturn);
        }
        // The title bar listener never changes, so it is set only on the invalidate-all pass.
        if ((dirtyFlags & 0x20L) != 0) {
            TitleBarBindingAdapter.setLeftClickListener(this.mboundView1, mCallback92);
        }
        // The first row shows search progress: the progress bar follows paramIsConnecting and the
        // icon follows searchDone.
        if (searchDirty != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView2, paramIsConnecting);
            ViewBindingAdapter2.setVisible(this.mboundView3, searchDone);
            ImageBindingAdapter.setImage(this.mboundView3, searchIconRes, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView4, searchText);
            this.mboundView4.setTextColor(topToFailViewInvisible);
        }
        // The second row repeats the same pattern for the connect state: the progress bar follows
        // paramIsDisconnect and the icon follows connectDone.
        if (connectDirty != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView5, paramIsDisconnect);
            ViewBindingAdapter2.setVisible(this.mboundView6, connectDone);
            ImageBindingAdapter.setImage(this.mboundView6, connectIconRes, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView7, connectText);
            this.mboundView7.setTextColor(connectTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BindClickHandler clickEvent = mClickEvent;
        boolean clickEventJavaLangObjectNull = false;

        // Source id 1 is the only callback this class creates, so sourceId is not checked; a click
        // with no handler set is ignored.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {

            clickEvent.showExitDialog();
        }
    }

    // Listener Stub Implementations
    public static class ReConnectClickListenerImpl implements View.OnClickListener{
        private BindClickHandler value;

        /**
         * Returning null for a null handler makes the view get no listener, so onClick can assume
         * value is set.
         */
        public ReConnectClickListenerImpl withClickEvent(BindClickHandler value){
            this.value = value;
            return value == null? null:this;
        }

        @Override
        public void onClick(View arg0) {

            // The clicked view is passed through to the handler's popToAddFragment.
            value.popToAddFragment(arg0);
        }
    }
    public static class CancelClickListenerImpl implements View.OnClickListener{
        private BindClickHandler value;

        public CancelClickListenerImpl withClickEvent(BindClickHandler value){
            this.value = value;
            return value == null? null:this;
        }

        @Override
        public void onClick(View arg0) {

            // The clicked view is passed through to the handler's returnToMain.
            value.returnToMain(arg0);
        }
    }
    // dirty flag bits: 0x1 connectBleState, 0x2 showRebindView, 0x4 searchBleState,
    // 0x8 clickEvent, 0x10 viewModel, 0x20 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
