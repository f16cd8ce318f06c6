/*
 * Binds the smart-key pairing screen. It watches three LiveData fields of a SmartKeyViewModel (a
 * search state, a connect state and a show-rebind flag) plus a fragment click handler, and pushes
 * them into two status rows, the btNext button, a cancel text and a title bar. Setters and
 * LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, adds internal bits for each state branch, works out texts, colors, icons
 * and visibilities, and writes only to the view groups whose bits are set. The two listener stubs
 * are created once and reused, each forwarding clicks to the current handler.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyBindFragment;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.ViewBindingAdapter2;
import unnamed.TitleBarBindingAdapter;

/**
 * Implements ClickCallback.Listener so that the title bar's click callback arrives in
 * _internalCallbackOnClick.
 */
public class BindSmartKeyFragmentBindingImpl extends BindSmartKeyFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get indices 10 to 13 of the mapBindings
        // array, and the bound views take 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLoading, 10);
        sViewsWithIds.put(R.id.pbBind, 11);
        sViewsWithIds.put(R.id.ivBind, 12);
        sViewsWithIds.put(R.id.tvBind, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selsavex.lock.widget.TitleBarView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Cached listener stubs, created on the first executeBindings that has a handler and
     * afterwards re-pointed with setValue rather than replaced.
     */
    private com.selsavex.lock.databinding.BindSmartKeyFragmentBindingImpl.ReConnectClickListener mClickEventReConnectAndroidViewViewOnClickListener;
    private com.selsavex.lock.databinding.BindSmartKeyFragmentBindingImpl.CancelClickListener mClickEventCancelAndroidViewViewOnClickListener;

    public BindSmartKeyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 14 slots (indices 0 to 13), which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BindSmartKeyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields; their local ids 0, 1 and 2 are the ones
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.btNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selsavex.lock.widget.TitleBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: every mask tested in executeBindings includes 0x20,
                // so this one bit alone forces all groups to recompute.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 78 are the same binding ids the setters pass to notifyPropertyChanged; any other
        // id returns false, telling the caller this binding has no such variable.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyBindFragment.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyBindFragment.ClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x8 marks the click-handler group, which executeBindings tests with mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes all three LiveData groups re-read from the new view model, since each of
            // their masks (0x31, 0x32, 0x34) includes it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; the local field id picks the dirty bit, and
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConnectBleState((com.selsavex.lock.base.mvvm.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowRebindView((com.selsavex.lock.base.mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchBleState((com.selsavex.lock.base.mvvm.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConnectBleState(com.selsavex.lock.base.mvvm.SingleLiveEvent<java.lang.Integer> ViewModelConnectBleState, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; 0x1 marks only the connect-state
        // group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRebindView(com.selsavex.lock.base.mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelShowRebindView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchBleState(com.selsavex.lock.base.mvvm.SingleLiveEvent<java.lang.Integer> ViewModelSearchBleState, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmartKeyBindFragment.ClickHandler clickEvent = mClickEvent;
        SmartKeyViewModel viewModel = mViewModel;
        ReConnectClickListener clickEventReConnect;
        CancelClickListener clickEventCancel;

        // With no handler both listeners stay null, so the button and the cancel text lose their
        // click listeners.
        if ((dirtyFlags & 0x28L) != 0 && clickEvent != null) {
            ReConnectClickListener reConnectListener = mClickEventReConnectAndroidViewViewOnClickListener;
            if (reConnectListener == null) {
                reConnectListener = new ReConnectClickListener();
                mClickEventReConnectAndroidViewViewOnClickListener = reConnectListener;
            }
            // setValue returns the stub itself here because the handler is non-null.
            clickEventReConnect = reConnectListener.setValue(clickEvent);
            CancelClickListener cancelListener = mClickEventCancelAndroidViewViewOnClickListener;
            if (cancelListener == null) {
                cancelListener = new CancelClickListener();
                mClickEventCancelAndroidViewViewOnClickListener = cancelListener;
            }
            clickEventCancel = cancelListener.setValue(clickEvent);
        } else {
            clickEventCancel = null;
            clickEventReConnect = null;
        }

        LiveData connectBleState;
        Integer connectBleStateValue;
        boolean connectStateIsMinusOne;
        boolean connectStateIsZero;
        int rebindVisibility;
        boolean searchStateNotZero;
        boolean searchStateIsOne;
        boolean searchStateIsZero;
        int searchIconRes;
        boolean connectStateNotZero;
        // 0x37 is the union of the three LiveData group masks; if none is dirty, every derived
        // value takes its default in the else branch.
        if ((dirtyFlags & 0x37L) != 0) {
            long connectStateDirty = dirtyFlags & 0x31L;
            if (connectStateDirty != 0) {
                if (viewModel != null) {
                    connectBleState = viewModel.connectBleState;
                } else {
                    connectBleState = null;
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when the model is null.
                updateLiveDataRegistration(0, connectBleState);
                if (connectBleState != null) {
                    connectBleStateValue = (Integer) connectBleState.getValue();
                } else {
                    connectBleStateValue = null;
                }
                // safeUnbox turns a null value into 0, so a missing model or an unset LiveData
                // reads as state 0 and shows the connect progress bar.
                int connectState = ViewDataBinding.safeUnbox(connectBleStateValue);
                connectStateIsMinusOne = connectState == -1;
                connectStateNotZero = connectState != 0;
                connectStateIsZero = connectState == 0;
                if (connectStateDirty != 0) {
                    // Internal branch bits, kept only in this local copy: -1 sets 0x80000000,
                    // 0x20000000 and 0x2000; any other state sets 0x40000000, 0x10000000 and
                    // 0x1000, which the checks below and the later connect text, icon and color
                    // steps test.
                    dirtyFlags |= connectStateIsMinusOne ? 2684362752L : 1342181376L;
                }
                // For a state other than -1, splits further: 0x200000 for state 0 and 0x100000 for
                // anything else, which later gates the computed text color.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (connectStateIsZero) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Same split for the text: 0x200000000 for state 0 and 0x100000000 otherwise,
                // which later gates the success or error message.
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (connectStateIsZero) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                connectStateIsZero = false;
                connectStateIsMinusOne = false;
                connectStateNotZero = false;
                connectBleState = null;
                connectBleStateValue = null;
            }
            long rebindDirty = dirtyFlags & 0x32L;
            if (rebindDirty != 0) {
                LiveData showRebindView;
                if (viewModel != null) {
                    showRebindView = viewModel.showRebindView;
                } else {
                    showRebindView = null;
                }
                updateLiveDataRegistration(1, showRebindView);
                // A null flag unboxes to false, so the button and the cancel text start hidden.
                boolean showRebind = ViewDataBinding.safeUnbox(showRebindView != null
                        ? (Boolean) showRebindView.getValue() : null);
                if (rebindDirty != 0) {
                    dirtyFlags |= showRebind ? 512L : 256L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE.
                if (!showRebind) {
                    rebindVisibility = 8;
                } else {
                    rebindVisibility = 0;
                }
            } else {
                rebindVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData searchBleState;
                if (viewModel != null) {
                    searchBleState = viewModel.searchBleState;
                } else {
                    searchBleState = null;
                }
                updateLiveDataRegistration(2, searchBleState);
                // A null value reads as 0, the state that shows the search progress bar.
                int searchState = ViewDataBinding.safeUnbox(searchBleState != null
                        ? (Integer) searchBleState.getValue() : null);
                searchStateNotZero = searchState != 0;
                searchStateIsOne = searchState == 1;
                searchStateIsZero = searchState == 0;
                if ((dirtyFlags & 0x4000000L) != 0) {
                    dirtyFlags |= searchStateIsOne ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= searchStateIsOne ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags |= searchStateIsOne ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // A non-zero search state sets 0x4000000 and 0x1000000, the bits that gate the
                    // color and the success or error text worked out after this block; state 0
                    // sets 0x8000000 and 0x2000000 instead.
                    dirtyFlags |= searchStateIsZero ? 167772160L : 83886080L;
                }
                // Only 1 counts as success; any other value, including 0, picks the fail icon,
                // though at 0 the icon view is hidden.
                searchIconRes = searchStateIsOne ? R.mipmap.ic_check_select : R.mipmap.ic_check_fail;
            } else {
                searchStateIsZero = false;
                searchStateNotZero = false;
                searchStateIsOne = false;
                searchIconRes = 0;
            }
        } else {
            connectStateIsZero = false;
            connectStateIsMinusOne = false;
            rebindVisibility = 0;
            searchStateIsZero = false;
            connectBleState = null;
            searchStateNotZero = false;
            searchStateIsOne = false;
            connectBleStateValue = null;
            searchIconRes = 0;
            connectStateNotZero = false;
        }

        int searchTextColor;
        // Example: search state 1 gives blue and state 2 gives the fe3d3d color; state 0 never
        // sets 0x4000000, so the color stays 0 here and is filled in later.
        if ((dirtyFlags & 0x4000000L) != 0) {
            searchTextColor = searchStateIsOne
                    ? ViewDataBinding.getColorFromResource(mboundView4, R.color.blue_4e95ff)
                    : ViewDataBinding.getColorFromResource(mboundView4, R.color.fe3d3d);
        } else {
            searchTextColor = 0;
        }
        String searchText = (dirtyFlags & 0x1000000L) != 0
                ? searchStateIsOne ? mboundView4.getResources().getString(R.string.tip_add_sensor_operate_message_5)
                : mboundView4.getResources().getString(R.string.tip_add_sensor_operate_error_1) : null;

        String connectText;
        int connectIconRes;
        int connectTextColor;
        // The mask joins 0x100000000, 0x10000000 and 0x100000, so this block runs for any connect
        // state other than -1 once the group is dirty.
        if ((dirtyFlags & 0x110100000L) != 0) {
            if (viewModel != null) {
                connectBleState = viewModel.connectBleState;
            }
            updateLiveDataRegistration(0, connectBleState);
            // Reads the same value again, falling back to the value read above when there is no
            // model.
            int connectState = ViewDataBinding.safeUnbox(connectBleState != null
                    ? (Integer) connectBleState.getValue() : connectBleStateValue);
            boolean connectStateIsOne = connectState == 1;
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= connectStateIsOne ? 128L : 64L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= connectStateIsOne ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= connectStateIsOne ? 8388608L : 4194304L;
            }
            // Example: state 1 gives message_6, a check icon and blue; state 2 gives error_2, a
            // fail icon and fe3d3d. State 0 gets no text or color here because 0x100000000 and
            // 0x100000 are not set.
            connectText = (dirtyFlags & 0x100000000L) != 0
                    ? connectStateIsOne ? mboundView7.getResources().getString(R.string.tip_add_sensor_operate_message_6)
                    : mboundView7.getResources().getString(R.string.tip_add_sensor_operate_error_2) : null;
            connectIconRes = (dirtyFlags & 0x10000000L) != 0
                    ? connectStateIsOne ? R.mipmap.ic_check_select : R.mipmap.ic_check_fail : 0;
            if ((dirtyFlags & 0x100000L) != 0) {
                if (connectStateIsOne) {
                    connectTextColor = ViewDataBinding.getColorFromResource(mboundView7, R.color.blue_4e95ff);
                } else {
                    connectTextColor = ViewDataBinding.getColorFromResource(mboundView7, R.color.fe3d3d);
                }
            } else {
                connectTextColor = 0;
            }
        } else {
            connectText = null;
            connectTextColor = 0;
            connectIconRes = 0;
        }
        // State 0 is turned blue; without 0x40000000 (state -1, or the group not dirty) the color
        // resets to 0, and -1 gets its gray further down.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (connectStateIsZero) {
                connectTextColor = ViewDataBinding.getColorFromResource(mboundView7, R.color.blue_4e95ff);
            }
        } else {
            connectTextColor = 0;
        }
        // State 0 replaces the null text and 0 color left above with message_2 in blue.
        long searchDirty = dirtyFlags & 0x34L;
        if (searchDirty != 0) {
            if (searchStateIsZero) {
                searchText = mboundView4.getResources().getString(R.string.tip_add_sensor_operate_message_2);
            }
            if (searchStateIsZero) {
                searchTextColor = ViewDataBinding.getColorFromResource(mboundView4, R.color.blue_4e95ff);
            }
        } else {
            searchTextColor = 0;
            searchText = null;
        }
        long connectDirty = dirtyFlags & 0x31L;
        // State -1 never sets 0x10000000, so its icon is 0 until this step assigns the default
        // icon.
        if (connectDirty != 0) {
            if (connectStateIsMinusOne) {
                connectIconRes = R.mipmap.ic_check_default;
            }
        } else {
            connectIconRes = 0;
        }
        // Example: state 0 sets 0x1000 and 0x200000000, giving message_8 here; state -1 lacks
        // 0x1000, so the text resets to null and is filled in below.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (connectStateIsZero) {
                connectText = mboundView7.getResources().getString(R.string.tip_add_sensor_operate_message_8);
            }
        } else {
            connectText = null;
        }
        int connectStateColor;
        if (connectDirty != 0) {
            if (connectStateIsMinusOne) {
                connectText = mboundView7.getResources().getString(R.string.tip_add_sensor_operate_message_3);
            }
            // Example: state -1 gives message_3 in gray; any other state keeps the color worked
            // out above.
            connectStateColor = connectStateIsMinusOne
                    ? ViewDataBinding.getColorFromResource(mboundView7, R.color.gray_999999)
                    : connectTextColor;
        } else {
            connectText = null;
            connectStateColor = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // The button and the cancel text share one visibility taken from showRebindView.
            this.btNext.setVisibility(rebindVisibility);
            this.mboundView9.setVisibility(rebindVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.btNext.setOnClickListener(clickEventReConnect);
            this.mboundView9.setOnClickListener(clickEventCancel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full refresh (0x20) because mCallback5 never changes; the handler is
            // read at click time instead.
            TitleBarBindingAdapter.setTitleBarClickListener(this.mboundView1, mCallback5);
        }
        if (searchDirty != 0) {
            // The search row shows its progress bar at state 0 and the result icon for any other
            // state.
            ViewBindingAdapter2.setVisible(this.mboundView2, searchStateIsZero);
            ViewBindingAdapter2.setVisible(this.mboundView3, searchStateNotZero);
            ImageBindingAdapter.setImage(this.mboundView3, searchIconRes, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView4, searchText);
            this.mboundView4.setTextColor(searchTextColor);
        }
        if (connectDirty != 0) {
            // The connect row follows the same pattern, with the icon shown for every non-zero
            // state, including -1, which gets the default icon.
            ViewBindingAdapter2.setVisible(this.mboundView5, connectStateIsZero);
            ViewBindingAdapter2.setVisible(this.mboundView6, connectStateNotZero);
            ImageBindingAdapter.setImage(this.mboundView6, connectIconRes, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView7, connectText);
            this.mboundView7.setTextColor(connectStateColor);
        }
    }
    // Listener Stub Implementations
    public static class ReConnectClickListener implements View.OnClickListener {
        /**
         * The handler given by the last setValue call.
         */
        private SmartKeyBindFragment.ClickHandler value;

        public ReConnectClickListener setValue(SmartKeyBindFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener in one
            // step.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.popToAddFragment(view);
        }
    }

    public static class CancelClickListener implements View.OnClickListener {
        private SmartKeyBindFragment.ClickHandler value;

        public CancelClickListener setValue(SmartKeyBindFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.exitToMain(view);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyBindFragment.ClickHandler clickEvent = mClickEvent;
        // Reads the handler at click time, so a handler set after binding is used, and with no
        // handler the click does nothing.
        if (clickEvent != null) {
            clickEvent.showExitDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
