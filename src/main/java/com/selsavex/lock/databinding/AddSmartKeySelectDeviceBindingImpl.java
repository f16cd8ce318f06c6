/*
 * Binds the select-device search screen to a SearchRetryHandler, with two dirty bits in
 * mDirtyFlags: 0x1 for a new handler and 0x2 for a full refresh. setClickEvent sets 0x1 and
 * requests a rebind; executeBindings takes the bits and updates only the views they cover. On a
 * full refresh it also wires the title's back click and loads two HTML-formatted strings. The
 * retry button's reusable listener forwards to onRetryClick, and the back click passes through a
 * ClickCallback to onCloseClick. No observable fields are watched, so data changes arrive only
 * through the setter.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.TitleBarBindingAdapter;

public class AddSmartKeySelectDeviceBindingImpl extends AddSmartKeySelectDeviceBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The twelve ids here are views without binding expressions; they take slots 5 to 16,
        // while slots 0 to 4 hold the root, title, tips text, hint text and retry button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.rl_searching, 6);
        sViewsWithIds.put(R.id.fl_waveView_top, 7);
        sViewsWithIds.put(R.id.waveView_top, 8);
        sViewsWithIds.put(R.id.iv_waveView_top, 9);
        sViewsWithIds.put(R.id.tv_how_to_query_esn, 10);
        sViewsWithIds.put(R.id.nl_view, 11);
        sViewsWithIds.put(R.id.rvSearchedLocks, 12);
        sViewsWithIds.put(R.id.ll_wave_view, 13);
        sViewsWithIds.put(R.id.waveView, 14);
        sViewsWithIds.put(R.id.ll_bt_disable, 15);
        sViewsWithIds.put(R.id.ll_fail, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    // listeners
    private ReSearchClickListener mClickEventReSearchAndroidViewViewOnClickListener;

    public AddSmartKeySelectDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: the five bound views plus the twelve unbound ones listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AddSmartKeySelectDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which reacts to nothing.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (com.selsavex.lock.widget.TitleBarView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (com.selsavex.lock.ui.device.add.blewifi.view.WaveView) bindings[14]
                , (com.selsavex.lock.ui.device.add.blewifi.view.WaveView) bindings[8]
        );
        this.includeTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces the initial all-ones value with the single full-refresh bit,
            // which both masks in executeBindings include.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 matches the one setClickEvent reports to notifyPropertyChanged; any other id
        // returns false.
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSearchListFragment.SearchRetryHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSearchListFragment.SearchRetryHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            // After this, only the 0x3 branches run, so the static texts and back click are not
            // reapplied; for example, 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so that a concurrent setter marks the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSearchListFragment.SearchRetryHandler clickEvent = mClickEvent;
        android.view.View.OnClickListener clickEventReSearchAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a new handler (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local null, so the retry button loses its listener
                // below.
                if (clickEvent != null) {
                    // read clickEvent.onRetryClick(android.view.View)
                    if (mClickEventReSearchAndroidViewViewOnClickListener == null) {
                        mClickEventReSearchAndroidViewViewOnClickListener = new ReSearchClickListener();
                    }
                    clickEventReSearchAndroidViewViewOnClickListener = mClickEventReSearchAndroidViewViewOnClickListener.setValue(clickEvent);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TitleBarBindingAdapter.setOnBackClick(this.includeTitle, mCallback54);
            // fromHtml turns the markup in these string resources into styled text; the resources
            // do not change, so this runs only on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, android.text.Html.fromHtml(mboundView3.getResources().getString(R.string.bt_open_hint)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, android.text.Html.fromHtml(tvTips.getResources().getString(R.string.no_device_found)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This attaches or clears the retry listener depending on whether a handler is set.
            this.mboundView4.setOnClickListener(clickEventReSearchAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSearchListFragment.SearchRetryHandler clickEvent = mClickEvent;


        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {




            // The back click is ignored while no handler is set; sourceId is not checked because 1
            // is the only source.
            clickEvent.onCloseClick();
        }
    }
    // Listener Stubs
    public static class ReSearchClickListener implements android.view.View.OnClickListener {
        private com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSearchListFragment.SearchRetryHandler value;
        public ReSearchClickListener setValue(com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyAddSearchListFragment.SearchRetryHandler value) {
            this.value = value;
            // Returning null for a null handler keeps the button from holding a listener with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returns this
            // only for a non-null handler.
            this.value.onRetryClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
