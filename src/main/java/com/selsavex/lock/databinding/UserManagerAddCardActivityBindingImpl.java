/*
 * Connects the add-card screen's views to the LiveData fields of an AddCardViewModel and to a
 * click handler. Setters and LiveData change callbacks set bits in mDirtyFlags and then request a
 * rebind. executeBindings takes a snapshot of those bits and clears them, re-reads only the
 * LiveData groups whose bits are set, re-registers their observers, and pushes the new values into
 * the views. The bit layout is: 0x1–0x40 for the seven LiveData slots 0–6, 0x80 for the click
 * event, 0x100 for the view model, and 0x200 for a full rebind. Two ClickCallback listeners send
 * back clicks and complete clicks to the click event object through _internalCallbackOnClick.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddCardActivity;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.ViewBindingAdapter2;
import unnamed.TitleBarBindingAdapter;

/**
 * Implements ClickCallback.Listener so that the two callbacks built in the constructor can call
 * _internalCallbackOnClick with their source ids, 1 and 2.
 */
public class UserManagerAddCardActivityBindingImpl extends UserManagerAddCardActivityBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The EditText with R.id.name has no binding expression, so it is found by id only and
        // placed at index 9 of the bindings array. Tagged views fill indices 0–8.
        sViewsWithIds.put(R.id.name, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.LockSetVideoWidget mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public UserManagerAddCardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserManagerAddCardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching the ids 0–6 handled in onFieldChange
        // and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find the
        // view, once the view is held in a field.
        this.complete.setTag(null);
        this.ivResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.LockSetVideoWidget) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        this.tvResult.setTag(null);
        // Links the root view to this binding object so that a later lookup on the root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback45 = new ClickCallback(this, 1);
        mCallback46 = new ClickCallback(this, 2);
        // Marks the binding for a full first pass, so that the first executeBindings sets every
        // view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, yet every mask tested in executeBindings (0x301 to 0x340, and
                // 0x200 itself) contains it, so all branches run. This value replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, including bits from setters or LiveData changes that
        // have not yet been bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 78 and 20 are the same ids these setters pass to notifyPropertyChanged. Any other id
     * leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.usermanager.AddCardViewModel) variable);
        }
        else if (20 == variableId) {
            setClickEvent((AddCardActivity.AddCardClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every LiveData mask in executeBindings, so a new view model makes all
     * seven LiveData fields be re-read and re-registered on the next pass.
     */
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.AddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is not part of any mask in executeBindings. The handler is read from mClickEvent at
     * click time instead, so a new handler takes effect without re-attaching listeners.
     */
    public void setClickEvent(@Nullable AddCardActivity.AddCardClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddCardResult((androidx.lifecycle.MutableLiveData<java.lang.Byte>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResultText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMediaType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMediaUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelResultId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowAddView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. Each handler sets one bit: addCardResult 0x1,
     * titleText 0x2, resultText 0x4, mediaType 0x8, mediaUrl 0x10, resultId 0x20, showAddView
     * 0x40. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelAddCardResult(androidx.lifecycle.MutableLiveData<java.lang.Byte> ViewModelAddCardResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMediaType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResultId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the snapshot and clearing it under the lock means that a change arriving while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Byte> viewModelAddCardResult = null;
        java.lang.String viewModelTitleTextGet = null;
        boolean viewModelAddCardResultEqual0ViewModelAddCard = false;
        int viewModelMediaTypeGet = 0;
        boolean viewModelShowAddViewGet = false;
        java.lang.String buttonBindingViewModelAddCardResultEqual0ViewModelAddCardComplete = null;
        java.lang.String viewModelMediaUrlGet = null;
        java.lang.Integer viewModelResultIdGet = null;
        boolean viewModelShowAddViewGetViewModelShowAddViewViewGONEViewVISIBLE = false;
        com.selsavex.lock.viewModel.usermanager.AddCardViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMediaType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelResultId = null;
        java.lang.String viewModelResultTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAddView = null;

        // 0x37f covers the seven LiveData bits, the view-model bit and the full-rebind bit. It
        // leaves out 0x80 and the branch bits 0x400/0x800.
        if ((dirtyFlags & 0x37fL) != 0) {


            // For example, an addCardResult change sets 0x1, so 0x1 & 0x301 is non-zero and this
            // block runs. Setting a new view model (0x100) also triggers it.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addCardResult
                        viewModelAddCardResult = viewModel.addCardResult;
                    }
                    // Moves the observer in slot 0 to the current LiveData, or drops it when the
                    // view model or field is null, so only the current view model's data can dirty
                    // this binding.
                    updateLiveDataRegistration(0, viewModelAddCardResult);


                    // read ViewModel.addCardResult.getValue()
                    viewModelMediaTypeGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelAddCardResult != null) ? viewModelAddCardResult.getValue() : null);
                    // read ViewModel.addCardResult.getValue() == 0
                    viewModelAddCardResultEqual0ViewModelAddCard = (viewModelMediaTypeGet) == (0);
                // 0x800 or 0x400 records which branch was taken, in the local copy only. Nothing
                // later in this method tests those bits.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelAddCardResultEqual0ViewModelAddCard) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read ViewModel.addCardResult.getValue() == 0 ? @string/complete : @string/add_again
                    buttonBindingViewModelAddCardResultEqual0ViewModelAddCardComplete = ((viewModelAddCardResultEqual0ViewModelAddCard) ? (complete.getResources().getString(R.string.complete)) : (complete.getResources().getString(R.string.add_again)));
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateLiveDataRegistration(1, viewModelTitleText);


                    // read ViewModel.titleText.getValue()
                    viewModelTitleTextGet = viewModelTitleText != null ? viewModelTitleText.getValue() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.resultText;
                    }
                    updateLiveDataRegistration(2, viewModelResultText);


                    // read ViewModel.resultText.getValue()
                    viewModelResultTextGet = viewModelResultText != null ? viewModelResultText.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaType
                        viewModelMediaType = viewModel.mediaType;
                    }
                    updateLiveDataRegistration(3, viewModelMediaType);


                    // read ViewModel.mediaType.getValue()
                    viewModelMediaTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaType != null ? viewModelMediaType.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaUrl
                        viewModelMediaUrl = viewModel.mediaUrl;
                    }
                    updateLiveDataRegistration(4, viewModelMediaUrl);


                    // read ViewModel.mediaUrl.getValue()
                    viewModelMediaUrlGet = viewModelMediaUrl != null ? viewModelMediaUrl.getValue() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resultId
                        viewModelResultId = viewModel.resultId;
                    }
                    updateLiveDataRegistration(5, viewModelResultId);


                    // read ViewModel.resultId.getValue()
                    viewModelResultIdGet = viewModelResultId != null ? viewModelResultId.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAddView
                        viewModelShowAddView = viewModel.showAddView;
                    }
                    updateLiveDataRegistration(6, viewModelShowAddView);


                    // read ViewModel.showAddView.getValue()
                    viewModelShowAddViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddView != null ? viewModelShowAddView.getValue() : null);
                // read !ViewModel.showAddView.getValue()
                viewModelShowAddViewGetViewModelShowAddViewViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(!(viewModelShowAddViewGet));
            }
        }
        // Each view is updated only when one of its source bits is set, so an unchanged LiveData
        // field costs no view work.
        if ((dirtyFlags & 0x301L) != 0) {

            // The chosen label is built from the button's own resources in the block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complete, buttonBindingViewModelAddCardResultEqual0ViewModelAddCardComplete);
            ViewBindingAdapter2.setVisible(this.mboundView7, viewModelAddCardResultEqual0ViewModelAddCard);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView2, viewModelShowAddViewGet);
            ViewBindingAdapter2.setVisible(this.mboundView4, viewModelShowAddViewGetViewModelShowAddViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // mboundView3 takes its media type and URL through separate setters, each one guarded
            // by its own LiveData bit (0x8 and 0x10).
            this.mboundView3.setMediaType(viewModelMediaTypeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView3.setUrl(viewModelMediaUrlGet);
        }
        // The listeners are fixed objects built in the constructor, so they are attached only on a
        // full rebind (0x200).
        if ((dirtyFlags & 0x200L) != 0) {

            this.complete.setOnClickListener(mCallback46);
            TitleBarBindingAdapter.setLeftClickListener(this.title, mCallback45);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.title.setTitleText(viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // resultId goes to loadImage unchanged, including when it is null. The four zero
            // arguments are constants passed on every call.
            ImageBindingAdapter.loadImage(this.ivResult, viewModelResultIdGet, 0, 0, 0, 0);
        }
    }
    /**
     * Reads mClickEvent once into a local, so the null check and the call use the same handler
     * even if setClickEvent runs at the same moment. A null handler or an unknown sourceId does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AddCardActivity.AddCardClickEvent clickEvent = mClickEvent;


        switch(sourceId) {
            case 1: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    // clickEvent.onBackClick()
                    clickEvent.onBackClick();
                }
                break;
            }
            case 2: {
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;


                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                    // clickEvent.onCompleteClick()
                    clickEvent.onCompleteClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
