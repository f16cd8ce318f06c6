/*
 * Binds the add-emergency-contact layout to an EmergencyContactsViewModel and an
 * AddContactClickHandler in both directions. The setters and the LiveData change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the views whose bits are set. Text typed into the three
 * EditText views flows back through the inverse listeners into the view model's MutableLiveData,
 * which marks the matching bit again. The add button is enabled only when nickName, tel and
 * smsCode all hold non-empty text, and later fields are read only when the earlier ones pass.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavex.lock.R;

public class EmergencyContactAddFragmentBindingImpl extends EmergencyContactAddFragmentBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array: title goes to 8 and tv_notice to 9, which the private constructor casts and hands
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tv_notice, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1, 3 and 5 hold the nick name, tel and sms code inputs that the inverse listeners read
     * from and executeBindings writes to.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Shows "+" followed by the area code and carries the area-code click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Carries the pick-contact click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * The add button, whose enabled state follows the three-field check in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private OnClickListenerImpl mClickEventGetCodeAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one wrapper. It is created the first time a non-null click
     * handler is bound and is reused afterwards through setValue, so a rebind does not allocate
     * new listeners.
     */
    private OnClickListenerImpl1 mClickEventSelectFromContactsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickEventSelectAreaCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickEventAddAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nickNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the nick name EditText changes and copies its text into viewModel.nickName. It
        // does nothing if the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.getValue()
            String nickNameViewmViewModelNickNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.nickName
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = viewModel.nickName;
                if (viewModelNickName != null) {
                    // Setting the value notifies the observer registered in slot 3, which sets bit
                    // 0x8 and schedules another pass that writes the text back into mboundView1.
                    viewModelNickName.setValue(nickNameViewmViewModelNickNameGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener telTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the tel input: the text goes into viewModel.tel, and the observer in slot
        // 0 then sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.tel.getValue()
            String telViewmViewModelTelGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.tel
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTel = viewModel.tel;
                if (viewModelTel != null) {
                    viewModelTel.setValue(telViewmViewModelTelGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener smsCodeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the sms code input: the text goes into viewModel.smsCode, and the observer
        // in slot 1 then sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.getValue()
            String smsCodeViewmViewModelSmsCodeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.smsCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = viewModel.smsCode;
                if (viewModelSmsCode != null) {
                    viewModelSmsCode.setValue(smsCodeViewmViewModelSmsCodeGetValue);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills a 10-slot array, indices 0 to 9, with the tagged views
     * and the id-mapped views, which the private constructor then casts.
     */
    public EmergencyContactAddFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EmergencyContactAddFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching cases 0 to 3 of onFieldChange. The
        // superclass receives the views in slots 8, 6 and 9.
        super(bindingComponent, root, 4
            , (com.selsavex.lock.widget.TitleBarView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.tvCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate so the first executeBindings sets all texts, watchers and
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them. 0x40 is part of every mask that executeBindings
     * tests, so one pass rewrites every view, and the text watchers are attached only on such a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set.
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
     * Routes a variable by its id: 20 goes to setClickEvent and 78 to setViewModel, and any other
     * id returns false and changes nothing. An object of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickEvent((com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment.AddContactClickHandler) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is tested only by the listener masks (0x50), so a new handler rewires the four
     * click listeners without re-reading the view model.
     */
    @Override
    public void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment.AddContactClickHandler ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every view-model mask (0x6f and those within it), so replacing the view model
     * re-reads and re-registers all four LiveData fields.
     */
    @Override
    public void setViewModel(@Nullable com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Called when an observed LiveData changes. Slot 0 is tel, 1 smsCode, 2 areaCode and 3
     * nickName, matching the ids passed to updateLiveDataRegistration. A true result means a bit
     * was set and a rebind follows, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAreaCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks tel dirty, with bit 0x1, and any other id is ignored.
     */
    private boolean onChangeViewModelTel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for smsCode, using bit 0x2.
     */
    private boolean onChangeViewModelSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for areaCode, using bit 0x4.
     */
    private boolean onChangeViewModelAreaCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for nickName, using bit 0x8.
     */
    private boolean onChangeViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of mDirtyFlags and clears it under the lock, so changes arriving during the
     * pass set fresh bits and cause another pass instead of being lost. A first phase computes the
     * values and a second writes the views, each step guarded by a mask of the bits that affect
     * it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass uses a single handler and view
        // model.
        com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment.AddContactClickHandler clickEvent = mClickEvent;
        com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel viewModel = mViewModel;
        OnClickListenerImpl clickEventOnSendCodeClickAndroidView = null;
        OnClickListenerImpl1 clickEventOnPickContactClickAndroidView = null;
        OnClickListenerImpl2 clickEventOnAreaCodeClickAndroidView = null;
        OnClickListenerImpl3 clickEventAddAndroidView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSmsCode = null;
        java.lang.String viewModelAreaCodeText = null;
        java.lang.String viewModelNickNameGetValue = null;
        java.lang.String viewModelTelGetValue = null;
        java.lang.String viewModelSmsCodeGetValue = null;
        boolean viewModelNickNameNotEmpty = false;

        // Runs on a handler change or a full invalidate. With a null handler the four locals stay
        // null, and below they clear the views' click listeners.
        if ((dirtyFlags & 0x50L) != 0) {
                if (clickEvent != null) {
                clickEventOnSendCodeClickAndroidView = (((mClickEventGetCodeAndroidViewViewOnClickListener == null) ? (mClickEventGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickEventGetCodeAndroidViewViewOnClickListener).setValue(clickEvent));
                clickEventOnPickContactClickAndroidView = (((mClickEventSelectFromContactsAndroidViewViewOnClickListener == null) ? (mClickEventSelectFromContactsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickEventSelectFromContactsAndroidViewViewOnClickListener).setValue(clickEvent));
                clickEventOnAreaCodeClickAndroidView = (((mClickEventSelectAreaCodeAndroidViewViewOnClickListener == null) ? (mClickEventSelectAreaCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickEventSelectAreaCodeAndroidViewViewOnClickListener).setValue(clickEvent));
                clickEventAddAndroidView = (((mClickEventAddAndroidViewViewOnClickListener == null) ? (mClickEventAddAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickEventAddAndroidViewViewOnClickListener).setValue(clickEvent));
                }
        }
        // 0x6f covers every LiveData bit, the view model bit and the full-invalidate bit, but not
        // the handler bit.
        if ((dirtyFlags & 0x6fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tel
                            viewModelTel = viewModel.tel;
                        }
                        // Registering slot 0 against the current tel LiveData makes its later
                        // changes reach onFieldChange as slot 0. A null LiveData leaves nothing
                        // observed in that slot.
                        updateLiveDataRegistration(0, viewModelTel);
                        if (viewModelTel != null) {
                            // read viewModel.tel.getValue()
                            viewModelTelGetValue = viewModelTel.getValue();
                        }
                }

                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.smsCode
                            viewModelSmsCode = viewModel.smsCode;
                        }
                        updateLiveDataRegistration(1, viewModelSmsCode);
                        if (viewModelSmsCode != null) {
                            // read viewModel.smsCode.getValue()
                            viewModelSmsCodeGetValue = viewModelSmsCode.getValue();
                        }
                }

                if ((dirtyFlags & 0x64L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelAreaCode = null;
                        if (viewModel != null) {
                            // read viewModel.areaCode
                            viewModelAreaCode = viewModel.areaCode;
                        }
                        updateLiveDataRegistration(2, viewModelAreaCode);
                        // read "+" + viewModel.areaCode.getValue()
                        viewModelAreaCodeText = "+" + (viewModelAreaCode != null ? viewModelAreaCode.getValue() : null);
                }

                // 0x6b joins the nickName, tel, smsCode, view model and full-invalidate bits. Any
                // of these can change whether add is enabled, so the nick name is read even when
                // only tel changed.
                if ((dirtyFlags & 0x6bL) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelNickName = null;
                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickName = viewModel.nickName;
                        }
                        updateLiveDataRegistration(3, viewModelNickName);
                        if (viewModelNickName != null) {
                            // read viewModel.nickName.getValue()
                            viewModelNickNameGetValue = viewModelNickName.getValue();
                        }

                        // read TextUtils.isEmpty(viewModel.nickName.getValue())
                        boolean viewModelNickNameEmpty = android.text.TextUtils.isEmpty(viewModelNickNameGetValue);
                        viewModelNickNameNotEmpty = !viewModelNickNameEmpty;
                        // 0x400: the tel check is only needed when a nick name is set
                        if (!viewModelNickNameEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
        }

        boolean viewModelTelNotEmpty = false;
        // Tel is read again here even if the 0x61 block already read it, because this branch can
        // run when only nickName changed.
        if ((dirtyFlags & 0x400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tel
                    viewModelTel = viewModel.tel;
                }
                updateLiveDataRegistration(0, viewModelTel);
                if (viewModelTel != null) {
                    // read viewModel.tel.getValue()
                    viewModelTelGetValue = viewModelTel.getValue();
                }
                // read !TextUtils.isEmpty(viewModel.tel.getValue())
                viewModelTelNotEmpty = !android.text.TextUtils.isEmpty(viewModelTelGetValue);
        }

        boolean viewModelNickNameAndTelNotEmpty = false;
        if ((dirtyFlags & 0x6bL) != 0) {
                // read !TextUtils.isEmpty(viewModel.nickName.getValue()) && !TextUtils.isEmpty(viewModel.tel.getValue())
                viewModelNickNameAndTelNotEmpty = viewModelNickNameNotEmpty ? viewModelTelNotEmpty : false;
                // 0x100: the sms code check is only needed when nick name and tel are set
                if (viewModelNickNameAndTelNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }

        boolean viewModelSmsCodeNotEmpty = false;
        // Example: nickName "Ann" and tel "555" reach this block, and an smsCode of "1234" then
        // gives true while "" gives false.
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.smsCode;
                }
                updateLiveDataRegistration(1, viewModelSmsCode);
                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.getValue()
                    viewModelSmsCodeGetValue = viewModelSmsCode.getValue();
                }
                // read !TextUtils.isEmpty(viewModel.smsCode.getValue())
                viewModelSmsCodeNotEmpty = !android.text.TextUtils.isEmpty(viewModelSmsCodeGetValue);
        }

        boolean addEnabled = false;
        // Outside 0x6b addEnabled stays false, but setEnabled below is skipped too, so the button
        // keeps its earlier state.
        if ((dirtyFlags & 0x6bL) != 0 && viewModelNickNameAndTelNotEmpty) {
                addEnabled = viewModelSmsCodeNotEmpty;
        }

        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // The nick name text is written only for bits 0x8, 0x20 or 0x40. A tel or smsCode
            // change alone does not rewrite it, even though the enable check read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watchers are attached only on a full invalidate and stay in place across later
            // passes. Each one sends edits to one inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsCodeTextAttrChanged);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // When no handler is bound these are null, which clears the click handling of all four
            // views.
            this.tvCode.setOnClickListener(clickEventOnSendCodeClickAndroidView);
            this.mboundView2.setOnClickListener(clickEventOnAreaCodeClickAndroidView);
            this.mboundView4.setOnClickListener(clickEventOnPickContactClickAndroidView);
            this.mboundView7.setOnClickListener(clickEventAddAndroidView);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAreaCodeText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTelGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSmsCodeGetValue);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            // Applies the result of the nickName, tel and smsCode chain.
            this.mboundView7.setEnabled(addEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler each wrapper forwards to. setValue replaces it, so one instance serves every
         * rebind.
         */
        private com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment.AddContactClickHandler value;
        /**
         * Returns this wrapper for a non-null handler and null otherwise, so the caller sets no
         * listener when there is no handler.
         */
        public OnClickListenerImpl setValue(com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment.AddContactClickHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on tvCode to onSendCodeClick.
            this.value.onSendCodeClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment.AddContactClickHandler value;
        public OnClickListenerImpl1 setValue(com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment.AddContactClickHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on mboundView4 to onPickContactClick.
            this.value.onPickContactClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment.AddContactClickHandler value;
        public OnClickListenerImpl2 setValue(com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment.AddContactClickHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on mboundView2 to onAreaCodeClick.
            this.value.onAreaCodeClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment.AddContactClickHandler value;
        public OnClickListenerImpl3 setValue(com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment.AddContactClickHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the mboundView7 button to add.
            this.value.add(arg0);
        }
    }
}
