/*
 * Binds the user-detail screen's views to a ThingsUserManagerViewModel, seven list adapters and a
 * click-event object, using the Android data binding runtime. Setters and LiveData change
 * callbacks do not touch views: they OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears all bits in one locked step, then writes only the values
 * whose bits are set. Bit 0x100000 means a full rebind and bit 0x40000 means a new view model, so
 * each LiveData section also runs when either of them is set. Four ClickCallback objects and one
 * reusable back listener pass taps to whatever ClickEvent the binding holds when the tap happens.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so the four ClickCallback objects built in the constructor can
 * report taps to _internalCallbackOnClick, each with its own numeric id from 1 to 4.
 */
public class ThingsUserManagerInfoActivityBindingImpl extends ThingsUserManagerInfoActivityBinding implements ClickCallback.Listener {

    /**
     * Null because this layout has no included layouts that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to fixed slots in the bindings
     * array, after the expression views at slots 0 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and then only read, by every instance, when
        // mapBindings sorts views into slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 25, 26 and 27 are the ones the private constructor passes to the superclass as
        // bindings[25], bindings[26] and bindings[27].
        sViewsWithIds.put(R.id.rlUserInfo, 25);
        sViewsWithIds.put(R.id.tv_name, 26);
        sViewsWithIds.put(R.id.tv_period, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view that mapBindings placed at slot N. The number is a slot index,
     * not a resource id, so a layout change that shifts slots must shift these names too.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    /**
     * The odd slots from 11 to 19, plus slots 21 and 22, hold RecyclerViews. Each gets a null item
     * animator and a linear layout manager once, on a full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView19;
    /**
     * Row whose click listener is mCallback41, which reaches _internalCallbackOnClick as source id
     * 1 and calls onAvatarClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView21;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Button bound to mCallback44 (source id 4, delete). It is visible only when the bound user's
     * id is nonzero.
     */
    @NonNull
    private final android.widget.Button mboundView24;
    /**
     * Shows the user's avatar URL through ImageBindingAdapter.setHeaderAvatar, with icon_user_head
     * passed as the fallback drawable.
     */
    @NonNull
    private final com.selsavex.lock.widget.CircleImageView mboundView3;
    /**
     * Row bound to mCallback42, which reaches the click handler as source id 2 and calls
     * onNicknameClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Row bound to mCallback43, which reaches the click handler as source id 3 and calls
     * onUserLabelClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Uses the same visibility rule as the delete button: shown only when the user id is not 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * The number in each callback name differs from the source id it carries. mCallback43 carries
     * 3, 42 carries 2, 44 carries 4 and 41 carries 1. The switch in _internalCallbackOnClick
     * matches on the carried id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // listeners
    private ClickEventBackAndroidViewViewOnClickListener mClickEventBackAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree under root and returns a 28-entry array, slots 0 to 27.
     * It uses sViewsWithIds to place the three id-only views at slots 25 to 27.
     */
    public ThingsUserManagerInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that slot mapping always happens first. The public constructor is the only way in
     * and always supplies a filled bindings array.
     */
    private ThingsUserManagerInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many local observable fields to track. That matches ids
        // 0 to 10, used by updateLiveDataRegistration in executeBindings and by the onFieldChange
        // switch.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[25]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Each view is cast to the type the layout declares for its slot. A slot holding a
        // different type would throw ClassCastException here, during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) clears the tag that slot mapping relied on, so the view's tag is empty once
        // binding takes over.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.recyclerview.widget.RecyclerView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.recyclerview.widget.RecyclerView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // title is the TitleBarView from slot 1, held by the superclass. Its tag is cleared the
        // same way as the locally held views.
        this.title.setTag(null);
        // Records this binding on the root view so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // listeners
        mCallback43 = new ClickCallback(this, 3);
        // Each callback stores this binding as its listener plus a fixed id, so one handler method
        // serves all four clickable views.
        mCallback42 = new ClickCallback(this, 2);
        mCallback44 = new ClickCallback(this, 4);
        mCallback41 = new ClickCallback(this, 1);
        // Called last, after every view field and callback is assigned, because the first
        // executeBindings pass reads all of them.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100000 instead of ORing it in. Nothing is lost, because
     * every guard mask in executeBindings includes 0x100000, so each section runs on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Only schedules the work. The views change later, when the base class runs
        // executeBindings.
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set, including the full-rebind bit 0x100000 that is pending
     * right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one every writer of mDirtyFlags takes, so the read does not race a
        // setter or change callback on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter: 2 card, 3 duress, 4 face, 5 finger vein, 6
     * fingerprint, 10 palmar vein, 11 password, 20 click event, 78 view model. Returns false for
     * any other id and changes nothing. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAdapterFace((com.selsavex.lock.ui.adapter.ThingsUserFaceAdapter) variable);
        }
        else if (6 == variableId) {
            setAdapterFingerprint((com.selsavex.lock.ui.adapter.ThingsUserFingerprintAdapter) variable);
        }
        else if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerInfoActivity.ClickEvent) variable);
        }
        else if (2 == variableId) {
            setAdapterCard((com.selsavex.lock.ui.adapter.ThingsUserCardAdapter) variable);
        }
        else if (5 == variableId) {
            setAdapterFingerVein((com.selsavex.lock.ui.adapter.ThingsUserFingerVeinAdapter) variable);
        }
        else if (10 == variableId) {
            setAdapterPalmarVein((com.selsavex.lock.ui.adapter.ThingsUserPalmarVeinAdapter) variable);
        }
        else if (3 == variableId) {
            setAdapterDuress((com.selsavex.lock.ui.adapter.ThingsUserDuressAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel) variable);
        }
        else if (11 == variableId) {
            setAdapterPwd((com.selsavex.lock.ui.adapter.ThingsUserPwdAdapter) variable);
        }
        else {
            variableSet = false;
        }
            // True tells the caller that this layout knows the variable, even when the value
            // passed was null.
            return variableSet;
    }

    /**
     * All setters follow one pattern. Store the field, OR the variable's own dirty bit under the
     * lock, notify observers with the same id that setVariable uses, then request a rebind. The
     * card adapter owns bit 0x4000, which drives only the adapter write for mboundView19.
     */
    @Override
    public void setAdapterCard(@Nullable com.selsavex.lock.ui.adapter.ThingsUserCardAdapter AdapterCard) {
        this.mAdapterCard = AdapterCard;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 drives only RecyclerViewBindingAdapter.adapter on mboundView22, the urgent-keys
     * list.
     */
    @Override
    public void setAdapterDuress(@Nullable com.selsavex.lock.ui.adapter.ThingsUserDuressAdapter adapterDuress) {
        this.mAdapterDuress = adapterDuress;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is checked through mask 0x100800, so a new face adapter reaches mboundView11
     * without recomputing any LiveData values.
     */
    @Override
    public void setAdapterFace(@Nullable com.selsavex.lock.ui.adapter.ThingsUserFaceAdapter AdapterFace) {
        this.mAdapterFace = AdapterFace;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 gates the adapter write for mboundView15, the finger-vein list.
     */
    @Override
    public void setAdapterFingerVein(@Nullable com.selsavex.lock.ui.adapter.ThingsUserFingerVeinAdapter AdapterFingerVein) {
        this.mAdapterFingerVein = AdapterFingerVein;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 gates the adapter write for mboundView13, the fingerprint list.
     */
    @Override
    public void setAdapterFingerprint(@Nullable com.selsavex.lock.ui.adapter.ThingsUserFingerprintAdapter AdapterFingerprint) {
        this.mAdapterFingerprint = AdapterFingerprint;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 gates the adapter write for mboundView21, the palm-vein list.
     */
    @Override
    public void setAdapterPalmarVein(@Nullable com.selsavex.lock.ui.adapter.ThingsUserPalmarVeinAdapter AdapterPalmarVein) {
        this.mAdapterPalmarVein = AdapterPalmarVein;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 gates the adapter write for mboundView17, the password list.
     */
    @Override
    public void setAdapterPwd(@Nullable com.selsavex.lock.ui.adapter.ThingsUserPwdAdapter adapterPwd) {
        this.mAdapterPwd = adapterPwd;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 makes executeBindings rebuild the back listener and reattach it to the title bar.
     * The four ClickCallback objects need no rebinding, because they read mClickEvent at tap time.
     */
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerInfoActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 belongs to every LiveData mask (0x1400xx). Swapping the view model therefore
     * rereads all eleven LiveData fields and moves each observer registration to the new
     * instances.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData changes. localFieldId is the id passed
     * to updateLiveDataRegistration. Only fieldId 0 counts, and then the matching bit from 0x1 to
     * 0x400 is set and true is returned. Any other local id or field id returns false and leaves
     * the flags alone.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSupportEmergencyContact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFingerKeyData((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData>>) object, fieldId);
            case 2 :
                return onChangeViewModelShowFinger((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowFingerVein((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFingerVeinKeyData((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData>>) object, fieldId);
            case 5 :
                return onChangeViewModelShowface((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPwdKeyData((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData>>) object, fieldId);
            case 8 :
                return onChangeViewModelShowPwd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.ThingsUserBean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowPalmarVein((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0, isSupportEmergencyContact, sets bit 0x1. That recomputes the tip text shown in
     * mboundView23.
     */
    private boolean onChangeViewModelIsSupportEmergencyContact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSupportEmergencyContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, fingerKeyData, sets bit 0x2. That resubmits the item list of mboundView13.
     */
    private boolean onChangeViewModelFingerKeyData(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData>> ViewModelFingerKeyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, showFinger, sets bit 0x4. That toggles visibility of mboundView12 and
     * mboundView13 together.
     */
    private boolean onChangeViewModelShowFinger(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFinger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, showFingerVein, sets bit 0x8. That toggles mboundView14 and mboundView15.
     */
    private boolean onChangeViewModelShowFingerVein(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFingerVein, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, fingerVeinKeyData, sets bit 0x10. That resubmits the items of mboundView15.
     */
    private boolean onChangeViewModelFingerVeinKeyData(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData>> ViewModelFingerVeinKeyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, showface, sets bit 0x20. That toggles mboundView10 and mboundView11.
     */
    private boolean onChangeViewModelShowface(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, showCard, sets bit 0x40. That toggles mboundView18 and mboundView19.
     */
    private boolean onChangeViewModelShowCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, pwdKeyData, sets bit 0x80. That resubmits the items of mboundView17.
     */
    private boolean onChangeViewModelPwdKeyData(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData>> ViewModelPwdKeyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, showPwd, sets bit 0x100. That toggles mboundView16 and mboundView17.
     */
    private boolean onChangeViewModelShowPwd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, userData, sets bit 0x200. That one bit drives the widest section: four lists,
     * avatar, name, role, validity text and two visibilities.
     */
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.ThingsUserBean> ViewModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, showPalmarVein, sets bit 0x400. That toggles mboundView20 and mboundView21.
     */
    private boolean onChangeViewModelShowPalmarVein(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPalmarVein, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each guarded section reads sources into locals and computes
     * derived values. Then, after the batch-finished marker, each guarded block pushes those
     * locals into views. A section runs when its mask shares any bit with the snapshot taken at
     * the start.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and causes another pass, instead of being wiped out by a
        // clear at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once into locals so each pass sees one consistent set of variables,
        // even if a setter runs meanwhile.
        com.selsavex.lock.ui.adapter.ThingsUserFaceAdapter adapterFace = mAdapterFace;
        com.selsavex.lock.ui.adapter.ThingsUserFingerprintAdapter adapterFingerprint = mAdapterFingerprint;
        com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerInfoActivity.ClickEvent clickEvent = mClickEvent;
        com.selsavex.lock.ui.adapter.ThingsUserCardAdapter adapterCard = mAdapterCard;
        com.selsavex.lock.ui.adapter.ThingsUserFingerVeinAdapter adapterFingerVein = mAdapterFingerVein;
        com.selsavex.lock.ui.adapter.ThingsUserPalmarVeinAdapter adapterPalmarVein = mAdapterPalmarVein;
        com.selsavex.lock.ui.adapter.ThingsUserDuressAdapter adapterDuress = mAdapterDuress;
        com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel viewModel = mViewModel;
        com.selsavex.lock.ui.adapter.ThingsUserPwdAdapter adapterPwd = mAdapterPwd;
        // The defaults (null, false, 0) are exactly what views receive when the view model, a
        // LiveData or its value is missing. For example, a null Boolean becomes false through
        // safeUnbox, which hides the section.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSupportEmergencyContact = null;
        java.lang.Boolean viewModelIsSupportEmergencyContactGetValue = null;
        boolean viewModelIsSupportEmergencyContactBoolean = false;
        java.lang.String isSupportEmergencyContactTextException = null;
        androidx.lifecycle.LiveData<java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData>> viewModelFingerKeyData = null;
        java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData> viewModelFingerKeyDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFinger = null;
        java.lang.Boolean viewModelShowFingerGetValue = null;
        boolean viewModelShowFingerGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFingerVein = null;
        java.lang.Boolean viewModelShowFingerVeinGetValue = null;
        boolean viewModelShowFingerVeinBoolean = false;
        androidx.lifecycle.LiveData<java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData>> viewModelFingerVeinKeyData = null;
        java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData> viewModelFingerVeinKeyDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowface = null;
        java.lang.Boolean viewModelShowFaceGetValue = null;
        boolean viewModelShowFaceBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCard = null;
        java.lang.Boolean viewModelShowCardGetValue = null;
        boolean viewModelShowCardBoolean = false;
        androidx.lifecycle.LiveData<java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData>> viewModelPwdKeyData = null;
        java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData> viewModelPwdKeyDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPwd = null;
        java.lang.Boolean viewModelShowPwdGetValue = null;
        boolean viewModelShowPwdBoolean = false;
        androidx.lifecycle.LiveData<com.selsavex.lock.bean.ThingsUserBean> viewModelUserData = null;
        com.selsavex.lock.bean.ThingsUserBean viewModelUserDataGetValue = null;
        java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData> viewModelUserDataGetFaces = null;
        java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData> viewModelUserDataGetPalmVeins = null;
        int viewModelUserDataGetPId = 0;
        java.lang.String viewModelUserDataGetPUserName = null;
        java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData> viewModelUserDataGetCards = null;
        java.lang.String viewModelUserDataGetPUserAvatar = null;
        java.util.List<com.selsavex.thingsmodelmanager.bean.KeyData> viewModelUserDataGetUrgentKeys = null;
        int viewModelUserDataGetPUserPolicy = 0;
        boolean viewModelUserDataGetPIdIsNot0 = false;
        boolean viewModelUserDataGetPIdIs0 = false;
        boolean viewModelUserDataGetPUserPolicyIs0 = false;
        java.lang.String userRole = null;
        java.lang.String formatDate1 = null;
        java.lang.String formatDate2 = null;
        java.lang.String userDurationTime = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPalmarVein = null;
        java.lang.Boolean viewModelShowPalmarVeinGetValue = null;
        boolean viewModelShowPalmarVeinBoolean = false;
        ClickEventBackAndroidViewViewOnClickListener clickEventBackAndroidViewViewOnClickListener = null;

        // Mask 0x102000 is the click-event bit or the full-rebind bit. With no ClickEvent, the
        // listener local stays null and the title bar gets null.
        if ((dirtyFlags & 0x102000L) != 0) {

                // One listener instance is created lazily and reused on later passes. setValue
                // swaps in the current ClickEvent, so rebinding never allocates a new listener.
                if (clickEvent != null) {
                    // read clickEvent::back
                    clickEventBackAndroidViewViewOnClickListener = (((mClickEventBackAndroidViewViewOnClickListener == null) ? (mClickEventBackAndroidViewViewOnClickListener = new ClickEventBackAndroidViewViewOnClickListener()) : mClickEventBackAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // Mask 0x140001 is full rebind, new view model, or emergency-contact change. For example,
        // a snapshot of 0x40000 after setViewModel matches here and in every other LiveData
        // section.
        if ((dirtyFlags & 0x140001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSupportEmergencyContact
                    viewModelIsSupportEmergencyContact = viewModel.isSupportEmergencyContact;
                }
                // Registers this LiveData under local id 0 so its later changes reach
                // onFieldChange case 0. Passing null, when there is no view model, drops any
                // earlier registration for that id.
                updateLiveDataRegistration(0, viewModelIsSupportEmergencyContact);

                if (viewModelIsSupportEmergencyContact != null) {
                    // read viewModel.isSupportEmergencyContact.getValue()
                    viewModelIsSupportEmergencyContactGetValue = viewModelIsSupportEmergencyContact.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSupportEmergencyContact.getValue())
                viewModelIsSupportEmergencyContactBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSupportEmergencyContactGetValue);
            // Records in the local snapshot which branch the boolean took: 0x1000000 for true,
            // 0x800000 for false. Only this pass's copy changes, not mDirtyFlags.
            if((dirtyFlags & 0x140001L) != 0) {
                if(viewModelIsSupportEmergencyContactBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSupportEmergencyContact.getValue()) ? @string/user_manager_tips_three : @string/user_manager_tips_two
                isSupportEmergencyContactTextException = ((viewModelIsSupportEmergencyContactBoolean) ? (mboundView23.getResources().getString(R.string.user_manager_tips_three)) : (mboundView23.getResources().getString(R.string.user_manager_tips_two)));
        }
        // Finger key list. Its value goes straight to items() on mboundView13 with no null check,
        // so a null LiveData value is passed through as null.
        if ((dirtyFlags & 0x140002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fingerKeyData
                    viewModelFingerKeyData = viewModel.fingerKeyData;
                }
                updateLiveDataRegistration(1, viewModelFingerKeyData);

                if (viewModelFingerKeyData != null) {
                    // read viewModel.fingerKeyData.getValue()
                    viewModelFingerKeyDataGetValue = viewModelFingerKeyData.getValue();
                }
        }
        // safeUnbox turns a null showFinger value into false, so the fingerprint header and list
        // stay hidden until the LiveData holds true.
        if ((dirtyFlags & 0x140004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showFinger
                    viewModelShowFinger = viewModel.showFinger;
                }
                updateLiveDataRegistration(2, viewModelShowFinger);

                if (viewModelShowFinger != null) {
                    // read viewModel.showFinger.getValue()
                    viewModelShowFingerGetValue = viewModelShowFinger.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFinger.getValue())
                viewModelShowFingerGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFingerGetValue);
        }
        // Same pattern for the finger-vein visibility flag, registered under local id 3.
        if ((dirtyFlags & 0x140008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showFingerVein
                    viewModelShowFingerVein = viewModel.showFingerVein;
                }
                updateLiveDataRegistration(3, viewModelShowFingerVein);

                if (viewModelShowFingerVein != null) {
                    // read viewModel.showFingerVein.getValue()
                    viewModelShowFingerVeinGetValue = viewModelShowFingerVein.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFingerVein.getValue())
                viewModelShowFingerVeinBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFingerVeinGetValue);
        }
        // Finger-vein key list, registered under local id 4 and bound to mboundView15's items.
        if ((dirtyFlags & 0x140010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fingerVeinKeyData
                    viewModelFingerVeinKeyData = viewModel.fingerVeinKeyData;
                }
                updateLiveDataRegistration(4, viewModelFingerVeinKeyData);

                if (viewModelFingerVeinKeyData != null) {
                    // read viewModel.fingerVeinKeyData.getValue()
                    viewModelFingerVeinKeyDataGetValue = viewModelFingerVeinKeyData.getValue();
                }
        }
        // Face visibility flag, registered under local id 5. It controls both the face header and
        // its list.
        if ((dirtyFlags & 0x140020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showface
                    viewModelShowface = viewModel.showface;
                }
                updateLiveDataRegistration(5, viewModelShowface);

                if (viewModelShowface != null) {
                    // read viewModel.showface.getValue()
                    viewModelShowFaceGetValue = viewModelShowface.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showface.getValue())
                viewModelShowFaceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFaceGetValue);
        }
        // Card visibility flag, registered under local id 6.
        if ((dirtyFlags & 0x140040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCard
                    viewModelShowCard = viewModel.showCard;
                }
                updateLiveDataRegistration(6, viewModelShowCard);

                if (viewModelShowCard != null) {
                    // read viewModel.showCard.getValue()
                    viewModelShowCardGetValue = viewModelShowCard.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCard.getValue())
                viewModelShowCardBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCardGetValue);
        }
        // Password key list, registered under local id 7 and bound to mboundView17's items.
        if ((dirtyFlags & 0x140080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdKeyData
                    viewModelPwdKeyData = viewModel.pwdKeyData;
                }
                updateLiveDataRegistration(7, viewModelPwdKeyData);

                if (viewModelPwdKeyData != null) {
                    // read viewModel.pwdKeyData.getValue()
                    viewModelPwdKeyDataGetValue = viewModelPwdKeyData.getValue();
                }
        }
        // Password visibility flag, registered under local id 8.
        if ((dirtyFlags & 0x140100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPwd
                    viewModelShowPwd = viewModel.showPwd;
                }
                updateLiveDataRegistration(8, viewModelShowPwd);

                if (viewModelShowPwd != null) {
                    // read viewModel.showPwd.getValue()
                    viewModelShowPwdGetValue = viewModelShowPwd.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPwd.getValue())
                viewModelShowPwdBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPwdGetValue);
        }
        // Every value about the user comes from one ThingsUserBean snapshot. A change to any of
        // its parts must arrive as a new userData value to be rebound.
        if ((dirtyFlags & 0x140200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userData
                    viewModelUserData = viewModel.userData;
                }
                updateLiveDataRegistration(9, viewModelUserData);

                if (viewModelUserData != null) {
                    // read viewModel.userData.getValue()
                    viewModelUserDataGetValue = viewModelUserData.getValue();
                }

                // With no user bean, all lists stay null and id and policy stay 0. The screen then
                // shows the admin role, the forever validity text, and a hidden delete button and
                // mboundView9.
                if (viewModelUserDataGetValue != null) {
                    // read viewModel.userData.getValue().getFaces()
                    viewModelUserDataGetFaces = viewModelUserDataGetValue.getFaces();
                    // read viewModel.userData.getValue().getPalmVeins()
                    viewModelUserDataGetPalmVeins = viewModelUserDataGetValue.getPalmVeins();
                    // read viewModel.userData.getValue().getP_user_id()
                    viewModelUserDataGetPId = viewModelUserDataGetValue.getP_user_id();
                    // read viewModel.userData.getValue().getP_user_name()
                    viewModelUserDataGetPUserName = viewModelUserDataGetValue.getP_user_name();
                    // read viewModel.userData.getValue().getCards()
                    viewModelUserDataGetCards = viewModelUserDataGetValue.getCards();
                    // read viewModel.userData.getValue().getP_user_avatar()
                    viewModelUserDataGetPUserAvatar = viewModelUserDataGetValue.getP_user_avatar();
                    // read viewModel.userData.getValue().getUrgentKeys()
                    viewModelUserDataGetUrgentKeys = viewModelUserDataGetValue.getUrgentKeys();
                    // read viewModel.userData.getValue().getP_user_policy()
                    viewModelUserDataGetPUserPolicy = viewModelUserDataGetValue.getP_user_policy();
                }

                // read viewModel.userData.getValue().getP_user_id() != 0
                viewModelUserDataGetPIdIsNot0 = (((viewModelUserDataGetPId) != (0)));
                // read 0 == viewModel.userData.getValue().getP_user_id()
                viewModelUserDataGetPIdIs0 = (((0) == (viewModelUserDataGetPId)));
                // read 0 == viewModel.userData.getValue().getP_user_policy()
                viewModelUserDataGetPUserPolicyIs0 = (((0) == (viewModelUserDataGetPUserPolicy)));
            // User id 0 selects the admin string for mboundView6 and any other id selects
            // ordinary_user. For example, id 0 shows admin and hides the delete button, while id 7
            // shows ordinary_user and shows it. The bit pair 0x400000/0x200000 only records which
            // side was taken.
            if((dirtyFlags & 0x140200L) != 0) {
                if(viewModelUserDataGetPIdIs0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Policy 0 sets 0x4000000. Any other policy sets 0x2000000, which is the bit that lets
            // the date section below run in this same pass.
            if((dirtyFlags & 0x140200L) != 0) {
                if(viewModelUserDataGetPUserPolicyIs0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read (0 == viewModel.userData.getValue().getP_user_id()) ? @string/admin : @string/ordinary_user
                userRole = ((viewModelUserDataGetPIdIs0) ? (mboundView6.getResources().getString(R.string.admin)) : (mboundView6.getResources().getString(R.string.ordinary_user)));
        }
        // Palm-vein visibility flag, registered under local id 10.
        if ((dirtyFlags & 0x140400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPalmarVein
                    viewModelShowPalmarVein = viewModel.showPalmarVein;
                }
                updateLiveDataRegistration(10, viewModelShowPalmarVein);

                if (viewModelShowPalmarVein != null) {
                    // read viewModel.showPalmarVein.getValue()
                    viewModelShowPalmarVeinGetValue = viewModelShowPalmarVein.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPalmarVein.getValue())
                viewModelShowPalmarVeinBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPalmarVeinGetValue);
        }
        // a user with a limited policy shows the effective and expiry dates
        if ((dirtyFlags & 0x2000000L) != 0) {
                // The dates default to 0 when there is no user bean. This section only runs when
                // the policy was nonzero, which requires a bean, so the defaults matter only if
                // the bean's getters return 0.
                long userExpireDate = 0L;
                long userEffectiveDate = 0L;

                if (viewModelUserDataGetValue != null) {
                    // read viewModel.userData.getValue().getP_user_expire_date()
                    userExpireDate = viewModelUserDataGetValue.getP_user_expire_date();
                    // read viewModel.userData.getValue().getP_user_effective_date()
                    userEffectiveDate = viewModelUserDataGetValue.getP_user_effective_date();
                }
                // formatDate is called only with a view model present. The text is the effective
                // date, a hyphen, then the expiry date. For example, if formatDate returns X for
                // the effective date and Y for the expiry date, mboundView8 shows X-Y.
                if (viewModel != null) {
                    // read viewModel.formatDate(viewModel.userData.getValue().getP_user_expire_date())
                    formatDate1 = viewModel.formatDate(userExpireDate);
                    // read viewModel.formatDate(viewModel.userData.getValue().getP_user_effective_date())
                    formatDate2 = viewModel.formatDate(userEffectiveDate);
                }
                // read (viewModel.formatDate(viewModel.userData.getValue().getP_user_effective_date())) + ("-")
                java.lang.String userDurationTime4 = (formatDate2) + ("-");
                // read ((viewModel.formatDate(viewModel.userData.getValue().getP_user_effective_date())) + ("-")) + (viewModel.formatDate(viewModel.userData.getValue().getP_user_expire_date()))
                userDurationTime = (userDurationTime4) + (formatDate1);
        }
        // Policy 0 overrides the text with the forever string. Policy 0 and the date section's
        // 0x2000000 bit exclude each other, so at most one of them sets userDurationTime in a
        // pass.
        if ((dirtyFlags & 0x140200L) != 0) {
                if (viewModelUserDataGetPUserPolicyIs0) {
                    userDurationTime = mboundView8.getResources().getString(R.string.forever);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x140020L) != 0) {

            // Header and list are shown or hidden together, so a face section never appears with
            // only one of its two views.
            ViewBindingAdapter2.setVisible(this.mboundView10, viewModelShowFaceBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView11, viewModelShowFaceBoolean);
        }
        // The adapter is set only when the face-adapter bit or the full-rebind bit is set. The
        // face items come from userData through a different mask, so the adapter and its list
        // update independently.
        if ((dirtyFlags & 0x100800L) != 0) {

            RecyclerViewBindingAdapter.adapter(this.mboundView11, adapterFace);
        }
        // Views that depend on no variable are set up once per full rebind: layout managers, item
        // animators and the four click callbacks.
        if ((dirtyFlags & 0x100000L) != 0) {

            // Each of the seven lists gets a null item animator and a new linear layout manager
            // from LayoutManagers.linearLayout().
            RecyclerViewBindingAdapter.setItemAnimator(this.mboundView11, null);
            com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.layoutManager(this.mboundView11, com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers.linearLayout());
            RecyclerViewBindingAdapter.setItemAnimator(this.mboundView13, null);
            com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.layoutManager(this.mboundView13, com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers.linearLayout());
            RecyclerViewBindingAdapter.setItemAnimator(this.mboundView15, null);
            com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.layoutManager(this.mboundView15, com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers.linearLayout());
            RecyclerViewBindingAdapter.setItemAnimator(this.mboundView17, null);
            com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.layoutManager(this.mboundView17, com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers.linearLayout());
            RecyclerViewBindingAdapter.setItemAnimator(this.mboundView19, null);
            com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.layoutManager(this.mboundView19, com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers.linearLayout());
            // The callbacks are final and read mClickEvent when tapped. Attaching them on full
            // rebind is enough, even when the ClickEvent is replaced later.
            this.mboundView2.setOnClickListener(mCallback41);
            RecyclerViewBindingAdapter.setItemAnimator(this.mboundView21, null);
            com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.layoutManager(this.mboundView21, com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers.linearLayout());
            RecyclerViewBindingAdapter.setItemAnimator(this.mboundView22, null);
            com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter.layoutManager(this.mboundView22, com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers.linearLayout());
            this.mboundView24.setOnClickListener(mCallback44);
            this.mboundView4.setOnClickListener(mCallback42);
            this.mboundView7.setOnClickListener(mCallback43);
        }
        // Cards, palm veins and urgent keys come from the user bean, while fingerprint,
        // finger-vein and password lists come from their own LiveData fields. Changing where a
        // list comes from means moving its items() call to the matching mask block.
        if ((dirtyFlags & 0x140200L) != 0) {

            RecyclerViewBindingAdapter.items(this.mboundView11, viewModelUserDataGetFaces);
            RecyclerViewBindingAdapter.items(this.mboundView19, viewModelUserDataGetCards);
            RecyclerViewBindingAdapter.items(this.mboundView21, viewModelUserDataGetPalmVeins);
            RecyclerViewBindingAdapter.items(this.mboundView22, viewModelUserDataGetUrgentKeys);
            // Delete button visibility follows user id != 0. The user with id 0, labelled admin,
            // never sees the delete action.
            ViewBindingAdapter2.setVisible(this.mboundView24, viewModelUserDataGetPIdIsNot0);
            // A null avatar URL is passed through as null. icon_user_head is the drawable handed
            // to the adapter for that case.
            ImageBindingAdapter.setHeaderAvatar(this.mboundView3, viewModelUserDataGetPUserAvatar, R.drawable.icon_user_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserDataGetPUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userRole);
            // userDurationTime is either the forever string, the joined dates, or null. Null
            // happens only when the policy is nonzero and the date section did not assign it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userDurationTime);
            ViewBindingAdapter2.setVisible(this.mboundView9, viewModelUserDataGetPIdIsNot0);
        }
        // Fingerprint header and list visibility, both driven by the unboxed showFinger value.
        if ((dirtyFlags & 0x140004L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView12, viewModelShowFingerGetValueBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView13, viewModelShowFingerGetValueBoolean);
        }
        // Fingerprint adapter, set on full rebind or when the adapterFingerprint bit 0x1000 is
        // set.
        if ((dirtyFlags & 0x101000L) != 0) {

            RecyclerViewBindingAdapter.adapter(this.mboundView13, adapterFingerprint);
        }
        // Fingerprint items come from the view model's own fingerKeyData LiveData, not from the
        // user bean.
        if ((dirtyFlags & 0x140002L) != 0) {

            RecyclerViewBindingAdapter.items(this.mboundView13, viewModelFingerKeyDataGetValue);
        }
        // Finger-vein header and list visibility, driven together by showFingerVein.
        if ((dirtyFlags & 0x140008L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView14, viewModelShowFingerVeinBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView15, viewModelShowFingerVeinBoolean);
        }
        // Finger-vein adapter, set on full rebind or on bit 0x8000.
        if ((dirtyFlags & 0x108000L) != 0) {

            RecyclerViewBindingAdapter.adapter(this.mboundView15, adapterFingerVein);
        }
        // Finger-vein items come from fingerVeinKeyData, under local id 4.
        if ((dirtyFlags & 0x140010L) != 0) {

            RecyclerViewBindingAdapter.items(this.mboundView15, viewModelFingerVeinKeyDataGetValue);
        }
        // Password header and list visibility, driven by showPwd.
        if ((dirtyFlags & 0x140100L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView16, viewModelShowPwdBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView17, viewModelShowPwdBoolean);
        }
        // Password adapter, set on full rebind or on bit 0x80000.
        if ((dirtyFlags & 0x180000L) != 0) {

            RecyclerViewBindingAdapter.adapter(this.mboundView17, adapterPwd);
        }
        // Password items come from pwdKeyData, under local id 7.
        if ((dirtyFlags & 0x140080L) != 0) {

            RecyclerViewBindingAdapter.items(this.mboundView17, viewModelPwdKeyDataGetValue);
        }
        // Card header and list visibility. The card items themselves are set in the userData block
        // above.
        if ((dirtyFlags & 0x140040L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView18, viewModelShowCardBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView19, viewModelShowCardBoolean);
        }
        // Card adapter, set on full rebind or on bit 0x4000.
        if ((dirtyFlags & 0x104000L) != 0) {

            RecyclerViewBindingAdapter.adapter(this.mboundView19, adapterCard);
        }
        // Palm-vein header and list visibility, driven by showPalmarVein.
        if ((dirtyFlags & 0x140400L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView20, viewModelShowPalmarVeinBoolean);
            ViewBindingAdapter2.setVisible(this.mboundView21, viewModelShowPalmarVeinBoolean);
        }
        // Palm-vein adapter, set on full rebind or on bit 0x10000.
        if ((dirtyFlags & 0x110000L) != 0) {

            RecyclerViewBindingAdapter.adapter(this.mboundView21, adapterPalmarVein);
        }
        // The urgent-keys list has an adapter and items but no visibility binding, so it follows
        // the layout's own visibility.
        if ((dirtyFlags & 0x120000L) != 0) {

            RecyclerViewBindingAdapter.adapter(this.mboundView22, adapterDuress);
        }
        // Tip text chosen earlier: user_manager_tips_three when emergency contacts are supported,
        // user_manager_tips_two otherwise, including when the value is null.
        if ((dirtyFlags & 0x140001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, isSupportEmergencyContactTextException);
        }
        // Attaches the back listener, or null when there is no ClickEvent, to the title bar's
        // right-click hook.
        if ((dirtyFlags & 0x102000L) != 0) {

            TitleBarBindingAdapter.rightClick(this.title, clickEventBackAndroidViewViewOnClickListener);
        }
    }
    /**
     * Shared tap handler for the four ClickCallback objects. sourceId 1 avatar, 2 nickname, 3 user
     * label, 4 delete. mClickEvent is read once at tap time, so a ClickEvent set after binding is
     * still used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerInfoActivity.ClickEvent clickEvent = mClickEvent;

        // With no ClickEvent the tap is ignored. An id outside 1 to 4 also falls through the
        // switch and does nothing.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        switch(sourceId) {
            case 1: {
                if (clickEventJavaLangObjectNull) {
                    clickEvent.onAvatarClick();
                }
                break;
            }
            case 2: {
                if (clickEventJavaLangObjectNull) {
                    clickEvent.onNicknameClick();
                }
                break;
            }
            case 3: {
                if (clickEventJavaLangObjectNull) {
                    clickEvent.onUserLabelClick();
                }
                break;
            }
            case 4: {
                if (clickEventJavaLangObjectNull) {
                    clickEvent.delete();
                }
                break;
            }
        }
    }
    // Listeners
    public static class ClickEventBackAndroidViewViewOnClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the ClickEvent whose back method this listener calls. executeBindings keeps one
         * instance per binding and updates this field instead of creating new listeners.
         */
        private com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerInfoActivity.ClickEvent value;
        /**
         * Returns null when given null, so callers attach no listener at all rather than one
         * holding nothing. executeBindings only calls this with a non-null ClickEvent.
         */
        public ClickEventBackAndroidViewViewOnClickListener setValue(com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerInfoActivity.ClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to ClickEvent.back. value is non-null here because the
            // binding hands this object out only after setValue with a non-null ClickEvent.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
