/*
 * Binds a user-detail screen to a view model, six RecyclerView adapters and a click-event handler,
 * which are the eight variables accepted by setVariable, and to fifteen LiveData fields read from
 * the view model. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, re-reads only
 * the affected values, re-registers the LiveData observers and pushes the results into the views
 * through binding adapters. Clicks on three views come back by numeric source id to the
 * click-event object. The title bar's back action goes through one reused BackClickListener.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.lock.R;
import com.selsavex.lock.base.binding.adapter.recyclerview.LayoutManagers;
import com.selsavex.lock.base.binding.adapter.recyclerview.ViewAdapter;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ui.adapter.UserCardAdapter;
import com.selsavex.lock.ui.adapter.UserDuressAdapter;
import com.selsavex.lock.ui.adapter.UserFaceAdapter;
import com.selsavex.lock.ui.adapter.UserFingerprintAdapter;
import com.selsavex.lock.ui.adapter.UserPalmarVeinAdapter;
import com.selsavex.lock.ui.adapter.UserPwdAdapter;
import com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerInfoActivity;
import com.selsavex.lock.viewModel.usermanager.UserManagerInfoViewModel;

import java.util.List;

import unnamed.ClickCallback;
import unnamed.ImageBindingAdapter;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.TitleBarBindingAdapter;
import unnamed.ViewBindingAdapter2;

/**
 * Implements ClickCallback.Listener so that the three ClickCallback objects built in the
 * constructor can be given this object as their listener; their ids are dispatched in
 * _internalCallbackOnClick.
 */
public class UserManagerInfoActivityBindingImpl extends UserManagerInfoActivityBinding implements
    ClickCallback.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, with the slot each takes in the array
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rlUserInfo lands in slot 20, which the private constructor passes to the superclass as
        // its first view field.
        sViewsWithIds.put(com.selsavex.lock.R.id.rlUserInfo, 20);
        // tv_name lands in slot 21, the last of the 22 slots (0 to 21) that the public constructor
        // asks mapBindings to allocate.
        sViewsWithIds.put(com.selsavex.lock.R.id.tv_name, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each bound view is kept under its slot index. The views are paired by what drives them: 9
     * and 10 by showFinger, 11 and 12 by showPwd, 13 and 14 by showCard, 15 and 16 by
     * showPalmarVein, and 7 and 8 by showface.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView16;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.Button mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.selsavex.lock.widget.CircleImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The three click callbacks are created once in the constructor and attached to their views
     * only on a full-invalidation pass; mCallback55, 56 and 57 carry ids 1, 2 and 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    // listeners
    private BackClickListener mClickEventBackAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree and returns a 22-element array indexed by slot, which
     * the private constructor then unpacks.
     */
    public UserManagerInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UserManagerInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of locally observed fields, matching the localFieldId values 0 to
        // 14 used by onFieldChange and updateLiveDataRegistration; slots 20, 1 and 21 fill the
        // superclass's three view fields, with the title bar in slot 1.
        super(bindingComponent, root, 15
            , (android.widget.LinearLayout) bindings[20]
            , (com.selsavex.lock.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[21]
            );
        // Each cast relies on the layout putting a view of that exact type in that slot; a
        // mismatch fails here with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, and the same is done for every
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavex.lock.widget.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // title is the superclass field filled from slot 1; its tag is cleared in the same way as
        // the local views.
        this.title.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback55 = new ClickCallback(this, 1);
        // Ids 1, 2 and 3 are the sourceId values tested in _internalCallbackOnClick: 1 calls
        // showHeadPicker, 2 calls showNicknameDialog and 3 calls delete.
        mCallback56 = new ClickCallback(this, 2);
        mCallback57 = new ClickCallback(this, 3);
        // Must run last, after every view field and callback is assigned, because the first
        // executeBindings pass reads all of them.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x800000 rather than OR-ing it in, replacing the all-ones starting value.
     * Every mask tested in executeBindings contains 0x800000, so this one bit rebinds everything,
     * including the layout-manager and click-listener setup that no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and LiveData callbacks may change while
        // executeBindings takes its snapshot.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Asks the framework to run executeBindings later instead of binding inside this call.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this binding holds no child bindings, so
     * nothing else needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 4 face adapter, 6 fingerprint adapter, 20 click event, 2 card
     * adapter, 10 palmar vein adapter, 3 duress adapter, 78 view model and 11 pwd adapter. A value
     * of the wrong type throws ClassCastException at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAdapterFace((com.selsavex.lock.ui.adapter.UserFaceAdapter) variable);
        }
        else if (6 == variableId) {
            setAdapterFingerprint((com.selsavex.lock.ui.adapter.UserFingerprintAdapter) variable);
        }
        else if (20 == variableId) {
            setClickEvent((UserManagerInfoActivity.ClickEvent) variable);
        }
        else if (2 == variableId) {
            setAdapterCard((com.selsavex.lock.ui.adapter.UserCardAdapter) variable);
        }
        else if (10 == variableId) {
            setAdapterPalmarVein((com.selsavex.lock.ui.adapter.UserPalmarVeinAdapter) variable);
        }
        else if (3 == variableId) {
            setAdapterDuress((com.selsavex.lock.ui.adapter.UserDuressAdapter) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.usermanager.UserManagerInfoViewModel) variable);
        }
        else if (11 == variableId) {
            setAdapterPwd((com.selsavex.lock.ui.adapter.UserPwdAdapter) variable);
        }
        else {
            // An unknown id changes no state, and returning false tells the caller that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field first, then sets its own bit under the lock, notifies observers
     * under the same id that setVariable uses and requests a rebind. Because the field is stored
     * before the bit is set, a pass that sees the bit also sees the new value. Null is accepted:
     * here bit 0x8000 meets mask 0x808000, so setAdapter for the face list receives null.
     */
    @Override
    public void setAdapterFace(@Nullable com.selsavex.lock.ui.adapter.UserFaceAdapter AdapterFace) {
        this.mAdapterFace = AdapterFace;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 only re-runs setAdapter on the fingerprint list (mask 0x810000); the list's
     * items are refreshed by fingerprintData, not by this setter.
     */
    @Override
    public void setAdapterFingerprint(@Nullable com.selsavex.lock.ui.adapter.UserFingerprintAdapter AdapterFingerprint) {
        this.mAdapterFingerprint = AdapterFingerprint;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 only drives the title bar's back listener (mask 0x820000). The three click
     * callbacks read mClickEvent at click time, so they pick up a new value without any rebind.
     */
    @Override
    public void setClickEvent(@Nullable UserManagerInfoActivity.ClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 meets mask 0x840000. For example, calling only this setter leaves 0x40000 dirty,
     * which fails the LiveData mask 0xa07fff, so the next pass only sets the adapter on
     * mboundView14.
     */
    @Override
    public void setAdapterCard(@Nullable com.selsavex.lock.ui.adapter.UserCardAdapter AdapterCard) {
        this.mAdapterCard = AdapterCard;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 meets mask 0x880000 and re-sets the adapter on the palmar vein list,
     * mboundView16.
     */
    @Override
    public void setAdapterPalmarVein(@Nullable com.selsavex.lock.ui.adapter.UserPalmarVeinAdapter AdapterPalmarVein) {
        this.mAdapterPalmarVein = AdapterPalmarVein;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 meets mask 0x900000 and re-sets the adapter on the duress list, mboundView17.
     */
    @Override
    public void setAdapterDuress(@Nullable com.selsavex.lock.ui.adapter.UserDuressAdapter AdapterDuress) {
        this.mAdapterDuress = AdapterDuress;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 is part of every LiveData section mask (0xa00000 plus one bit), so a new view
     * model makes the next pass re-read and re-register all fifteen LiveData fields. For example,
     * 0x200000 & 0xa00040 is non-zero, so palmarVeinData is read again.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.usermanager.UserManagerInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 meets mask 0xc00000 and re-sets the adapter on the pwd list, mboundView12.
     */
    @Override
    public void setAdapterPwd(@Nullable com.selsavex.lock.ui.adapter.UserPwdAdapter AdapterPwd) {
        this.mAdapterPwd = AdapterPwd;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration, and field n sets bit 1 << n:
     * for example, 5 (showFinger) sets 0x20 and 14 (faceData) sets 0x4000. A true result tells the
     * caller that a rebind is needed; any id outside 0 to 14 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the type registered at the same index in executeBindings, so
                // the switch must stay in step with those registration calls.
                return onChangeViewModelIsSupportEmergencyContact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPwdData((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.PwdList>>) object, fieldId);
            case 2 :
                return onChangeViewModelFingerprintData((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.FingerprintList>>) object, fieldId);
            case 3 :
                return onChangeViewModelDuressData((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.DuressList>>) object, fieldId);
            case 4 :
                return onChangeViewModelCardData((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.CardList>>) object, fieldId);
            case 5 :
                return onChangeViewModelShowFinger((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPalmarVeinData((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.PalmarVeinList>>) object, fieldId);
            case 7 :
                return onChangeViewModelShowface((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelUserDataAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowPwd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelUserData((androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.Data>) object, fieldId);
            case 12 :
                return onChangeViewModelShowPalmarVein((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFaceData((androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.FaceList>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSupportEmergencyContact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSupportEmergencyContact, int fieldId) {
        // Only fieldId 0 marks the value as changed; any other id returns false and leaves the
        // flags untouched, and every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdData(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.PwdList>> ViewModelPwdData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFingerprintData(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.FingerprintList>> ViewModelFingerprintData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuressData(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.DuressList>> ViewModelDuressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardData(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.CardList>> ViewModelCardData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFinger(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFinger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPalmarVeinData(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.PalmarVeinList>> ViewModelPalmarVeinData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowface(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserDataAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserDataAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPwd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserData(androidx.lifecycle.MutableLiveData<com.selsavex.lock.bean.UserManagerBean.Data> ViewModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPalmarVein(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPalmarVein, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceData(androidx.lifecycle.MutableLiveData<java.util.List<com.selsavex.lock.bean.UserManagerBean.FaceList>> ViewModelFaceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes mDirtyFlags in one locked step, so any change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the member fields into locals so the whole pass uses one consistent set of values
        // even if a setter runs at the same time.
        UserFaceAdapter adapterFace = mAdapterFace;
        UserFingerprintAdapter adapterFingerprint = mAdapterFingerprint;
        UserManagerInfoActivity.ClickEvent clickEvent = mClickEvent;
        UserCardAdapter adapterCard = mAdapterCard;
        UserPalmarVeinAdapter adapterPalmarVein = mAdapterPalmarVein;
        UserDuressAdapter adapterDuress = mAdapterDuress;
        UserManagerInfoViewModel viewModel = mViewModel;
        UserPwdAdapter adapterPwd = mAdapterPwd;

        // Stays null unless the block below runs, so a null clickEvent reaches the title bar as a
        // null back listener at the end of the pass.
        BackClickListener clickEventBackAndroidViewViewOnClickListener = null;
        // 0x820000 means a full invalidation or a clickEvent change; with a null clickEvent the
        // shared listener is neither created nor updated.
        if ((dirtyFlags & 0x820000L) != 0 && clickEvent != null) {
            // the back listener instance is created once and reused
            if (mClickEventBackAndroidViewViewOnClickListener == null) {
                mClickEventBackAndroidViewViewOnClickListener = new BackClickListener();
            }
            // setValue returns the same instance whenever its argument is non-null, so the title
            // bar keeps one listener object and only its target changes.
            clickEventBackAndroidViewViewOnClickListener = mClickEventBackAndroidViewViewOnClickListener.setValue(clickEvent);
        }

        // Each of these is overwritten only in the section whose mask matches, and the view update
        // that uses it checks the same mask, so a default reaches a view only when the view model
        // or its LiveData is null.
        java.lang.String viewModelTips = null;
        List<UserManagerBean.PwdList> viewModelPwdDataGet = null;
        List<UserManagerBean.FingerprintList> viewModelFingerprintDataGet = null;
        List<UserManagerBean.DuressList> viewModelDuressDataGet = null;
        List<UserManagerBean.CardList> viewModelCardDataGet = null;
        boolean viewModelShowFingerGet = false;
        List<UserManagerBean.PalmarVeinList> viewModelPalmarVeinDataGet = null;
        boolean viewModelShowfaceGet = false;
        boolean viewModelShowCardGet = false;
        java.lang.String viewModelUserDataAvatarUrlGet = null;
        boolean viewModelShowPwdGet = false;
        java.lang.String viewModelUserDataGetIsAdminText = null;
        boolean viewModelUserDataGetIsAdminInt0 = false;
        boolean viewModelShowPalmarVeinGet = false;
        java.lang.String viewModelNickNameGet = null;
        List<UserManagerBean.FaceList> viewModelFaceDataGet = null;

        // 0xa07fff is full invalidation (0x800000), view model (0x200000) and the fifteen LiveData
        // bits (0x1 to 0x4000); adapter and click-event bits alone skip all LiveData work.
        if ((dirtyFlags & 0xa07fffL) != 0) {
            if ((dirtyFlags & 0xa00001L) != 0) {
                MutableLiveData<Boolean> viewModelIsSupportEmergencyContact = null;
                if (viewModel != null) {
                    // read ViewModel.isSupportEmergencyContact
                    viewModelIsSupportEmergencyContact = viewModel.isSupportEmergencyContact;
                }
                // Observes this LiveData as local field 0, replacing any earlier registration, or
                // drops it when null is passed. This runs on every pass through the section
                // because the view model or its LiveData object may have been replaced.
                updateLiveDataRegistration(0, viewModelIsSupportEmergencyContact);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value selects tips_two.
                boolean viewModelIsSupportEmergencyContactGet = ViewDataBinding.safeUnbox(viewModelIsSupportEmergencyContact != null
                        ? viewModelIsSupportEmergencyContact.getValue() : null);
                // Records which branch was taken in the local copy only; mDirtyFlags is not
                // touched.
                dirtyFlags |= viewModelIsSupportEmergencyContactGet ? 0x8000000L : 0x4000000L;
                if (viewModelIsSupportEmergencyContactGet) {
                    // The string is read from the resources of mboundView18, the same TextView
                    // that later receives the text.
                    viewModelTips = mboundView18.getResources().getString(R.string.user_manager_tips_three);
                } else {
                    viewModelTips = mboundView18.getResources().getString(R.string.user_manager_tips_two);
                }
            }
            if ((dirtyFlags & 0xa00002L) != 0) {
                MutableLiveData<List<UserManagerBean.PwdList>> viewModelPwdData = null;
                if (viewModel != null) {
                    // read ViewModel.pwdData
                    viewModelPwdData = viewModel.pwdData;
                }
                // Same pattern at slot 1: the list may be null, either from a null LiveData or
                // from one with no value yet, and setItems receives it as it is.
                updateLiveDataRegistration(1, viewModelPwdData);
                if (viewModelPwdData != null) {
                    viewModelPwdDataGet = viewModelPwdData.getValue();
                }
            }
            if ((dirtyFlags & 0xa00004L) != 0) {
                MutableLiveData<List<UserManagerBean.FingerprintList>> viewModelFingerprintData = null;
                if (viewModel != null) {
                    // read ViewModel.fingerprintData
                    viewModelFingerprintData = viewModel.fingerprintData;
                }
                updateLiveDataRegistration(2, viewModelFingerprintData);
                if (viewModelFingerprintData != null) {
                    viewModelFingerprintDataGet = viewModelFingerprintData.getValue();
                }
            }
            if ((dirtyFlags & 0xa00008L) != 0) {
                MutableLiveData<List<UserManagerBean.DuressList>> viewModelDuressData = null;
                if (viewModel != null) {
                    // read ViewModel.duressData
                    viewModelDuressData = viewModel.duressData;
                }
                updateLiveDataRegistration(3, viewModelDuressData);
                if (viewModelDuressData != null) {
                    viewModelDuressDataGet = viewModelDuressData.getValue();
                }
            }
            if ((dirtyFlags & 0xa00010L) != 0) {
                MutableLiveData<List<UserManagerBean.CardList>> viewModelCardData = null;
                if (viewModel != null) {
                    // read ViewModel.cardData
                    viewModelCardData = viewModel.cardData;
                }
                updateLiveDataRegistration(4, viewModelCardData);
                if (viewModelCardData != null) {
                    viewModelCardDataGet = viewModelCardData.getValue();
                }
            }
            // For example, if only showFinger posts a value, mDirtyFlags is 0x20. That passes
            // 0xa07fff and this mask, while every other section mask misses, so only the
            // visibility of mboundView9 and mboundView10 is updated.
            if ((dirtyFlags & 0xa00020L) != 0) {
                MutableLiveData<Boolean> viewModelShowFinger = null;
                if (viewModel != null) {
                    // read ViewModel.showFinger
                    viewModelShowFinger = viewModel.showFinger;
                }
                updateLiveDataRegistration(5, viewModelShowFinger);
                viewModelShowFingerGet = ViewDataBinding.safeUnbox(viewModelShowFinger != null ? viewModelShowFinger.getValue() : null);
            }
            if ((dirtyFlags & 0xa00040L) != 0) {
                MutableLiveData<List<UserManagerBean.PalmarVeinList>> viewModelPalmarVeinData = null;
                if (viewModel != null) {
                    // read ViewModel.palmarVeinData
                    viewModelPalmarVeinData = viewModel.palmarVeinData;
                }
                updateLiveDataRegistration(6, viewModelPalmarVeinData);
                if (viewModelPalmarVeinData != null) {
                    viewModelPalmarVeinDataGet = viewModelPalmarVeinData.getValue();
                }
            }
            if ((dirtyFlags & 0xa00080L) != 0) {
                MutableLiveData<Boolean> viewModelShowface = null;
                if (viewModel != null) {
                    // read ViewModel.showface
                    viewModelShowface = viewModel.showface;
                }
                updateLiveDataRegistration(7, viewModelShowface);
                viewModelShowfaceGet = ViewDataBinding.safeUnbox(viewModelShowface != null ? viewModelShowface.getValue() : null);
            }
            if ((dirtyFlags & 0xa00100L) != 0) {
                MutableLiveData<Boolean> viewModelShowCard = null;
                if (viewModel != null) {
                    // read ViewModel.showCard
                    viewModelShowCard = viewModel.showCard;
                }
                updateLiveDataRegistration(8, viewModelShowCard);
                viewModelShowCardGet = ViewDataBinding.safeUnbox(viewModelShowCard != null ? viewModelShowCard.getValue() : null);
            }
            if ((dirtyFlags & 0xa00200L) != 0) {
                MutableLiveData<String> viewModelUserDataAvatarUrl = null;
                if (viewModel != null) {
                    // read ViewModel.userDataAvatarUrl
                    viewModelUserDataAvatarUrl = viewModel.userDataAvatarUrl;
                }
                updateLiveDataRegistration(9, viewModelUserDataAvatarUrl);
                if (viewModelUserDataAvatarUrl != null) {
                    viewModelUserDataAvatarUrlGet = viewModelUserDataAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xa00400L) != 0) {
                MutableLiveData<Boolean> viewModelShowPwd = null;
                if (viewModel != null) {
                    // read ViewModel.showPwd
                    viewModelShowPwd = viewModel.showPwd;
                }
                updateLiveDataRegistration(10, viewModelShowPwd);
                viewModelShowPwdGet = ViewDataBinding.safeUnbox(viewModelShowPwd != null ? viewModelShowPwd.getValue() : null);
            }
            if ((dirtyFlags & 0xa00800L) != 0) {
                MutableLiveData<UserManagerBean.Data> viewModelUserData = null;
                if (viewModel != null) {
                    // read ViewModel.userData
                    viewModelUserData = viewModel.userData;
                }
                // Registers userData as local field 11; the role text and the delete button's
                // visibility below both derive from it.
                updateLiveDataRegistration(11, viewModelUserData);
                UserManagerBean.Data viewModelUserDataGet = null;
                if (viewModelUserData != null) {
                    viewModelUserDataGet = viewModelUserData.getValue();
                }
                // Traced values: a null userData leaves 0, which gives the ordinary_user text with
                // the delete button visible. 1 gives admin with the button hidden. Any other
                // value, such as 2, gives ordinary_user with the button hidden, because neither
                // comparison holds.
                int viewModelUserDataGetIsAdmin = 0;
                if (viewModelUserDataGet != null) {
                    viewModelUserDataGetIsAdmin = viewModelUserDataGet.getIsAdmin();
                }
                // the delete button is shown for ordinary users only
                viewModelUserDataGetIsAdminInt0 = viewModelUserDataGetIsAdmin == 0;
                boolean viewModelUserDataGetIsAdminInt1 = viewModelUserDataGetIsAdmin == 1;
                dirtyFlags |= viewModelUserDataGetIsAdminInt1 ? 0x2000000L : 0x1000000L;
                // The string comes from the resources of mboundView6, the TextView that shows the
                // role.
                viewModelUserDataGetIsAdminText = mboundView6.getResources().getString(
                        viewModelUserDataGetIsAdminInt1 ? R.string.admin : R.string.ordinary_user);
            }
            if ((dirtyFlags & 0xa01000L) != 0) {
                MutableLiveData<Boolean> viewModelShowPalmarVein = null;
                if (viewModel != null) {
                    // read ViewModel.showPalmarVein
                    viewModelShowPalmarVein = viewModel.showPalmarVein;
                }
                updateLiveDataRegistration(12, viewModelShowPalmarVein);
                viewModelShowPalmarVeinGet = ViewDataBinding.safeUnbox(viewModelShowPalmarVein != null ? viewModelShowPalmarVein.getValue() : null);
            }
            if ((dirtyFlags & 0xa02000L) != 0) {
                MutableLiveData<String> viewModelNickName = null;
                if (viewModel != null) {
                    // read ViewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateLiveDataRegistration(13, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGet = viewModelNickName.getValue();
                }
            }
            if ((dirtyFlags & 0xa04000L) != 0) {
                MutableLiveData<List<UserManagerBean.FaceList>> viewModelFaceData = null;
                if (viewModel != null) {
                    // read ViewModel.faceData
                    viewModelFaceData = viewModel.faceData;
                }
                updateLiveDataRegistration(14, viewModelFaceData);
                if (viewModelFaceData != null) {
                    viewModelFaceDataGet = viewModelFaceData.getValue();
                }
            }
        }

        // From here on values are pushed into views. Each block checks the same mask as the
        // section that computed its value, so it never applies a value from a section that was
        // skipped.
        if ((dirtyFlags & 0xa00020L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView10, viewModelShowFingerGet);
            ViewBindingAdapter2.setVisible(this.mboundView9, viewModelShowFingerGet);
        }
        // Adapters are replaced only on full invalidation or when their setter runs; LiveData
        // changes refresh items but leave the adapter in place.
        if ((dirtyFlags & 0x810000L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView10, adapterFingerprint);
        }
        // Runs only on full invalidation. It gives each of the six lists a linear layout manager
        // and a null item decoration, and attaches the three click callbacks, none of which any
        // later variable or LiveData change redoes.
        if ((dirtyFlags & 0x800000L) != 0) {
            RecyclerViewBindingAdapter.setItemDecoration(this.mboundView10, null);
            ViewAdapter.setLayoutManager(this.mboundView10, LayoutManagers.linearLayout());
            RecyclerViewBindingAdapter.setItemDecoration(this.mboundView12, null);
            ViewAdapter.setLayoutManager(this.mboundView12, LayoutManagers.linearLayout());
            RecyclerViewBindingAdapter.setItemDecoration(this.mboundView14, null);
            ViewAdapter.setLayoutManager(this.mboundView14, LayoutManagers.linearLayout());
            RecyclerViewBindingAdapter.setItemDecoration(this.mboundView16, null);
            ViewAdapter.setLayoutManager(this.mboundView16, LayoutManagers.linearLayout());
            RecyclerViewBindingAdapter.setItemDecoration(this.mboundView17, null);
            ViewAdapter.setLayoutManager(this.mboundView17, LayoutManagers.linearLayout());
            // The delete button gets id 3, the avatar row (mboundView2) gets id 1 and the nickname
            // row (mboundView4) gets id 2.
            this.mboundView19.setOnClickListener(mCallback57);
            this.mboundView2.setOnClickListener(mCallback55);
            this.mboundView4.setOnClickListener(mCallback56);
            RecyclerViewBindingAdapter.setItemDecoration(this.mboundView8, null);
            ViewAdapter.setLayoutManager(this.mboundView8, LayoutManagers.linearLayout());
        }
        // When this block and the adapter block both fire in one pass, the adapter for
        // mboundView10 is set first, at the earlier block.
        if ((dirtyFlags & 0xa00004L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.mboundView10, viewModelFingerprintDataGet);
        }
        if ((dirtyFlags & 0xa00400L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView11, viewModelShowPwdGet);
            ViewBindingAdapter2.setVisible(this.mboundView12, viewModelShowPwdGet);
        }
        // 0xc00000 combines full invalidation with the pwd adapter bit.
        if ((dirtyFlags & 0xc00000L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView12, adapterPwd);
        }
        if ((dirtyFlags & 0xa00002L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.mboundView12, viewModelPwdDataGet);
        }
        if ((dirtyFlags & 0xa00100L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView13, viewModelShowCardGet);
            ViewBindingAdapter2.setVisible(this.mboundView14, viewModelShowCardGet);
        }
        if ((dirtyFlags & 0x840000L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView14, adapterCard);
        }
        if ((dirtyFlags & 0xa00010L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.mboundView14, viewModelCardDataGet);
        }
        if ((dirtyFlags & 0xa01000L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView15, viewModelShowPalmarVeinGet);
            ViewBindingAdapter2.setVisible(this.mboundView16, viewModelShowPalmarVeinGet);
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView16, adapterPalmarVein);
        }
        if ((dirtyFlags & 0xa00040L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.mboundView16, viewModelPalmarVeinDataGet);
        }
        // The duress list has no visibility binding here, unlike the other five lists; only its
        // adapter and items are bound.
        if ((dirtyFlags & 0x900000L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView17, adapterDuress);
        }
        if ((dirtyFlags & 0xa00008L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.mboundView17, viewModelDuressDataGet);
        }
        // The tips text follows isSupportEmergencyContact: true shows tips_three, while false or
        // null shows tips_two.
        if ((dirtyFlags & 0xa00001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelTips);
        }
        // The delete button's visibility and the role text are both driven by userData, so they
        // always change together.
        if ((dirtyFlags & 0xa00800L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView19, viewModelUserDataGetIsAdminInt0);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserDataGetIsAdminText);
        }
        if ((dirtyFlags & 0xa00200L) != 0) {
            // Passes the avatar URL, which may be null, together with the icon_user_head drawable
            // to loadImage on the CircleImageView.
            ImageBindingAdapter.loadImage(this.mboundView3, viewModelUserDataAvatarUrlGet, R.drawable.icon_user_head);
        }
        if ((dirtyFlags & 0xa02000L) != 0) {
            // A null nickname reaches the TextView as null text.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelNickNameGet);
        }
        // The face pair is toggled by showface and treated the same way as the other list pairs.
        if ((dirtyFlags & 0xa00080L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView7, viewModelShowfaceGet);
            ViewBindingAdapter2.setVisible(this.mboundView8, viewModelShowfaceGet);
        }
        if ((dirtyFlags & 0x808000L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView8, adapterFace);
        }
        if ((dirtyFlags & 0xa04000L) != 0) {
            RecyclerViewBindingAdapter.setItems(this.mboundView8, viewModelFaceDataGet);
        }
        // Passes null when clickEvent is null, which lets the title bar drop its back listener.
        if ((dirtyFlags & 0x820000L) != 0) {
            TitleBarBindingAdapter.setOnBackClickListener(this.title, clickEventBackAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        UserManagerInfoActivity.ClickEvent clickEvent = mClickEvent;
        // mClickEvent is read at click time, so a click that arrives while it is null does
        // nothing. Id 1 comes from the avatar row, 2 from the nickname row and 3 from the delete
        // button.
        if (sourceId == 1) {
            if (clickEvent != null) {
                clickEvent.showHeadPicker();
            }
        } else if (sourceId == 2) {
            if (clickEvent != null) {
                clickEvent.showNicknameDialog();
            }
        } else if (sourceId == 3) {
            if (clickEvent != null) {
                clickEvent.delete();
            }
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Target of the back click; it is set only through setValue, and this binding calls
         * setValue only with a non-null click event.
         */
        private UserManagerInfoActivity.ClickEvent value;
        public BackClickListener setValue(UserManagerInfoActivity.ClickEvent value) {
            this.value = value;
            // Returns this only when a target is present, so the caller receives either a ready
            // listener or null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to back; an instance reaches the title bar only after
            // setValue has stored a non-null value in it.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
