/*
 * Binds the record playback screen's views to a BaseLiveViewModel and to the text of three of its
 * own TextViews, using a long of dirty bits to decide which views to update. Setters, LiveData
 * callbacks and text watchers each set a bit under the instance lock and request a rebind.
 * executeBindings later takes and clears the bits and refreshes only the views whose masks match.
 * Bit 0x1 is loadingState, 0x2 showCloudUpgrade, 0x8 the view model, 0x10 recordAbstract text,
 * 0x20 tvName text, 0x40 aiStatus text and 0x80 a full refresh. Text watchers are attached only on
 * a full refresh, which the constructor triggers.
 */
package com.selsavex.lock.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.video.R;

import unnamed.ViewBindingAdapter2;
import unnamed.BR;

public class RecordPlaybackActivityBindingImpl extends RecordPlaybackActivityBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expressions to their slot in the bindings array,
        // slots 10 to 15, so mapBindings can place them beside the tagged views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.video_layout, 11);
        sViewsWithIds.put(R.id.video_preview, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.aiStatusLayout, 14);
        sViewsWithIds.put(R.id.recordTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView8 and mboundView9 have no public field; they are kept here because their
     * visibility follows the recordAbstract text.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener aiStatusandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the TextWatcher on aiStatus on each text change; bit 0x40 makes the next pass
        // re-check whether aiStatus has text.
        @Override
        public void onChange() {
            synchronized(RecordPlaybackActivityBindingImpl.this) {
                mDirtyFlags |= 0x40L;
            }
            RecordPlaybackActivityBindingImpl.this.requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener recordAbstractandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for recordAbstract with bit 0x10, which drives the visibility of
        // recordAbstract, mboundView8 and mboundView9.
        @Override
        public void onChange() {
            synchronized(RecordPlaybackActivityBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            RecordPlaybackActivityBindingImpl.this.requestRebind();
        }
    };
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for tvName with bit 0x20, which drives only tvName's own visibility.
        @Override
        public void onChange() {
            synchronized(RecordPlaybackActivityBindingImpl.this) {
                mDirtyFlags |= 0x20L;
            }
            RecordPlaybackActivityBindingImpl.this.requestRebind();
        }
    };

    public RecordPlaybackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 views from the root before the private constructor
        // runs, because the super constructor needs the located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RecordPlaybackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observables tracked: slot 0 for viewModel.loadingState
        // and slot 1 for viewModel.showCloudUpgrade, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.selsavex.lock.video.ui.VideoLoadingLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.selsavex.lock.widget.TitleBarView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (com.selsavex.iot.player.KPlayerView) bindings[12]
            );
        // Clears the tags the layout used to locate bound views, so these views keep no leftover
        // binding tag.
        this.aiStatus.setTag(null);
        this.btCloudUpgrade.setTag(null);
        this.ivPreview.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recordAbstract.setTag(null);
        this.tvCloudGuard.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, so the first pass updates every view and
        // installs the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask in executeBindings
                // includes 0x80, so all branches run.
                mDirtyFlags = 0x80L;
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
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type fails on the cast with ClassCastException.
        if (BR.recordViewModel == variableId) {
            setRecordViewModel((com.selsavex.lock.video.viewmodel.RecordPlaybackViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.selsavex.lock.video.viewmodel.BaseLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordViewModel(@Nullable com.selsavex.lock.video.viewmodel.RecordPlaybackViewModel RecordViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested here.
        this.mRecordViewModel = RecordViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.video.viewmodel.BaseLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read both LiveData fields from the new model and
            // re-register their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 or 1; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCloudUpgrade((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        // A LiveData change arrives as BR._all; returning true lets the base class schedule a
        // rebind that sees bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCloudUpgrade(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCloudUpgrade, int fieldId) {
        // Same as above for showCloudUpgrade, using bit 0x2.
        if (fieldId == BR._all) {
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
        // Taking and clearing the bits under the lock means a change made during this pass sets
        // fresh bits and is applied by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        int viewModelLoadingStateIntVar0 = 0;
        boolean stringRecordAbstractEmpty1 = false;
        boolean stringTvNameEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCloudUpgrade = null;
        boolean viewModelShowCloudUpgradeGetValue = false;
        boolean stringAiStatusEmpty = false;
        com.selsavex.lock.video.viewmodel.BaseLiveViewModel viewModel = mViewModel;

        // 0x90 is the full-refresh bit plus the recordAbstract text bit; a null text counts as
        // length 0, so the flag is true only for at least one character.
        if ((dirtyFlags & 0x90L) != 0) {
                // read recordAbstract.getText().length() > 0
                java.lang.CharSequence recordAbstractText = recordAbstract.getText();
                stringRecordAbstractEmpty1 = (recordAbstractText != null ? recordAbstractText.length() : 0) > 0;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read tvName.getText().length() > 0
                java.lang.CharSequence tvNameText = tvName.getText();
                // stringTvNameEmpty is true when tvName holds at least one character.
                stringTvNameEmpty = (tvNameText != null ? tvNameText.length() : 0) > 0;
        }
        // 0x8b joins both LiveData bits, the view-model bit and the full-refresh bit; each inner
        // block narrows to one LiveData.
        if ((dirtyFlags & 0x8bL) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Registering null when there is no view model drops the observer on any earlier
                // loadingState; safeUnbox then turns a missing model, LiveData or value into
                // false.
                updateLiveDataRegistration(0, viewModelLoadingState);


                // read viewModel.loadingState.getValue()
                boolean viewModelLoadingStateGetValue = safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);


                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelLoadingStateGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.loadingState.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingStateIntVar0 = ((viewModelLoadingStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showCloudUpgrade
                    viewModelShowCloudUpgrade = viewModel.showCloudUpgrade;
                }
                // Same as for slot 0; a missing value reads as false, so both cloud upgrade views
                // are passed false.
                updateLiveDataRegistration(1, viewModelShowCloudUpgrade);


                // read viewModel.showCloudUpgrade.getValue()
                viewModelShowCloudUpgradeGetValue = safeUnbox(viewModelShowCloudUpgrade != null ? viewModelShowCloudUpgrade.getValue() : null);
            }
        }
        // 0xc0 is the aiStatus text bit plus full refresh; because its watcher sets 0x40 on every
        // change, clearing the text re-evaluates this on the next pass.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read aiStatus.getText().length() > 0
                java.lang.CharSequence aiStatusText = aiStatus.getText();
                stringAiStatusEmpty = (aiStatusText != null ? aiStatusText.length() : 0) > 0;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapter2.setVisible(this.aiStatus, stringAiStatusEmpty);
        }
        // Watchers are attached only on a full refresh, so later partial passes do not add them
        // again.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aiStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((androidx.databinding.InverseBindingListener)(aiStatusandroidTextAttrChanged)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recordAbstract, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((androidx.databinding.InverseBindingListener)(recordAbstractandroidTextAttrChanged)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((androidx.databinding.InverseBindingListener)(tvNameandroidTextAttrChanged)));
        }
        // btCloudUpgrade and tvCloudGuard take one shared value and so always change together.
        if ((dirtyFlags & 0x8aL) != 0) {
            ViewBindingAdapter2.setVisible(this.btCloudUpgrade, viewModelShowCloudUpgradeGetValue);
            ViewBindingAdapter2.setVisible(this.tvCloudGuard, viewModelShowCloudUpgradeGetValue);
        }
        // Example: loadingState holding true gives View.VISIBLE for both views; false, null or no
        // view model gives View.GONE, removing them from layout.
        if ((dirtyFlags & 0x89L) != 0) {
            this.ivPreview.setVisibility(viewModelLoadingStateIntVar0);
            this.loadingLayout.setVisibility(viewModelLoadingStateIntVar0);
        }
        // All three views follow one flag, so an empty recordAbstract is passed false together
        // with mboundView8 and mboundView9.
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView8, stringRecordAbstractEmpty1);
            ViewBindingAdapter2.setVisible(this.mboundView9, stringRecordAbstractEmpty1);
            ViewBindingAdapter2.setVisible(this.recordAbstract, stringRecordAbstractEmpty1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapter2.setVisible(this.tvName, stringTvNameEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
