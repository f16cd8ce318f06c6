/*
 * Binds the administrator fingerprint step screen: it maps the view tree into nine slots, puts an
 * HTML-formatted prompt string in a text view, and attaches two view model click listeners to two
 * RelativeLayouts. Bits in mDirtyFlags record what must be refreshed, namely the title include
 * (0x1), the view model (0x2) or everything (0x4). The setters and invalidateAll set those bits
 * and request a rebind. executeBindings then takes and clears them, applies the matching updates
 * and runs the title binding last.
 */
package com.selsavex.lock.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsavex.lock.R;

public class ActivityAddDeviceBindStep6BindingImpl extends ActivityAddDeviceBindStep6Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, with the title include at slot 4 inside the root at slot 0; slots 5 to 8 are
        // found by id below, and slots 1 to 3 are found through binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_add_device_layout_title"},
            new int[] {4},
            new int[] {R.layout.activity_add_device_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_administrator_fingerprint_bg, 5);
        sViewsWithIds.put(R.id.iv_add_administrator_fingerprint_step_index, 6);
        sViewsWithIds.put(R.id.tv_add_administrator_fingerprint_step_index, 7);
        sViewsWithIds.put(R.id.tv_add_administrator_fingerprint_step_hint, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The prompt text view in slot 2; it has no public field and is written only in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAddDeviceBindStep6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 feeds includeTitle, slots 1 and 3 feed the two clickable RelativeLayouts, and slots 5
     * to 8 feed the remaining image and text fields.
     */
    private ActivityAddDeviceBindStep6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing these tags after mapping matters for the two layouts that get listeners,
        // because they were located through those tags.
        this.rlAddAdministratorFingerprintHint.setTag(null);
        this.rlAddAdministratorFingerprintStepIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a full invalidation sets 0x4, which is the only bit that makes
                // executeBindings reload the prompt string.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 78 is reported as not handled by returning false.
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 78 that setVariable routes here, so observers of that property are told
        // about the new model.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored and returns false, so no bit is set.
     */
    private boolean onChangeIncludeTitle(com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelStepClickAndroidViewViewOnClickListener = null;
        com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6ViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelHintClickAndroidViewViewOnClickListener = null;
        // Both listeners are read in one check, so both are always refreshed together; with a null
        // view model both become null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.step_click
            viewModelStepClickAndroidViewViewOnClickListener = ((viewModel != null) ? viewModel.step_click : null);
            // read viewModel.hint_click
            viewModelHintClickAndroidViewViewOnClickListener = ((viewModel != null) ? viewModel.hint_click : null);
        }
        // Example: after only setViewModel the flags are 0x2, and 0x2 & 0x4 = 0, so the prompt is
        // not reloaded; it is set once on the first pass and again only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @string/please_press_fingerprint
            java.lang.String androidPleasePressFingerprint = mboundView2.getResources().getString(R.string.please_press_fingerprint);
            // Html.fromHtml turns the resource's markup into styled text before it is set on the
            // view.
            TextViewBindingAdapter.setText(this.mboundView2, Html.fromHtml(androidPleasePressFingerprint));
        }
        // Applied only after the prompt text, and only when the view model or a full invalidation
        // is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rlAddAdministratorFingerprintHint.setOnClickListener(viewModelHintClickAndroidViewViewOnClickListener);
            this.rlAddAdministratorFingerprintStepIndex.setOnClickListener(viewModelStepClickAndroidViewViewOnClickListener);
        }
        // The include's bindings run last, after this layout's own views.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
