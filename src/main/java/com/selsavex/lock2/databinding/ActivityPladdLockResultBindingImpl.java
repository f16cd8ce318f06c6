/*
 * Binds the add-lock result screen: a success flag picks which of two panels shows, and an
 * editable nickname field stays in two-way sync with a nickname variable. Each setter stores a
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies the bits
 * and updates only the views whose bits are set, then rebinds the included header. Text typed into
 * the field flows back through an inverse listener into setNickname, which starts the same cycle
 * again.
 */
package com.selsavex.lock2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.selsavex.lock2.R;

import unnamed.BindingIds2;

public class ActivityPladdLockResultBindingImpl extends ActivityPladdLockResultBinding  {

    /**
     * Slot 4 of the 14-entry binding array holds the included head_layout, which sits inside the
     * root at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"head_layout"},
            new int[] {4},
            new int[] {com.selsavex.lock2.R.layout.head_layout});
        // Maps view ids to slots 5 to 13 of the binding array; these views are found by id and
        // have no bound expressions here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lock, 5);
        sViewsWithIds.put(R.id.tv_bluetooth_add_success, 6);
        sViewsWithIds.put(R.id.ll_input_nickname, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.save, 9);
        sViewsWithIds.put(R.id.iv_wifi_fail, 10);
        sViewsWithIds.put(R.id.tv_configure_result_failed, 11);
        sViewsWithIds.put(R.id.bt_wifi_lock_repair, 12);
        sViewsWithIds.put(R.id.bt_cancel, 13);
    }

    public ActivityPladdLockResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array: 0 is the root, 1 to 3
        // are the views with bound expressions, 4 is the header include, and 5 to 13 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPladdLockResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base class constructor; the 1 is the count of watched
        // local fields, here only the header binding at field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selsavex.lock2.databinding.HeadLayoutBinding) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views, now that the views are
        // mapped.
        this.clFail.setTag(null);
        this.clSuccess.setTag(null);
        // Registers the header as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.ilHead);
        this.inputName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Queues a first full bind, which sets the text, the visibility and the text watcher
        // before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so a full bind runs every
                // step; only this bit attaches the text watcher.
                mDirtyFlags = 0x20L;
        }
        ilHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit of this class is set or the included header still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds2.nicknameLength == variableId) {
            // The cast unboxes to int, so a null or non-Integer value throws here.
            setNicknameLength((int) variable);
        }
        else if (BindingIds2.nickname == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (BindingIds2.isSuccess == variableId) {
            setIsSuccess((java.lang.Boolean) variable);
        }
        else if (BindingIds2.viewModel == variableId) {
            setViewModel((com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockResultViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNicknameLength(int NicknameLength) {
        this.mNicknameLength = NicknameLength;
        synchronized(this) {
            // Bit 0x2 drives only the cursor position step in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds2.nicknameLength);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            // Bit 0x4 drives only the text step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds2.nickname);
        super.requestRebind();
    }
    @Override
    public void setIsSuccess(@Nullable java.lang.Boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
        synchronized(this) {
            // Bit 0x8 drives the visibility of both panels.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds2.isSuccess);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.pllock.plAddLock.plAddLockViewModel.PLAddLockResultViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, since
        // executeBindings reads no view model value.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes under the same lifecycle.
        ilHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header registered in the constructor; any other id reports
                // no change.
                return onChangeIlHead((com.selsavex.lock2.databinding.HeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlHead(com.selsavex.lock2.databinding.HeadLayoutBinding ilHead, int fieldId) {
        if (fieldId == BindingIds2._all) {
            synchronized(this) {
                    // Bit 0x1 makes hasPendingBindings report work; returning true asks for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running on another thread during this
        // pass sets a fresh bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int nicknameLength = mNicknameLength;
        java.lang.String nickname = mNickname;
        int clFailVisibility = 0;
        java.lang.Boolean isSuccess = mIsSuccess;
        int clSuccessVisibility = 0;

        // Example: isSuccess null or false gives clFail VISIBLE and clSuccess GONE, and true gives
        // the reverse, so exactly one panel shows.
        if ((dirtyFlags & 0x28L) != 0) {

                // a null isSuccess counts as false
                boolean isSuccessUnboxed = false;
                isSuccessUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSuccess);
                if((dirtyFlags & 0x28L) != 0) {
                    if(isSuccessUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // success shows the success layout and hides the failure layout
                clFailVisibility = (isSuccessUnboxed) ? View.GONE : View.VISIBLE;
                clSuccessVisibility = (isSuccessUnboxed) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.clFail.setVisibility(clFailVisibility);
            this.clSuccess.setVisibility(clSuccessVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The text step runs before the cursor step so the selection applies to the new
            // nickname. The adapter skips text equal to what the field already holds, which keeps
            // the inverse round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, nickname);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // nicknameLength must not exceed the current text length, because
            // EditText.setSelection throws for an index past the end. For nickname "Door" and
            // length 4, the cursor lands after the last letter.
            this.inputName.setSelection(nicknameLength);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full bind, so the watcher is set once and not on every text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNameandroidTextAttrChanged);
        }
        // Rebinds the header last, even when none of this class's own bits were set.
        executeBindingsOn(ilHead);
    }
    // Listener Stub Implementations
    private InverseBindingListener inputNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into nickname
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputName);
            java.lang.String nickname = mNickname;
            // setNickname marks bit 0x4 and notifies observers, so the typed text reaches the
            // variable and anything listening to nickname.
            setNickname(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
